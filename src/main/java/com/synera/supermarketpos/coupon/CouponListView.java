/*
 * Receives coupon pages or errors; needClear is true when the page was requested at offset 0.
 */
package com.synera.supermarketpos.coupon;

import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.base.BaseView;

import java.util.List;

public interface CouponListView extends BaseView {
    void showCoupons(boolean needClear, List<CouponData> coupons);
    void showError(boolean needClear, String errorMsg);
}
