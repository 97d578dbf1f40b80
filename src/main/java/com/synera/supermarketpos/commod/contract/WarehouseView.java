/*
 * View side of the warehouse order submission result.
 */
package com.synera.supermarketpos.commod.contract;

import com.synera.supermarketpos.base.BaseView;

public interface WarehouseView extends BaseView {
    void showSubmitSuccess();
    void showSubmitError(String error);
}
