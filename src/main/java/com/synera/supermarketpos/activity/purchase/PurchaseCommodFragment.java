/*
 * Lets the user pick goods for a purchase, with a category list beside a paged product list, both
 * backed by CommodClassifyPresenter. initData asks for categories, and showClassifies marks the
 * first one as selected. Picking a category, pulling to refresh or reaching the end of the list
 * asks the presenter for 50 products at an offset. The answer comes back through showCommodities
 * or showCommodityError. Choosing a product unit opens PurchaseCommodDialog, and onItemUpdated
 * writes the result into selectedItems and itemsByPackId, the collections shared with the caller
 * of newInstance.
 */
package com.synera.supermarketpos.activity.purchase;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.purchase.SelfPurchaseCategoryAdapter;
import com.synera.supermarketpos.adapter.purchase.SelfPurchaseCommodAdapter;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.commod.contract.CommodClassifyPresenter;
import com.synera.supermarketpos.commod.contract.CommodClassifyPresenterImpl;
import com.synera.supermarketpos.commod.contract.CommodClassifyView;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.dialog.PurchaseCommodDialog;
import com.synera.supermarketpos.event.SelfPurchaseEvent;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseCommodFragment extends BaseFragment implements CommodClassifyView,
        SelfPurchaseCommodAdapter.CommodSelectListener, PurchaseCommodDialog.ItemUpdateListener {

    @BindView(R.id.category_recycler_view)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.commod_recycler_view)
    RecyclerView commodRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * These lists are handed to the adapters in initData, then changed in place and followed by a
     * notify call, so they must stay the same instances the adapters hold.
     */
    private List<Commod_classify> categories;
    private List<CommodData> commods;

    private SelfPurchaseCategoryAdapter categoryAdapter;
    private SelfPurchaseCommodAdapter commodAdapter;

    private CommodClassifyPresenter presenter;
    private Commod_classify selectedCategory;

    /**
     * Purchase lines chosen so far, in the order they were added. The list is held by reference,
     * so edits here are seen by whoever passed it in.
     */
    private LinkedList<WarehuseItem> selectedItems;
    /**
     * The same lines keyed by pack id. The map is also passed to SelfPurchaseCommodAdapter, so
     * changes show up in the product list after the next notify.
     */
    private LongSparseArray<WarehuseItem> itemsByPackId;

    /**
     * Both collections are kept by reference, not copied. If either is null, initView puts an
     * empty one in its place.
     */
    public static PurchaseCommodFragment newInstance(LinkedList<WarehuseItem> selectedItems, LongSparseArray<WarehuseItem> itemsByPackId) {
        PurchaseCommodFragment fragment = new PurchaseCommodFragment();
        fragment.setItems(selectedItems, itemsByPackId);
        return fragment;
    }

    private void setItems(LinkedList<WarehuseItem> selectedItems, LongSparseArray<WarehuseItem> itemsByPackId) {
        this.selectedItems = selectedItems;
        this.itemsByPackId = itemsByPackId;
    }

    /**
     * Closes whichever gesture started the request with a failure state. The loaded rows are left
     * as they were.
     */
    @Override
    public void showCommodityError(boolean isRefresh, String message) {
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showCommodities(boolean isRefresh, List<CommodData> commodData) {
        // A refresh replaces every row. A load-more appends and notifies only the inserted range;
        // for example, with 50 rows loaded, a page of 20 goes in at positions 50 to 69.
        if (isRefresh) {
            commods.clear();
            commods.addAll(commodData);
            commodAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(true);
        } else {
            int index = commods.size();
            commods.addAll(commodData);
            commodAdapter.notifyItemRangeInserted(index, commodData.size());
            // a page shorter than the limit means there is nothing more to load
            refreshLayout.finishLoadMore(0, true, commodData.size() < 50);
        }

        // Load-more stays on only after a full page. A refresh that returns 50 rows turns it on; a
        // page of 49 turns it off until a later full page turns it back on.
        refreshLayout.setEnableLoadMore(commodData.size() >= 50);
    }

    @Override
    public void showClassifies(List<Commod_classify> classifies) {
        categories.clear();
        categories.addAll(classifies);
        categoryAdapter.notifyDataSetChanged();
        // An empty result leaves selectedCategory as it was, and the refresh and load-more
        // listeners then pass that value to the presenter.
        if (!classifies.isEmpty()) {
            selectedCategory = classifies.get(0);
            categoryAdapter.setSelectedPosition(0);
        }
    }

    @Override
    public void onItemUpdated(int position, WarehuseItem item) {
        if (position != -1) {
            selectedItems.set(position, item);
        } else {
            selectedItems.add(item);
        }
        itemsByPackId.put(item.getPack_id(), item);
        commodAdapter.notifyDataSetChanged();
    }

    @Override
    public void releaseViews() {
        // Matches the register in initView, so no event arrives after the views are released.
        EventBus.getDefault().unregister(this);
        if (categories != null) {
            categories.clear();
            categories = null;
        }
        if (commods != null) {
            commods.clear();
            commods = null;
        }
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        categoryAdapter = null;
        commodAdapter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelfPurchaseEvent event) {
        if (commodAdapter != null){
            commodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onUnitSelected(CommodData commodData, CommodUnit unit) {
        // Looks for an existing line with the same product id and pack id, so two units of one
        // product are kept as separate lines. If none matches, it builds a new line with every
        // count set to 1 and the unit's cost, and position stays -1. Nothing is added to the
        // collections here; onItemUpdated does that.
        int position = -1;
        WarehuseItem item;
        for (int i = 0; i < selectedItems.size(); i++) {
            item = selectedItems.get(i);
            if (item.getCommod_id() == commodData.getId() && item.getPack_id() == unit.getId()) {
                position = i;
                break;
            }
        }

        if (position == -1) {
            item = new WarehuseItem();
            item.setCommod_id(commodData.getId());
            item.setName(commodData.getName());
            item.setBar_code(unit.getInter_code());
            item.setSpec(unit.getUnit().getName());
            item.setPack_id(unit.getId());
            item.setImageUrl(commodData.getImg());
            item.setCount(1);
            item.setPick_up_count(1);
            item.setGodown_count(1);
            item.setCost(unit.getCost());
        } else {
            item = selectedItems.get(position);
        }

        // Shown through the child fragment manager, so the dialog belongs to this fragment, and
        // updates come back through onItemUpdated.
        PurchaseCommodDialog dialog = PurchaseCommodDialog.newInstance(position, item);
        dialog.setUpdateListener(this);
        dialog.show(getChildFragmentManager(), "PurchaseCommodDialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_commod;
    }

    @Override
    public void initView() {
        // Must come before any event is posted, or onEventMainThread never fires. releaseViews
        // undoes it.
        EventBus.getDefault().register(this);

        if (selectedItems == null){
            selectedItems = new LinkedList<>();
        }

        if (itemsByPackId == null){
            itemsByPackId = new LongSparseArray<>();
        }

        // Created here because initData builds the adapters around these same instances.
        categories = new ArrayList<>();
        commods = new ArrayList<>();

        presenter = new CommodClassifyPresenterImpl(this, this);
    }

    @Override
    public void initData() {
        categoryAdapter = new SelfPurchaseCategoryAdapter(getContext(), categories);
        categoryAdapter.setListener(new SelfPurchaseCategoryAdapter.CategorySelectListener() {
            @Override
            public void onSelected(Commod_classify commod_classify) {
                selectedCategory = commod_classify;
                // Each new category starts again at offset 0 with a page size of 50.
                presenter.loadCommodities(commod_classify, 50, 0);
            }
        });
        categoryRecyclerView.setHasFixedSize(true);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        categoryRecyclerView.setAdapter(categoryAdapter);

        commodAdapter = new SelfPurchaseCommodAdapter(getContext(), commods, itemsByPackId);
        commodAdapter.setListener(this);
        commodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commodRecyclerView.setAdapter(commodAdapter);

        ClassicsHeader header = new ClassicsHeader(getContext());
        header.setAccentColor(getResources().getColor(R.color.textColorGrayLight));
        header.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The layout starts a load-more on its own when the user reaches the end, as long as
        // showCommodities has left load-more turned on.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.loadCommodities(selectedCategory, 50, 0);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset is the number of rows already shown, for example 100 after two full
                // pages, so the next page begins right after them.
                presenter.loadCommodities(selectedCategory, 50, commods.size());
            }
        });

        // 加载商品分类
        presenter.loadClassifies();
    }
}
