/*
 * Declares loading of member commodity rows on their own, or paired with the member detail.
 */
package com.synera.supermarketpos.presenter.member2;

import com.synera.supermarketpos.base.ActionCallback;

public interface MemberCommodPresenter extends ActionCallback {
    public void loadCommodList(long commodId,int page,int pageSize);
    void loadCommodDetail(long memId, int page, int pageSize);
}
