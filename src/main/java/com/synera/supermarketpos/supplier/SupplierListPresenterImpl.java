/*
 * Fetches pages of suppliers from NestClient and passes them to a weakly held SupplierListView.
 * loadSuppliers turns the keyword, limit and offset into a query map with a fixed "createby desc"
 * order. Both callbacks flag whether the page started at offset 0. Requests are subscribed on the
 * io scheduler and disposed on activity DESTROY.
 */
package com.synera.supermarketpos.supplier;

import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SupplierListPresenterImpl implements SupplierListPresenter {

    private WeakReference<SupplierListView> view;
    private LifecycleProvider<ActivityEvent> lifecycleProvider;


    public SupplierListPresenterImpl(SupplierListView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }


    @Override
    public void loadSuppliers(String key, final int limit, final int offset) {
        // For example, limit 20, offset 40 and key "milk" send limit=20, offset=40,
        // order="createby desc" and key="milk".
        Map<String,Object> pagingParameter = new HashMap<>();
        pagingParameter.put("limit", limit);
        pagingParameter.put("offset", offset);
        pagingParameter.put("order", "createby desc");
        // Null and empty keywords both leave key out, so the query is unfiltered.
        if (!TextUtils.isEmpty(key)) {
            pagingParameter.put("key", key);
        }

        NestClient.getInstance()
                .listSuppliersByParams(pagingParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Supplier>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        // The base class handling runs first; then the view learns whether the
                        // failed load was a first page.
                        super.showError(code, msg);
                        if (view.get() != null) {
                            view.get().showLoadError(offset == 0, msg);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<Supplier> supplierDataList) {
                        ArrayList<Supplier> suppliers = supplierDataList.getRows();
                        // The count is narrowed to int by a cast, so a value beyond int range
                        // would wrap.
                        int count = (int) supplierDataList.getCount();
                        if (view.get() != null) {
                            // isRefresh comes from the offset captured at call time: offset 0
                            // gives true, any other offset false.
                            view.get().showSuppliers(offset == 0, count, suppliers);
                        }
                    }
                });
    }


    @Override
    public void refresh() {
        // The null check makes a repeated refresh call do nothing.
        if (view != null) {
            view.clear();
            view = null;
        }
    }
}
