/*
 * Create and update calls for a supplier's code, name, contact, phone and address; update also
 * takes the Supplier being changed.
 */
package com.synera.supermarketpos.supplier;

import com.synera.supermarketpos.base.ActionCallback;
import com.synera.supermarketpos.db.greendao.Supplier;

public interface SupplierEditPresenter extends ActionCallback {

    void createSupplier(String code, String name, String contact, String phone, String address);

    void updateSupplier(Supplier supplier, String code, String name, String contact, String phone, String address);
}
