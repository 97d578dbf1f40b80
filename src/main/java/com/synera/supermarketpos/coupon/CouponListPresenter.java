/*
 * Declares paged loading of the current shop user's coupons.
 */
package com.synera.supermarketpos.coupon;

import com.synera.supermarketpos.base.ActionCallback;

public interface CouponListPresenter extends ActionCallback {
    void loadCoupons(int limit, int offset);
}
