/*
 * Declares a unit search and a paged unit load, plus refresh inherited from ActionCallback.
 */
package com.synera.supermarketpos.presenter.unit;

import com.synera.supermarketpos.base.ActionCallback;

public interface UnitPresenter extends ActionCallback {
    void searchUnit(String discount, boolean isPreciseSearch);
    void loadUnits(int limit, int offset);
}
