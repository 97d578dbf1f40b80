/*
 * Shows classifies, pages of commodities and commodity errors; isRefresh is true when the page was
 * requested with offset 0.
 */
package com.synera.supermarketpos.presenter.goods;

import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Commod_classify;

import java.util.List;

public interface CommodityClassifyView extends BaseView {
    void showClassifies(List<Commod_classify> classifies);

    void showCommods(boolean isRefresh, List<CommodData> commods);

    void showCommodsError(boolean isRefresh, String message);
}
