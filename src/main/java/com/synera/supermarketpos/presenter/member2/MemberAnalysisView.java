/*
 * Callbacks for member analysis on the screen side: rank pages with a flag that is true for the
 * first page, the summary paired with its rank rows, and an error callback for each load.
 */
package com.synera.supermarketpos.presenter.member2;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.bean.analysis.MemberAnalysis;
import com.synera.supermarketpos.bean.analysis.MemberAnalysisData;

import java.util.List;

public interface MemberAnalysisView extends BaseView {
    public void showMemberAnalysisList(List<MemberAnalysisData> data,  boolean refresh);

    void showMemberAnalysis(MemberAnalysis analysis, List<MemberAnalysisData> list);

    void showLoadError(String message);

    void showListError(String message, boolean refresh);
}
