package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.base.ActionCallback;

/**
 * Declares loading one page of a member's consumption records, given a limit and an offset.
 */
public interface MemberConsumePresenter extends ActionCallback {
    void loadMemberConsume(Long memberId, boolean firstPage, int limit, int offset);
}
