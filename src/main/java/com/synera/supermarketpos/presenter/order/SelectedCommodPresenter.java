/*
 * Declares loading an order's selected commodities by order id.
 */
package com.synera.supermarketpos.presenter.order;

import com.synera.supermarketpos.base.ActionCallback;

public interface SelectedCommodPresenter extends ActionCallback {
    public void loadSelectedCommods(String orderId);
}
