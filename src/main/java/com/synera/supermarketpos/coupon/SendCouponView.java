/*
 * Callbacks for the outcome of a coupon send: success, or an error message.
 */
package com.synera.supermarketpos.coupon;

import com.synera.supermarketpos.base.BaseView;

public interface SendCouponView extends BaseView {
    void onSendSuccess();

    void onSendError(String errorMsg);
}
