/*
 * Requests one page of coupons for the current shop's user, newest first by createby, and delivers
 * the page's rows to the view on the main thread. The request runs on an io thread and its
 * subscription ends at activity DESTROY. The view is held weakly, and refresh() clears it.
 */
package com.synera.supermarketpos.coupon;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponListPresenterImpl implements CouponListPresenter {

    /**
     * Weak reference cleared by refresh(); the callbacks read it when the result is delivered.
     */
    private WeakReference<CouponListView> view;
    private LifecycleProvider<ActivityEvent> lifecycle;

    public CouponListPresenterImpl(CouponListView view, LifecycleProvider<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
        this.view = new WeakReference<>(view);
    }

    /**
     * Clears and drops the view reference. loadCoupons reads this field, so it must run before
     * this call.
     */
    @Override
    public void refresh() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    @Override
    public void loadCoupons(int limit, final int offset) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", limit);
        params.put("offset", offset);
        // Requires a shop already loaded in SnackData, because its user id is read without a
        // check.
        params.put("user_id", SnackData.getInstance().getShop().getUser_id());
        // Sorting is sent here as one order string, column then direction.
        params.put("order", "createby desc");

        NestClient.getInstance().listCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<CouponData>>() {
                    @Override
                    public void onSuccess(DataList<CouponData> couponDataDataList) {
                        // Only the rows are used; the rest of the DataList is ignored.
                        ArrayList<CouponData> couponDataList = couponDataDataList.getRows();

                        if (view.get() != null) {
                            // offset 0 marks the first page. For example, offset 0 passes
                            // needClear true and offset 10 passes false.
                            view.get().showCoupons(offset == 0, couponDataList);
                        }
                    }

                    @Override
                    protected void showError(int code, String message) {
                        // The base observer handles the error before the view is told.
                        super.showError(code, message);

                        if (view.get() != null) {
                            view.get().showError(offset == 0, message);
                        }
                    }
                });
    }
}
