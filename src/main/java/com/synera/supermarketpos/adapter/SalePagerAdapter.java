/*
 * Serves a caller-supplied list of fragments as pager pages, one page per list entry, without
 * titles. Pages can be dropped and recreated by the state pager base class as the user swipes.
 */
package com.synera.supermarketpos.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class SalePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public SalePagerAdapter(FragmentManager fm, List<Fragment> fraggments) {
        super(fm);
        this.fragments = fraggments;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is not asked for any position.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance; the index is not range-checked here.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // No titles are given for any page.
        return null;
    }

    // 数据变化时强制重建所有页面
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
