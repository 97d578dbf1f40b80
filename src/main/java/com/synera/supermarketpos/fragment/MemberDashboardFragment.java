/*
 * Shows the member dashboard as a tabbed pager. It builds one MemberAnalysisFragment per entry in
 * SaleDashboardFragment.PERIODS and hands them to SaleDashboardFragment.showPages, so the member
 * and sales dashboards share the layout, tab labels and page count.
 */
package com.synera.supermarketpos.fragment;

import androidx.fragment.app.Fragment;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.fragment.dashboard.MemberAnalysisFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The member dashboard: one MemberAnalysisFragment per period (today, yesterday, 7 days, 30 days).
 */
public class MemberDashboardFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public void initView() {
        List<Fragment> pages = new ArrayList<>();
        // Types run from 1 up to the number of periods, so the page at position i gets type i + 1;
        // for example, position 0 (今日) gets type 1.
        for (int type = 1; type <= SaleDashboardFragment.PERIODS.length; type++) {
            pages.add(MemberAnalysisFragment.newInstance(type));
        }
        // Called from initView, so the fragment's view exists when showPages looks up the pager
        // and the tabs.
        SaleDashboardFragment.showPages(this, pages);
    }

    @Override
    public void initData() {

    }

    @Override
    public void releaseViews() {

    }
}
