package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.base.ActionCallback;

/**
 * Declares loading one page of a member's recharge records.
 */
public interface RechargeRecordPresenter extends ActionCallback {
    void loadRechargeRecords(Long memberId, boolean firstPage, int limit, int offset);
}
