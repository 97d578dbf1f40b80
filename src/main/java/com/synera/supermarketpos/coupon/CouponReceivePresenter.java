/*
 * Declares paged loading of the receive records for one coupon.
 */
package com.synera.supermarketpos.coupon;

import com.synera.supermarketpos.base.ActionCallback;

public interface CouponReceivePresenter extends ActionCallback {
    void loadCouponReceives(int couponId, int limit, int offset);
}
