package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.bean.nest.MemberConsumeData;

import java.util.List;

/**
 * Shows a member's consumption records; firstPage tells the view whether the result starts a new
 * list or continues one.
 */
public interface MemberConsumeView extends BaseView {
    void showMemberConsumeList(boolean firstPage, List<MemberConsumeData> data);
    void showMemberConsumeError(boolean firstPage, String msg);
}
