/*
 * Loads one page of suppliers, optionally filtered by a keyword.
 */
package com.synera.supermarketpos.supplier;

import com.synera.supermarketpos.base.ActionCallback;

public interface SupplierListPresenter extends ActionCallback {

    void loadSuppliers(String keyword, int limit, int offset);
}
