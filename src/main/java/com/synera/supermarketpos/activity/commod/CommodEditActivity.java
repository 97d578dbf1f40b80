/*
 * Edits an existing product passed in the commod_data extra. fillForm copies its base pack (pack
 * 0), extra packs, images, mode and shelf-life settings into the form. submitCommod validates the
 * form, uploads local images, sends the update and then pushes the returned prices into the shop
 * snapshot. Pickers, dialogs and result launchers fill the shared fields unit, commodClassify,
 * supplier, photoPaths, commodPacks and expressMode that submission reads. Server packs removed
 * from the list are kept in removedPacks and sent with is_deleted. initView must run before
 * initData, because initData attaches the adapters and fillForm writes through them.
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
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.adapter.commod.MultiCommodPackAdapter;
import com.synera.supermarketpos.adapter.commod.SelectImageAdapter;
import com.synera.supermarketpos.commod.PurchaseMode;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.commod.CommodPack;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.synera.supermarketpos.db.greendao.Unit;
import com.synera.supermarketpos.dialog.SelectClassiftyDialog;
import com.synera.supermarketpos.dialog.SelectSupplierDialog;
import com.synera.supermarketpos.dialog.UnitDialog;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.util.EntityConverter;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.util.ImageUploader;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.image.SelectImageActivity;
import com.synera.supermarketpos.image.SelectOptions;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Reached through the ARouter path /commod/edit. The caller must supply the product under
 * commod_data, because fillForm reads it and its pack list without a null check.
 */
