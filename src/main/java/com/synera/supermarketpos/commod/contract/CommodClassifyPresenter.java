/*
 * Contract for loading product categories and a paged list of products in one category.
 */
package com.synera.supermarketpos.commod.contract;

import com.synera.supermarketpos.base.ActionCallback;
import com.synera.supermarketpos.db.greendao.Commod_classify;

public interface CommodClassifyPresenter extends ActionCallback {
    void loadClassifies();
    void loadCommodities(Commod_classify commodClassify, int limit, int page);
}
