/*
 * Receives a page of stored classifies or an error; isRefresh is true when the page was requested
 * at offset 0.
 */
package com.synera.supermarketpos.classify;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Commod_classify;

import java.util.List;

public interface ClassifyView extends BaseView {
    void showClassifies(boolean isRefresh, int level, List<Commod_classify> filter);
    void showError(boolean isRefresh, String message);
}
