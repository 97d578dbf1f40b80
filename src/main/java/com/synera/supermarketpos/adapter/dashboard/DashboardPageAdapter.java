/*
 * Supplies the pages of a ViewPager2 from a fixed list of fragments handed in with the host
 * fragment. Page n is the n-th list entry, and a null list gives no pages.
 */
package com.synera.supermarketpos.adapter.dashboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class DashboardPageAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public DashboardPageAdapter(@NonNull Fragment fragment,  List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
