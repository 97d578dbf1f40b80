/*
 * Screen callbacks for the final outcome of a recharge.
 */
package com.synera.supermarketpos.flatrate.charge;

import com.synera.supermarketpos.base.BaseView;

public interface RechargeView extends BaseView {
    void showRechargeSuccess();

    void showRechargeFailure();
}
