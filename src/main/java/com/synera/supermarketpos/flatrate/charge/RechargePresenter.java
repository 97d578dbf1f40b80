/*
 * Contract for paying a day or count plan recharge with a customer's payment code.
 */
package com.synera.supermarketpos.flatrate.charge;

import com.synera.supermarketpos.base.ActionCallback;

public interface RechargePresenter extends ActionCallback {

    void payDayRecharge(String payCode, int attempt, double totalPrice, long rechargeId, long memberId);

    void payTimeRecharge(String payCode, int attempt, double totalPrice, long rechargeId, long memberId);
}
