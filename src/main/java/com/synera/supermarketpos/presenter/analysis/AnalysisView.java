/*
 * Receives the paired sales and member analysis, or an error message, from the analysis presenter.
 */
package com.synera.supermarketpos.presenter.analysis;

import com.synera.supermarketpos.bean.analysis.MemberAnalysis;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisDeatil;
import com.synera.supermarketpos.base.BaseView;

public interface AnalysisView extends BaseView {
    void showAnalysis(SaleAnalysisDeatil analysisDeatil, MemberAnalysis memberAnalysis);
    void showError(String message);
}
