/*
 * Runs the inventory-count screen: a scan tab, offered only when a camera exists, and a commodity
 * grid tab sit in a ViewPager whose custom tab views are restyled whenever the page changes. The
 * activity keeps its own list of counted items and changes it only through InventoryEvent messages
 * on the EventBus, showing the running count in qtyText. Tapping the done button or the bottom bar
 * sends that list to the confirm route. initData uses the adapter and lists that initView builds,
 * so it must run after initView; the EventBus registration made in initView is undone in
 * releaseResources.
 */
package com.synera.supermarketpos.activity.inventory;

import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.inventory.InventoryPagerAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.greendao.InventoryItem;
import com.synera.supermarketpos.event.InventoryEvent;
import com.synera.supermarketpos.view.NavigationBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/inventory/main")
public class InventoryActivity extends BaseActivity {
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.doneBtn)
    TextView doneBtn;
    @BindView(R.id.qtyText)
    TextView qtyText;
    @BindView(R.id.bottomBar)
    LinearLayout bottomBar;

    private InventoryPagerAdapter pagerAdapter;
    private List<String> tabTitles;
    private List<Integer> selectedTabIcons;
    private List<Integer> unselectedTabIcons;
    private List<Fragment> tabFragments;
    private List<InventoryItem> inventoryItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * Both ids lead to the same submission, so the whole bottom bar acts as the done button.
     */
    @OnClick({R.id.bottomBar, R.id.doneBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottomBar:
            case R.id.doneBtn:
                submitInventory();
                break;
        }
    }

    private void submitInventory() {
        // An empty list stops navigation and only shows a toast, so the confirm screen is never
        // opened with nothing to confirm.
        if (inventoryItems.isEmpty()) {
            showToast("请先添加盘点商品");
            return;
        }
        // The list that the events have been changing is handed to the confirm route under the key
        // inventory_data.
        ARouter.getInstance().build("/inventory/confirm")
                .withObject("inventory_data", inventoryItems)
                .navigation();
    }

    @Override
    protected void releaseResources() {
        // Unregistering comes first, so no event can arrive and touch the list after it has been
        // set to null.
        EventBus.getDefault().unregister(this);
        if (inventoryItems != null) {
            inventoryItems.clear();
            inventoryItems = null;
        }
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The camera count decides how many tabs exist and which index each tab has. With no
        // camera, the grid tab becomes position 0.
        int cameraNum = Camera.getNumberOfCameras();
        // The scan tab is only offered when the device has a camera
        tabTitles = new ArrayList<>(Arrays.asList(App.getAppInstance().getResources().getStringArray(R.array.inventoryTabs)));
        // Dropping the first title keeps titles index-aligned with the icon and fragment lists.
        // With no camera, each of the four lists holds only the grid entry at index 0.
        if (cameraNum == 0) {
            tabTitles.remove(0);
        }
        // The icons are added in the same order as the fragments, so one position indexes titles,
        // both icon lists and fragments alike.
        selectedTabIcons = new ArrayList<>();
        if (cameraNum > 0) {
            selectedTabIcons.add(R.mipmap.ic_tab_scan_selected);
        }
        selectedTabIcons.add(R.mipmap.ic_tab_grid_selected);
        unselectedTabIcons = new ArrayList<>();
        if (cameraNum > 0) {
            unselectedTabIcons.add(R.mipmap.ic_tab_scan_normal);
        }
        unselectedTabIcons.add(R.mipmap.ic_tab_grid_normal);
        tabFragments = new ArrayList<>();
        if (cameraNum > 0) {
            tabFragments.add(new InventoryScanFragment());
        }
        tabFragments.add(new InventoryCommodFragment());
        pagerAdapter = new InventoryPagerAdapter(getSupportFragmentManager(), tabFragments);
        // The list starts empty; onEventMainThread is the only place that fills it.
        inventoryItems = new ArrayList<>();
    }

    @Override
    protected void initData() {
        navigationBar.addAction(new NavigationBar.TextAction("盘点记录", 1));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View view) {
                // The bar has only the one text action, so any action tap opens the history route.
                ARouter.getInstance().build("/inventory/history")
                        .navigation();
            }
        });
        viewPager.setAdapter(pagerAdapter);
        // With at most two pages, a limit of 1 keeps both fragments alive at the same time.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View view = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.tab_custom_layout, container, false);
                ImageView tabIcon = (ImageView) view.findViewById(R.id.tabIcon);
                TextView tabTitle = (TextView) view.findViewById(R.id.tabTitle);
                // Tabs are first drawn as if page 0 is selected, which matches the pager's
                // starting page.
                if (position == 0) {
                    tabIcon.setImageResource(selectedTabIcons.get(position));
                } else {
                    tabIcon.setImageResource(unselectedTabIcons.get(position));
                }
                tabTitle.setText(tabTitles.get(position));
                tabTitle.setTextColor(getResources().getColor(position == 0 ? R.color.colorOrangePrimary : R.color.colorDarkText));
                return view;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab is restyled, not just the two that changed. The selected tab gets the
                // selected icon and orange text, and each other tab gets the normal icon and dark
                // text.
                for (int i = 0; i < tabTitles.size(); i++) {
                    View view = tabLayout.getTabAt(i);
                    ImageView tabIcon = (ImageView) view.findViewById(R.id.tabIcon);
                    TextView tabTitle = (TextView) view.findViewById(R.id.tabTitle);
                    if (position == i) {
                        tabIcon.setImageResource(selectedTabIcons.get(i));
                    } else {
                        tabIcon.setImageResource(unselectedTabIcons.get(i));
                    }
                    tabTitle.setTextColor(getResources().getColor(position == i ? R.color.colorOrangePrimary : R.color.colorDarkText));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tab provider has to be set before this call, because the tab views are built here
        // through that provider; getTabAt in onPageSelected relies on those views existing.
        tabLayout.setViewPager(viewPager);
    }

    // statu: 1 adds, 2 replaces, 3 removes an item, 4 clears the list
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InventoryEvent event) {
        // Change and Delete use the event's index on this list directly. That works because the
        // fragment's list receives the same events in the same order, so positions match.
        switch (event.getStatu()) {
            case InventoryEvent.Add_Inventory:
                InventoryItem item = event.getItem();
                inventoryItems.add(item);
                break;
            case InventoryEvent.Change_Inventory:
                int position = event.getInventoryIndex();
                InventoryItem editItem = event.getItem();
                inventoryItems.set(position, editItem);
                break;
            case InventoryEvent.Delete_Inventory:
                int deletePos = event.getInventoryIndex();
                inventoryItems.remove(deletePos);
                break;
            case InventoryEvent.Clear_Inventory:
                inventoryItems.clear();
                break;
        }
        // The count is refreshed after every event, including one whose status matches no case.
        qtyText.setText(String.valueOf(inventoryItems.size()));
    }

}
