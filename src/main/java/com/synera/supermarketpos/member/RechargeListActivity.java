/*
 * Lists recharge packages in a two-column grid with pull-to-refresh and paging in steps of 30. It
 * also lets the user add a package through a dialog opened from the navigation bar's action.
 * initView creates the shared list, adapter and presenter, and initData wires the navigation bar,
 * the refresh layout and the grid. onResume and the refresh listener request the first page, and
 * the load-more listener requests the next one. Results return through showRechargePacks, which
 * changes the list in place and closes the matching spinner.
 */
package com.synera.supermarketpos.member;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.RechargeListAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.recharge.RechargeData;
import com.synera.supermarketpos.dialog.RechargeDialog;
import com.synera.supermarketpos.recharge.RechargePackPresenter;
import com.synera.supermarketpos.recharge.RechargePackPresenterImpl;
import com.synera.supermarketpos.recharge.RechargePackView;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.decoration.GridSpaceItemDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值列表
 */
@Route(path = "/recharge/list")
public class RechargeListActivity extends BaseActivity implements RechargePackView {


    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * The backing list shared with the adapter. It is only ever changed in place, and each change
     * is followed by an adapter notification.
     */
    private List<RechargeData> rechargeList;
    private RechargeListAdapter adapter;
    private RechargePackPresenter presenter;


    @Override
    public void showRechargePacks(boolean isRefresh, List<RechargeData> data) {
        // Refresh results replace every row and scroll to the top.
        if (isRefresh) {
            rechargeList.clear();
            rechargeList.addAll(data);
            adapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.finishRefresh(true);
        } else {
            // Load-more appends. With 60 rows and a page of 30, items are inserted from position
            // 60 and load-more stays enabled because the page was full.
            int itemCount = rechargeList.size();
            rechargeList.addAll(data);
            adapter.notifyItemRangeInserted(itemCount, data.size());
            refreshLayout.finishLoadMore(0, true, data.size() < 30);
        }
        // A page shorter than 30, including an empty one, disables load-more until a refresh
        // returns a full page.
        refreshLayout.setEnableLoadMore(data.size() >= 30);
    }

    @Override
    public void showPackError(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_list;
    }

    @Override
    protected void initView() {
        rechargeList = new ArrayList<>();
        adapter = new RechargeListAdapter(this, rechargeList);
        presenter = new RechargePackPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        // Adds the one text action, whose tap reaches performAction and opens the recharge dialog.
        navigationBar.addAction(new NavigationBar.TextAction("创建", 0));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View view) {
                showRechargeDialog();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at offset 0.
                presenter.loadRechargePacks(30, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next offset equals the rows currently held, which includes any packages
                // appended from the dialog.
                presenter.loadRechargePacks(30, rechargeList.size());
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtils.dpToPx(8), DensityUtils.dpToPx(8));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * A package created in the dialog is appended at the end of the list and the adapter is fully
     * redrawn, without a request to the presenter.
     */
    private void showRechargeDialog() {
        RechargeDialog dialog = new RechargeDialog();
        dialog.setRechargeListener(new RechargeDialog.RechargeListener() {
            @Override
            public void onRecharged(RechargeData data) {
                rechargeList.add(data);
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show(getSupportFragmentManager(), "RechargeDialog");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the first page, which replaces the list.
        presenter.loadRechargePacks(30, 0);
    }

    @Override
    protected void releaseResources() {
        // Calls the presenter's refresh before releasing it, then empties and drops the list and
        // the adapter.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (rechargeList != null) {
            rechargeList.clear();
            rechargeList = null;
        }
        adapter = null;
    }
}
