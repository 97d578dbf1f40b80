/*
 * Declares the two member-analysis loads: a consume-rank page on its own, or that page together
 * with the member summary.
 */
package com.synera.supermarketpos.presenter.member2;

import com.synera.supermarketpos.base.ActionCallback;

public interface MemberAnalysisPresenter extends ActionCallback {
    public void loadMemberAnalysisList(long memberId,long staffId,Long mem_disc_id, int limit, int offset);

    public void loadMemberAnalysis(long memberId,long staffId,Long mem_disc_id, int limit, int offset);
}
