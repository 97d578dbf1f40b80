package com.synera.supermarketpos.presenter;

import com.synera.supermarketpos.api.ShopDataRequest;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestApi;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.ClassifyData;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.Result;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.DaoHelper.BaseDaoHelper;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.db.DaoHelper.ClassifyDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.CommodBarcodeHelper;
import com.synera.supermarketpos.db.DaoHelper.CommodDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.CommodUnitDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.FeteCommodDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.FeteDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.MembersDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.ShelfDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.ShelfRegionDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.SupplierDaoHelper;
import com.synera.supermarketpos.db.DaoHelper.UnitDaoHelper;
import com.synera.supermarketpos.db.entity.ShopDataEntity;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodBarcode;
import com.synera.supermarketpos.db.greendao.CommodBarcodeDao;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.db.greendao.Fete;
import com.synera.supermarketpos.db.greendao.FeteCommod;
import com.synera.supermarketpos.db.greendao.Shop;
import com.synera.supermarketpos.db.greendao.ShelfRegion;
import com.synera.supermarketpos.util.ConvertUtils;
import com.synera.supermarketpos.util.EntityConverter;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The data sync after login: the shop data (config, pay types, use types, sub-accounts, levels,
 * adverts, receipt templates) from /shop/all_data, then the catalogue that the sale, member, unit
 * and supplier screens read from the local database, and the user config.
 */
public class ShopPresenter implements ShopPresenterContract {
    private static final int PAGE_SIZE = 200;

    private final LifecycleProvider<ActivityEvent> lifecycleProvider;
    private WeakReference<ShopViewContract> viewRef;

    public ShopPresenter(ShopViewContract view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.viewRef = new WeakReference<>(view);
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void loadData(final boolean full) {
        Observable.fromCallable(() -> {
                    sync(full);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (viewRef != null && viewRef.get() != null) {
                            viewRef.get().onLoadFinished();
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        if (viewRef != null && viewRef.get() != null) {
                            viewRef.get().showError(msg);
                        }
                        super.showError(code, msg);
                    }
                });
    }

    private void sync(boolean full) {
        Shop shop = SnackData.getInstance().getShop();
        Long shopId = shop.getId();
        NestApi api = NestClient.getInstance();

        Result<ShopDataEntity> shopData = ShopDataRequest
                .fetchShopData(shopId, null, SnackData.getInstance().getUserBean().getId().intValue())
                .blockingFirst();
        if (!shopData.OK() || shopData.getContent() == null) {
            throw new IllegalStateException(shopData.getErrorInfo());
        }
        shopData.getContent().saveToDataBase();

        Map<String, Object> commodQuery = new HashMap<>();
        commodQuery.put("shop_id", shopId);
        commodQuery.put("is_sync", true);
        List<Commod> commods = new ArrayList<>();
        for (CommodData data : pages(commodQuery, api::listCommods)) {
            commods.add(EntityConverter.toCommodEntity(data));
        }
        store(new CommodDaoHelper(), commods, full);

        Map<String, Object> unitQuery = new HashMap<>();
        unitQuery.put("shop_id", shopId);
        List<CommodUnit> units = pages(unitQuery, api::listCommodUnits);
        store(new CommodUnitDaoHelper(), units, full);
        // The code lookups (scan, temporary item, search) find a pack through tb_CommodBarcode.
        List<Long> packIds = new ArrayList<>();
        List<CommodBarcode> barcodes = new ArrayList<>();
        for (CommodUnit unit : units) {
            packIds.add(unit.getId());
            List<String> codes = unit.getInter_code_list() != null ? unit.getInter_code_list()
                    : java.util.Collections.singletonList(unit.getInter_code());
            for (String code : codes) {
                barcodes.add(new CommodBarcode(unit.getCommod_id(), unit.getId(), code));
            }
        }
        CommodBarcodeHelper barcodeHelper = new CommodBarcodeHelper();
        if (full) {
            barcodeHelper.deleteAll();
        } else {
            for (int i = 0; i < packIds.size(); i += 999) {
                App.getDaoSession().getCommodBarcodeDao().queryBuilder()
                        .where(CommodBarcodeDao.Properties.Pack_id.in(packIds.subList(i, Math.min(i + 999, packIds.size()))))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
        barcodeHelper.addListData(barcodes);

        Map<String, Object> classifyQuery = new HashMap<>();
        classifyQuery.put("user_id", shop.getUser_id());
        List<Commod_classify> classifies = new ArrayList<>();
        for (ClassifyData data : pages(classifyQuery, api::listClassifies)) {
            classifies.add(EntityConverter.toClassifyEntity(data));
        }
        store(new ClassifyDaoHelper(), classifies, full);

        Map<String, Object> memberQuery = new HashMap<>();
        memberQuery.put("shop_id", shopId);
        store(new MembersDaoHelper(), pages(memberQuery, api::listMembers), full);

        List<Fete> fetes = api.listFetes(shopId).blockingFirst().getRows();
        store(new FeteDaoHelper(), fetes, full);
        // The promotion lookups join tb_FeteCommod: one row for each commodity a promotion names.
        List<FeteCommod> feteCommods = new ArrayList<>();
        for (Fete fete : fetes) {
            if (fete.getCommod_list() == null) continue;
            for (Long commodId : ConvertUtils.parseLongs(fete.getCommod_list())) {
                feteCommods.add(new FeteCommod(fete.getId(), commodId));
            }
        }
        store(new FeteCommodDaoHelper(), feteCommods, true);
        store(new UnitDaoHelper(), pages(new HashMap<>(), api::listUnits), full);
        store(new SupplierDaoHelper(), api.listAllSuppliers().blockingFirst().getRows(), full);

        List<ShelfRegion> regions = api.listShelfRegions(shopId).blockingFirst().getRows();
        store(new ShelfRegionDaoHelper(), regions, full);
        ShelfDaoHelper shelfDaoHelper = new ShelfDaoHelper();
        if (full) {
            shelfDaoHelper.deleteAll();
        }
        for (ShelfRegion region : regions) {
            shelfDaoHelper.addListData(api.listShelves(region.getId()).blockingFirst().getRows());
        }

        SnackData.getInstance().setUserConfig(api.getUserConfig().blockingFirst());
    }

    /** Every row of a paged list, page by page until a short page or the reported count. */
    private static <T> List<T> pages(Map<String, Object> query, Function<Map<String, Object>, Observable<DataList<T>>> call) {
        List<T> rows = new ArrayList<>();
        while (true) {
            Map<String, Object> page = new HashMap<>(query);
            page.put("limit", PAGE_SIZE);
            page.put("offset", rows.size());
            DataList<T> list = call.apply(page).blockingFirst();
            rows.addAll(list.getRows());
            if (list.getRows().size() < PAGE_SIZE || rows.size() >= list.getCount()) {
                return rows;
            }
        }
    }

    private static <T> void store(BaseDaoHelper<T, Long> helper, List<T> rows, boolean full) {
        if (full) {
            helper.deleteAll();
        }
        helper.addListData(rows);
    }
}
