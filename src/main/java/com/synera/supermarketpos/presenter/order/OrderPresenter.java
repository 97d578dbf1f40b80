/*
 * Declares a paged order search filtered by an optional id and a start-end range.
 */
package com.synera.supermarketpos.presenter.order;

import com.synera.supermarketpos.base.ActionCallback;

public interface OrderPresenter extends ActionCallback {
    public void loadOrders(String id, String start, String end, int limit, int offset);
}
