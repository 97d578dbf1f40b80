/*
 * Receives supplier pages and load errors; isRefresh is true when the load began at offset 0, and
 * count is the response's count.
 */
package com.synera.supermarketpos.supplier;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Supplier;

import java.util.List;

public interface SupplierListView extends BaseView {

    void showSuppliers(boolean isRefresh, int count, List<Supplier> suppliers);

    void showLoadError(boolean isRefresh, String msg);
}
