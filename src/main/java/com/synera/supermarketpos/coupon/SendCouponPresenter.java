/*
 * Declares sending a set of coupons to a set of members, with an optional SMS notice.
 */
package com.synera.supermarketpos.coupon;

import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.base.ActionCallback;

import java.util.List;

public interface SendCouponPresenter extends ActionCallback {
    void sendCoupons(List<Long> memberIds, List<CouponData> coupons, boolean isSendSms);
}
