/*
 * Sends unit requests through NestClient and hands the results to a UnitView. Each request runs on
 * the IO scheduler, delivers on the Android main thread and is disposed when the bound activity
 * reaches DESTROY. The view is held weakly and checked before every callback, so results that
 * arrive after the view is gone or after refresh are dropped.
 */
package com.synera.supermarketpos.presenter.unit;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Unit;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UnitPresenterImpl implements UnitPresenter {
    /**
     * Weak, so a pending request does not keep the screen alive; refresh swaps in an empty
     * reference rather than null, so callbacks can still call get().
     */
    private WeakReference<UnitView> view;
    private LifecycleProvider<ActivityEvent> lifecycleProvider;
    public UnitPresenterImpl(UnitView view, LifecycleProvider<ActivityEvent> lifecycleProvider){
        this.lifecycleProvider = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }
    @Override
    public void refresh() {
        // Drops the view reference; a second call only clears an already empty reference.
        if (view != null) {
            view.clear();
            view = new WeakReference<>(null);
        }
    }

    @Override
    public void searchUnit(String discount, boolean isPreciseSearch) {
        // Passes the text and the exact-match flag to createUnit, then shows the single Unit it
        // returns or sends the error message to showUnitError.
        NestClient.getInstance().createUnit(discount, isPreciseSearch)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Unit>() {
                    @Override
                    protected void showError(int code, String msg) {
                        // BaseObserver's own error handling runs before the view is told.
                        super.showError(code, msg);
                        if (view.get() != null) {
                            view.get().showUnitError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Unit unit) {
                        if (view.get() != null) {
                            view.get().showUnit(unit);
                        }
                    }
                });
    }

    @Override
    public void loadUnits(int limit, int offset) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("offset", offset);
        // Newest first by createby; limit and offset page through the list, so limit 20 with
        // offset 40 asks for the third page.
        params.put("order", "createby desc");
        NestClient.getInstance().listUnits(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Unit>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        if (view.get() != null) {
                            // offset == 0 marks the first page, so with limit 20 the calls at
                            // offset 0, 20 and 40 report true, false and false.
                            view.get().showUnitsError(offset == 0, msg);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<Unit> data) {
                        ArrayList<Unit> unitList = data.getRows();
                        if (view.get() != null) {
                            view.get().showUnits(offset == 0, unitList);
                        }
                    }
                });
    }
}
