/*
 * Runs the sale screen: a tabbed pager of product-picking pages, a slide-up cart panel over the
 * shared ShoppingCart singleton, and a settle button that opens "/sale/settle". Cart edits, the
 * clear button and SaleEvent status 1 all ask CheckoutPresenter to reload, passing the member id
 * or null. The presenter answers through showTotals, which caches the count, amounts and
 * orderFeteId that settle later sends. initData attaches pagerAdapter and cartAdapter built in
 * initView, so initView must run first. A RESULT_OK reply from the settle page closes this screen,
 * and releaseResources empties the cart and unregisters from EventBus.
 */
package com.synera.supermarketpos.sale;

import android.content.Intent;
import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.adapter.SalePagerAdapter;
import com.synera.supermarketpos.adapter.sale.SaleCartAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.event.SaleEvent;
import com.synera.supermarketpos.cart.CheckoutPresenter;
import com.synera.supermarketpos.cart.CheckoutPresenterImpl;
import com.synera.supermarketpos.cart.CheckoutView;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through ARouter at "/sale/home"; a caller may attach a Member under "memberData" for a
 * member sale.
 */
@Route(path = "/sale/home")
public class SaleActivity extends BaseActivity implements CheckoutView {

    @BindView(R.id.tabLayout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.totalCountText)
    TextView totalCountText;
    @BindView(R.id.totalPriceText)
    TextView totalPriceText;
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    @BindView(R.id.total_count_layout)
    LinearLayout totalCountLayout;
    @BindView(R.id.cartBg)
    View cartBg;
    @BindView(R.id.clearBtn)
    LinearLayout clearBtn;
    @BindView(R.id.cartrecyclerView)
    RecyclerView cartrecyclerView;
    @BindView(R.id.mainCartLayout)
    RelativeLayout mainCartLayout;
    @BindView(R.id.settleBtn)
    TextView settleBtn;
    @BindView(R.id.cartCountText)
    TextView cartCountText;
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    /**
     * Tab titles, both icon lists and fragments are indexed by the same tab position, so they must
     * keep equal length and order: with a camera the icon and fragment lists hold three entries,
     * without one they hold two and tabTitles drops its first entry to match.
     */
    private List<String> tabTitles;
    private List<Integer> selectedTabIcons;
    private List<Integer> normalTabIcons;
    private List<Fragment> fragments;
    private SalePagerAdapter pagerAdapter;
    private SaleCartAdapter cartAdapter;
    private CheckoutPresenter presenter;
    /**
     * Totals cached by showTotals and forwarded unchanged to the settle page; orderFeteId stays -1
     * until the presenter first reports.
     */
    private int totalCount = 0;
    private double originalAmount = 0;
    private double totalAmount = 0;
    private Long orderFeteId = -1L;
    /**
     * Null means a sale without a member: loadCommodities then gets a null member id and settle
     * gets no "memberData" extra.
     */
    @Autowired(name = "memberData")
    Member member;

