package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Member;

/**
 * Receives the member object returned after an update succeeds.
 */
public interface MemberUpdateView extends BaseView {
    void showMemberUpdated(Member member);
}
