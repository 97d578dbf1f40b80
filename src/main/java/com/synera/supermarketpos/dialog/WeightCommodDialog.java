/*
 * Full-height bottom dialog for adding a weighed product to the shared ShoppingCart. newInstance
 * serializes the product and its pack units to JSON arguments, and onCreate parses them back into
 * commod and commodUnits, so the dialog works on its own copy. onViewCreated shows the first
 * unit's barcode, price and unit name and pre-fills the weight with what the cart already holds
 * for that pack. Confirm runs addToCart, which checks the entered weight, copies the unit's prices
 * into commod, inserts or replaces it in the cart and posts SaleEvent notifications; close only
 * dismisses.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.event.SaleEvent;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.ToastUtils;
import com.synera.supermarketpos.view.RoundImageView;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

import java.util.List;

public class WeightCommodDialog extends BaseDialogFragment {
    @BindView(R.id.barcodeText)
    TextView barcodeText;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.commodImage)
    RoundImageView commodImage;
    private Commod commod;
    @BindView(R.id.commodNameText)
    TextView commodNameText;
    private List<CommodUnit> commodUnits;
    @BindView(R.id.numberEditText)
    PriceEdieText numberEditText;
    @BindView(R.id.priceText)
    TextView priceText;
    private CommodUnit selectedUnit;
    @BindView(R.id.unitName)
    TextView unitName;
    /**
     * Total cart quantity per pack id, built in onViewCreated; keys come from every cart entry,
     * not only entries for this product.
     */
    private LongSparseArray<Double> packNumbers;

    @OnClick({R.id.closeBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Clicks from any id other than the two buttons are ignored.
        if (id != R.id.closeBtn) {
            if (id == R.id.confirmBtn) {
                addToCart();
                return;
            }
            return;
        }

        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_weight_commod;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enlarges the close button's tappable area by 40 dp converted to pixels.
        expandTouchArea(closeBtn, DensityUtils.dp2px(40));
        String imgUrl = commod.getImg();
        // Only network URLs go through FileUtils.getImageUrl; anything else, including null,
        // shows the bundled drawable.
        if (URLUtil.isNetworkUrl(imgUrl)) {
            com.bumptech.glide.Glide.with(App.getAppInstance()).load(FileUtils.getImageUrl(imgUrl)).centerCrop().into(commodImage);
        } else {
            com.bumptech.glide.Glide.with(App.getAppInstance()).load(R.mipmap.ic_default_commod).fitCenter().into(commodImage);
        }
        commodNameText.setText(commod.getName());
        // The first unit is always the one used; an empty commodUnits list makes get(0) throw.
        selectedUnit = commodUnits.get(0);
        barcodeText.setText(String.format("条码：%s", selectedUnit.getInter_code()));
        priceText.setText(String.valueOf(selectedUnit.getPrice()));
        unitName.setText(selectedUnit.getUnit().getName());

        // Sum the quantities already in the cart per pack id
        List<Commod> carts = ShoppingCart.getInstance().getCommods();
        for (int i = 0, len = carts.size(); i < len; i++) {
            Commod cartCommod = ShoppingCart.getInstance().getCommods().get(i);

            // Example: two cart entries with pack id 7 and quantities 0.5 and 1.2 leave
            // packNumbers[7] at 1.7; the 0.0 default starts each new id at zero.
            double number = packNumbers.get(cartCommod.getSelectPackId(), 0.0);
            packNumbers.put(cartCommod.getSelectPackId(), number + cartCommod.getSelectorNumber());
        }

        // Falls back to 1.0 when the cart holds nothing under the selected pack id, so a product
        // not yet in the cart starts at 1 as formatted by toPlainNumber.
        numberEditText.setText(
                NumberUtils.toPlainNumber(packNumbers.get(selectedUnit.getId(), 1.0)));
    }

    private void addToCart() {
        String numberString = numberEditText.getText().toString().trim();
        // Empty input stops here with a warning, before commod or the cart is touched.
        if (TextUtils.isEmpty(numberString)) {
            ToastUtils.showWarning(getContext(), "请先填写商品商品实际重量");
            return;
        }
        // Zero and negative weights are rejected the same way.
        if (Double.parseDouble(numberString) <= 0) {
            ToastUtils.showWarning(getContext(), "称重商品实际重量必须大于0");
            return;
        }
        // List price, cost, points and member price all come from the chosen unit, and the
        // selected price starts equal to the list price.
        commod.setBar_code(selectedUnit.getInter_code());
        commod.setMoney(selectedUnit.getPrice());
        commod.setCost(selectedUnit.getCost());
        commod.setIntegral(selectedUnit.getIntegral());
        commod.setMember_price(selectedUnit.getMember_price());
        commod.setDescription(selectedUnit.getUnit().getName());
        commod.setSelectMoney(selectedUnit.getPrice());
        commod.setSelectCost(selectedUnit.getCost());
        commod.setCustomTotalMoney(false);
        commod.setSelectIntegral(selectedUnit.getIntegral());
        commod.setSelectSpec(commod.getSpec());
        // Pack id and factor record which unit this cart line uses; the search below matches on
        // the pack id.
        commod.setSelectPackId(selectedUnit.getId());
        commod.setSelectPackFactor(selectedUnit.getUnitFactor());
        if (TextUtils.isEmpty(numberString)) {
            commod.setSelectorNumber(1);
        } else {
            commod.setSelectorNumber(Double.parseDouble(numberString));
        }

        int index = -1;
        // A line matches only when both the product id and the pack id agree, so the same product
        // under another unit becomes a separate line.
        for (int i = 0, len = ShoppingCart.getInstance().getCommods().size(); i < len; i++) {
            Commod cartCommod =
                    ShoppingCart.getInstance().getCommods().get(i);
            if (cartCommod.getId().equals(commod.getId())) {
                if (cartCommod.getSelectPackId() == selectedUnit.getId()) {
                    index = i;
                    break;
                }
            }
        }

        if (index == -1) {
            ShoppingCart.getInstance().addCommod(commod);
        } else {
            // Swaps in the new object, so the entered weight replaces the old quantity instead of
            // adding to it.
            ShoppingCart.getInstance().getCommods().set(index, commod);

            // SaleEvent(2) is posted only when a line is replaced; SaleEvent(1) follows in both
            // cases.
            org.greenrobot.eventbus.EventBus.getDefault().post(new SaleEvent(2));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new SaleEvent(1));

        applyStyle(numberEditText);

        dismiss();
    }

    @Override
    public void releaseViews() {
        // Drops the parsed product data and empties the pack totals; each collection is
        // null-checked, so a repeated call does nothing more.
        selectedUnit = null;

        if (commodUnits != null) {
            commodUnits.clear();
            commodUnits = null;
        }
        if (packNumbers != null) {
            packNumbers.clear();
            packNumbers = null;
        }
        commod = null;
        selectedUnit = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both strings come from newInstance; the unit list is parsed with a Gson TypeToken so
            // its elements become CommodUnit objects.
            String commodData = getArguments().getString("commodData");
            String unitData = getArguments().getString("unitData");
            commod = JsonUtils.fromJson(commodData, Commod.class);
            commodUnits =
                    JsonUtils.fromJsonList(
                            unitData, new com.google.gson.reflect.TypeToken<List<CommodUnit>>() {}.getType());
        }

        // Created on every onCreate, whether or not arguments are present.
        packNumbers = new LongSparseArray<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fills the screen width and height and anchors the window at the bottom.
        setWindowParams(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, false, true);
    }

    public static WeightCommodDialog newInstance(Commod commod, List<CommodUnit> commodUnits) {
        WeightCommodDialog dialog = new WeightCommodDialog();

        Bundle bundle = new Bundle();
        bundle.putString("commodData", JsonUtils.toJson(commod));
        bundle.putString("unitData", JsonUtils.toJson(commodUnits));
        dialog.setArguments(bundle);

        return dialog;
    }
}
