/*
 * Declares loading of the shop's classifies and of paged commodities for one classify.
 */
package com.synera.supermarketpos.presenter.goods;

import com.synera.supermarketpos.base.ActionCallback;
import com.synera.supermarketpos.db.greendao.Commod_classify;

public interface CommodityClassifyPresenter extends ActionCallback {
    void loadClassifies();
    void loadCommods(Commod_classify classify, int limit, int offset);
}
