/*
 * Hosts the self-purchase screen: a pager with a scan tab and a product tab, a running row count,
 * and buttons that open the SKU dialog or continue to confirmation. The activity owns the ordered
 * item list and the pack-id map and hands both by reference to the pager adapter and the SKU
 * dialog; the confirm route receives the list. When the device reports no camera, the scan title
 * and icons are left out so titles and icons stay index-aligned. The count label is refreshed
 * whenever a SelfPurchaseEvent arrives on the EventBus.
 */
package com.synera.supermarketpos.activity.purchase;

import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.purchase.SelfPurchasePagerAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.dialog.SelfPurchaseSkuDialog;
import com.synera.supermarketpos.event.SelfPurchaseEvent;
import com.synera.supermarketpos.view.NavigationBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/purchase/self")
public class SelfPurchaseActivity extends BaseActivity {

    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.qty_text)
    TextView qtyText;

    private List<String> tabTitles;
    private List<Integer> selectedIcons;
    private List<Integer> unselectedIcons;
    private List<Fragment> fragments;
    private SelfPurchasePagerAdapter pagerAdapter;

    /**
     * Owned here and shared by reference with the pager adapter and the SKU dialog; cleared and
     * dropped in releaseResources.
     */
    private LinkedList<WarehuseItem> warehuseItems;
    //哈希表形式的仓库项数据
    private LongSparseArray<WarehuseItem> warehuseItemMap;

    @Override
    protected void releaseResources() {
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);

        if (warehuseItems != null) {
            warehuseItems.clear();
            warehuseItems = null;
        }

        if (warehuseItemMap != null) {
            warehuseItemMap.clear();
            warehuseItemMap = null;
        }

        pagerAdapter = null;
    }

    @Override
    protected void initView() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registration lets onEventMainThread refresh the row count; it stays registered until
        // releaseResources.
        EventBus.getDefault().register(this);

        warehuseItems = new LinkedList<>();
        warehuseItemMap = new LongSparseArray<>();

        // With 0 cameras the first purchase_tabs title and both scan icons are omitted, so with
        // two titles only the second remains, at index 0, matching the product icons at index 0.
        int numberOfCameras = Camera.getNumberOfCameras();

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and remove(0)
        // on it would throw.
        tabTitles = new ArrayList<>(Arrays.asList(App.getAppInstance().getResources().getStringArray(R.array.purchase_tabs)));
        if (numberOfCameras == 0) {
            tabTitles.remove(0);
        }

        selectedIcons = new ArrayList<>();
        if (numberOfCameras > 0) {
            selectedIcons.add(R.mipmap.ic_tab_scan_p);
        }
        selectedIcons.add(R.mipmap.ic_tab_commod_p);

        unselectedIcons = new ArrayList<>();
        if (numberOfCameras > 0) {
            unselectedIcons.add(R.mipmap.ic_tab_scan_n);
        }
        unselectedIcons.add(R.mipmap.ic_tab_commod_n);

        fragments = new ArrayList<>();
        //判断是否有相机
        if (numberOfCameras > 0) {
            //进行扫码操作
            fragments.add(new PurchaseScanFragment());
        }
        //进行商品查询操作
        fragments.add(new PurchaseCommodFragment());
    }

    @Override
    protected void initData() {
        navigationBar.addAction(new NavigationBar.TextAction("进货记录", 1));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            // Any action tap opens the history route; only one action is added above.
            @Override
            public void performAction(View view) {
                ARouter.getInstance().build("/purchase/self/history")
                        .navigation();
            }
        });

        // The adapter receives the titles and the shared list and map, so its pages work on the
        // same rows this activity counts and confirms.
        pagerAdapter = new SelfPurchasePagerAdapter(getSupportFragmentManager(),
                tabTitles, warehuseItems, warehuseItemMap);
        viewPager.setAdapter(pagerAdapter);
        // Keeps the page next to the current one instantiated.
        viewPager.setOffscreenPageLimit(1);

        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.tab_main_item, container, false);
                ImageView itemIcon = view.findViewById(R.id.item_icon);
                TextView itemText = view.findViewById(R.id.item_text);
                // Tab 0 is drawn as selected at creation; later changes are redrawn by the page
                // listener.
                if (position == 0) {
                    itemIcon.setImageResource(selectedIcons.get(position));
                } else {
                    itemIcon.setImageResource(unselectedIcons.get(position));
                }

                itemText.setText(tabTitles.get(position));
                itemText.setTextColor(getResources().getColor(position == 0 ? R.color.tab_text_select : R.color.tab_text_normal));
                return view;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every tab is redrawn on each change, so no previous index needs to be tracked.
                for (int i = 0; i < tabTitles.size(); i++) {
                    View tabView = tabLayout.getTabAt(i);

                    ImageView itemIcon = tabView.findViewById(R.id.item_icon);
                    TextView itemText = tabView.findViewById(R.id.item_text);
                    if (position == i) {
                        itemIcon.setImageResource(selectedIcons.get(i));
                    } else {
                        itemIcon.setImageResource(unselectedIcons.get(i));
                    }

                    itemText.setTextColor(getResources().getColor(position == i ? R.color.tab_text_select : R.color.tab_text_normal));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Tabs are built when the pager is attached, so the custom tab provider has to be set
        // before this call.
        tabLayout.setViewPager(viewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelfPurchaseEvent selfPurchaseEvent) {
        // Shows the number of rows in the list, not the summed quantities; main-thread delivery
        // lets the label be set directly.
        qtyText.setText(String.valueOf(warehuseItems.size()));
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                showSkuDialog();
                break;
            case R.id.btn_next:
                goToConfirm();
                break;
        }
    }

    private void goToConfirm() {
        // An empty list shows a toast and stays on this screen.
        if (warehuseItems.isEmpty()) {
            showToast("\u8bf7\u5148\u9009\u62e9\u5546\u54c1");
            return;
        }

        // The list object is sent through withObject, which ARouter serialises with its
        // SerializationService.
        ARouter.getInstance().build("/purchase/self/confirm")
                .withObject("warehuse_list", warehuseItems)
                .navigation();
    }

    private void showSkuDialog() {
        // Nothing opens when there are no rows; otherwise the dialog gets the same list and map.
        if (warehuseItems.isEmpty()) {
            return;
        }

        SelfPurchaseSkuDialog dialog = SelfPurchaseSkuDialog.newInstance(warehuseItems, warehuseItemMap);
        dialog.show(getSupportFragmentManager(), "SelfPurchaseSkuDialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_order_purchase;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }
}
