/*
 * Presents a grid of feature entries, each a clickable view that opens another screen by an
 * ARouter path. Clicks reach onViewClicked through the ButterKnife binding, which maps each view
 * id to one route. The fragment keeps no state and loads no data.
 */
package com.synera.supermarketpos.fragment;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.util.statusbar.StatusBarHelper;

public class FeatureFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_feature;
    }

    @Override
    public void initView() {
        // Null means no view is pushed below the translucent status bar, so the layout draws
        // beneath it.
        StatusBarUtil.setTranslucentForImageView(activity, 0, null);
        StatusBarHelper.applyStatusBarStyle(activity);
    }

    @Override
    public void initData() {

    }

    /**
     * Every id listed here must exist in the layout, or binding fails. Each id also needs a
     * matching case below, because an id without a case is silently ignored.
     */
    @OnClick({R.id.recharge_view,
            R.id.commodity_list_view,
            R.id.order_list_view,
            R.id.member_level_view,
            R.id.inventory_view,
            R.id.commodity_unit_view,
            R.id.category_view,
            R.id.marketing_view,
            R.id.purchase_history_view})
    public void onViewClicked(View view) {
        // Each case builds a route from a fixed path and navigates at once with no extras. The
        // paths must match routes registered with ARouter elsewhere, or navigation finds no
        // target.
        switch (view.getId()) {
            case R.id.recharge_view:
                ARouter.getInstance().build("/recharge/list").navigation();
                break;
            case R.id.commodity_list_view:
                ARouter.getInstance().build("/commod/list").navigation();
                break;
            case R.id.order_list_view:
                ARouter.getInstance().build("/order/list").navigation();
                break;
            case R.id.member_level_view:
                ARouter.getInstance().build("/member/level/list").navigation();
                break;
            case R.id.inventory_view:
                ARouter.getInstance().build("/inventory/main").navigation();
                break;
            case R.id.commodity_unit_view:
                ARouter.getInstance().build("/commod/unit").navigation();
                break;
            case R.id.category_view:
                ARouter.getInstance().build("/commod/category").navigation();
                break;
            case R.id.marketing_view:
                ARouter.getInstance().build("/marketing/home").navigation();
                break;
            case R.id.purchase_history_view:
                ARouter.getInstance().build("/purchase/self/history").navigation();
                break;
        }
    }

    @Override
    public void releaseViews() {

    }
}
