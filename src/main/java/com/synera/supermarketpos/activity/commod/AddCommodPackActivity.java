/*
 * Presents a form for one commodity pack, checks it and hands the result back to the calling
 * screen through setResult. The router injects an existing pack, the isSelf flag and an edit
 * position; initData relabels the cost field, hides the sell section when isSelf is true and fills
 * the form from the injected pack. The barcode comes from typing or from ScanActivity, which
 * scanLauncher opens once camera permission is held, and the unit comes from UnitDialog into
 * selectedUnit. The navigation bar's save action runs saveCommodPack, which returns a new
 * CommodPack plus editPosition and finishes.
 */
package com.synera.supermarketpos.activity.commod;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.commod.CommodPack;
import com.synera.supermarketpos.db.greendao.Unit;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.dialog.UnitDialog;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/commod/add/pack")
public class AddCommodPackActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code used by the permission request in startScan; both EasyPermissions callbacks act
     * only when this value comes back.
     */
    private static final int RC_CAMERA_AND_EXTERNAL = 0x03;

    /**
     * Pack to edit, injected by the router; when it is null the form starts empty and saving
     * builds a pack from the typed values alone.
     */
    @Autowired(name = "commod_pack")
    CommodPack commodPack;

    /**
     * When true, the cost field is labelled as cost price and the sell section is hidden. Saving
     * then skips the minimum order, delivery factor and store request price checks and stores
     * fixed values for them instead.
     */
    @Autowired(name = "isSelf")
    boolean isSelf = false;

    /**
     * Returned unchanged in the result so the caller knows which entry to replace; stays -1 when
     * the router passes none.
     */
    @Autowired(name = "edit_position")
    int editPosition = -1;

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.barcode_edit)
    ClearEditText barcodeEdit;
    @BindView(R.id.unit_edit)
    TextView unitEdit;
    @BindView(R.id.price_edit)
    PriceEdieText priceEdit;
    @BindView(R.id.cost_price_edit)
    PriceEdieText costPriceEdit;
    @BindView(R.id.member_price_edit)
    PriceEdieText memberPriceEdit;
    @BindView(R.id.market_price_edit)
    PriceEdieText marketPriceEdit;
    @BindView(R.id.min_pursh_edit)
    PriceEdieText minPurshEdit;
    @BindView(R.id.delivery_edit)
    PriceEdieText deliveryEdit;
    @BindView(R.id.unit_factor_edit)
    PriceEdieText unitFactorEdit;
    @BindView(R.id.sell_price_edit)
    PriceEdieText sellPriceEdit;
    @BindView(R.id.cost_text)
    TextView costText;
    @BindView(R.id.sell_layout)
    LinearLayout sellLayout;

    private ActivityResultLauncher<Intent> scanLauncher;
    /**
     * Set by the unit dialog or from the edited pack, and read by saveCommodPack, which refuses to
     * save while it is null.
     */
    private Unit selectedUnit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pack;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * 保存商品信息
     */
    private void saveCommodPack() {
        // Every field is read and trimmed first, so a field holding only spaces counts as empty in
        // the checks below.
        String barcode = barcodeEdit.getText().toString().trim();
        String usePrice = priceEdit.getText().toString().trim();
        String cost = costPriceEdit.getText().toString().trim();
        String memberPrice = memberPriceEdit.getText().toString().trim();
        String marketPrice = marketPriceEdit.getText().toString().trim();
        String startNum = minPurshEdit.getText().toString().trim();
        String deliveryFactor = deliveryEdit.getText().toString().trim();
        String unitFactor = unitFactorEdit.getText().toString().trim();
        String sellPrice = sellPriceEdit.getText().toString().trim();

        // Checks run in form order and stop at the first failure with a toast, so the user sees
        // one missing field at a time; the three order-related fields are checked only when isSelf
        // is false.
        if (TextUtils.isEmpty(barcode)) {
            showToast("请输入商品条码");
            return;
        }

        if (selectedUnit == null) {
            showToast("请选择商品单位");
            return;
        }

        if (TextUtils.isEmpty(usePrice)) {
            showToast("请输入商品销售价");
            return;
        }

        if (TextUtils.isEmpty(cost)) {
            showToast(isSelf ? "请输入商品成本价" : "请输入商品品牌供应价");
            return;
        }

        if (TextUtils.isEmpty(unitFactor)) {
            showToast("请输入包装因子");
            return;
        }

        if (!isSelf) {
            if (TextUtils.isEmpty(startNum)) {
                showToast("请输入商品最小订货数");
                return;
            }

            if (TextUtils.isEmpty(deliveryFactor)) {
                showToast("请输入商品配送因子");
                return;
            }

            if (TextUtils.isEmpty(sellPrice)) {
                showToast("请输入门店请货价");
                return;
            }
        }

        // A fresh pack is built rather than changing the injected one, so the caller receives a
        // separate object and decides what to replace.
        CommodPack commodPack = new CommodPack();
        commodPack.setBarcode(barcode);
        commodPack.setUnit(selectedUnit);
        commodPack.setSalePrice(Double.parseDouble(usePrice));
        commodPack.setCostPrice(Double.parseDouble(cost));
        // Blank member and market prices fall back to the sale price; for example, a sale price of
        // "12.50" with both left blank gives 12.5 for all three.
        if (TextUtils.isEmpty(memberPrice)) {
            commodPack.setMemberPrice(Double.parseDouble(usePrice));
        } else {
            commodPack.setMemberPrice(Double.parseDouble(memberPrice));
        }
        if (TextUtils.isEmpty(marketPrice)) {
            commodPack.setMarketPrice(Double.parseDouble(usePrice));
        } else {
            commodPack.setMarketPrice(Double.parseDouble(marketPrice));
        }
        // Only the integer fields are parsed inside the try. Input such as "6.5" for the unit
        // factor throws here, shows the integer toast and returns without setting a result.
        try {
            commodPack.setUnitFactor(Integer.parseInt(unitFactor));
            // Own-stock packs get a sell price of 0 and a starting number and delivery factor of
            // 1, whatever the hidden fields hold.
            if (isSelf) {
                commodPack.setSellPrice(0);
                commodPack.setStartingNum(1);
                commodPack.setDeliveryFactor(1);
            } else {
                commodPack.setSellPrice(Double.parseDouble(sellPrice));
                commodPack.setStartingNum(Integer.parseInt(startNum));
                commodPack.setDeliveryFactor(Integer.parseInt(deliveryFactor));
            }
        } catch (NumberFormatException e) {
            showToast("包装因子、最小订货数和配送因子须为整数");
            return;
        }

        // The caller reads the pack under packResult and the position under edit_position.
        Intent intent = new Intent();
        intent.putExtra("packResult", commodPack);
        intent.putExtra("edit_position", editPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void startScan() {
        // With camera permission held, the scanner opens at once. Otherwise an explanation dialog
        // comes first; its negative button dismisses it and then requests the permission, and the
        // outcome arrives in the EasyPermissions callbacks.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            scanLauncher.launch(new Intent(this, ScanActivity.class));
        } else {
            AnimatedDialog dialog = DialogUtils.createDialog(this, "权限提示",
                    "App需要访问您的相机，方便您使用扫描商品条码/会员码等", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog animatedDialog) {
                    animatedDialog.dismissAnimated();
                    EasyPermissions.requestPermissions(AddCommodPackActivity.this, "",
                            RC_CAMERA_AND_EXTERNAL, Manifest.permission.CAMERA);
                }
            });
            dialog.show();
        }
    }

    private void showUnitDialog() {
        UnitDialog dialog = UnitDialog.newInstance(false);
        dialog.setOnUnitSelectedListener(new UnitDialog.OnUnitPickedListener() {
            @Override
            public void onUnitPicked(Unit unit) {
                // Updating both selectedUnit and the visible text keeps the value that is saved in
                // step with what the user sees.
                selectedUnit = unit;
                unitEdit.setText(unit.getName());
            }
        });
        dialog.show(getSupportFragmentManager(), "UnitDialog");
    }

    private void fillForm() {
        if (commodPack != null) {
            // The unit is restored alongside its text because saving checks selectedUnit, not the
            // displayed text.
            selectedUnit = commodPack.getUnit();
            barcodeEdit.setText(commodPack.getBarcode());
            unitEdit.setText(selectedUnit.getName());
            priceEdit.setText(PriceFormatter.format(commodPack.getSalePrice()));
            costPriceEdit.setText(PriceFormatter.format(commodPack.getCostPrice()));
            memberPriceEdit.setText(PriceFormatter.format(commodPack.getMemberPrice()));
            marketPriceEdit.setText(PriceFormatter.format(commodPack.getMarketPrice()));
            unitFactorEdit.setText(String.valueOf(commodPack.getUnitFactor()));
            // The sell section fields are filled even when hidden, but saveCommodPack ignores them
            // when isSelf is true.
            sellPriceEdit.setText(PriceFormatter.format(commodPack.getSellPrice()));
            minPurshEdit.setText(String.valueOf(commodPack.getStartingNum()));
            deliveryEdit.setText(String.valueOf(commodPack.getDeliveryFactor()));
        }
    }

    @Override
    protected void releaseResources() {
        // Unregistering drops the launcher's callback, an inner class that references this
        // activity; nulling the field makes a second call do nothing.
        if (scanLauncher != null) {
            scanLauncher.unregister();
            scanLauncher = null;
        }
    }

    @Override
    protected void initView() {
        // A RESULT_OK reply with data copies the scanResult extra into the barcode field; a
        // cancelled scan or missing data leaves the field unchanged.
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (result.getResultCode() == RESULT_OK && data != null) {
                    String scanResult = data.getStringExtra("scanResult");
                    barcodeEdit.setText(scanResult);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // This single text action is the save button, so performAction does not check which action
        // was tapped.
        navigationBar.addAction(new NavigationBar.TextAction("保存", 0));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View action) {
                saveCommodPack();
            }
        });

        // Labels and visibility are set before fillForm, which loads values into every field
        // whether visible or not.
        costText.setText(isSelf ? "成本价" : "品牌供应价");
        sellLayout.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        fillForm();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When camera permission is refused, the dialog's negative button opens this app's system
        // settings page so the permission can be granted there.
        if (requestCode == RC_CAMERA_AND_EXTERNAL) {
            AnimatedDialog dialog = DialogUtils.createDialog(this, "授权失败，功能无法使用！",
                    "没有权限, 你需要去设置中开启相机权限", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog animatedDialog) {
                    animatedDialog.dismissAnimated();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_CAMERA_AND_EXTERNAL) {
            // Opens the scanner straight after the permission is granted, so the user need not tap
            // scan again.
            scanLauncher.launch(new Intent(this, ScanActivity.class));
        }
    }

    @OnClick({R.id.scan_button, R.id.unit_button, R.id.unit_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_button:
                startScan();
                break;
            // Tapping the unit button and tapping the unit text both open the same dialog.
            case R.id.unit_button:
            case R.id.unit_edit:
                showUnitDialog();
                break;
        }
    }
}
