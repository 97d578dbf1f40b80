/*
 * Fetches the shop's commodity classifies, converts them to local entities and shows them, then
 * loads the first page of commodities for the first classify. Further pages come from loadCommods
 * with a limit and an offset, and offset 0 is reported to the view as a refresh. All requests run
 * on the IO scheduler, deliver on the main thread and stop at the fragment's DESTROY_VIEW event.
 * The view is held weakly and is detached by refresh().
 */
package com.synera.supermarketpos.presenter.goods;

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
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.util.EntityConverter;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityClassifyPresenterImpl implements CommodityClassifyPresenter {

    /**
     * Weak, so in-flight requests do not retain the view; refresh() sets it to null.
     */
    private WeakReference<CommodityClassifyView> view;
    private LifecycleProvider<FragmentEvent> lifecycle;

    public CommodityClassifyPresenterImpl(CommodityClassifyView view, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        this.lifecycle = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }

    // Releases the view reference.
    @Override
    public void refresh() {
        if (null != view) {
            view.clear();
            view = null;
        }
    }

    /**
     * Classifies are requested by the shop's user_id, while loadCommods filters by the shop's id.
     */
    @Override
    public void loadClassifies() {
        int user_id = SnackData.getInstance().getShop().getUser_id();

        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);

        NestClient.getInstance().listMiniClassifies(map)
                .flatMap(new Function<List<ClassifyData>, ObservableSource<ClassifyData>>() {
                    @Override
                    public ObservableSource<ClassifyData> apply(List<ClassifyData> classifyData) throws Throwable {
                        return Observable.fromIterable(classifyData);
                    }
                })
                .concatMap(new Function<ClassifyData, ObservableSource<Commod_classify>>() {
                    @Override
                    public ObservableSource<Commod_classify> apply(ClassifyData classifyData) throws Throwable {
                        return Observable.just(EntityConverter.toClassifyEntity(classifyData));
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<Commod_classify>, ObservableSource<List<Commod_classify>>>() {
                    @Override
                    public ObservableSource<List<Commod_classify>> apply(List<Commod_classify> classifies) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<List<Commod_classify>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<Commod_classify>> emitter) throws Throwable {
                                emitter.onNext(classifies);
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Commod_classify>>() {
                    @Override
                    public void onSuccess(List<Commod_classify> classifies) {
                        if(view.get() != null) {
                            view.get().showClassifies(classifies);
                        }
                        // An empty classify list loads no commodities. Otherwise the first page of
                        // the first classify (limit 50, offset 0) is requested, and the view
                        // receives it as a refresh.
                        if(!classifies.isEmpty()) {
                            loadCommods(classifies.get(0), 50, 0);
                        }
                    }
                });
    }

    /**
     * Requests one page of synced commodities for the current shop, sorted ascending by updateby.
     * The class_id sent is the classify's top father classify id, not the classify's own id.
     */
    @Override
    public void loadCommods(final Commod_classify classify, final int limit, final int offset) {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_id", SnackData.getInstance().getShop().getId());
        map.put("limit", limit);
        map.put("offset", offset);
        map.put("sort_by", "updateby");
        map.put("sort_type", "asc");
        map.put("is_sync", true);
        map.put("class_id", classify.getTop_father_classify_id());

        NestClient.getInstance().listCommods(map)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<DataList<CommodData>>() {
                    @Override
                    protected void showError(int errorCode, String message) {
                        super.showError(errorCode, message);
                        if(view.get() != null) {
                            view.get().showCommodsError(offset == 0, message);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<CommodData> commods) {
                        // Only the rows are passed on; the other contents of the DataList are not
                        // used here.
                        ArrayList<CommodData> rows = commods.getRows();

                        if(view.get() != null) {
                            view.get().showCommods(offset == 0, rows);
                        }
                    }
                });
    }
}
