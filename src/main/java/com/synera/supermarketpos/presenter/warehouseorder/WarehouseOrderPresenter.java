/*
 * Declares a paged warehouse-order load filtered by order id and type, plus refresh from
 * ActionCallback.
 */
package com.synera.supermarketpos.presenter.warehouseorder;

import com.synera.supermarketpos.base.ActionCallback;

public interface WarehouseOrderPresenter extends ActionCallback {
    void loadWarehouseOrders(String warehouseId, String type, int limit, int offset);
}
