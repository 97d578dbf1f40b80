/*
 * Shows a member's history as two swipeable tabbed pages, recharge records followed by consume
 * records. Both pages are created for the member id taken from the fragment arguments. initView
 * builds the page fragments and the adapter; initData attaches the adapter to the pager and links
 * the tabs to it.
 */
package com.synera.supermarketpos.member;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.MemberPageAdapter;
import com.synera.supermarketpos.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MemberDataFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.data_view_pager)
    ViewPager2 viewPager;

    private Long memberId;
    /**
     * Titles are matched to pages by index, so their order must follow the order in which initView
     * adds the fragments.
     */
    private String[] tabTitles = {"充值记录", "消费记录"};

    private List<Fragment> fragments;
    private MemberPageAdapter pageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member_data;
    }

    @Override
    public void releaseViews() {
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        pageAdapter = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            memberId = getArguments().getLong("memberId");
        }
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        fragments.add(MemberRechargeFragment.newInstance(memberId));
        // This newInstance takes a primitive long, so a null memberId throws on unboxing; the
        // fragment therefore needs arguments.
        fragments.add(MemberConsumeFragment.newInstance(memberId));

        pageAdapter = new MemberPageAdapter(this, fragments);
    }

    @Override
    public void initData() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setAdapter(pageAdapter);
        // The limit equals the number of tabs, so every page is kept created beside the current
        // one.
        viewPager.setOffscreenPageLimit(tabTitles.length);
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position)
                -> tab.setText(tabTitles[position]));
        mediator.attach();
    }
}
