/*
 * Presenter contract for loading recharge packages one page at a time.
 */
package com.synera.supermarketpos.recharge;

import com.synera.supermarketpos.base.ActionCallback;

public interface RechargePackPresenter extends ActionCallback {
    void loadRechargePacks(int rows, int page);
}
