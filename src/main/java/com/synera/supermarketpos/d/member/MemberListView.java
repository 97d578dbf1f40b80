package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Member;

import java.util.List;

/**
 * Shows the member list; refresh marks a first-page result and total is the server's overall
 * count.
 */
public interface MemberListView extends BaseView {
    void showMemberList(boolean refresh, int total, List<Member> members);
    void showMemberListError(boolean refresh, String msg);
}
