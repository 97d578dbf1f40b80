/*
 * Receives commod pages or load errors; needClear is true when the request was made at offset 0.
 */
package com.synera.supermarketpos.commod2;

import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.base.BaseView;

import java.util.List;

public interface CommodView extends BaseView {
    void showCommods(boolean needClear, List<CommodData> commodDataList);
    void showError(boolean needClear, String errorMsg);
}
