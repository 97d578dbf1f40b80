/*
 * Screen that supplies its layout, activity_purchase, and returns false from isStatusBarLight. Its
 * view, data and release hooks are empty, so everything it shows comes from that layout.
 */
package com.synera.supermarketpos.activity.purchase;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;

public class PurchaseActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void releaseResources() {
    }

}
