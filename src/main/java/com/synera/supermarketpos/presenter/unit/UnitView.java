/*
 * Receives unit results and errors from UnitPresenterImpl; isFirstPage is true only for the page
 * loaded at offset 0.
 */
package com.synera.supermarketpos.presenter.unit;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Unit;

import java.util.List;

public interface UnitView extends BaseView {
    void showUnitError(String msg);
    void showUnitsError(boolean isFirstPage, String msg);
    void showUnit(Unit unit);
    void showUnits(boolean isFirstPage, List<Unit> unitList);
}
