/*
 * Lists warehouse orders of the "local" type page by page and opens related screens. A
 * WarehouseOrderPresenter loads pages of 50 and reports back through showWarehouseOrders or
 * showWarehouseOrdersError. Each report carries a flag telling whether the page replaces the list
 * or extends it. Pulling down or resuming the screen asks for the first page, and pulling up asks
 * from the current list size onward, so the list size doubles as the paging offset. Tapping an
 * order opens its detail screen, the add action opens a new self purchase, and the search button
 * opens order search.
 */
package com.synera.supermarketpos.activity.purchase;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.purchase.WarhuseListAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.nest.WarehuseOrder;
import com.synera.supermarketpos.presenter.warehouseorder.WarehouseOrderPresenter;
import com.synera.supermarketpos.presenter.warehouseorder.WarehouseOrderView;
import com.synera.supermarketpos.presenter.warehouseorder.WarehouseOrderPresenterImpl;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/purchase/self/history")
public class SelfPurchaseListActivity extends BaseActivity
    implements WarhuseListAdapter.OnOrderClickListener, WarehouseOrderView {

  @BindView(R.id.navigation_bar)
  NavigationBar navigationBar;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refreshLayout;

  private WarhuseListAdapter orderAdapter;

  private WarehouseOrderPresenter presenter;

  /**
   * Backing list shared with the adapter; it is changed in place so the adapter keeps seeing the
   * same list object.
   */
  private List<WarehuseOrder> warehuseOrders;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_wh_history;
  }

  @Override
  protected boolean isStatusBarLight() {
    return false;
  }

  @Override
  protected void releaseResources() {
    if (null != warehuseOrders) {
      warehuseOrders.clear();
      warehuseOrders = null;
    }
    if (null != presenter) {
      presenter.refresh();
      presenter = null;
    }
    orderAdapter = null;
  }

  @Override
  protected void initView() {
    this.warehuseOrders = new ArrayList<>();
    this.presenter = new WarehouseOrderPresenterImpl(this, this);
  }

  @Override
  protected void initData() {
    // The only action added, so performAction does not need to check which one was tapped.
    navigationBar.addAction(new NavigationBar.TextImageAction("添加", R.drawable.btn_nav_add, 1));
    navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
      @Override
      public void onBack() {
        SelfPurchaseListActivity.this.finish();
      }

      @Override
      public void performAction(View view) {
        ARouter.getInstance().build("/purchase/self").navigation();
      }
    });

    this.orderAdapter = new WarhuseListAdapter(this, warehuseOrders);
    orderAdapter.setClickListener(this);

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(orderAdapter);

    ClassicsHeader header = new ClassicsHeader(this);
    header.setAccentColor(getResources().getColor(R.color.colorTextPrimary));
    header.setPrimaryColor(getResources().getColor(R.color.white));

    refreshLayout.setRefreshHeader(header);
    refreshLayout.setRefreshFooter(new ClassicsFooter(this));
    refreshLayout.setEnableAutoLoadMore(true);

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadWarehouseOrders(null, "local", 50, 0);
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // The offset is the number of orders already shown; with 100 loaded, the next request
        // starts at 100.
        presenter.loadWarehouseOrders(null, "local", 50, warehuseOrders.size());
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so returning from the add or detail screen reloads the first page.
    presenter.loadWarehouseOrders(null, "local", 50, 0);
  }

  @OnClick({R.id.search_button, R.id.btn_close_list})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.search_button:
        ARouter.getInstance().build("/purchase/order/search")
            .withString("type", "local")
            .navigation();
        return;
      case R.id.btn_close_list:
        finish();
        return;
    }
  }

  @Override
  public void showWarehouseOrders(boolean refresh, List<WarehuseOrder> queryList) {
    if (refresh) {
      // A refresh replaces the contents and redraws the whole list.
      warehuseOrders.clear();
      warehuseOrders.addAll(queryList);
      orderAdapter.notifyDataSetChanged();
      refreshLayout.finishRefresh(true);
    } else {
      // Appended rows are announced as a range. With 50 shown and 20 returned, rows 50 to 69 are
      // inserted, and since 20 is under 50 the footer is told no more data remains.
      int position = warehuseOrders.size();
      warehuseOrders.addAll(queryList);
      orderAdapter.notifyItemRangeInserted(position, queryList.size());
      // A full page means more data may follow
      refreshLayout.finishLoadMore(0, true, queryList.size() < 50);
    }
    // Applies after both branches. Any page shorter than 50, even a refreshed first page, turns
    // loading more off until a later full page turns it back on.
    refreshLayout.setEnableLoadMore(queryList.size() >= 50);
  }

  @Override
  public void showWarehouseOrdersError(boolean refresh, String errorMsg) {
    // On failure only the matching indicator is stopped, with a failure flag; the list keeps its
    // current rows.
    if (refresh){
      refreshLayout.finishRefresh(false);
    }else {
      refreshLayout.finishLoadMore(false);
    }
  }

  @Override
  public void onOrderClick(WarehuseOrder order) {
    // The whole order object goes to the detail screen under "warehuseOrder".
    ARouter.getInstance().build("/purchase/order/detail")
        .withObject("warehuseOrder", order).navigation();
  }
}
