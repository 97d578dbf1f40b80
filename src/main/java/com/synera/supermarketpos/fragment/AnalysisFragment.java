/*
 * Shows an analysis screen whose radio group swaps a sales dashboard and a member dashboard in and
 * out of the child container. initData installs the radio listener and then loads the sales
 * dashboard as the first child. Each switch replaces the current child rather than stacking it.
 */
package com.synera.supermarketpos.fragment;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.util.statusbar.StatusBarHelper;

public class AnalysisFragment extends BaseFragment {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_analysis;
    }

    /**
     * Replaces whatever child sits in R.id.container with a new instance of clazz built from an
     * empty Bundle. The replace is committed without addToBackStack, so Back does not return to
     * the previous dashboard.
     */
    private void showChildFragment(Class<? extends Fragment> clazz) {
        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction()
                .replace(R.id.container, clazz, new Bundle())
                .commit();
    }

    @Override
    public void initView() {
        // Passes radioGroup as the view to offset, so the tab bar sits below the translucent
        // status bar instead of under it.
        StatusBarUtil.setTranslucentForImageView(activity, 0, radioGroup);
        StatusBarHelper.applyStatusBarStyle(activity);
    }

    @Override
    public void initData() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id falls through and leaves the current child in place.
                switch (checkedId) {
                    case R.id.sale_button:
                        showChildFragment(SaleDashboardFragment.class);
                        break;
                    case R.id.member_button:
                        showChildFragment(MemberDashboardFragment.class);
                        break;
                }
            }
        });
        // Loaded directly because setting a listener does not fire it for a button that is already
        // checked.
        showChildFragment(SaleDashboardFragment.class);
    }

    @Override
    public void releaseViews() {

    }

}
