/*
 * Declares paged loading of the shop's inventory orders.
 */
package com.synera.supermarketpos.presenter.goods;

import com.synera.supermarketpos.base.ActionCallback;

public interface InventoryPresenter extends ActionCallback {
    void loadInventory(int limit, int offset);
}
