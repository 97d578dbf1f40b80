/*
 * Hosts the coupon list and switches between two status views through a radio group. Each switch
 * replaces the fragment in R.id.container with a new CouponListFragment whose arguments carry
 * coupon_status. The navigation bar's add action opens the coupon shop screen.
 */
package com.synera.supermarketpos.activity.marketing;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.view.NavigationBar;

@Route(path = "/marketing/coupon/list")
public class CouponListActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.issuingBtn)
    RadioButton issuingBtn;
    @BindView(R.id.deactivateBtn)
    RadioButton deactivateBtn;
    @BindView(R.id.typeGroup)
    RadioGroup typeGroup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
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
        StatusBarUtil.setColor(this, getResources().getColor(R.color.status_bar), 0);
        navigationBar.addAction(new NavigationBar.TextImageAction("添加", R.mipmap.ic_coupon_add, 0));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            // Opens the same route that CouponIssuanceActivity uses for picking coupons, here with
            // isSelectCoupon false and without asking for a result.
            @Override
            public void performAction(View action) {
                ARouter.getInstance().build("/marketing/shop/coupon")
                        .withBoolean("isSelectCoupon", false)
                        .navigation();
            }
        });
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.issuingBtn) {
                    showStatusFragment(true);
                } else if (checkedId == R.id.deactivateBtn) {
                    showStatusFragment(false);
                }
            }
        });
        // Shows the issuing status at start; this direct call does not go through the radio
        // listener.
        showStatusFragment(true);
    }

    /**
     * Maps available true to status 1 and false to status 3, e.g. tapping deactivateBtn builds a
     * bundle with coupon_status 3. replace discards the previous fragment, so switching back
     * creates a fresh one.
     */
    private void showStatusFragment(boolean available) {
        Bundle bundle = new Bundle();
        bundle.putInt("coupon_status", available ? 1 : 3);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, CouponListFragment.class, bundle)
                .commit();
    }
}
