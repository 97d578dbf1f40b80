package com.synera.supermarketpos.bean.recharge;

import com.synera.supermarketpos.bean.nest.BalanceRechargeResult;

/**
 * A recharge combo (pay money, get give_money on top). /chargeCombo/list fills both this and
 * BalanceRechargeResult, so it is that class under the name the combo screens use.
 */
public class RechargeData extends BalanceRechargeResult {
}
