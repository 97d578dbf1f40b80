/*
 * Presenter contract for member balance recharges, with or without a payment code, and for loading
 * recharge options.
 */
package com.synera.supermarketpos.recharge;

import com.synera.supermarketpos.base.ActionCallback;

public interface RechargePresenter extends ActionCallback {
    void rechargeBalance(long memberId, int payType, double amount, double fete, boolean isAddition);

    void rechargeWithCode(String code, long memberId, int payType, double amount, double fete, boolean isAddition);

    void loadBalanceRecords();
}
