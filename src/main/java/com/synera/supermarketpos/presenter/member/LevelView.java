/*
 * Receives member level pages, load errors and save outcomes; isRefresh is true for pages loaded
 * at offset 0.
 */
package com.synera.supermarketpos.presenter.member;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Level;

import java.util.List;

public interface LevelView extends BaseView {
    void showLevels(boolean isRefresh, List<Level> levels);
    void showLevelsError(boolean isRefresh, String errorMsg);
    void showSaveSuccess();
    void showSaveError(String errorMsg);
}
