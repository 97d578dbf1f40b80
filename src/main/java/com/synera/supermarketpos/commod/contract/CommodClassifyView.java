/*
 * View side of the category screen; the refresh flag on products and on product errors is true
 * when the request was for page 0.
 */
package com.synera.supermarketpos.commod.contract;

import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.base.BaseView;

import java.util.List;

public interface CommodClassifyView extends BaseView {
    void showClassifies(List<Commod_classify> data);

    void showCommodities(boolean refresh, List<CommodData> data);

    void showCommodityError(boolean refresh, String error);
}
