/*
 * Handles one payment-status query result for a member recharge. A successful trade reloads the
 * member through the presenter, a trade still being paid schedules another query two seconds later
 * through PayStatusRetryCallback, and an error tells the view that the payment failed. It keeps
 * the request values so that a retry can repeat the same query.
 */
package com.synera.supermarketpos.recharge;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.bean.WePayQuery;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

class PayStatusCallback extends BaseObserver<WePayQuery> {

    final RechargePresenterImpl presenter;
    final long memberId;
    final int requestType;
    final long orderId;

    PayStatusCallback(RechargePresenterImpl presenter, long memberId, int requestType, long orderId) {
        this.presenter = presenter;
        this.memberId = memberId;
        this.requestType = requestType;
        this.orderId = orderId;
    }

    @Override
    protected void showError(int code, String message) {
        if (presenter.view.get() != null) presenter.view.get().onPayFailed();
    }

    @Override
    public void onSuccess(WePayQuery result) {
        // NOTPAY and any unlisted state end polling without telling the view.
        switch (result.getTrade_state()) {
            case "SUCCESS": //支付成功
                presenter.loadMember(memberId);
                break;
            case "NOTPAY":  //未支付
                break;
            case "USERPAYING":  //用户支付中
                Observable.timer(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new PayStatusRetryCallback(this));
                break;
        }
    }
}
