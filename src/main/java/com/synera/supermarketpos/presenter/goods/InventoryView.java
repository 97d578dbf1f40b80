package com.synera.supermarketpos.presenter.goods;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Inventory;

import java.util.List;

public interface InventoryView extends BaseView {
    /**
     * isRefresh is true when the failed request used offset 0.
     */
    void showInventoryError(boolean isRefresh, String message);
    /**
     * isRefresh is true when this page came from offset 0.
     */
    void showInventory(boolean isRefresh, List<Inventory> inventories);
}
