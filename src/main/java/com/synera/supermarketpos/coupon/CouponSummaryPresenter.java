/*
 * Declares paged loading of coupon summaries filtered by a type value.
 */
package com.synera.supermarketpos.coupon;

import com.synera.supermarketpos.base.ActionCallback;

public interface CouponSummaryPresenter extends ActionCallback {
    void loadCouponSummaries(int type, int limit, int offset);
}
