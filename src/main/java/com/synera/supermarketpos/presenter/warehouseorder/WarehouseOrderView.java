/*
 * Receives warehouse-order pages or errors from WarehouseOrderPresenterImpl; isFirst is true only
 * for the page at offset 0.
 */
package com.synera.supermarketpos.presenter.warehouseorder;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.bean.nest.WarehuseOrder;

import java.util.List;

public interface WarehouseOrderView extends BaseView {
    void showWarehouseOrdersError(boolean isFirst, String msg);
    void showWarehouseOrders(boolean isFirst, List<WarehuseOrder> warehuseOrders);
}