@Route(path = "/commod/edit")
public class CommodEditActivity extends BaseActivity implements SelectImageAdapter.OnImageActionListener,
        EasyPermissions.PermissionCallbacks, MultiCommodPackAdapter.OnDeleteListener, MultiCommodPackAdapter.OnEditListener {
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;

    @BindView(R.id.barcode_edit)
    ClearEditText barcodeEdit;
    @BindView(R.id.scan_btn)
    ImageView scanBtn;
    @BindView(R.id.name_edit)
    ClearEditText nameEdit;
    @BindView(R.id.plu_edit)
    ClearEditText pluEdit;
    @BindView(R.id.unit_et)
    TextView unitEdit;
    @BindView(R.id.category_et)
    TextView categoryEdit;
    @BindView(R.id.supplier_edit)
    TextView supplierEdit;
    @BindView(R.id.unitTv)
    TextView unitTv;
    @BindView(R.id.pluLayout)
    LinearLayout pluLayout;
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
    @BindView(R.id.unified_type_btn)
    RadioButton unifiedTypeBtn;
    @BindView(R.id.weight_type_btn)
    RadioButton weightTypeBtn;
    @BindView(R.id.price_edit)
    PriceEdieText priceEdit;
    @BindView(R.id.cost_edit)
    PriceEdieText costPriceEdit;
    @BindView(R.id.member_price_edit)
    PriceEdieText memberPriceEdit;
    @BindView(R.id.marketPriceEdit)
    PriceEdieText marketPriceEdit;
    @BindView(R.id.sellPriceEdit)
    PriceEdieText sellPriceEdit;
    @BindView(R.id.min_edit)
    PriceEdieText minPurshEdit;
    @BindView(R.id.delivery_tv)
    PriceEdieText deliveryEdit;
    @BindView(R.id.amount_tv)
    TextView amountTv;
    @BindView(R.id.pack_rv)
    RecyclerView packRecyclerView;
    @BindView(R.id.add_plu_tv)
    TextView addTv;
    @BindView(R.id.photo_rv)
    RecyclerView photoRecyclerView;
    @BindView(R.id.desc_edit)
    EditText descrEdit;
    @BindView(R.id.normal_type_btn)
    RadioButton normalTypeBtn;
    @BindView(R.id.self_type_btn)
    RadioButton selfTypeBtn;
    @BindView(R.id.direct_type_btn)
    RadioButton directTypeBtn;
    @BindView(R.id.cost_tv)
    TextView costText;
    @BindView(R.id.pack_layout)
    LinearLayout packLayout;
    @BindView(R.id.placeLayout)
    LinearLayout placeLayout;
    @BindView(R.id.shelf_layout)
    LinearLayout shelfLayout;
    @BindView(R.id.warning_layout)
    LinearLayout warningLayout;
    @BindView(R.id.sell_price_ll)
    LinearLayout sellLayout;

    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.mode_group)
    RadioGroup modeGroup;

    /**
     * Injected from the launching Intent before the form is filled. Its id is the one the update
     * request targets, and its pack list must hold at least one entry.
     */
    @Autowired(name = "commod_data")
    CommodData commodData;

    /**
     * Pack 0 of the loaded product. Only its id is reused, so the base pack sent on submit updates
     * that server entry rather than adding a new one.
     */
    private CommodUnit firstUnit;
    /**
     * Base unit of the product. It starts as pack 0's unit and must be non-null to submit, as must
     * commodClassify and supplier below.
     */
    private Unit unit;
    private Commod_classify commodClassify;
    /**
     * Main provider. It is cleared on every mode change and refilled by loadSupplier or by the
     * supplier dialog.
     */
    private Supplier supplier;
    /**
     * Image entries in display order, mixing network URLs already on the server with local paths
     * or Uri strings from the picker. The same list instance is handed to photoAdapter, so it is
     * changed in place and the adapter is notified.
     */
    private List<String> photoPaths = new ArrayList<>();
    private SelectImageAdapter photoAdapter;
    private MultiCommodPackAdapter packAdapter;
    /**
     * Extra packs beyond the base one, shared by instance with packAdapter. Entries loaded from
     * the server carry a packId; entries added in this screen do not.
     */
    private List<CommodPack> commodPacks = new ArrayList<>();
    /**
     * Server packs the user deleted. On submit each one is resent with is_deleted set to true.
     */
    private List<CommodPack> removedPacks = new ArrayList<>();
    /**
     * Purchase mode code, sent as express_model. It picks the supplier query and whether pack
     * forms open in self mode. fillForm overwrites this default with the product's own value.
     */
    private int expressMode = PurchaseMode.tong_pei.code;
    private ActivityResultLauncher<Intent> scanLauncher;
    private ActivityResultLauncher<Intent> addPackLauncher;
    private ActivityResultLauncher<Intent> editPackLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commod_create;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * Reads every field first, then checks them in a fixed order and stops at the first failure
     * with a toast, so only one message shows at a time. Minimum order and delivery factor are
     * required only outside self mode. With shelf life on, the shelf days are always required, and
     * the expiry, warning and warehouse days only outside self mode. The network work runs on the
     * io scheduler, and the screen closes only when both the update and the snapshot request
     * succeed.
     */
    private void submitCommod() {
        String barcode = barcodeEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        String plu = pluEdit.getText().toString().trim();
        String price = priceEdit.getText().toString().trim();
        String costPrice = costPriceEdit.getText().toString().trim();
        String sellPrice = sellPriceEdit.getText().toString().trim();
        String memberPrice = memberPriceEdit.getText().toString().trim();
        String marketPrice = marketPriceEdit.getText().toString().trim();
        String minPurch = minPurshEdit.getText().toString().trim();
        String delivery = deliveryEdit.getText().toString().trim();
        String shelfLife = shelfLifeEdit.getText().toString().trim();
        String expiration = expirationEdit.getText().toString().trim();
        String warningReminder = warningReminderEdt.getText().toString().trim();
        String warehouseWarning = warehouseWarningEdt.getText().toString().trim();
        String descr = descrEdit.getText().toString().trim();

        if (TextUtils.isEmpty(barcode)) {
            showToast("请输入商品条码");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            showToast("请输入商品名称");
            return;
        }

        if (unit == null) {
            showToast("请选择商品单位");
            return;
        }

        if (commodClassify == null) {
            showToast("请选择商品分类");
            return;
        }

        if (supplier == null) {
            showToast("请选择商品供应商");
            return;
        }

        if (TextUtils.isEmpty(price)) {
            showToast("请输入商品销售价");
            return;
        }

        if (TextUtils.isEmpty(costPrice)) {
            // The modeGroup listener relabels the cost field by mode, and this prompt uses the
            // same two wordings.
            showToast(selfTypeBtn.isChecked() ? "请输入商品成本价" : "请输入品牌供应价");
            return;
        }

        if (!selfTypeBtn.isChecked() && TextUtils.isEmpty(minPurch)) {
            showToast("请输入商品最小订货数");
            return;
        }

        if (!selfTypeBtn.isChecked() && TextUtils.isEmpty(delivery)) {
            showToast("请输入商品配送因子");
            return;
        }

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

        // The loading dialog stays up until the chain ends in onSuccess or showError, and both of
        // them hide it.
        showLoading("提交商品数据中");

        // concatMap handles one image at a time and keeps their order, so after toList the URL at
        // index i belongs to photoPaths index i. That order decides which images become main
        // images below.
        Observable.fromIterable(photoPaths)
                .concatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String url) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @RequiresApi(api = Build.VERSION_CODES.Q)
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                                // Images already on the server pass through unchanged and are not
                                // uploaded again.
                                if (URLUtil.isNetworkUrl(url)) {
                                    emitter.onNext(url);
                                    emitter.onComplete();
                                    return;
                                }
                                // The upload name is the shop id, an underscore and the current
                                // time in ms. For example, shop 12 at time 5000 gives
                                // 12_5000.jpeg.
                                String fileName = SnackData.getInstance().getShop().getId() + "_" + System.currentTimeMillis() + ".jpeg";

                                File file;
                                // On Android 10 and above the entry is parsed as a Uri string and
                                // resolved through getFileFromUri, which copies content Uris into
                                // the cache. Below that version it is used as a plain file path.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    Uri uri = Uri.parse(url);
                                    file = getFileFromUri(uri, CommodEditActivity.this);
                                } else {
                                    file = new File(url);
                                }

                                // On success the callback emits the uploaded URL. On failure the
                                // error ends the whole chain, so no update is sent and showError
                                // runs.
                                ImageUploader.upload(file, fileName, new ImageUploader.UploadCallback() {
                                    @Override
                                    public void onSuccess(String url) {
                                        emitter.onNext(url);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onFailure(String error) {
                                        emitter.onError(new Throwable(error));
                                        emitter.onComplete();
                                    }
                                });
                            }
                        });
                    }
                }).toList()
                .flatMapObservable(new Function<List<String>, ObservableSource<List<String>>>() {
                    @Override
                    public ObservableSource<List<String>> apply(List<String> list) throws Throwable {
                        // toList waits for every image, so the request is built only once, with
                        // the full URL list. This step turns that single list back into an
                        // Observable for the flatMaps that follow.
                        return Observable.just(list);
                    }
                })
                .flatMap(new Function<List<String>, ObservableSource<CommodData>>() {
                    @Override
                    public ObservableSource<CommodData> apply(List<String> urls) throws Throwable {
                        // The keys are sent as written and name the server's fields, so renaming
                        // one changes the request.
                        Map<String, Object> map = new HashMap<>();

                        map.put("operator_id", SnackData.getInstance().getLoginAccount().getId());
                        map.put("bar_code", barcode);
                        map.put("class_id", commodClassify.getId());
                        // integral and money both take the sale price entered in the form.
                        map.put("integral", Double.parseDouble(price));
                        map.put("name", name);
                        map.put("is_weight", weightTypeBtn.isChecked());
                        map.put("unit", unit.getName());
                        map.put("unit_id", unit.getId());

                        // An empty minimum order or delivery factor is sent here as 0. This
                        // happens in self mode, where those fields are hidden and cleared. The
                        // base pack below defaults an empty minimum order to 1 instead.
                        map.put("starting_num", TextUtils.isEmpty(minPurch) ? 0 : Integer.parseInt(minPurch));
                        map.put("delivery_factor", TextUtils.isEmpty(delivery) ? 0 : Integer.parseInt(delivery));

                        map.put("money", Double.parseDouble(price));
                        // An empty member price falls back to the sale price. The base pack uses
                        // the same rule.
                        map.put("member_price", Double.parseDouble(TextUtils.isEmpty(memberPrice) ? price : memberPrice));
                        // In self mode cost is the entered cost price. Otherwise cost takes the
                        // sell price field, and the cost field is sent further down as
                        // supply_price.
                        if (selfTypeBtn.isChecked()) {
                            map.put("cost", Double.parseDouble(costPrice));
                        } else {
                            map.put("cost", Double.parseDouble(sellPrice));
                        }

                        map.put("is_weight", weightTypeBtn.isChecked());
                        map.put("is_recommend", false);
                        map.put("status", "online");
                        map.put("sort_index", "99");
                        if (!TextUtils.isEmpty(descr)) {
                            map.put("descr", descr);
                        }
                        // Shelf days are parsed only when the switch is on, which is the case
                        // where validation required them.
                        map.put("have_sheif_life", switchBtn.isChecked());
                        map.put("sheif_life_day", switchBtn.isChecked() ? Integer.parseInt(shelfLife) : 0);
                        map.put("sheif_alarm_day", 0);
                        // These three are 0 in self mode or with shelf life off. Those are the
                        // same cases in which validation let them be empty, so parseInt only sees
                        // values that were checked.
                        map.put("invalid_day", selfTypeBtn.isChecked() || !switchBtn.isChecked() ? 0 : Integer.parseInt(expiration));
                        map.put("alarm_tips_day", selfTypeBtn.isChecked() || !switchBtn.isChecked() ? 0 : Integer.parseInt(warningReminder));
                        map.put("warehouse_alarm_day", selfTypeBtn.isChecked() || !switchBtn.isChecked() ? 0 : Integer.parseInt(warehouseWarning));
                        if (!TextUtils.isEmpty(plu)) {
                            map.put("quick_code", plu);
                        }
                        map.put("min_stock", 10);

                        // the first four images are the main images, the rest are detail images
                        List<String> imgs = new ArrayList<>();
                        List<String> details = new ArrayList<>();
                        // For example, six URLs put indexes 0 to 3 into imgs and indexes 4 and 5
                        // into details. img is the first URL and is left out when there are no
                        // images.
                        for (int i = 0; i < urls.size(); i++) {
                            if (i >= 4) {
                                details.add(urls.get(i));
                            } else {
                                imgs.add(urls.get(i));
                            }
                        }
                        map.put("imgs", imgs);
                        map.put("detail_imgs", details);
                        if (!urls.isEmpty()) {
                            map.put("img", urls.get(0));
                        }

                        // Self-mode products send zero supply and sell prices. Other modes send
                        // the cost field as the supply price and the sell field as the sell price.
                        if (selfTypeBtn.isChecked()) {
                            map.put("supply_price", 0);
                            map.put("sell_price", 0);
                        } else {
                            map.put("supply_price", Double.parseDouble(costPrice));
                            map.put("sell_price", Double.parseDouble(sellPrice));
                        }
                        // The supplier comes from loadSupplier or the dialog, and it was checked
                        // as non-null above.
                        map.put("main_provider_id", supplier.getId());
                        map.put("express_model", expressMode);
                        map.put("is_self", false);

                        map.put("is_community", false);
                        map.put("provider_list", new ArrayList<>());
                        map.put("is_complete", false);
                        map.put("purchase_delivery_factor", 1);
                        map.put("market_price", TextUtils.isEmpty(marketPrice) ? 0.0 : Double.parseDouble(marketPrice));

                        // The pack list sent holds the remaining extra packs, then the deleted
                        // ones, then the base pack last. For example, two kept packs and one
                        // deleted pack give four entries.
                        List<Object> commodPack = new ArrayList<>();
                        for (CommodPack pack : commodPacks) {
                            Map<String, Object> packMap = new HashMap<>();
                            // Packs added in this screen have no packId, so they are sent without
                            // an id as new packs. Loaded or edited packs keep their id.
                            if (pack.getPackId() != null) {
                                packMap.put("id", pack.getPackId());
                            }
                            packMap.put("inter_code", pack.getBarcode());
                            packMap.put("unit_id", pack.getUnit().getId());
                            packMap.put("price", pack.getSalePrice());
                            packMap.put("unitFactor", pack.getUnitFactor());
                            packMap.put("member_price", pack.getMemberPrice());

                            // Pack prices follow the same mode rule as the product: cost comes
                            // from the cost price in self mode and from the sell price otherwise.
                            if (selfTypeBtn.isChecked()) {
                                packMap.put("cost", pack.getCostPrice());
                            } else {
                                packMap.put("cost", pack.getSellPrice());
                            }

                            if (selfTypeBtn.isChecked()) {
                                packMap.put("supply_price", 0);
                                packMap.put("sell_price", 0);
                            } else {
                                packMap.put("supply_price", pack.getCostPrice());
                                packMap.put("sell_price", pack.getSellPrice());
                            }

                            packMap.put("integral", pack.getSalePrice());
                            packMap.put("starting_num", pack.getStartingNum());
                            packMap.put("delivery_factor", pack.getDeliveryFactor());
                            packMap.put("can_be_warehouse_book", true); // 是否可订货
                            packMap.put("is_complete", false);
                            packMap.put("purchase_delivery_factor", 1);
                            packMap.put("market_price", pack.getMarketPrice());
                            packMap.put("is_deleted", false);
                            commodPack.add(packMap);
                        }

                        // packs removed while editing are sent with is_deleted set
                        for (CommodPack pack : removedPacks) {
                            Map<String, Object> packMap = new HashMap<>();
                            // onDelete only puts packs with a packId into removedPacks, so every
                            // entry here has an id.
                            packMap.put("id", pack.getPackId());
                            packMap.put("inter_code", pack.getBarcode());
                            packMap.put("unit_id", pack.getUnit().getId());
                            packMap.put("price", pack.getSalePrice());
                            packMap.put("unitFactor", pack.getUnitFactor());
                            packMap.put("member_price", pack.getMemberPrice());

                            if (selfTypeBtn.isChecked()) {
                                packMap.put("cost", pack.getCostPrice());
                            } else {
                                packMap.put("cost", pack.getSellPrice());
                            }

                            if (selfTypeBtn.isChecked()) {
                                packMap.put("supply_price", 0);
                                packMap.put("sell_price", 0);
                            } else {
                                packMap.put("supply_price", pack.getCostPrice());
                                packMap.put("sell_price", pack.getSellPrice());
                            }

                            packMap.put("integral", pack.getSalePrice());
                            packMap.put("starting_num", pack.getStartingNum());
                            packMap.put("delivery_factor", pack.getDeliveryFactor());
                            packMap.put("can_be_warehouse_book", true); // 是否可订货
                            packMap.put("is_complete", false);
                            packMap.put("purchase_delivery_factor", 1);
                            packMap.put("market_price", pack.getMarketPrice());
                            packMap.put("is_deleted", true);
                            commodPack.add(packMap);
                        }
                        // base unit pack
                        Map<String, Object> packMap = new HashMap<>();
                        // The base pack reuses pack 0's id with unitFactor 1. Its barcode, unit
                        // and prices come from the main form fields rather than from commodPacks.
                        packMap.put("id", firstUnit.getId());
                        packMap.put("inter_code", barcode);
                        packMap.put("unit_id", unit.getId());
                        packMap.put("price", Double.parseDouble(price));
                        packMap.put("unitFactor", 1);
                        packMap.put("member_price", Double.parseDouble(TextUtils.isEmpty(memberPrice) ? price : memberPrice));
                        if (selfTypeBtn.isChecked()) {
                            packMap.put("cost", Double.parseDouble(costPrice));
                        } else {
                            packMap.put("cost", Double.parseDouble(sellPrice));
                        }

                        if (selfTypeBtn.isChecked()) {
                            packMap.put("supply_price", 0);
                            packMap.put("sell_price", 0);
                        } else {
                            packMap.put("supply_price", Double.parseDouble(costPrice));
                            packMap.put("sell_price", Double.parseDouble(sellPrice));
                        }
                        packMap.put("integral", Double.parseDouble(price));
                        // An empty minimum order defaults to 1 for the base pack, unlike the 0
                        // used at product level.
                        packMap.put("starting_num", TextUtils.isEmpty(minPurch) ? 1 : Integer.parseInt(minPurch));
                        packMap.put("delivery_factor", TextUtils.isEmpty(delivery) ? 0 : Integer.parseInt(delivery));
                        packMap.put("can_be_warehouse_book", true); // 是否可订货
                        packMap.put("is_complete", false);
                        packMap.put("purchase_delivery_factor", 1);
                        packMap.put("market_price", !TextUtils.isEmpty(marketPrice) ? Double.parseDouble(marketPrice) : 0.0);
                        packMap.put("is_deleted", false);
                        commodPack.add(packMap);

                        map.put("commod_pack", commodPack);
                        map.put("commod_level_id", 1);
                        map.put("is_display_goods", false);
                        map.put("warehouse_max_stock", 999);
                        map.put("leader_commission", 0);
                        map.put("distributor_commission", 0);
                        map.put("is_distributor", false);

                        // Updates the product by the id from the injected data. The returned
                        // product feeds the snapshot step.
                        return NestClient.getInstance().updateCommod(commodData.getId(), map);
                    }
                })
                .flatMap(new Function<CommodData, ObservableSource<Object>>() {
                    // The commodData parameter here is the server's response and hides the field
                    // of the same name.
                    @Override
                    public ObservableSource<Object> apply(CommodData commodData) throws Throwable {
                        // Pushes the saved product's returned prices into the shop's snapshot. It
                        // uses element 0 of the money, cost and integral lists and the first pack's
                        // member price. The pack lists come from the returned pack list in its order.
                        List<Object> commodinfo = new ArrayList<>();

                        Map<String, Object> param = new HashMap<>();
                        param.put("snapshot_id", SnackData.getInstance().getShop().getSnapshot_id());

                        Map<String, Object> map2 = new HashMap<>();
                        map2.put("commod_id", commodData.getId());
                        // The response must hold at least one pack and one money, cost and
                        // integral value, or these get(0) calls fail and the chain ends in
                        // showError.
                        map2.put("commod_money", commodData.getMoney().get(0));
                        map2.put("commod_cost", commodData.getCost().get(0));
                        map2.put("commod_member", commodData.getCommodPackList().get(0).getMember_price());
                        map2.put("commod_integral", commodData.getIntegral().get(0));
                        map2.put("status", commodData.getStatus());
                        map2.put("commod_shelves", "0");
                        map2.put("replenishment", 0);

                        List<Object> commodCosts = new ArrayList<>();
                        List<Object> commodIntegrals = new ArrayList<>();
                        List<Object> unitIds = new ArrayList<>();
                        List<Object> prices = new ArrayList<>();
                        List<Object> memberPrices = new ArrayList<>();
                        List<Object> rightPrices = new ArrayList<>();
                        for (CommodUnit unit : commodData.getCommodPackList()) {
                            commodCosts.add(unit.getCost());
                            commodIntegrals.add(unit.getIntegral());
                            unitIds.add(unit.getId());
                            prices.add(unit.getPrice());
                            memberPrices.add(unit.getMember_price());
                            rightPrices.add(unit.getEntitlement_price());
                        }

                        map2.put("commod_cost_list", commodCosts);
                        map2.put("commod_integral_list", commodIntegrals);
                        map2.put("commod_pack_id_list", unitIds);
                        map2.put("commod_money_list", prices);
                        map2.put("member_price_list", memberPrices);
                        map2.put("entitlement_price_list", rightPrices);
                        commodinfo.add(map2);
                        param.put("commods", commodinfo);
                        return NestClient.getInstance().uploadSnapshotCommod(param);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Object>() {
                    // Called for errors from an upload, the update or the snapshot push. The
                    // loading dialog is hidden and the screen stays open so the user can submit
                    // again. bindUntilEvent disposes the chain if the activity is destroyed first.
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        hideLoading();
                    }

                    // The edit is reported and the screen closed only after the snapshot push has
                    // also succeeded.
                    @Override
                    public void onSuccess(Object o) {
                        hideLoading();
                        showToast("商品修改成功");
                        finish();
                    }
                });
    }

    @Override
    public void onImageClick(List<String> photos, int position) {
    }

    /**
     * Opens the picker with the current entries preselected and a limit of 9, which counts images
     * already on the server. The picker's result replaces the whole list. With 9 images, submit
     * turns 4 into main images and 5 into detail images.
     */
    @Override
    public void onAddImage() {
        SelectOptions.Builder builder = new SelectOptions.Builder();
        builder.addSelectedPaths(photoPaths);
        builder.setShowCamera(true);
        builder.setMaxCount(9);
        builder.setListener(new SelectOptions.ImagesSelectedListener() {
            @Override
            public void onImagesSelected(List<String> urls) {
                photoPaths.clear();
                photoPaths.addAll(urls);
                photoAdapter.notifyDataSetChanged();
            }
        });
        SelectImageActivity.start(CommodEditActivity.this, builder.build());
    }

    @Override
    public void onImageRemoved(int position) {
    }

    /**
     * Looks up the product's main provider by id once fillForm has set expressMode. Self mode
     * queries listSuppliers; other modes query listProviders with the mode and a page of 50 from
     * offset 0. The first row becomes supplier. An empty result leaves supplier null, so submit
     * asks the user to pick one.
     */
    private void loadSupplier(Long supplierId) {
        if (expressMode == PurchaseMode.zi_cai.code) {
            NestClient.getInstance().listSuppliers(supplierId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new BaseObserver<DataList<Supplier>>() {

                        @Override
                        public void onSuccess(DataList<Supplier> data) {
                            List<Supplier> rows = data.getRows();
                            if (!rows.isEmpty()) {
                                supplier = rows.get(0);
                                // The reply arrives later on the main thread, so the view is
                                // checked before it is written.
                                if (supplierEdit != null) {
                                    supplierEdit.setText(supplier.getName());
                                }
                            }
                        }
                    });
            return;
        }

        NestClient.getInstance().listProviders(supplierId, expressMode, 50, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Supplier>>() {

                    @Override
                    public void onSuccess(DataList<Supplier> data) {
                        List<Supplier> rows = data.getRows();
                        if (!rows.isEmpty()) {
                            supplier = rows.get(0);
                            if (supplierEdit != null) {
                                supplierEdit.setText(supplier.getName());
                            }
                        }
                    }
                });
    }

    /**
     * Wires the listeners, attaches the adapters created in initView and then fills the form. The
     * listeners are set before fillForm so that the radio and switch changes it makes apply their
     * visibility and clearing rules.
     */
    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View v) {
            }
        });

        // Normal products show the pack list and clear the PLU. Weighed products show the PLU
        // field and empty the pack list.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.normal_type_btn) {
                    packLayout.setVisibility(View.VISIBLE);
                    pluLayout.setVisibility(View.GONE);
                    pluEdit.setText("");
                } else if (checkedId == R.id.weight_type_btn) {
                    packLayout.setVisibility(View.GONE);
                    pluLayout.setVisibility(View.VISIBLE);
                    commodPacks.clear();
                    packAdapter.notifyDataSetChanged();
                }
            }
        });

        // Each mode sets expressMode, shows or hides the sell price, place and warning sections,
        // and relabels the cost field. Self mode also clears the sell price, minimum order and
        // delivery fields, so submit treats them as empty. The supplier is reset on every change
        // because loadSupplier and the supplier dialog both depend on expressMode.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.direct_type_btn) {
                    expressMode = PurchaseMode.zhi_pei.code;
                    sellLayout.setVisibility(View.VISIBLE);
                    placeLayout.setVisibility(View.VISIBLE);
                    warningLayout.setVisibility(View.VISIBLE);
                    costText.setText("品牌供应价");
                    packAdapter.setHideInfo(false);
                } else if (checkedId == R.id.self_type_btn) {
                    expressMode = PurchaseMode.zi_cai.code;
                    sellLayout.setVisibility(View.GONE);
                    placeLayout.setVisibility(View.GONE);
                    warningLayout.setVisibility(View.GONE);
                    sellPriceEdit.setText("");
                    minPurshEdit.setText("");
                    deliveryEdit.setText("");
                    costText.setText("成本价");
                    packAdapter.setHideInfo(true);
                } else if (checkedId == R.id.unified_type_btn) {
                    expressMode = PurchaseMode.tong_pei.code;
                    sellLayout.setVisibility(View.VISIBLE);
                    placeLayout.setVisibility(View.VISIBLE);
                    warningLayout.setVisibility(View.VISIBLE);
                    costText.setText("品牌供应价");
                    packAdapter.setHideInfo(false);
                }

                supplier = null;
                supplierEdit.setText("");
            }
        });

        // Photos show three per row, with 10 dp gaps in both directions.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        photoRecyclerView.setLayoutManager(manager);
        GridSpaceItemDecoration divider = new GridSpaceItemDecoration(DensityUtils.dp2px(10), DensityUtils.dp2px(10));
        photoRecyclerView.addItemDecoration(divider);
        photoRecyclerView.setAdapter(photoAdapter);

        packRecyclerView.setHasFixedSize(true);
        packRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        packRecyclerView.setAdapter(packAdapter);

        // Turning shelf life on or off shows or hides the section and clears the shelf and expiry
        // days. It leaves the two warning fields as they are.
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

        // Runs last, after every listener above is in place.
        fillForm();
    }

    /**
     * Creates the adapters over the shared lists and registers the three result launchers.
     * Registration happens here because registerForActivityResult must be called before the
     * activity is started.
     */
    @Override
    protected void initView() {
        photoAdapter = new SelectImageAdapter(this, photoPaths);
        photoAdapter.setListener(this);

        packAdapter = new MultiCommodPackAdapter(this, false, commodPacks);
        packAdapter.setDeleteListener(this);
        packAdapter.setEditListener(this);

        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        // A cancelled scan, or one without data, leaves the barcode unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                            String code = data.getStringExtra("scanResult");
                            barcodeEdit.setText(code);
                        }
                    }
                });

        addPackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        // The new pack has no packId, so submit sends it as a new pack.
                        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                            CommodPack pack = data.getParcelableExtra("packResult");
                            commodPacks.add(pack);
                            packAdapter.notifyDataSetChanged();
                        }
                    }
                });

        editPackLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                            // -1 is the default when the result has no edit_position, and such a
                            // result is ignored.
                            int position = data.getIntExtra("edit_position", -1);
                            CommodPack pack = data.getParcelableExtra("packResult");
                            if (position != -1) {
                                // The pack form returns a new object; the server id of the
                                // entry it replaces is kept so the pack is updated, not added.
                                pack.setPackId(commodPacks.get(position).getPackId());
                                commodPacks.set(position, pack);
                                packAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Routes the bound views. right_tv submits, and add_plu_tv opens the pack form in self mode
     * when expressMode is the zi_cai code.
     */
    @OnClick({R.id.right_tv, R.id.scan_btn, R.id.add_plu_tv, R.id.unitTv, R.id.category_et, R.id.supplier_edit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                submitCommod();
                break;
            case R.id.scan_btn:
                checkCameraAndScan();
                break;
            case R.id.add_plu_tv:
                Intent intent = new Intent(CommodEditActivity.this, AddCommodPackActivity.class);
                intent.putExtra("isSelf", expressMode == PurchaseMode.zi_cai.code);
                addPackLauncher.launch(intent);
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
        }
    }

    /**
     * Scans straight away if CAMERA is already granted. Otherwise it shows an explanation whose
     * negative button dismisses it and requests CAMERA with request code 3, the code both
     * permission callbacks match.
     */
    private void checkCameraAndScan() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            scanLauncher.launch(new Intent(this, ScanActivity.class));
        } else {
            AnimatedDialog dialog = DialogUtils.createDialog(this, "权限提示", "App需要访问您的相机，方便您使用扫描商品条码/会员码等", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog dialog) {
                    dialog.dismissAnimated();
                    EasyPermissions.requestPermissions(CommodEditActivity.this, "", 3, Manifest.permission.CAMERA);
                }
            });
            dialog.show();
        }
    }

    /**
     * Request code 3 is the camera request above. A grant starts the scan the user asked for.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 3) {
            scanLauncher.launch(new Intent(this, ScanActivity.class));
        }
    }

    /**
     * When CAMERA is denied, the dialog's negative button opens this app's details page in system
     * settings, where the permission can be turned on.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 3) {
            AnimatedDialog dialog = DialogUtils.createDialog(this, "授权失败，功能无法使用！", "没有权限, 你需要去设置中开启相机权限", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog dialog) {
                    dialog.dismissAnimated();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    /**
     * The picked category replaces commodClassify, which submit sends as class_id.
     */
    private void showClassifyDialog() {
        SelectClassiftyDialog dialog = new SelectClassiftyDialog();
        dialog.setSelectListener(new SelectClassiftyDialog.OnClassifySelectListener() {
            @Override
            public void onClassifySelected(Commod_classify classify) {
                commodClassify = classify;
                categoryEdit.setText(classify.getName());
            }
        });
        dialog.show(getSupportFragmentManager(), "SelectClassiftyDialog");
    }

    /**
     * The dialog is created with the current expressMode. A pick sets supplier, which submit sends
     * as main_provider_id.
     */
    private void showSupplierDialog() {
        SelectSupplierDialog selectSupplierDialog = SelectSupplierDialog.newInstance(expressMode);
        selectSupplierDialog.setOnSupplierSelectedListener(new SelectSupplierDialog.OnSupplierSelectedListener() {
            @Override
            public void onSupplierSelected(Supplier selectedSupplier) {
                supplier = selectedSupplier;
                supplierEdit.setText(selectedSupplier.getName());
            }
        });
        selectSupplierDialog.show(getSupportFragmentManager(), "SelectSupplierDialog");
    }

    /**
     * The unit dialog is told whether the product is weighed. The picked unit becomes the base
     * pack's unit on submit.
     */
    private void showUnitDialog() {
        UnitDialog unitDialog = UnitDialog.newInstance(weightTypeBtn.isChecked());
        unitDialog.setOnUnitSelectedListener(new UnitDialog.OnUnitPickedListener() {
            @Override
            public void onUnitPicked(Unit unit_select) {
                unit = unit_select;
                unitEdit.setText(unit_select.getName());
            }
        });
        unitDialog.show(getSupportFragmentManager(), "UnitDialog");
    }

    /**
     * Pack 0 is the base pack: its id, unit, barcode and prices fill the main fields. Packs 1
     * onward become editable CommodPack entries that keep their server ids. Images are listed main
     * images first, then detail images. Step order matters because the radio and switch listeners
     * clear fields: the PLU and shelf values are set after the checks that could clear them, and
     * loadSupplier runs after the mode check has reset supplier.
     */
    private void fillForm() {
        firstUnit = commodData.getCommodPackList().get(0);
        unit = commodData.getCommodPackList().get(0).getUnit();
        commodClassify = EntityConverter.toClassifyEntity(commodData.getClassifyData());
        expressMode = commodData.getExpress_model();
        photoPaths.addAll(commodData.getImgs());
        photoPaths.addAll(commodData.getDetail_imgs());
        photoAdapter.notifyDataSetChanged();

        for (int i = 0; i < commodData.getCommodPackList().size(); i++) {
            // Index 0 is skipped because the base pack is edited through the main fields, not
            // through the pack list.
            if (i == 0) continue;

            CommodUnit commodUnit = commodData.getCommodPackList().get(i);
            CommodPack pack = new CommodPack();
            pack.setPackId(commodUnit.getId());
            pack.setBarcode(commodUnit.getInter_code());
            pack.setUnit(commodUnit.getUnit());
            pack.setSalePrice(commodUnit.getPrice());
            pack.setCostPrice(commodUnit.getCost());
            pack.setMemberPrice(commodUnit.getMember_price());
            pack.setMarketPrice(commodUnit.getMarket_price());
            pack.setSellPrice(commodUnit.getSell_price());
            pack.setUnitFactor(commodUnit.getUnitFactor());
            pack.setStartingNum(commodUnit.getStarting_num());
            pack.setDeliveryFactor(commodUnit.getDelivery_factor());
            commodPacks.add(pack);
        }
        packAdapter.notifyDataSetChanged();

        if (commodData.isIs_weight()) {
            typeGroup.check(R.id.weight_type_btn);
        } else {
            typeGroup.check(R.id.normal_type_btn);
        }

        barcodeEdit.setText(commodData.getCommodPackList().get(0).getInter_code());
        nameEdit.setText(commodData.getName());
        unitEdit.setText(unit.getName());
        categoryEdit.setText(commodClassify.getName());
        pluEdit.setText(commodData.getQuick_code());
        CommodUnit commodUnit = commodData.getCommodPackList().get(0);
        // Prices go through PriceFormatter for display, while minimum order and delivery factor
        // are shown as plain integers.
        priceEdit.setText(PriceFormatter.format(commodUnit.getPrice()));
        costPriceEdit.setText(PriceFormatter.format(commodUnit.getCost()));
        memberPriceEdit.setText(PriceFormatter.format(commodUnit.getMember_price()));
        marketPriceEdit.setText(PriceFormatter.format(commodUnit.getMarket_price()));
        sellPriceEdit.setText(PriceFormatter.format(commodUnit.getSell_price()));
        minPurshEdit.setText(String.valueOf(commodUnit.getStarting_num()));
        deliveryEdit.setText(String.valueOf(commodUnit.getDelivery_factor()));
        // express_model values 1, 2 and 3 check the unified, direct and self buttons and also set
        // the pack adapter's hide flag directly. Any other value leaves the group as it was.
        switch (commodData.getExpress_model()) {
            case 1:
                modeGroup.check(R.id.unified_type_btn);
                packAdapter.setHideInfo(false);
                break;
            case 2:
                modeGroup.check(R.id.direct_type_btn);
                packAdapter.setHideInfo(false);
                break;
            case 3:
                modeGroup.check(R.id.self_type_btn);
                packAdapter.setHideInfo(true);
                break;
        }
        // setChecked can fire the switch listener, which clears the shelf and expiry fields, so
        // their values are written after it.
        switchBtn.setChecked(commodData.isHave_sheif_life());
        shelfLifeEdit.setText(String.valueOf(commodData.getSheif_life_day()));
        expirationEdit.setText(String.valueOf(commodData.getInvalid_day()));
        warningReminderEdt.setText(String.valueOf(commodData.getAlarm_tips_day()));
        warehouseWarningEdt.setText(String.valueOf(commodData.getWarehouse_alarm_day()));
        descrEdit.setText(commodData.getDescr());

        // Called after modeGroup.check, whose listener resets supplier, so the loaded provider is
        // not wiped.
        loadSupplier(commodData.getMain_provider_id());
    }

    /**
     * Opens the pack form with the pack and its list position. editPackLauncher later puts the
     * result back at that position.
     */
    @Override
    public void onEdit(int position, CommodPack pack) {
        Intent intent = new Intent(this, AddCommodPackActivity.class);
        intent.putExtra("isSelf", expressMode == PurchaseMode.zi_cai.code);
        intent.putExtra("commod_pack", pack);
        intent.putExtra("edit_position", position);
        editPackLauncher.launch(intent);
    }

    /**
     * Turns a picked image Uri into a File for upload. A file: Uri, or a plain path with no
     * scheme, maps straight to its path. A content: Uri is copied into the cache directory. It
     * returns null for a null Uri, for any other scheme, or when the copy throws an IOException.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public File getFileFromUri(Uri uri, Context context) {
        File file = null;
        if (uri == null) return file;
        if (uri.getScheme() == null || uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            // copy the content into the cache directory so it can be uploaded as a file
            ContentResolver contentResolver = context.getContentResolver();
            // The name is a number: the current time in ms plus a random value from 1000 to 2000,
            // added as longs before the dot is appended. For example, time 5000 and random 1500
            // give 6500, followed by the extension of the content's MIME type.
            String displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000) + "." +
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
            File cache = new File(context.getCacheDir().getAbsolutePath(), displayName);
            // Both streams are closed by try-with-resources. An IOException leaves file null.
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

    /**
     * Removes the pack by object. A pack with a server id is kept in removedPacks so submit sends
     * it as deleted. A pack added in this screen is simply dropped.
     */
    @Override
    public void onDelete(int position, CommodPack pack) {
        commodPacks.remove(pack);
        packAdapter.notifyDataSetChanged();
        if (pack.getPackId() != null) {
            removedPacks.add(pack);
        }
    }

    /**
     * Clears and drops the shared lists, unregisters the three launchers and drops the adapters.
     * Each step is guarded so it does nothing when its field is already null.
     */
    @Override
    protected void releaseResources() {
        if (this.photoPaths != null) {
            this.photoPaths.clear();
            this.photoPaths = null;
        }

        if (this.commodPacks != null) {
            this.commodPacks.clear();
            this.commodPacks = null;
        }

        if (this.removedPacks != null) {
            this.removedPacks.clear();
            this.removedPacks = null;
        }

        if (addPackLauncher != null) {
            addPackLauncher.unregister();
            addPackLauncher = null;
        }


        if (editPackLauncher != null) {
            editPackLauncher.unregister();
            editPackLauncher = null;
        }


        if (scanLauncher != null) {
            scanLauncher.unregister();
            scanLauncher = null;
        }


        // 清理Adapters
        this.photoAdapter = null;
        this.packAdapter = null;

    }
}
