package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.base.ActionCallback;

/**
 * Declares sending edited member fields for one member, identified by memberId.
 */
public interface MemberUpdatePresenter extends ActionCallback {
    void updateMember(String memberId, String cardNumber, String rfid, String phoneNumber, String name, String idCard, int sex, String birthday, String address);
}
