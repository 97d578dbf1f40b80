/*
 * Supplies a caller-built list of fragments to a ViewPager as pages, one page per list entry, and
 * makes every page be rebuilt whenever the adapter is notified that its data changed.
 */
package com.synera.supermarketpos.adapter.inventory;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class InventoryPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public InventoryPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, while
        // off-screen pages stay at the started state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are always recreated when the data set changes
        return POSITION_NONE;
    }
}
