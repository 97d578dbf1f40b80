/*
 * Requests one page of coupon summaries for the current shop, filtered by the caller's type, and
 * delivers the rows to the view on the main thread. It is bound to a fragment lifecycle: the
 * subscription ends at DESTROY_VIEW, so a result arriving after the fragment's view is gone is not
 * delivered. The view is held weakly, and refresh() clears it.
 */
package com.synera.supermarketpos.coupon;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.coupon.CouponSummary;
import com.synera.supermarketpos.bean.nest.DataList;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CouponSummaryPresenterImpl implements CouponSummaryPresenter {

    private WeakReference<CouponSummaryView> view;
    /**
     * A fragment lifecycle, unlike the activity-bound presenters in this package.
     */
    private LifecycleProvider<FragmentEvent> lifecycle;

    public CouponSummaryPresenterImpl(CouponSummaryView view, LifecycleProvider<FragmentEvent> lifecycle) {
        this.lifecycle = lifecycle;
        this.view = new WeakReference<>(view);
    }

    /**
     * Clears and drops the view. loadCouponSummaries reads the field, so it must run before this
     * call.
     */
    @Override
    public void refresh() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    @Override
    public void loadCouponSummaries(int type, final int limit, final int offset) {
        Map<String, Object> params = new HashMap<>();
        // The shop id is sent as the boxed value from the shop, which must already be loaded in
        // SnackData.
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        // The caller's type is sent as the status filter.
        params.put("status", type);
        params.put("limit", limit);
        params.put("offset", offset);

        NestClient.getInstance().listCouponSummaries(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<DataList<CouponSummary>>() {

                    @Override
                    public void onSuccess(DataList<CouponSummary> couponSummaryDataList) {
                        ArrayList<CouponSummary> datas = couponSummaryDataList.getRows();

                        if (view.get() != null) {
                            // refresh is true only for offset 0. For example, offset 0 gives true
                            // and offset 20 gives false.
                            view.get().showCouponSummaries(offset == 0, datas);
                        }
                    }

                    @Override
                    protected void showError(int code, String message) {
                        // The base observer handles the error before the view is updated.
                        super.showError(code, message);

                        if (view.get() != null) {
                            view.get().showError(offset == 0, message);
                        }
                    }
                });
    }
}
