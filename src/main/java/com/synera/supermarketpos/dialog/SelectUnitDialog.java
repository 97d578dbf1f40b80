/*
 * Lets the user pick a packaging unit of one product and a quantity, then writes the choice into
 * the ShoppingCart singleton. newInstance serializes the product and its units to JSON in the
 * arguments, and onCreate parses them back. onViewCreated loads the picture, builds a three-column
 * unit grid and selects the first unit. Selecting a unit shows its barcode and price and loads the
 * quantity already in the cart for that pack id into the count view. Count changes and the confirm
 * button then add, replace, reduce or remove the matching cart line, and each change posts
 * SaleEvent 1 and 2.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.adapter.sale.SelectUnitAdapter;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.event.SaleEvent;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.ToastUtils;
import com.synera.supermarketpos.view.CountView;
import com.synera.supermarketpos.view.RoundImageView;
import com.synera.supermarketpos.view.decoration.GridSpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SelectUnitDialog extends BaseDialogFragment implements SelectUnitAdapter.OnUnitSelectListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    @BindView(R.id.commodNameText)
    TextView commodNameText;
    @BindView(R.id.commodImage)
    RoundImageView commodImage;
    @BindView(R.id.barcodeText)
    TextView barcodeText;
    @BindView(R.id.priceText)
    TextView priceText;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.countView)
    CountView countView;

    private Commod commod;
    private CommodUnit selectedUnit;

    /**
     * Maps a pack id to the total selectorNumber of every cart line with that pack id. It is
     * rebuilt on each unit selection.
     */
    private LongSparseArray<Double> selectedCounts;

    private SelectUnitAdapter unitAdapter;
    private List<CommodUnit> units;

    /**
     * Refuses a non-positive quantity. Otherwise it deep-copies the product, overwrites price,
     * cost, integral, barcode and pack fields from the selected unit, and either appends the copy
     * to the cart or replaces the line with the same product id and pack id. The copy becomes the
     * commod field, and each call copies again before mutating, so a line already in the cart is
     * not changed in place. A replaced line takes the count view's value as its absolute count: a
     * line holding 2 becomes 3 when the view shows 3.
     */
    private void addToCart(boolean closeWindow) {
        if (countView.getCount() <= 0) {
            ToastUtils.showPlain(getContext(), "商品购买数量必须大于等于1");
            return;
        }
        commod = JsonUtils.deepCopy(commod);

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
        commod.setSelectPackId(selectedUnit.getId());
        commod.setSelectPackFactor(selectedUnit.getUnitFactor());
        // The quantity comes from the count view, not from any existing cart line.
        commod.setSelectorNumber(countView.getCount());

        int position = -1;
        // A line matches only when both the product id and the selected pack id agree, so each
        // unit of the same product gets its own cart line.
        for (int i = 0, size = ShoppingCart.getInstance().getCommods().size(); i < size; i++) {
            Commod item = ShoppingCart.getInstance().getCommods().get(i);
            if (item.getId().equals(commod.getId())
                    && item.getSelectPackId() == selectedUnit.getId()) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            ShoppingCart.getInstance().addCommod(commod);
        } else {
            ShoppingCart.getInstance().getCommods().set(position, commod);
        }

        EventBus.getDefault().post(new SaleEvent(1));
        EventBus.getDefault().post(new SaleEvent(2));

        // With closeWindow false the dialog stays open, which is how the count view's increment
        // path reuses this method.
        if(closeWindow)
        dismiss();
    }

    public static SelectUnitDialog newInstance(Commod commod, List<CommodUnit> units) {
        SelectUnitDialog fragment = new SelectUnitDialog();

        Bundle args = new Bundle();
        args.putString("commodData", JsonUtils.toJson(commod));
        args.putString("unitData", JsonUtils.toJson(units));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reacts only to the direction of the count view's change. An increment goes through
     * addToCart, which writes the view's new count into the cart. A decrement works on the
     * matching cart line directly: a line holding 1 is removed because 1 - 1 <= 0, while a line
     * holding 3 is reduced through reduceCommod.
     */
    private void onCountChanged(boolean add) {
        int position = -1;
        for (int i = 0, size = ShoppingCart.getInstance().getCommods().size(); i < size; i++) {
            Commod item = ShoppingCart.getInstance().getCommods().get(i);
            if (item.getId().equals(commod.getId())
                    && item.getSelectPackId() == selectedUnit.getId()) {
                position = i;
                break;
            }
        }

        if (add) {
            addToCart(false);
            // Returns early because addToCart already posted both sale events.
            return;
        } else {
            if (ShoppingCart.getInstance().getCommods().get(position).getSelectorNumber() - 1 <= 0) {
                ShoppingCart.getInstance().getCommods().remove(position);
            } else {
                ShoppingCart.getInstance().getCommods().get(position).reduceCommod();
            }
        }

        EventBus.getDefault().post(new SaleEvent(1));
        EventBus.getDefault().post(new SaleEvent(2));
    }

    /**
     * Recounts from the whole cart on each selection, so the count view matches the cart for this
     * unit. Counts are keyed by pack id only, so two cart lines with pack id 5 holding 2 and 1.5
     * give 3.5. A unit absent from the cart shows 0.
     */
    @Override
    public void onUnitSelected(CommodUnit unit) {
        selectedUnit = unit;
        selectedCounts.clear();
        for (Commod item : ShoppingCart.getInstance().getCommods()) {
            double count = selectedCounts.get(item.getSelectPackId(), Double.valueOf(0));
            selectedCounts.put(item.getSelectPackId(), count + item.getSelectorNumber());
        }
        if (selectedUnit != null) {
            barcodeText.setText(String.format("条码：%s", selectedUnit.getInter_code()));
            priceText.setText(String.valueOf(selectedUnit.getPrice()));
            countView.setIsWeighModle(false);
            countView.setCount(selectedCounts.get(selectedUnit.getId(), Double.valueOf(0)), false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_unit;
    }

    @Override
    public void releaseViews() {
        if (units != null) {
            units.clear();
            units = null;
        }

        if (selectedCounts != null) {
            selectedCounts.clear();
            selectedCounts = null;
        }

        commod = null;
        selectedUnit = null;
        unitAdapter = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String commodData = getArguments().getString("commodData");
            String unitData = getArguments().getString("unitData");

            commod = JsonUtils.fromJson(commodData, Commod.class);
            // The TypeToken keeps the CommodUnit element type, which Gson needs to parse the JSON
            // into a typed list.
            units = JsonUtils.fromJsonByType(unitData,new TypeToken<List<CommodUnit>>(){}.getType());
        }
        // Created outside the arguments check, so onUnitSelected can always clear and fill it.
        selectedCounts = new LongSparseArray<>();
    }

    @Override
    public void onStart() {
        super.onStart();
        setWindowParams(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0f, false, true);
    }

    /**
     * The close button only dismisses; the confirm button adds the current quantity to the cart
     * and then dismisses.
     */
    @OnClick({R.id.closeBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeBtn: dismiss(); break;
            case R.id.confirmBtn: addToCart(true); break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enlarges the close button's touch area by 100 dp, converted to pixels.
        expandTouchArea(closeBtn, DensityUtils.dp2px(100));

        // 加载商品图片
        String imgUrl = commod.getImg();
        // A network URL is reformatted and loaded with center crop; any other value shows the
        // placeholder icon. Glide is tied to the application, so the load is not scoped to this
        // fragment.
        if (URLUtil.isNetworkUrl(imgUrl)) {
            String resImgUrl = FileUtils.formatImageUrl(imgUrl);
            Glide.with(App.getAppInstance())
                    .load(resImgUrl).centerCrop()
                    .into(commodImage);
        } else {
            Glide.with(App.getAppInstance()).load(R.mipmap.icon_placeholder).fitCenter().into(commodImage);
        }

        unitAdapter = new SelectUnitAdapter(getContext(), commod, units);
        unitAdapter.setOnUnitSelectListener(this);
        commodNameText.setText(commod.getName());
        // A fixed three-column grid with 10 dp spacing on both axes.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setHasFixedSize(true);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(
                DensityUtils.dp2px(10), DensityUtils.dp2px(10));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(unitAdapter);

        // lastCount and count are ignored; onCountChanged rereads the count view itself when it
        // adds.
        countView.setOnCountChangeListener(new CountView.OnCountChangeListener() {
            @Override
            public void onCountChange(double lastCount, double count, boolean add) {
                onCountChanged(add);
            }
        });

        // Preselects the first unit so barcode, price and count are filled on open. With an empty
        // list, selectedUnit stays null.
        if (!units.isEmpty()) {
            onUnitSelected(units.get(0));
            unitAdapter.setSelectedPosition(0);
        }
    }
}
