/*
 * Receives a page of coupon summaries or an error; refresh is true when the request used offset 0.
 */
package com.synera.supermarketpos.coupon;

import com.synera.supermarketpos.bean.coupon.CouponSummary;
import com.synera.supermarketpos.base.BaseView;

import java.util.List;

public interface CouponSummaryView extends BaseView {
    void showCouponSummaries(boolean refresh, List<CouponSummary> couponSummaries);
    void showError(boolean refresh, String errorMsg);
}
