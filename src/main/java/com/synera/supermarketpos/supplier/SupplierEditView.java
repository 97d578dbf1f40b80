/*
 * Supplier form callbacks: separate success and error signals for create and for update.
 */
package com.synera.supermarketpos.supplier;

import com.synera.supermarketpos.base.BaseView;

public interface SupplierEditView extends BaseView {

    void onCreateSuccess();

    void showCreateError(String msg);

    void onUpdateSuccess();

    void showUpdateError(String msg);
}
