/*
 * Handles one pay-status reply for an order and schedules a new query while the customer is still
 * paying.
 */
package com.synera.supermarketpos.flatrate.charge;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.bean.WePayQuery;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

/**
 * Holds the presenter, the attempt and the order ID so that the delayed retry can repeat the exact
 * same query.
 */
class PollQuery extends BaseObserver<WePayQuery> {
    final RechargePresenterImpl presenter;
    final int attempt;
    final long orderId;

    PollQuery(RechargePresenterImpl presenter, int attempt, long orderId) {
        this.presenter = presenter;
        this.attempt = attempt;
        this.orderId = orderId;
    }

    @Override
    protected void showError(int errorCode, String errorMsg) {
        // Any query error ends polling for this order and shows the recharge as failed.
        super.showError(errorCode, errorMsg);
        if (presenter.viewRef.get() != null) {
            presenter.viewRef.get().showRechargeFailure();
        }
    }

    @Override
    public void onSuccess(WePayQuery wePayQuery) {
        // NOTPAY and any unlisted state end polling without updating the view. Only USERPAYING
        // keeps the loop going, with a 2-second gap between queries.
        switch (wePayQuery.getTrade_state()) {
            case "NOTPAY":
                break;
            case "USERPAYING":
                // Query the status again after two seconds
                Observable.timer(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(new DelayedRetry(this));
                break;
            case "SUCCESS":
                if (presenter.viewRef.get() != null) {
                    presenter.viewRef.get().showRechargeSuccess();
                }
                break;
        }
    }
}
