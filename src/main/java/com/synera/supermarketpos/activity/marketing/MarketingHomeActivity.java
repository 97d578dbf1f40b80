/*
 * Shows the marketing home screen with two entries, the coupon list and coupon issuance, and opens
 * a router path for whichever entry is tapped. Its navigation bar's back action closes the screen.
 * The layout id and the light status bar flag are returned to the base activity, which uses them
 * to set up the screen.
 */
package com.synera.supermarketpos.activity.marketing;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.view.NavigationBar;

@Route(path = "/marketing/home")
public class MarketingHomeActivity extends BaseActivity {


    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_marketing_home;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Tints the status bar with the app's status bar colour, which matches the light status
        // bar mode returned above.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.status_bar), 0);
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                // Back only closes this screen. No result is returned to the caller.
                finish();
            }

            @Override
            public void performAction(View view) {

            }
        });
    }

    /**
     * A single handler serves both entries, and the clicked view's id decides which path opens.
     */
    @OnClick({R.id.coupon_list, R.id.coupon_issuance})
    public void onViewClicked(View view) {
        // An id other than the two bound ones falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.coupon_list:
                ARouter.getInstance()
                        .build("/marketing/coupon/list")
                        .navigation();
                break;
            case R.id.coupon_issuance:
                ARouter.getInstance()
                        .build("/marketing/coupon/issuance")
                        .navigation();
                break;
        }
    }
}