    /**
     * The backdrop and the panel always change together, so a visible backdrop implies an open
     * panel that a touch on it can close.
     */
    private void showCart(boolean show) {
        cartBg.setVisibility(show ? View.VISIBLE : View.GONE);
        mainCartLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.cartLayout, R.id.clearBtn, R.id.settleBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cartLayout:
                // Acts as a toggle: opens only when the cart has items and the panel is hidden;
                // any other state, such as an open panel or an empty cart, closes it.
                showCart(!ShoppingCart.getInstance().getCommods().isEmpty() && mainCartLayout.getVisibility() == View.GONE);
                break;
            case R.id.clearBtn:
                // The panel is closed before the cart is emptied, then the list is redrawn and the
                // presenter is asked to recompute totals for the now empty cart.
                showCart(false);
                ShoppingCart.getInstance().clear();
                cartAdapter.notifyDataSetChanged();
                presenter.loadCommodities(member == null ? null : member.getId(), false);
                break;
            case R.id.settleBtn:
                // An empty cart shows a toast instead of navigating.
                if (ShoppingCart.getInstance().getCommods().isEmpty()) {
                    showToast("请先选购商品");
                } else {
                    // Both routes carry the same totals and request code; only the member branch
                    // attaches "memberData".
                    if (member == null) {
                        // Request code 153 must match the check in onActivityResult, which closes
                        // this screen when settling succeeds.
                        ARouter.getInstance().build("/sale/settle").withInt("totalCount", totalCount)
                                .withDouble("originalAmount", originalAmount).withDouble("totalAmount", totalAmount).withLong("orderFeteId", orderFeteId)
                                .withBoolean("is_fastSettle", false).navigation(this, 153);
                    } else {
                        ARouter.getInstance().build("/sale/settle").withInt("totalCount", totalCount)
                                .withDouble("originalAmount", originalAmount).withDouble("totalAmount", totalAmount).withSerializable("memberData", member).withLong("orderFeteId", orderFeteId)
                                .withBoolean("is_fastSettle", false).navigation(this, 153);
                    }
                }
                break;
        }
    }

    /**
     * Fills the totals bar from the presenter's result and keeps the values for the settle button;
     * the count label reads totalCount only after it has been reassigned.
     */
    @Override
    public void showTotals(int count, double originalAmount, double amount, Long orderFeteId) {
        this.totalCount = count;
        this.originalAmount = originalAmount;
        this.totalAmount = amount;
        this.orderFeteId = orderFeteId;
        totalCountText.setText(String.valueOf(count));
        cartCountText.setText(String.format("已选商品 (%d)", totalCount));
        // The double goes through String.valueOf before formatting, so 12.5 reaches formatCurrency
        // as "12.5".
        totalPriceText.setText(NumberUtils.formatCurrency(String.valueOf(this.totalAmount)));
        // With an empty cart the count bubble is GONE but the price is INVISIBLE, so the price
        // still keeps its layout space.
        totalCountLayout.setVisibility(ShoppingCart.getInstance().getCommods().isEmpty() ? View.GONE : View.VISIBLE);
        totalPriceText.setVisibility(ShoppingCart.getInstance().getCommods().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Left empty, so product lists the presenter reports are not displayed by this screen.
     */
    @Override
    public void showCommodities(List<Commod> commods) {

    }

    /**
     * Tears down in order: empty the cart so the next sale starts clean, stop EventBus delivery,
     * let the presenter refresh before dropping it, then remove each page fragment.
     * commitAllowingStateLoss avoids the IllegalStateException a plain commit throws once the
     * activity state is saved.
     */
    @Override
    protected void releaseResources() {
        ShoppingCart.getInstance().clear();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            fragments.clear();
            fragments = null;
        }
        pagerAdapter = null;
        cartAdapter = null;
    }

    @Override
    protected void initView() {
        // Registration pairs with the unregister in releaseResources; SaleEvent arrives only in
        // between.
        EventBus.getDefault().register(this);
        presenter = new CheckoutPresenterImpl(this, this);
        // The camera count decides whether the scan tab exists: zero cameras removes its title,
        // icons and fragment.
        int cameraCount = Camera.getNumberOfCameras();
        tabTitles = new ArrayList<>(Arrays.asList(App.getAppInstance().getResources().getStringArray(R.array.sale_tab_title)));
        if (cameraCount == 0) {
            // Drops the first title so the remaining titles line up with the two-entry icon and
            // fragment lists.
            tabTitles.remove(0);
        }
        selectedTabIcons = new ArrayList<>();
        if (cameraCount > 0) {
            selectedTabIcons.add(R.drawable.tab_item_selected_0);
        }
        selectedTabIcons.add(R.drawable.tab_item_selected_1);
        selectedTabIcons.add(R.drawable.tab_item_selected_2);
        normalTabIcons = new ArrayList<>();
        if (cameraCount > 0) {
            normalTabIcons.add(R.drawable.tab_item_disabled_0);
        }
        normalTabIcons.add(R.drawable.tab_item_disabled_1);
        normalTabIcons.add(R.drawable.tab_item_disabled_2);
        fragments = new ArrayList<>();
        if (cameraCount > 0) {
            fragments.add(new SaleScanFragment());
        }
        fragments.add(new SaleTempCommodFragment());
        fragments.add(new SaleAllCommodFragment());
        pagerAdapter = new SalePagerAdapter(getSupportFragmentManager(), fragments);
        cartAdapter = new SaleCartAdapter(this, ShoppingCart.getInstance().getCommods());
        cartAdapter.setOnCartChangeListener(new SaleCartAdapter.OnCartChangeListener() {
            @Override
            public void onCartChanged() {
                // After an in-list edit the panel stays open while items remain and closes once
                // the cart empties; totals are then recomputed.
                showCart(!ShoppingCart.getInstance().getCommods().isEmpty());
                presenter.loadCommodities(member == null ? null : member.getId(), false);
            }
        });
    }

    @Override
    protected void initData() {
        // The single toolbar action opens the product search route.
        navigationBar.addAction(new NavigationBar.TextImageAction("搜索", R.drawable.ic_search_black_24dp, 0));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {

            @Override
            public void onBack() {
                // Leaving by back discards the cart, so a later visit starts empty.
                ShoppingCart.getInstance().clear();
                SaleActivity.this.finish();
            }

            @Override
            public void performAction(View view) {
                ARouter.getInstance().build("/sale/commod/search").navigation();
            }
        });

        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive; with three tabs the middle tab
        // keeps all three loaded.
        viewPager.setOffscreenPageLimit(1);
        // The provider draws each tab from the shared lists; position 0 starts selected because
        // the pager opens on its first page.
        tabLayout.setCustomTabView(new SmartTabLayout.TabProvider() {

            @Override
            public View createTabView(ViewGroup container, final int position, PagerAdapter adapter) {
                View view = LayoutInflater.from(container.getContext()).inflate(R.layout.main_tab_item_view, container, false);
                ImageView iconImageView = (ImageView) view.findViewById(R.id.tabItemIcon);
                TextView titleTextView = (TextView) view.findViewById(R.id.tabItemTitle);
                if (position == 0) {
                    iconImageView.setImageResource(selectedTabIcons.get(position));
                } else {
                    iconImageView.setImageResource(normalTabIcons.get(position));
                }
                titleTextView.setText(tabTitles.get(position));
                titleTextView.setTextColor(getResources().getColor(position == 0 ? R.color.tab_item_text_selected : R.color.tab_item_text_disabled));
                return view;
            }
        });
        // On each selection every tab is repainted: selecting position 1 of three gives tab 1 the
        // selected icon and colour and tabs 0 and 2 the normal ones.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabTitles.size(); i++) {
                    View tab = tabLayout.getTabAt(i);
                    ImageView iconImageView = (ImageView) tab.findViewById(R.id.tabItemIcon);
                    TextView titleTextView = (TextView) tab.findViewById(R.id.tabItemTitle);
                    if (position == i) {
                        iconImageView.setImageResource(selectedTabIcons.get(i));
                    } else {
                        iconImageView.setImageResource(normalTabIcons.get(i));
                    }
                    titleTextView.setTextColor(getResources().getColor(position == i ? R.color.tab_item_text_selected : R.color.tab_item_text_disabled));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // SmartTabLayout builds its tabs when the pager is attached, so the custom tab provider
        // has to be set before this call.
        tabLayout.setViewPager(viewPager);

        cartrecyclerView.setHasFixedSize(true);
        cartrecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cartrecyclerView.setAdapter(cartAdapter);

        // Any touch on the backdrop closes the panel, and returning true consumes the touch so
        // nothing beneath it reacts.
        cartBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showCart(false);
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the settle request closes this screen; any other result
        // leaves it open.
        if (resultCode == RESULT_OK && requestCode == 153) {
            //结算页返回成功,关闭当前页
            finish();
        }
    }

    /**
     * Delivered on the main thread so views can be updated; status 1 reloads totals and any other
     * status is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SaleEvent event) {
        if (event.getStatu() == 1) {
            presenter.loadCommodities(member == null ? null : member.getId(), false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }
}
