/*
 * Callbacks for an order's selected commodities on the screen side: the list, passed as an
 * ArrayList, or a load error.
 */
package com.synera.supermarketpos.presenter.order;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Commod;

import java.util.ArrayList;

public interface SelectedCommodView extends BaseView {
    public void showSelectedCommods(ArrayList<Commod> selectedCommods);
    public void showSelectedCommodError(String message);
}
