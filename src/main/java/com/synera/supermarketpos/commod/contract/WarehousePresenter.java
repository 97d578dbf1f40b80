/*
 * Contract for submitting a warehouse order made of item lines from one supplier.
 */
package com.synera.supermarketpos.commod.contract;

import com.synera.supermarketpos.base.ActionCallback;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.db.greendao.Supplier;

import java.util.List;

public interface WarehousePresenter extends ActionCallback {
    void submitWarehouse(List<WarehuseItem> warhouseItemList, Supplier supplier);
}
