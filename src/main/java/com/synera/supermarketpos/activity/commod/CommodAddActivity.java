/*
 * Collects the fields for a new product, creates it on the server and then adds it to the current
 * shop's snapshot. Dialogs and launched activities fill the shared selection state (unit,
 * category, supplier, images, extra packs, scanned barcode), and two radio groups switch which
 * fields show and which price fields are required. On submit, validation runs first; then an
 * RxJava chain uploads each picked image in order, builds the create-product request from the
 * form, calls createCommod, and passes the returned product to uploadSnapshotCommod. Camera
 * permission for the scanner goes through EasyPermissions with request code 3, which the
 * permission callbacks check.
 */
package com.synera.supermarketpos.activity.commod;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.FileUtils;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.adapter.commod.MultiCommodPackAdapter;
import com.synera.supermarketpos.adapter.commod.SelectImageAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.commod.CommodPack;
import com.synera.supermarketpos.commod.PurchaseMode;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.synera.supermarketpos.db.greendao.Unit;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.dialog.SelectClassiftyDialog;
import com.synera.supermarketpos.dialog.SelectSupplierDialog;
import com.synera.supermarketpos.dialog.UnitDialog;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.image.SelectImageActivity;
import com.synera.supermarketpos.image.SelectOptions;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.ImageUploader;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.decoration.GridSpaceItemDecoration;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.synera.supermarketpos.view.edittext.PriceEdieText;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新增商品
 */
