/*
 * Loads pages of the current shop's commods from the server, either unfiltered or matched by bar
 * code or name, and passes each page's rows to the view on the main thread. Both methods build the
 * same base parameters, sorted by createby descending with is_sync set. Both then run an identical
 * Rx chain: unwrap the rows, do the network work on an io thread, deliver on the main thread and
 * stop at activity DESTROY. The view is held through a weak reference that refresh() clears and
 * then nulls, so loads must be issued before refresh().
 */
package com.synera.supermarketpos.commod2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodPresenterImpl implements CommodPresenter {

    /**
     * Weakly held so an unfinished request does not keep the view from being collected.
     */
    private WeakReference<CommodView> view;
    /**
     * Provides the DESTROY event that ends the subscriptions made by both load methods.
     */
    private LifecycleProvider<ActivityEvent> lifecycle;

    public CommodPresenterImpl(CommodView view, LifecycleProvider<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
        this.view = new WeakReference<>(view);
    }

    @Override
    public void loadCommods(final int limit, final int offset) {
        //set params
        Map<String, Object> params = new HashMap<>();
        // The shop must already be set in SnackData. Its id is unboxed to a long here, which also
        // throws if the id is null.
        params.put("shop_id", SnackData.getInstance().getShop().getId().longValue());
        // limit and offset page the result; offset 0 is treated as a first page when the result is
        // delivered.
        params.put("limit", limit);
        params.put("offset", offset);
        // Newest entries by createby come first, so increasing offsets step back from the latest.
        params.put("sort_by", "createby");
        params.put("sort_type", "desc");
        params.put("is_sync", true);
        NestClient.getInstance().listCommods(params)
                .flatMap(new Function<DataList<CommodData>, ObservableSource<List<CommodData>>>() {
                    @Override
                    public ObservableSource<List<CommodData>> apply(final DataList<CommodData> dataListModel) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<List<CommodData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<CommodData>> emitter) throws Throwable {
                                // Emits the page's rows as one list and completes, so the view
                                // gets the rows of each DataList in a single call.
                                emitter.onNext(dataListModel.getRows());
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CommodData>>() {
                    @Override
                    public void onSuccess(List<CommodData> list) {
                        // needClear is true only for offset 0. For example, with limit 20, offset
                        // 0 gives true and offsets 20, 40 and so on give false.
                        if (view.get() != null) {
                            view.get().showCommods(offset == 0, list);
                        }
                    }

                    @Override
                    protected void showError(int code, String message) {
                        // The base observer handles the error first; the view then gets the
                        // message with the same needClear flag.
                        super.showError(code, message);
                        if (view.get() != null) {
                            view.get().showError(offset == 0, message);
                        }
                    }
                });
    }

    /**
     * Clears the weak reference and drops it. The load and search methods dereference this field,
     * so neither may be called afterwards.
     */
    @Override
    public void refresh() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    @Override
    public void searchCommods(boolean isBarCode, String content, final int limit, final int offset) {
        //set params
        Map<String, Object> params = new HashMap<>();
        // Same base parameters as loadCommods, including sort and is_sync, so search results page
        // in the same order.
        params.put("shop_id", SnackData.getInstance().getShop().getId().longValue());
        params.put("limit", limit);
        params.put("offset", offset);
        params.put("sort_by", "createby");
        params.put("sort_type", "desc");
        params.put("is_sync", true);
        // Exactly one filter is added: bar_code when isBarCode is true, otherwise name, both
        // carrying the same content string.
        if (isBarCode) {
            params.put("bar_code", content);
        } else {
            params.put("name", content);
        }

        NestClient.getInstance().listCommods(params)
                .flatMap(new Function<DataList<CommodData>, ObservableSource<List<CommodData>>>() {
                    @Override
                    public ObservableSource<List<CommodData>> apply(final DataList<CommodData> dataListModel) throws Throwable {
                        return Observable.create(new ObservableOnSubscribe<List<CommodData>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<CommodData>> emitter) throws Throwable {
                                // Rows are emitted as one list, as in loadCommods.
                                emitter.onNext(dataListModel.getRows());
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<CommodData>>() {
                    @Override
                    public void onSuccess(List<CommodData> list) {
                        // needClear follows offset just as in loadCommods, so paging through a
                        // search works the same way.
                        if (view.get() != null) {
                            view.get().showCommods(offset == 0, list);
                        }
                    }

                    @Override
                    protected void showError(int code, String message) {
                        super.showError(code, message);
                        if (view.get() != null) {
                            view.get().showError(offset == 0, message);
                        }
                    }
                });
    }
}
