/*
 * Screen side of the recharge package list: one page at a time, or an error.
 */
package com.synera.supermarketpos.recharge;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.bean.recharge.RechargeData;

import java.util.List;

public interface RechargePackView extends BaseView{
    void showRechargePacks(boolean firstPage, List<RechargeData> records);

    void showPackError(String message);
}
