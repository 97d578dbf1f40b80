/*
 * View side of the sales analysis screen, which gets the summary, trend rows and payment-type rows
 * together in one call, or an error message.
 */
package com.synera.supermarketpos.analysis;

import com.synera.supermarketpos.bean.analysis.PayTypeAnalysis;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisData;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisDeatil;
import com.synera.supermarketpos.base.BaseView;

import java.util.List;

public interface SaleAnalysisView extends BaseView {
    void showAnalysis(SaleAnalysisDeatil analysisDeatil, List<SaleAnalysisData> saleData, List<PayTypeAnalysis> payTypeData);

    void showError(String error);
}
