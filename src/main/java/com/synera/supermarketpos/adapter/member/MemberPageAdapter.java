/*
 * Feeds a caller-built fragment list to a ViewPager2 as pages. It uses the host fragment's child
 * fragment manager and lifecycle, so the pages are managed within that host.
 */
package com.synera.supermarketpos.adapter.member;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MemberPageAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public MemberPageAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list means no pages.
        return fragments == null ? 0 : fragments.size();
    }
}
