/*
 * Shows the sales dashboard as a tabbed pager with one SaleAnalysisFragment per period. The static
 * PERIODS array and showPages are shared with MemberDashboardFragment: the array fixes both the
 * number of pages and the tab labels, and showPages wires a pager adapter to the tabs.
 */
package com.synera.supermarketpos.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.dashboard.DashboardPageAdapter;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.fragment.dashboard.SaleAnalysisFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The sales dashboard: one SaleAnalysisFragment per period (today, yesterday, 7 days, 30 days).
 */
public class SaleDashboardFragment extends BaseFragment {
    /**
     * Its length sets how many pages each dashboard builds, and position i labels the tab of the
     * page with type i + 1, so adding a period here adds a page to both dashboards.
     */
    static final String[] PERIODS = {"今日", "昨日", "近7天", "近30天"};

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public void initView() {
        List<Fragment> pages = new ArrayList<>();
        // Builds the pages in the PERIODS order, because showPages labels each tab by its
        // position.
        for (int type = 1; type <= PERIODS.length; type++) {
            pages.add(SaleAnalysisFragment.newInstance(type));
        }
        showPages(this, pages);
    }

    /** Puts the period pages into the pager under their tabs. */
    static void showPages(BaseFragment host, List<Fragment> pages) {
        // host.getView() must already exist, which is why both dashboards call this from initView.
        ViewPager2 viewPager = host.getView().findViewById(R.id.dashboard_pager);
        TabLayout tabLayout = host.getView().findViewById(R.id.dashboard_tabs);
        viewPager.setAdapter(new DashboardPageAdapter(host, pages));
        // Labels each tab with PERIODS[position]; the pages list must therefore have no more
        // entries than PERIODS, or labelling a later tab would index past the array.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(PERIODS[position])).attach();
    }

    @Override
    public void initData() {

    }

    @Override
    public void releaseViews() {

    }
}
