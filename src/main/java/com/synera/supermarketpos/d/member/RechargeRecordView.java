package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Recharge_record;

import java.util.List;

/**
 * Shows a member's recharge records; the failure callback carries only whether the failed load was
 * a first page.
 */
public interface RechargeRecordView extends BaseView {
    void showRechargeRecords(boolean firstPage, List<Recharge_record> recharge_records);
    void showRechargeRecordsFailed(boolean firstPage);
}
