/*
 * Presenter contract for the checkout screen's item rows and totals.
 */
package com.synera.supermarketpos.cart;

import com.synera.supermarketpos.base.ActionCallback;

public interface CheckoutPresenter extends ActionCallback {

    void loadCommodities(Long memberId, boolean isPayManual);
}
