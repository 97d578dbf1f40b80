/*
 * Declares paged loading of a shop's member levels, and creating or editing one level from form
 * strings.
 */
package com.synera.supermarketpos.presenter.member;

import com.synera.supermarketpos.base.ActionCallback;

public interface LevelPresenter extends ActionCallback {
    void loadLevels(long shopId, int limit, int offset);
    void addLevel(String type, String condition, String discount, boolean isDefault);
    void updateLevel(long levelId, String type, String condition, String discount, boolean isDefault);
}
