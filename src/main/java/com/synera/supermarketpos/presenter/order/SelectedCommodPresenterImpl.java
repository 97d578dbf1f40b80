/*
 * Loads the commodity lines of an order for return handling and shows only those with a positive
 * selected quantity. The request runs on the io scheduler behind a loading indicator. The list is
 * split into items, filtered, gathered again and handed to a weakly held view on the main thread,
 * and the subscription ends when the activity is destroyed.
 */
package com.synera.supermarketpos.presenter.order;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.db.greendao.Commod;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SelectedCommodPresenterImpl implements SelectedCommodPresenter {
    private LifecycleProvider<ActivityEvent> lifecycleProvider;
    private WeakReference<SelectedCommodView> viewReference;

    public SelectedCommodPresenterImpl(SelectedCommodView view, LifecycleProvider<ActivityEvent> provider) {
        this.lifecycleProvider = provider;
        viewReference = new WeakReference<>(view);
    }

    /**
     * Replaces the reference with an empty one instead of null, so later calls and pending
     * callbacks get null from get() and skip the view.
     */
    @Override
    public void refresh() {
        if (viewReference != null) {
            viewReference.clear();
            viewReference = new WeakReference<>(null);
        }
    }

    @Override
    public void loadSelectedCommods(String orderId) {
        if (viewReference.get() != null) {
            viewReference.get().showLoading("获取订单数据中...");
        }

        // Keep only the commodities that were actually selected
        NestClient.getInstance().getReturnOrderDetail(orderId)
                .flatMap(new io.reactivex.rxjava3.functions.Function<List<Commod>, ObservableSource<Commod>>() {
                    @Override
                    public ObservableSource<Commod> apply(List<Commod> commods) throws Throwable {
                        return Observable.fromIterable(commods);
                    }
                }).filter(new io.reactivex.rxjava3.functions.Predicate<Commod>() {
                    @Override
                    public boolean test(Commod commod) throws Throwable {
                        // Lines with a quantity of zero or below are dropped, so a line with 0 or
                        // -1 never reaches the view.
                        return commod.getSelectorNumber() > 0;
                    }
                }).toList()
                .flatMapObservable(new io.reactivex.rxjava3.functions.Function<List<Commod>, ObservableSource<List<Commod>>>() {
                    @Override
                    public ObservableSource<List<Commod>> apply(List<Commod> commods) throws Throwable {
                        return Observable.just(commods);
                    }
                }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<Commod>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        if (viewReference.get() != null) {
                            viewReference.get().hideLoading();
                            viewReference.get().showSelectedCommodError(msg);
                        }
                        // The view is updated before the base observer's error handling here.
                        super.showError(code, msg);
                    }

                    @Override
                    public void onSuccess(List<Commod> commods) {
                        // Copied into an ArrayList because the view method takes that type.
                        final ArrayList<Commod> selectedCommodList = new ArrayList<>(commods);
                        if (viewReference.get() != null) {
                            viewReference.get().hideLoading();
                            viewReference.get().showSelectedCommods(selectedCommodList);
                        }
                    }
                });
    }
}
