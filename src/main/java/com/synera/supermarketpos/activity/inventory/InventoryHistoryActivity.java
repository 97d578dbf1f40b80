/*
 * Lists past stock counts page by page. InventoryPresenterImpl fetches pages of 50 records and
 * reports back through the InventoryView callbacks. Those callbacks either replace the list on
 * refresh or append to it on load-more. The activity owns the inventories list the adapter draws
 * from. Tapping a record routes to the detail screen with the record serialized as
 * "inventory_data".
 */
package com.synera.supermarketpos.activity.inventory;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.inventory.InventoryListAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.greendao.Inventory;
import com.synera.supermarketpos.presenter.goods.InventoryPresenter;
import com.synera.supermarketpos.presenter.goods.InventoryPresenterImpl;
import com.synera.supermarketpos.presenter.goods.InventoryView;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/inventory/history")
public class InventoryHistoryActivity extends BaseActivity
        implements InventoryView, InventoryListAdapter.OnInventoryClickListener {
    @BindView(R.id.nav_bar)
    NavigationBar navigationBar;
    @BindView(R.id.swipe_menu_layout)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private InventoryPresenter presenter;
    /**
     * initData builds the adapter on this list and load-more reads its size, so initView must have
     * created it first.
     */
    private List<Inventory> inventories;
    private InventoryListAdapter adapter;

    @Override
    protected void initView() {
        inventories = new ArrayList<Inventory>();
        presenter = new InventoryPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary),0);
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View v) {

            }
        });
        adapter = new InventoryListAdapter(this, inventories);
        adapter.setOnInventoryClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        ClassicsHeader header = new ClassicsHeader(this);
        header.setAccentColor(getResources().getColor(R.color.red));
        header.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always asks for the first page: limit 50, offset 0.
                presenter.loadInventory(50, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the number of rows already shown, so after two full pages it
                // requests offset 100.
                presenter.loadInventory(50, inventories.size());
            }
        });
        presenter.loadInventory(50, 0);
    }

    @Override
    public void showInventory(boolean isNew, List<Inventory> inventories) {
        if (isNew) {
            this.inventories.clear();
            this.inventories.addAll(inventories);

            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(true);
        } else {
            int oldSize = this.inventories.size();
            this.inventories.addAll(inventories);
            // Only the appended range is notified, starting at the old size. For example, 50
            // existing rows plus 20 new inserts rows 50 to 69.
            adapter.notifyItemRangeInserted(oldSize, inventories.size());

            // A page shorter than 50 tells the footer there is no more data.
            refreshLayout.finishLoadMore(0, true, inventories.size() < 50);
        }
        // Load-more stays enabled only after a full page. A first refresh returning 30 records
        // turns it off; a page of 50 keeps it on.
        refreshLayout.setEnableLoadMore(inventories.size() >= 50);
    }

    @Override
    public void showInventoryError(boolean isNew, String msg) {
        // Only the refresh or load-more indicator that was running is stopped and marked failed;
        // the list is left as it was.
        if (isNew) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onInventoryClick(Inventory inventory) {
        // The record goes as an object extra, which ARouter serializes. InventoryDetailActivity's
        // injector parses it back under the same key.
        ARouter.getInstance().build("/inventory/detail")
                .withObject("inventory_data", inventory)
                .navigation();
    }

    @Override
    protected void releaseResources() {
        // The presenter's refresh is called before the reference is dropped, and the list is then
        // emptied and released.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (inventories != null) {
            inventories.clear();
            inventories = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_history;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
