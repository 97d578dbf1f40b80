/*
 * Receives a page of receive records or an error message; refresh is true when the page started at
 * offset 0.
 */
package com.synera.supermarketpos.coupon;

import com.synera.supermarketpos.bean.coupon.CouponReceiveData;
import com.synera.supermarketpos.base.BaseView;

import java.util.List;

public interface CouponReceiveView extends BaseView {
    void showError(boolean refresh, String errorMessage);
    void showCouponReceives(boolean refresh, List<CouponReceiveData> couponReceiveData);
}
