/*
 * When the two-second timer fires, repeats the pay-status query using the values held by the
 * PayStatusCallback that scheduled it.
 */
package com.synera.supermarketpos.recharge;

import com.synera.supermarketpos.api2.BaseObserver;

class PayStatusRetryCallback extends BaseObserver<Long> {

    final PayStatusCallback callback;

    PayStatusRetryCallback(PayStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Long along) {
        callback.presenter.queryPayResult(
                callback.requestType, callback.orderId, callback.memberId);
    }
}
