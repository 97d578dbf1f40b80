/*
 * Shows the caller's self-purchase item list in a full-screen bottom dialog, where a right swipe
 * reveals a delete action. The list and its pack-id index are passed through newInstance and kept
 * by reference, so a deletion here also changes the caller's collections. After removing an item
 * from both, the dialog refreshes the adapter and posts SelfPurchaseEvent 1. The close button only
 * dismisses.
 */
package com.synera.supermarketpos.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.purchase.SelfPurchaseSkuAdapter;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.event.SelfPurchaseEvent;
import com.synera.supermarketpos.util.DensityUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;

public class SelfPurchaseSkuDialog extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;

    /**
     * The same LinkedList the caller passed in, and also the adapter's data. A swipe position is
     * therefore an index into this list.
     */
    private LinkedList<WarehuseItem> items;
    /**
     * Index from pack id to item. removeItem keeps it in step with items.
     */
    private LongSparseArray<WarehuseItem> itemsByPackId;
    private SelfPurchaseSkuAdapter skuAdapter;

    /**
     * Reads the pack id before removing the row, because after items.remove the position no longer
     * points at that item. Removing from both collections keeps the index consistent with the
     * list.
     */
    private void removeItem(int position) {
        long packId = items.get(position).getPack_id();
        items.remove(position);
        itemsByPackId.remove(packId);
        skuAdapter.notifyDataSetChanged();

        // Posted after both collections change, so a receiver sees the updated data.
        EventBus.getDefault().post(new SelfPurchaseEvent(1));
    }

    /**
     * The collections are stored through a setter rather than in arguments, so they are shared
     * with the caller, not serialized.
     */
    public static SelfPurchaseSkuDialog newInstance(
            LinkedList<WarehuseItem> items, LongSparseArray<WarehuseItem> itemsByPackId) {
        SelfPurchaseSkuDialog fragment = new SelfPurchaseSkuDialog();
        fragment.setData(items, itemsByPackId);
        return fragment;
    }

    private void setData(LinkedList<WarehuseItem> items, LongSparseArray<WarehuseItem> itemsByPackId) {
        this.items = items;
        this.itemsByPackId = itemsByPackId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_self_purchase_sku;
    }

    @Override
    public void releaseViews() {
        skuAdapter = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width and full height, anchored to the bottom.
        setWindowParams(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 0f, true,true);

        applyStatusBarColor(android.R.color.transparent);
    }

    @OnClick({R.id.closeBtn})
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Substitutes empty collections when none were set, so the adapter and removeItem never
        // see null.
        if (items == null) items = new LinkedList<>();
        if (itemsByPackId == null) itemsByPackId = new LongSparseArray<>();

        skuAdapter = new SelfPurchaseSkuAdapter(getContext(), items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row gets one right-side menu item: a red delete button, 80 dp wide and as tall as
        // the row.
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
                deleteItem.setBackgroundColorResource(R.color.red);
                deleteItem.setText(R.string.delete);
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setTextSize(DensityUtils.dp2px(6));
                deleteItem.setWidth(DensityUtils.dp2px(80));
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        });
        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu is closed before the row is removed and the adapter refreshed.
                menuBridge.closeMenu();
                removeItem(position);
            }
        });
        recyclerView.setAdapter(skuAdapter);
    }
}
