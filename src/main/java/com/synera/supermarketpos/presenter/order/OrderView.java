/*
 * Callbacks for the order list on the screen side, each carrying a flag that is true when the
 * first page was requested.
 */
package com.synera.supermarketpos.presenter.order;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Order;

import java.util.List;

public interface OrderView extends BaseView {
    public void showOrdersError(boolean refresh,String message);

    public void showOrders(List<Order> orders, boolean refresh);
}
