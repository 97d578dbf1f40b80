/*
 * Loads the category list for the current shop's user and then the products of a chosen category,
 * and reports both to a weakly held view. loadClassifies fetches categories from NestClient,
 * converts each ClassifyData to a Commod_classify entity in order and gathers them into one list.
 * It shows that list and then starts loadCommodities on the first category with limit 50 and page
 * 0. loadCommodities passes page == 0 to the view as the refresh flag for both results and errors.
 * Every request runs on the io scheduler, delivers on the main thread and stops when the
 * fragment's view is destroyed.
 */
package com.synera.supermarketpos.commod.contract;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.ClassifyData;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.commod.PurchaseMode;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.util.EntityConverter;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CommodClassifyPresenterImpl implements CommodClassifyPresenter {

    /**
     * Weak reference to the view; refresh clears it and sets it to null.
     */
    private WeakReference<CommodClassifyView> viewRef;
    private LifecycleProvider<FragmentEvent> lifecycleProvider;

    public CommodClassifyPresenterImpl(CommodClassifyView view, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        viewRef = new WeakReference<>(view);
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public void refresh() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void loadClassifies() {
        // Reads the user id from the cached SnackData shop, which must already be set or this
        // throws.
        final int userId = SnackData.getInstance().getShop().getUser_id();
        final Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // Category and product queries both pass the same zi_cai purchase mode code.
        params.put("express_model", PurchaseMode.zi_cai.code);
        NestClient.getInstance().listMiniClassifies(params)
                .flatMap(new Function<List<ClassifyData>, ObservableSource<ClassifyData>>() {
                    @Override
                    public ObservableSource<ClassifyData> apply(List<ClassifyData> classifyData) throws Throwable {
                        return Observable.fromIterable(classifyData);
                    }
                }).concatMap(new Function<ClassifyData, ObservableSource<Commod_classify>>() {
                    @Override
                    public ObservableSource<Commod_classify> apply(ClassifyData classifyData) throws Throwable {
                        return Observable.just(EntityConverter.toClassifyEntity(classifyData));
                    }
                }).toList().flatMapObservable(new Function<List<Commod_classify>, ObservableSource<List<Commod_classify>>>() {
            @Override
            public ObservableSource<List<Commod_classify>> apply(final List<Commod_classify> classifyList) throws Throwable {
                return Observable.create(new ObservableOnSubscribe<List<Commod_classify>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<Commod_classify>> emitter) throws Throwable {
                        emitter.onNext(classifyList);
                        emitter.onComplete();
                    }
                });
            }
        }).compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<Commod_classify>>() {
            @Override
            public void onSuccess(List<Commod_classify> commodClassifies) {
                if (viewRef.get() != null) {
                    viewRef.get().showClassifies(commodClassifies);
                }
                // 默认加载第一个分类的商品
                if (!commodClassifies.isEmpty()) {
                    // Runs on the main thread after the view has the categories; page 0 makes the
                    // product result arrive with refresh set to true.
                    loadCommodities(commodClassifies.get(0), 50, 0);
                }
            }
        });

    }

    /**
     * Requests one page of products for the category's top parent id, sorted ascending by updateby
     * and limited to synced items. The page value is sent unchanged as offset.
     */
    @Override
    public void loadCommodities(Commod_classify commodClassify, int limit, final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        params.put("limit", limit);
        params.put("offset", page);
        params.put("sort_by", "updateby");
        params.put("sort_type", "asc");
        params.put("is_sync", Boolean.TRUE);
        params.put("class_id", commodClassify.getTop_father_classify_id());
        params.put("express_model", PurchaseMode.zi_cai.code);
        NestClient.getInstance().listCommods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<DataList<CommodData>>() {
                    @Override
                    public void onSuccess(DataList<CommodData> commodDataDataList) {
                        ArrayList<CommodData> rows = commodDataDataList.getRows();
                        if (viewRef.get() != null) {
                            viewRef.get().showCommodities(page == 0, rows);
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        if (viewRef.get() != null) {
                            viewRef.get().showCommodityError(page == 0, msg);
                        }
                    }
                });
    }



}
