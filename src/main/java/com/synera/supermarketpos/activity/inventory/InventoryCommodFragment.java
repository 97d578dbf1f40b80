/*
 * Shows a category list beside a paged commodity list and lets the user count a commodity through
 * InventoryDialog. Clicking a commodity looks for it among the counted items and opens the dialog
 * with its index, or -1 if it is new. The dialog's result is broadcast as an InventoryEvent, which
 * this fragment and the activity both apply to their own item lists. commodStockMap, keyed by
 * commodity id, carries counted quantities to InventoryCommodAdapter. Commodities load through the
 * presenter in pages of 50, and the presenter reports back through showClassifies, showCommods and
 * showCommodsError.
 */
package com.synera.supermarketpos.activity.inventory;

import android.util.LongSparseArray;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.inventory.InvantoryCategoryAdapter;
import com.synera.supermarketpos.adapter.inventory.InventoryCommodAdapter;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.presenter.goods.CommodityClassifyPresenter;
import com.synera.supermarketpos.presenter.goods.CommodityClassifyView;
import com.synera.supermarketpos.presenter.goods.CommodityClassifyPresenterImpl;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.db.greendao.InventoryItem;
import com.synera.supermarketpos.dialog.InventoryDialog;
import com.synera.supermarketpos.event.InventoryEvent;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventoryCommodFragment extends BaseFragment implements CommodityClassifyView, InventoryCommodAdapter.OnCommodClickListener, InventoryDialog.StockUpdateListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.commodRecyclerView)
    RecyclerView commodRecyclerView;

    private CommodityClassifyPresenter commodLoader;
    private InvantoryCategoryAdapter categoryAdapter;
    private InventoryCommodAdapter commodAdapter;

    private Commod_classify selectedCategory;
    private List<Commod_classify> categories;
    private List<CommodData> commods;
    private List<InventoryItem> inventoryItems;
    /**
     * The same map instance is handed to commodAdapter in initData. It is always updated or
     * cleared in place, then followed by notifyDataSetChanged, and never replaced.
     */
    private LongSparseArray<Double> commodStockMap;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inventory_commod;
    }

    /**
     * The dialog uses the child fragment manager, and this fragment is set as its listener, so its
     * result comes back through onStockUpdated.
     */
    private void showInventoryDialog(int position, InventoryItem item) {
        InventoryDialog dialog = InventoryDialog.newInstance(position, item);
        dialog.setStockUpdateListener(this);
        dialog.show(getChildFragmentManager(), "InventoryDialog");
    }

    // position -1 marks an item that is not yet in the inventory list
    @Override
    public void onStockUpdated(int position, InventoryItem item) {
        // The list itself changes in onEventMainThread, which receives this fragment's own event too.
        // Keyed by commodity id, so a recount of the same commodity overwrites the earlier value.
        commodStockMap.put(item.getCommod_id(), item.getInventory());
        commodAdapter.notifyDataSetChanged();
        // For example, editing the item at list index 2 posts Change_Inventory with 2, which
        // replaces element 2 in both lists. A new item posts Add_Inventory, which appends, and the
        // -1 is not used as an index.
        if (position != -1) {
            InventoryEvent event = new InventoryEvent(InventoryEvent.Change_Inventory, position, item);
            EventBus.getDefault().post(event);
        } else {
            InventoryEvent event = new InventoryEvent(InventoryEvent.Add_Inventory, position, item);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onCommodClick(Commod commod) {
        // This is a linear search by commodity id; the first match gives the index the dialog
        // edits, and -1 remains if none matches.
        int position = -1;
        for (int i = 0; i < inventoryItems.size(); i++) {
            InventoryItem item = inventoryItems.get(i);
            if (item.getCommod_id() == commod.getId()) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            showInventoryDialog(position, inventoryItems.get(position));
        } else {
            // The new item is in neither list until the dialog result's Add event arrives.
            showInventoryDialog(position, new InventoryItem(commod));
        }
    }


    @Override
    public void showCommodsError(boolean isRefresh, String msg) {
        // isRefresh tells which indicator to stop, the header for the first page or the footer for
        // an appended page; false marks the load as failed.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showCommods(boolean isRefresh, List<CommodData> cs) {
        if (isRefresh) {
            commods.clear();
            commods.addAll(cs);
            commodAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(true);
        } else {
            // The old size is taken before appending, so the inserted range starts at the previous
            // end. For example, 50 loaded plus 30 new inserts 50 through 79, and because 30 is
            // under 50 the footer reports no more data.
            int index = commods.size();
            commods.addAll(cs);
            commodAdapter.notifyItemRangeInserted(index, cs.size());
            refreshLayout.finishLoadMore(0, true, cs.size() < 50);
        }
        // Only a full page of 50 leaves load-more on; any shorter page, an empty one included,
        // turns it off.
        refreshLayout.setEnableLoadMore(cs.size() >= 50);
    }

    @Override
    public void showClassifies(List<Commod_classify> classifies) {
        categories.clear();
        categories.addAll(classifies);
        categoryAdapter.notifyDataSetChanged();
        // An empty result keeps the previous selection instead of failing on get(0).
        if (!classifies.isEmpty()) {
            selectedCategory = classifies.get(0);
            categoryAdapter.setSelectedPosition(0);
        }
    }

    @Override
    public void releaseViews() {
        // Unregistering first stops events from reaching the lists after they are set to null
        // below.
        EventBus.getDefault().unregister(this);
        if (inventoryItems != null) {
            inventoryItems.clear();
            inventoryItems = null;
        }
        if (categories != null) {
            categories.clear();
            categories = null;
        }
        if (commodStockMap != null) {
            commodStockMap.clear();
            commodStockMap = null;
        }
        categoryAdapter = null;
        commodAdapter = null;
    }

    // statu: 1 adds, 2 replaces, 3 removes an item, 4 clears everything and reloads the first category
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(InventoryEvent event) {
        switch (event.getStatu()) {
            case InventoryEvent.Add_Inventory:
                InventoryItem addItem = event.getItem();
                inventoryItems.add(addItem);
                commodStockMap.put(addItem.getCommod_id(), addItem.getInventory());
                commodAdapter.notifyDataSetChanged();
                break;
            case InventoryEvent.Change_Inventory:
                int position = event.getInventoryIndex();
                InventoryItem editItem = event.getItem();
                inventoryItems.set(position, editItem);
                commodStockMap.put(editItem.getCommod_id(), editItem.getInventory());
                commodAdapter.notifyDataSetChanged();
                break;
            case InventoryEvent.Delete_Inventory:
                int deletePos = event.getInventoryIndex();
                // The item is read before removal because its commodity id is the key needed to
                // drop its mark from commodStockMap.
                InventoryItem deleteItem = inventoryItems.get(deletePos);
                long key = deleteItem.getCommod_id();
                inventoryItems.remove(deletePos);
                commodStockMap.remove(key);
                commodAdapter.notifyDataSetChanged();
                break;
            case InventoryEvent.Clear_Inventory:
                inventoryItems.clear();
                commodStockMap.clear();
                commodAdapter.notifyDataSetChanged();
                // After a clear, the first category is selected again and its first page reloaded
                // from offset 0; with no categories, nothing is reloaded.
                if (!categories.isEmpty()) {
                    selectedCategory = categories.get(0);
                    categoryAdapter.setSelectedPosition(0);
                    commodLoader.loadCommods(selectedCategory, 50, 0);
                }
                break;
        }
    }

    @Override
    public void initView() {
        // This registration is paired with the unregister call in releaseViews.
        EventBus.getDefault().register(this);
        categories = new ArrayList<>();
        commods = new ArrayList<>();
        inventoryItems = new ArrayList<>();
        commodStockMap = new LongSparseArray<>();
        // initData relies on the lists and presenter created here, so initView must run first.
        commodLoader = new CommodityClassifyPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        categoryAdapter = new InvantoryCategoryAdapter(getContext(), categories, new HashMap<>());
        categoryAdapter.setOnCategorySelectListener(new InvantoryCategoryAdapter.OnCategorySelectListener() {
            @Override
            public void onCategorySelected(Commod_classify category) {
                selectedCategory = category;
                // Switching category always restarts from offset 0.
                commodLoader.loadCommods(category, 50, 0);
            }
        });
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryRecyclerView.setAdapter(categoryAdapter);
        commodAdapter = new InventoryCommodAdapter(getContext(), commods, commodStockMap);
        commodAdapter.setOnCommodClickListener(this);
        commodRecyclerView.setHasFixedSize(true);
        commodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commodRecyclerView.setAdapter(commodAdapter);

        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.colorDarkText));
        header.setPrimaryColor(getResources().getColor(R.color.colorLightText));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                commodLoader.loadCommods(selectedCategory, 50, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the number already loaded, so the next page follows on; with 100
                // loaded, the request starts at 100.
                commodLoader.loadCommods(selectedCategory, 50, commods.size());
            }
        });

        // Only categories are requested at start; commodities load later, on a category selection,
        // a refresh or a Clear event.
        commodLoader.loadClassifies();
    }
}
