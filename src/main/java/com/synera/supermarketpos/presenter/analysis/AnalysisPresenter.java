/*
 * Declares the presenter contract for loading sales and member analysis over a time range.
 */
package com.synera.supermarketpos.presenter.analysis;

import com.synera.supermarketpos.base.ActionCallback;

public interface AnalysisPresenter extends ActionCallback {
    void loadAnalysis(long start_time, long end_time, Long member_id);
}
