/*
 * Supplies the fragments for the self-purchase pager, all sharing the same purchase item list and
 * stock map. The page count follows the titles list. Which fragment sits at each position depends
 * on whether the device reports any camera.
 */
package com.synera.supermarketpos.adapter.purchase;

import android.hardware.Camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.synera.supermarketpos.activity.purchase.PurchaseCommodFragment;
import com.synera.supermarketpos.activity.purchase.PurchaseScanFragment;
import com.synera.supermarketpos.bean.nest.WarehuseItem;

import java.util.LinkedList;
import java.util.List;

public class SelfPurchasePagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private LinkedList<WarehuseItem> items;
    private LongSparseArray<WarehuseItem> stockMap;

    public SelfPurchasePagerAdapter(FragmentManager fm, List<String> titles, LinkedList<WarehuseItem> items, LongSparseArray<WarehuseItem> stockMap) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.items = items;
        this.stockMap = stockMap;
    }

    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // The scan page is only offered when the device has a camera
        if (Camera.getNumberOfCameras() > 0){
            // With a camera, position 0 is the scan page and every later position is a product
            // list; without one, every position is a product list.
            if (position == 0){
                return PurchaseScanFragment.newInstance(items, stockMap);
            }else if (position == 1){
                return PurchaseCommodFragment.newInstance(items, stockMap);
            }
        }else {
            if (position == 0){
                return PurchaseCommodFragment.newInstance(items, stockMap);
            }
        }
        return PurchaseCommodFragment.newInstance(items, stockMap);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so
        // new fragments receive the current list and map.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // No titles are shown, although the titles list still sets the page count.
        return null;
    }
}
