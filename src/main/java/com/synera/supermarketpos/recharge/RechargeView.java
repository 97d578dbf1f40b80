/*
 * Screen side of member recharge: recharge options or their error, the refreshed member, or
 * payment failure.
 */
package com.synera.supermarketpos.recharge;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.bean.nest.BalanceRechargeResult;
import com.synera.supermarketpos.db.greendao.Member;

import java.util.List;

public interface RechargeView extends BaseView{
    void showBalanceRecords(List<BalanceRechargeResult> records);

    void onPayFailed();

    void showMember(Member member);

    void showBalanceError(String message);
}
