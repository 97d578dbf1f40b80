/*
 * Requests one page of receive records for a given coupon id and delivers the rows to the view on
 * the main thread. Unlike the other coupon loaders, it sends no shop or user id, so it does not
 * read SnackData. The call runs on an io thread, is disposed at activity DESTROY and reports to a
 * weakly held view that refresh() clears.
 */
package com.synera.supermarketpos.coupon;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.coupon.CouponReceiveData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponReceivePresenterImpl implements CouponReceivePresenter {

    /**
     * Cleared and nulled by refresh(); read again by each callback.
     */
    private WeakReference<CouponReceiveView> view;
    private LifecycleProvider<ActivityEvent> lifecycle;

    public CouponReceivePresenterImpl(CouponReceiveView view, LifecycleProvider<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
        this.view = new WeakReference<>(view);
    }

    /**
     * Clears and drops the view. loadCouponReceives reads this field, so loads must come first.
     */
    @Override
    public void refresh() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    @Override
    public void loadCouponReceives(int couponId, final int limit, final int offset) {
        Map<String, Object> params = new HashMap<>();
        // Only the coupon id filters the records; limit and offset page them.
        params.put("coupon_id", couponId);
        params.put("limit", limit);
        params.put("offset", offset);

        NestClient.getInstance().listCouponReceivers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<CouponReceiveData>>() {
                    @Override
                    public void onSuccess(DataList<CouponReceiveData> couponReceiveDataDataList) {
                        // Rows are taken from the DataList; its other fields are not used.
                        ArrayList<CouponReceiveData> couponReceiveData = couponReceiveDataDataList.getRows();

                        if (view.get() != null) {
                            // refresh is true only at offset 0. For example, with limit 20, offset
                            // 0 gives true and offset 20 gives false.
                            view.get().showCouponReceives(offset == 0, couponReceiveData);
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
