/*
 * Contract for loading sales analysis over a time range, optionally for one shop.
 */
package com.synera.supermarketpos.analysis;

import com.synera.supermarketpos.base.ActionCallback;

public interface SaleAnalysisPresenter extends ActionCallback {
    void loadAnalysis(long startTime, long endTime, int timeTrend, Long shopId);
}
