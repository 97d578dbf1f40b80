/*
 * Lists the shop's coupons with pull-to-refresh and paging in blocks of 30. When launched in
 * select mode, it also lets the user toggle coupons and return the chosen ones to the caller.
 * Preselected coupons arrive as selectCoupons, are indexed by id into selectedMap in initView, and
 * that same map is given to the adapter to mark selected rows. The presenter reports loads through
 * showCoupons or showError. Confirming copies the map back into selectCoupons and returns it as
 * JSON under the extra key the injector reads. initView must run before initData and onResume,
 * because it creates the list, the map and the presenter that they use.
 */
package com.synera.supermarketpos.activity.marketing;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.coupon.ShopCouponAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.coupon.CouponListPresenter;
import com.synera.supermarketpos.coupon.CouponListPresenterImpl;
import com.synera.supermarketpos.coupon.CouponListView;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.decoration.ListItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/marketing/shop/coupon")
public class ShopCouponActivity extends BaseActivity implements CouponListView, ShopCouponAdapter.OnCouponClickListener {

    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.count_text)
    TextView countText;
    @BindView(R.id.bottom_toolbar)
    LinearLayout bottomLayout;

    /**
     * False means browse mode: row taps are ignored, the bottom toolbar is hidden, and the list
     * title is used.
     */
    @Autowired(name = "isSelectCoupon")
    boolean selectMode = false;

    /**
     * Holds the preselection on entry and, after confirmation, the final selection that is sent
     * back.
     */
    @Autowired(name = "select_coupon")
    List<CouponData> selectCoupons;

    private List<CouponData> coupons;
    private ShopCouponAdapter adapter;
    private CouponListPresenter presenter;
    /**
     * Keyed by coupon id, so a coupon is selected at most once. When ids repeat in the
     * preselection, the later entry replaces the earlier one.
     */
    private SparseArray<CouponData> selectedMap;

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_coupon;
    }

    @Override
    public void onCouponClick(CouponData coupon) {
        // Only select mode changes the selection. In browse mode a tap changes nothing.
        if (!selectMode) return;

        // Toggling on the id means tapping a selected coupon deselects it, and tapping any other
        // coupon adds it. The count label then shows the new size.
        if (selectedMap.get(coupon.getId()) != null) {
            selectedMap.remove(coupon.getId());
        } else {
            selectedMap.put(coupon.getId(), coupon);
        }

        countText.setText(String.format(Locale.getDefault(), "已选择: %d张", selectedMap.size()));
        // The whole list is redrawn because the adapter reads its selection state from
        // selectedMap, and this handler does not track which row position changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void releaseResources() {
        if (coupons != null) {
            coupons.clear();
            coupons = null;
        }

        if (selectedMap != null) {
            selectedMap.clear();
            selectedMap = null;
        }

        // This clears the list object that was injected from the Intent, so it must not be used
        // after release.
        if (selectCoupons != null) {
            selectCoupons.clear();
            selectCoupons = null;
        }

        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        adapter = null;
    }

    @Override
    public void showCoupons(boolean refresh, List<CouponData> coupons) {
        if (refresh) {
            this.coupons.clear();
            this.coupons.addAll(coupons);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(true);
        } else {
            int last = this.coupons.size();
            this.coupons.addAll(coupons);
            // The start position is the old size. With 30 held and 8 new, rows 30 to 37 are
            // inserted, and because 8 is below 30 the footer is marked as having no more data.
            adapter.notifyItemRangeInserted(last, coupons.size());
            refreshLayout.finishLoadMore(0, true, coupons.size() < 30);
        }

        // Only a full page of 30 may be followed by more
        refreshLayout.setEnableLoadMore( coupons.size() >= 30);
    }

    @Override
    public void showError(boolean refresh, String error) {
        if (refresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void initView() {
        coupons = new ArrayList<>();
        selectedMap = new SparseArray<>();

        // Makes sure the preselection list exists even when the injector left it null, so the loop
        // below and onViewClicked can use it without null checks.
        if (selectCoupons == null) {
            selectCoupons = new ArrayList<>();
        }
        // Preselected coupons are marked before any data loads, so they appear selected as soon as
        // their rows arrive.
        for (CouponData coupon : selectCoupons) {
            selectedMap.put(coupon.getId(), coupon);
        }

        presenter = new CouponListPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.status_bar), 0);

        // The nav bar action opens the coupon creation route. Coming back triggers onResume, which
        // reloads the first page and so shows the new coupon.
        navigationBar.addAction(new NavigationBar.TextAction("新建", 0));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View view) {
                ARouter.getInstance()
                        .build("/marketing/coupon/create")
                        .navigation();
            }
        });
        // The adapter gets selectMode and the same selectedMap instance, so toggles made in
        // onCouponClick reach it without being passed again.
        adapter = new ShopCouponAdapter(this, coupons, selectMode, selectedMap);
        adapter.setOnCouponClickListener(this);

        ListItemDecoration decoration = new ListItemDecoration(this, OrientationHelper.VERTICAL, false);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.coupon_list_divider));

        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


        ClassicsHeader header = new ClassicsHeader(this);
        header.setAccentColor(getResources().getColor(R.color.refresh_header_accent));
        header.setPrimaryColor(getResources().getColor(R.color.status_bar));

        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.loadCoupons(30, 0);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses the rows already held as the offset. For example, 60 rows request
                // offset 60.
                presenter.loadCoupons(30, coupons.size());
            }
        });

        // The title, the toolbar visibility and the initial count all follow selectMode and the
        // preselection as they stand after initView.
        navigationBar.setTitleText(selectMode ? "选择优惠券" : "优惠券列表");
        bottomLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        countText.setText(String.format(Locale.getDefault(), "已选择: %d张", selectedMap.size()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from offset 0, so returning from another screen refreshes the list.
        presenter.loadCoupons(30, 0);
    }

    @OnClick(R.id.confirm_button)
    public void onViewClicked() {
        selectCoupons.clear();
        // SparseArray's valueAt walks the entries in ascending id order, so the returned list is
        // ordered by coupon id and not by tap order.
        for (int i = 0, size = selectedMap.size(); i < size; i++) {
            CouponData value = selectedMap.valueAt(i);
            selectCoupons.add(value);
        }

        Intent data = new Intent();
        // The selection is returned as a JSON string under "select_coupon", the same key the
        // injector parses, so a caller can pass it back in as the next preselection.
        data.putExtra("select_coupon", JsonUtils.toJson(selectCoupons));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
