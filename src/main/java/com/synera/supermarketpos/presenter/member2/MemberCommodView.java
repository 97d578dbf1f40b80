/*
 * Callbacks for member commodity analysis on the screen side: the row list, its error, and the
 * member detail together with its rows. The loading display comes from BaseView.
 */
package com.synera.supermarketpos.presenter.member2;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.bean.analysis.MemberAnalysisDeatil;
import com.synera.supermarketpos.bean.analysis.MemberCommodAnalysisData;

import java.util.List;

public interface MemberCommodView extends BaseView {
    public void showCommodList(List<MemberCommodAnalysisData> commodList);
    public void showCommodError(String message);

    void showCommodDetail(MemberAnalysisDeatil first, List<MemberCommodAnalysisData> second);

}
