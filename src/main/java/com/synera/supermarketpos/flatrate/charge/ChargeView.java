/*
 * Callbacks through which the charge presenter hands results to the screen: a check-in or deduct
 * result, member and shop record lists, and separate error hooks for check-in and deduct failures.
 */
package com.synera.supermarketpos.flatrate.charge;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.bean.flatrate.DayResultBean;
import com.synera.supermarketpos.bean.flatrate.MemDayBean;
import com.synera.supermarketpos.bean.flatrate.MemTimeBean;
import com.synera.supermarketpos.bean.flatrate.TimeChargeBean;
import com.synera.supermarketpos.bean.flatrate.TimeResultBean;

import java.util.List;

public interface ChargeView extends BaseView {

    void showSignInResult(TimeChargeBean bean);

    void showMemberRecords(List<MemDayBean> dayBeans, List<MemTimeBean> timeBeans);

    void showDeductResult(TimeChargeBean bean);

    void showError(String error);

    void showDeductError(String error);

    void showResultRecords(List<DayResultBean> dayResultBeans, List<TimeResultBean> timeResultBeans);
}