@Route(path = "/commod/add")
public class CommodAddActivity extends BaseActivity implements SelectImageAdapter.OnImageActionListener, EasyPermissions.PermissionCallbacks, MultiCommodPackAdapter.OnDeleteListener {
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.photo_rv)
    RecyclerView photoRecyclerView;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.weight_type_btn)
    RadioButton weightTypeBtn;
    @BindView(R.id.self_type_btn)
    RadioButton selfTypeBtn;
    @BindView(R.id.barcode_edit)
    ClearEditText barcodeEdit;
    @BindView(R.id.name_edit)
    ClearEditText nameEdit;
    @BindView(R.id.min_edit)
    PriceEdieText minPurshEdit;
    @BindView(R.id.delivery_tv)
    PriceEdieText deliveryEdit;
    @BindView(R.id.plu_edit)
    ClearEditText pluEdit;
    @BindView(R.id.pluLayout)
    LinearLayout pluLayout;
    @BindView(R.id.category_et)
    TextView categoryEdit;
    @BindView(R.id.supplier_edit)
    TextView supplierEdit;
    @BindView(R.id.price_edit)
    PriceEdieText priceEdit;
    @BindView(R.id.cost_edit)
    PriceEdieText costPriceEdit;
    @BindView(R.id.sell_price_ll)
    LinearLayout sellLayout;
    @BindView(R.id.sellPriceEdit)
    PriceEdieText sellPriceEdit;
    @BindView(R.id.cost_tv)
    TextView costText;
    @BindView(R.id.pack_layout)
    LinearLayout packLayout;
    @BindView(R.id.pack_rv)
    RecyclerView packRecyclerView;
    @BindView(R.id.unit_et)
    TextView unitEdit;
    @BindView(R.id.shelf_layout)
    LinearLayout shelfLayout;
    @BindView(R.id.member_price_edit)
    PriceEdieText memberPriceEdit;
    @BindView(R.id.marketPriceEdit)
    PriceEdieText marketPriceEdit;
    @BindView(R.id.warning_layout)
    LinearLayout warningLayout;
    @BindView(R.id.desc_edit)
    EditText descrEdit;
    @BindView(R.id.switchBtn)
    SwitchCompat switchBtn;
    @BindView(R.id.shelf_life_et)
    PriceEdieText shelfLifeEdit;
    @BindView(R.id.expiration_date_et)
    PriceEdieText expirationEdit;
    @BindView(R.id.warning_reminder_et)
    PriceEdieText warningReminderEdt;
    @BindView(R.id.warehouseWarningEdt)
    PriceEdieText warehouseWarningEdt;
    @BindView(R.id.mode_group)
    RadioGroup modeGroup;

    /**
     * Built in initView over the selectedImages list itself, so the picker callback refills that
     * same list instead of replacing it, and the adapter sees the change.
     */
    private SelectImageAdapter photoAdapter;
    /**
     * Built over commodPacks; the pack launcher callback, onDelete and the weight-type switch all
     * change that list in place and then notify this adapter.
     */
    private MultiCommodPackAdapter packAdapter;
    /**
     * Image paths in picker order; on Android Q and above they are parsed as Uri strings at submit
     * time. The first four become "imgs" and the rest "detail_imgs".
     */
    private List<String> selectedImages = new ArrayList<>();
    /**
     * Extra packs returned by AddCommodPackActivity; each one becomes an entry of "commod_pack" in
     * the create request.
     */
    private List<CommodPack> commodPacks = new ArrayList<>();
    /**
     * Set only by the unit, supplier and category dialogs; submitCommod stops with a toast while
     * any of the three is still null.
     */
    private Unit selectedUnit;
    private Supplier selectedSupplier;
    private Commod_classify selectedClassify;
    /**
     * Both launchers are registered in initView; their callbacks write the scanned barcode or
     * append a returned pack.
     */
    private ActivityResultLauncher<Intent> scanLauncher;
    private ActivityResultLauncher<Intent> packLauncher;
    /**
     * Purchase mode code sent as "express_model" and passed to the supplier dialog; it starts as
     * the tong_pei mode and is changed by modeGroup.
     */
    private int expressModel = PurchaseMode.tong_pei.code;


    @Override
    public void onAddImage() {
        // Passes the current selection in, so the picker opens with those images already marked,
        // allows the camera and caps the total at 9.
        SelectOptions.Builder builder = new SelectOptions.Builder();
        builder.addSelectedPaths(selectedImages);
        builder.setShowCamera(true);
        builder.setMaxCount(9);
        builder.setListener(new SelectOptions.ImagesSelectedListener() {
            @Override
            public void onImagesSelected(List<String> imagePaths) {
                // Clear-and-add keeps the list instance that photoAdapter holds; assigning a new
                // list here would leave the adapter showing old data.
                selectedImages.clear();
                selectedImages.addAll(imagePaths);
                photoAdapter.notifyDataSetChanged();
            }
        });
        SelectImageActivity.show(this, builder.build());
    }

    @Override
    public void onImageRemoved(int position) {

    }

    @Override
    public void onImageClick(List<String> images, int position) {

    }

    /**
     * Launches ScanActivity right away when the camera permission is held. Otherwise it first
     * shows an explanation dialog, and its negative button asks for the permission with request
     * code 3, which onPermissionsGranted and onPermissionsDenied match on.
     */
    private void openScanner() {
        //校验相机权限
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            scanLauncher.launch(new Intent(this, ScanActivity.class));
        } else {
            final AnimatedDialog blurDialog = DialogUtils.createTipDialog(this, "权限提示", "App需要访问您的相机，方便您使用扫描商品条码/会员码等", "取消");
            blurDialog.setNegativeListener(dialog -> {
                dialog.dismissAnimated();
                EasyPermissions.requestPermissions(CommodAddActivity.this, "", 3, Manifest.permission.CAMERA);
            });
            blurDialog.show();
        }
    }

    //分类选择
    private void showClassifyDialog() {
        // The chosen category is kept in selectedClassify; its id is later sent as "class_id", and
        // its name is only for display.
        SelectClassiftyDialog dialog = new SelectClassiftyDialog();
        dialog.setSelectListener(commodClassify -> {
            selectedClassify = commodClassify;
            categoryEdit.setText(commodClassify.getName());
        });
        dialog.show(getSupportFragmentManager(), "SelectClassiftyDialog");
    }

    //供应商选择
    private void showSupplierDialog() {
        // The dialog is built for the current expressModel, which is why any change of mode clears
        // selectedSupplier and the supplier field.
        SelectSupplierDialog dialog = SelectSupplierDialog.newInstance(expressModel);
        dialog.setOnSupplierSelectedListener(supplier -> {
            selectedSupplier = supplier;
            supplierEdit.setText(supplier.getName());
        });
        dialog.show(getSupportFragmentManager(), "SelectSupplierDialog");
    }


    //单位选择
    private void showUnitDialog() {
        // Tells the dialog whether the weighed type is checked. The chosen unit's name and id are
        // both sent as "unit" and "unit_id".
        UnitDialog dialog = UnitDialog.newInstance(weightTypeBtn.isChecked());
        dialog.setOnUnitSelectedListener(unit -> {
            selectedUnit = unit;
            unitEdit.setText(unit.getName());
        });
        dialog.show(getSupportFragmentManager(), "UnitDialog");
    }

    /**
     * Reads every field up front; the lambdas below capture these strings, not the views. Checks
     * run in a fixed order, and the first failure shows its toast and returns before any upload
     * starts.
     */
    private void submitCommod() {
        String barCode = barcodeEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String plu = pluEdit.getText().toString().trim();
        String price = priceEdit.getText().toString().trim();
        String costPrice = costPriceEdit.getText().toString().trim();
        String sellPrice = sellPriceEdit.getText().toString().trim();
        String memPrice = memberPriceEdit.getText().toString().trim();
        String marketPrice = marketPriceEdit.getText().toString().trim();
        String minPursh = minPurshEdit.getText().toString().trim();
        String delivery = deliveryEdit.getText().toString().trim();
        String shelfLife = shelfLifeEdit.getText().toString().trim();
        String expiration = expirationEdit.getText().toString().trim();
        String warningReminder = warningReminderEdt.getText().toString().trim();
        String warehouseWarning = warehouseWarningEdt.getText().toString().trim();
        String descr = descrEdit.getText().toString().trim();

        if (TextUtils.isEmpty(barCode)) {
            showToast("请输入商品条码");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请输入商品名称");
            return;
        }
        if (selectedUnit == null) {
            showToast("请选择商品单位");
            return;
        }
        if (selectedClassify == null) {
            showToast("请选择商品分类");
            return;
        }
        if (selectedSupplier == null) {
            showToast("请选择商品供应商");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            showToast("请输入商品销售价");
            return;
        }
        // The same field means cost price in self-purchase mode and brand supply price in the
        // other modes, so the prompt follows selfTypeBtn.
        if (TextUtils.isEmpty(costPrice)) {
            showToast(selfTypeBtn.isChecked() ? "请输入商品成本价" : "请输入品牌供应价");
            return;
        }
        // The store request price is required only outside self-purchase mode; in that mode its
        // row is hidden and cleared.
        if (!selfTypeBtn.isChecked() && TextUtils.isEmpty(sellPrice)) {
            showToast("请输入门店请货价");
            return;
        }
        if (TextUtils.isEmpty(minPursh)) {
            showToast("请输入商品最小订货数");
            return;
        }
        if (TextUtils.isEmpty(delivery)) {
            showToast("请输入商品配送因子");
            return;
        }
        // Shelf-life days are required whenever the switch is on. Expiry, warning and
        // warehouse-warning days are required only outside self-purchase mode, matching the hidden
        // warningLayout.
        if (switchBtn.isChecked()) {
            if (TextUtils.isEmpty(shelfLife)) {
                showToast("请输入保质天数");
                return;
            }
            if (!selfTypeBtn.isChecked()) {
                if (TextUtils.isEmpty(expiration)) {
                    showToast("请输入失效天数");
                    return;
                }
                if (TextUtils.isEmpty(warningReminder)) {
                    showToast("请输入预警提示");
                    return;
                }
                if (TextUtils.isEmpty(warehouseWarning)) {
                    showToast("请输入仓库预警天使");
                    return;
                }
            }
        }
        // The chain below uploads the images one at a time, creates the product, then registers it
        // in the snapshot; a failure at any step reaches showError and skips the later steps.
        showLoading("提交商品数据中");
        // 提交数据
        Observable
                .fromIterable(selectedImages)
                .concatMap(path -> Observable
                        .<String>create(emitter -> {
                            // Each upload gets its own name, made from the shop id and the current
                            // time, for example 12_1700000000000.jpeg for shop 12.
                            String fileName = SnackData.getInstance().getShop().getId() + "_" + System.currentTimeMillis() + ".jpeg";
                            File file = null;
                            // From Android Q on, the stored path is a Uri string and is copied
                            // into a cache file first; below Q it is used as a plain file path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                Uri uri = Uri.parse(path);
                                file = getFileFromUri(uri, this);
                            } else {
                                file = new File(path);
                            }
                            ImageUploader.upload(file, fileName, new ImageUploader.UploadCallback() {
                                @Override
                                public void onSuccess(String url) {
                                    emitter.onNext(url);
                                    emitter.onComplete();
                                }

                                @Override
                                public void onFailure(String proPath) {
                                    emitter.onError(new Throwable(proPath));
                                    emitter.onComplete();
                                }
                            });
                        })).toList()
                .flatMapObservable(images -> Observable
                        .just(images))
                .flatMap(images -> {
                    Map<String, Object> params = new HashMap<>();
                    params.put("bar_code", barCode);
                    params.put("class_id", selectedClassify.getId());
                    // Points ("integral") are set equal to the sale price.
                    params.put("integral", Double.parseDouble(price));//积分
                    params.put("name", name);
                    params.put("is_weight", weightTypeBtn.isChecked());
                    params.put("unit", selectedUnit.getName());
                    params.put("unit_id", selectedUnit.getId());
                    params.put("starting_num", TextUtils.isEmpty(minPursh) ? 1 : Integer.parseInt(minPursh));
                    params.put("delivery_factor", TextUtils.isEmpty(delivery) ? 1 : Integer.parseInt(delivery));
                    params.put("money", Double.parseDouble(price));
                    // Member price falls back to the sale price when left empty, so price 12.5
                    // with no member price sends 12.5 for both.
                    params.put("member_price", Double.parseDouble(TextUtils.isEmpty(memPrice) ? price : memPrice));
                    // In self-purchase mode "cost" is the entered cost price; in the other modes
                    // it is the store request price from sellPriceEdit.
                    if (selfTypeBtn.isChecked()) params.put("cost", Double.parseDouble(costPrice)); //自采成本
                    else params.put("cost", Double.parseDouble(sellPrice));// 其他用售价填充
                    params.put("is_weight", weightTypeBtn.isChecked());
                    params.put("is_recommend", false);
                    params.put("status", "online");
                    params.put("sort_index", "99");
                    if (!TextUtils.isEmpty(descr)) params.put("descr", descr);
                    params.put("have_sheif_life", switchBtn.isChecked());
                    // When the switch is off, every shelf-life day field is sent as 0 and the
                    // possibly empty text is never parsed. When it is on, validation has already
                    // ensured the parsed fields are not empty.
                    params.put("sheif_life_day", switchBtn.isChecked() ? Integer.parseInt(shelfLife) : 0);
                    params.put("sheif_alarm_day", 0);
                    params.put("invalid_day", selfTypeBtn.isChecked() || !switchBtn.isChecked() ? 0 : Integer.parseInt(expiration));
                    params.put("alarm_tips_day", selfTypeBtn.isChecked() || !switchBtn.isChecked() ? 0 : Integer.parseInt(warningReminder));
                    params.put("warehouse_alarm_day", selfTypeBtn.isChecked() || !switchBtn.isChecked() ? 0 : Integer.parseInt(warehouseWarning));

                    if (!TextUtils.isEmpty(plu)) params.put("quick_code", plu);
                    params.put("min_stock", 10);

                    List<String> list = new ArrayList<>();
                    List<String> detailImgs = new ArrayList<>();  // 剩余的放到这里
                    // Splits the uploaded URLs by position: with 6 images, indexes 0 to 3 go to
                    // "imgs" and 4 and 5 to "detail_imgs", and "img" is the first URL.
                    for (int i = 0; i < images.size(); i++) {
                        if (i >= 4) {
                            detailImgs.add(images.get(i));
                        } else {
                            list.add(images.get(i));
                        }
                    }
                    params.put("imgs", list);
                    params.put("detail_imgs", detailImgs);
                    if (!images.isEmpty()) params.put("img", images.get(0));

                    // Self-purchase sends 0 for both supply_price and sell_price. The other modes
                    // send the entered brand supply price and store request price.
                    if (selfTypeBtn.isChecked()) {
                        params.put("supply_price", 0);
                        params.put("sell_price", 0);
                    } else {
                        params.put("supply_price", Double.parseDouble(costPrice));
                        params.put("sell_price", Double.parseDouble(sellPrice));
                    }
                    params.put("main_provider_id", selectedSupplier.getId());
                    params.put("express_model", expressModel);
                    params.put("is_self", false);
                    params.put("is_community", false);
                    params.put("provider_list", new ArrayList<>());
                    params.put("is_complete", false);
                    params.put("purchase_delivery_factor", 1);
                    // Market price is optional and sent as 0 when empty.
                    params.put("market_price", TextUtils.isEmpty(marketPrice) ? 0 : Double.parseDouble(marketPrice));
                    //附属包装
                    List<Map<String, Object>> packs = new ArrayList<>();
                    // Pack entries copy the top-level price rules: "cost" comes from the pack's
                    // cost price in self-purchase mode and from its sell price otherwise, and
                    // points equal its sale price.
                    for (CommodPack item : commodPacks) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("inter_code", item.getBarcode());
                        map.put("unit_id", item.getUnit().getId());
                        map.put("price", item.getSalePrice());
                        map.put("unitFactor", item.getUnitFactor());
                        map.put("member_price", item.getMemberPrice());
                        if (selfTypeBtn.isChecked()) map.put("cost", item.getCostPrice());
                        else map.put("cost", item.getSellPrice());
                        if (selfTypeBtn.isChecked()) {
                            map.put("supply_price", 0);  // 自采为0
                            map.put("sell_price", 0);
                        } else {
                            map.put("supply_price", item.getCostPrice());
                            map.put("sell_price", item.getSellPrice());
                        }
                        map.put("integral", item.getSalePrice());  //积分
                        map.put("starting_num", item.getStartingNum());
                        map.put("delivery_factor", item.getDeliveryFactor());
                        map.put("can_be_warehouse_book", true);
                        map.put("is_complete", false);
                        map.put("purchase_delivery_factor", 1);
                        map.put("market_price", item.getMarketPrice());
                        packs.add(map);
                    }
                    params.put("commod_pack", packs);
                    params.put("commod_level_id", 1);
                    params.put("is_display_goods", false);
                    // invalid_day and alarm_tips_day were already put above; HashMap keeps the
                    // last put, so these two lines decide what is sent. They follow the same
                    // mode and switch rule as above, and send 0 when the text is empty.
                    params.put("invalid_day", selfTypeBtn.isChecked() || !switchBtn.isChecked() || TextUtils.isEmpty(expiration) ? 0 : Integer.parseInt(expiration));
                    params.put("alarm_tips_day", selfTypeBtn.isChecked() || !switchBtn.isChecked() || TextUtils.isEmpty(warningReminder) ? 0 : Integer.parseInt(warningReminder));
                    params.put("warehouse_stock_alarm", 0);
                    params.put("warehouse_max_stock", 999);
                    params.put("leader_commission", 0);
                    params.put("distributor_commission", 0);
                    params.put("is_distributor", false);

                    return NestClient.getInstance().createCommod(params);
                })
                .flatMap(commodData -> {
                    List<Map<String, Object>> commod_list = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("snapshot_id", SnackData.getInstance().getShop().getSnapshot_id());
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("commod_id", commodData.getId());
                    // Only the first entry of the returned money, cost and integral lists is used.
                    // commod_member is the first pack's member price.
                    map1.put("commod_money", commodData.getMoney().get(0));
                    map1.put("commod_cost", commodData.getCost().get(0));
                    map1.put("commod_member", commodData.getCommodPackList().get(0).getMember_price());
                    map1.put("commod_integral", commodData.getIntegral().get(0));
                    map1.put("status", commodData.getStatus());
                    map1.put("commod_shelves", "0");
                    map1.put("replenishment", 0);

                    List<Object> commod_cost_list = new ArrayList<>();
                    List<Object> commod_integral_list = new ArrayList<>();
                    List<Object> commod_pack_id_list = new ArrayList<>();
                    List<Object> commod_money_list = new ArrayList<>();
                    List<Object> member_price_list = new ArrayList<>();
                    List<Object> entitlement_price_list = new ArrayList<>();
                    // These six lists are filled in one pass in the order of the returned packs,
                    // so the same index in each list refers to the same pack.
                    for (CommodUnit pack : commodData.getCommodPackList()) {
                        commod_cost_list.add(pack.getCost());
                        commod_integral_list.add(pack.getIntegral());
                        commod_pack_id_list.add(pack.getId());
                        commod_money_list.add(pack.getPrice());
                        member_price_list.add(pack.getMember_price());
                        entitlement_price_list.add(pack.getEntitlement_price());
                    }
                    map1.put("commod_cost_list", commod_cost_list);
                    map1.put("commod_integral_list", commod_integral_list);
                    map1.put("commod_pack_id_list", commod_pack_id_list);
                    map1.put("commod_money_list", commod_money_list);
                    map1.put("member_price_list", member_price_list);
                    map1.put("entitlement_price_list", entitlement_price_list);

                    commod_list.add(map1);
                    map.put("commods", commod_list);
                    return NestClient.getInstance().uploadSnapshotCommod(map);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    // Hides the loading indicator on failure so the form stays usable for another
                    // try; the base observer is still called first.
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        hideLoading();
                        showToast("新增成品成功");
                        finish();
                    }
                });
    }

    /**
     * Turns a picker Uri into a File. A "file" Uri, or a plain path with no scheme, is used
     * directly; a "content" Uri is copied into the cache dir under a generated name. Returns null
     * for a null Uri, for any other scheme, or when the copy throws IOException.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public File getFileFromUri(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        File file = null;
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            file = new File(uri.getPath());
        } else if (scheme.equals("content")) {
            // 转换uri为File
            ContentResolver contentResolver = context.getContentResolver();
            // The name is numeric: currentTimeMillis plus a rounded value from 1000 to 2000, so
            // 1000000 plus 1500 gives 1001500. The extension comes from the content type through
            // MimeTypeMap, for example "image/jpeg" becomes "jpg".
            String fileName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000) + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));

            File cache = new File(context.getCacheDir().getAbsolutePath(), fileName);
            // try-with-resources closes both streams even if the copy fails. file stays null
            // unless the copy finishes.
            try (InputStream is = contentResolver.openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(cache)) {
                FileUtils.copy(is, fos);
                file = cache;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // Request code 3 is the camera request from openScanner. The dialog's negative button
        // opens this app's settings page, where the permission can be turned on by hand.
        if (i == 3) {
            final AnimatedDialog blurDialog = DialogUtils.createTipDialog(this, "授权失败，功能无法使用！", "没有权限, 你需要去设置中开启相机权限", "取消");
            blurDialog.setNegativeListener(dialog -> {
                dialog.dismissAnimated();
                Intent intent = new Intent();
                // FLAG_ACTIVITY_NEW_TASK opens the settings screen as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            });
            blurDialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        // Continues the scan that openScanner started, once the camera permission has been
        // granted.
        if (i == 3) {
            scanLauncher.launch(new Intent(this, ScanActivity.class));
        }
    }

    @Override
    public void onDelete(int position, CommodPack item) {
        // Removes by object equality, not by the position argument, then redraws the whole list.
        commodPacks.remove(item); // 删除包装
        packAdapter.notifyDataSetChanged();
    }

    @Override
    protected void releaseResources() {
        // Drops the list and adapter references and unregisters both launchers, so their callbacks
        // no longer fire.
        if (selectedImages != null) {
            selectedImages.clear();
            selectedImages = null;
        }
        if (commodPacks != null) {
            commodPacks.clear();
            commodPacks = null;
        }
        if (packLauncher != null) {
            packLauncher.unregister();
            packLauncher = null;
        }
        if (scanLauncher != null) {
            scanLauncher.unregister();
            scanLauncher = null;
        }
        photoAdapter = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_commod_add;
    }

    @Override
    protected void initView() {
        // Both adapters are handed the activity's own lists, so later changes to those lists show
        // up after a notify call.
        photoAdapter = new SelectImageAdapter(this, selectedImages);
        photoAdapter.setListener(this);
        packAdapter = new MultiCommodPackAdapter(this, false, commodPacks);
        packAdapter.setDeleteListener(this);

        // registerForActivityResult must be called before the activity reaches STARTED, so both
        // launchers are set up here rather than when clicked.
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                // A cancelled scan, or one with no data, leaves the barcode field unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    String scanResult = data.getStringExtra("scanResult");
                    barcodeEdit.setText(scanResult);
                }
            }
        });
        packLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    // A returned pack is appended to commodPacks; it is sent with the product only
                    // when the form is submitted.
                    CommodPack commodPack = data.getParcelableExtra("packResult");
                    commodPacks.add(commodPack);
                    packAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.background), 0);
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View view) {

            }
        });

        // Weighed goods hide the pack section, show the PLU field and drop any packs already
        // added. Packaged goods show packs, hide PLU and clear its text, so a stale quick_code is
        // not sent.
        typeGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.weight_type_btn: //散称
                    packLayout.setVisibility(View.GONE);
                    pluLayout.setVisibility(View.VISIBLE);
                    commodPacks.clear();
                    packAdapter.notifyDataSetChanged();
                    break;
                case R.id.normal_type_btn: //包裹
                    packLayout.setVisibility(View.VISIBLE);
                    pluLayout.setVisibility(View.GONE);
                    pluEdit.setText("");
                    break;
            }
        });

        // Each mode sets expressModel and switches the self-purchase layout: it hides the
        // request-price and warning rows, clears the request price and relabels the cost field. It
        // also tells packAdapter whether to hide those pack fields.
        modeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.self_type_btn:
                    //自采商品
                    expressModel = PurchaseMode.zi_cai.code;
                    sellLayout.setVisibility(View.GONE);
                    warningLayout.setVisibility(View.GONE);
                    sellPriceEdit.setText("");
                    costText.setText("成本价");
                    packAdapter.setHideInfo(true);
                    break;
                case R.id.direct_type_btn:
                    //直配商品
                    expressModel = PurchaseMode.zhi_pei.code;
                    sellLayout.setVisibility(View.VISIBLE);
                    warningLayout.setVisibility(View.VISIBLE);
                    costText.setText("品牌供应价");
                    packAdapter.setHideInfo(false);
                    break;
                case R.id.unified_type_btn:
                    //统配商品
                    expressModel = PurchaseMode.tong_pei.code;
                    sellLayout.setVisibility(View.VISIBLE);
                    warningLayout.setVisibility(View.VISIBLE);
                    costText.setText("品牌供应价");
                    packAdapter.setHideInfo(false);
                    break;
            }
            // Runs after every mode change, because the supplier list depends on expressModel.
            selectedSupplier = null;
            supplierEdit.setText("");
        });

        // Three columns with 10dp gaps between images.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        photoRecyclerView.setLayoutManager(manager);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(DensityUtils.dp2px(10), DensityUtils.dp2px(10));
        photoRecyclerView.addItemDecoration(decoration);
        photoRecyclerView.setAdapter(photoAdapter);


        packRecyclerView.setHasFixedSize(true);
        packRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        packRecyclerView.setAdapter(packAdapter);

        // Turning the switch either way clears shelf-life and expiry days. Warning-reminder and
        // warehouse-warning text stay, but they are sent only when the switch is on outside
        // self-purchase mode.
        switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    shelfLayout.setVisibility(View.VISIBLE);
                } else {
                    shelfLayout.setVisibility(View.GONE);
                }
                shelfLifeEdit.setText("");
                expirationEdit.setText("");
            }
        });

    }

    /**
     * A single handler for all six clickable views; right_tv is the submit button.
     */
    @OnClick({
            R.id.scan_btn, R.id.category_et, R.id.supplier_edit, R.id.right_tv, R.id.unitTv,R.id.add_plu_tv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_btn:
                openScanner();
                break;
            case R.id.category_et:
                showClassifyDialog();
                break;
            case R.id.supplier_edit:
                showSupplierDialog();
                break;
            case R.id.unitTv:
                showUnitDialog();
                break;
            case R.id.right_tv:
                submitCommod();
                break;
            // Passes whether self-purchase is checked, so the pack screen can match the current
            // price rules. Its result comes back through packLauncher.
            case R.id.add_plu_tv:
                // 添加附属包装
                Intent intent = new Intent(this,AddCommodPackActivity.class);
                intent.putExtra("isSelf",selfTypeBtn.isChecked());
                packLauncher.launch(intent);
                break;

        }
    }
}
