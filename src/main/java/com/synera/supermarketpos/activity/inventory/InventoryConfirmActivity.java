/*
 * Shows a pending stock count before it is submitted. The counted items arrive through the
 * "inventory_data" route extra, are summed into gain, loss and balance totals, and fill a
 * swipeable list. Tapping a row opens InventoryDialog, whose callback replaces that row, and
 * swiping shows a delete button behind a confirmation dialog. Each edit and delete is also posted
 * on the default EventBus as an InventoryEvent carrying the row position. The inventoryItems list
 * feeds the adapter, the totals and the JSON sent on submit.
 */
package com.synera.supermarketpos.activity.inventory;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.inventory.InventoryConfirmAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.Inventory;
import com.synera.supermarketpos.db.greendao.InventoryItem;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.dialog.InventoryDialog;
import com.synera.supermarketpos.event.InventoryEvent;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.trello.rxlifecycle4.android.ActivityEvent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/inventory/confirm")
public class InventoryConfirmActivity extends BaseActivity
        implements InventoryConfirmAdapter.OnConfirmItemClickListener, InventoryDialog.StockUpdateListener {
    @BindView(R.id.nav_bar)
    NavigationBar navigationBar;
    @BindView(R.id.profit_text)
    TextView profitText;
    @BindView(R.id.loss_text)
    TextView lossText;
    @BindView(R.id.balance_text)
    TextView balanceText;
    @BindView(R.id.swipe_menu_layout)
    SwipeRecyclerView recyclerView;
    /**
     * initData and submitInventory iterate this list without a null check, so the screen needs the
     * extra to be present and parseable.
     */
    @Autowired(name = "inventory_data")
    List<InventoryItem> inventoryItems;

    private InventoryConfirmAdapter adapter;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View v) {

            }
        });

        // Each item lands in exactly one bucket by comparing counted inventory with recorded
        // stock. For example, stock 3 counted 5 adds to gain, and stock 3 counted 2 adds to loss.
        int balance = 0;
        int gain = 0;
        int loss = 0;
        for (InventoryItem item : inventoryItems) {
            if (item.getInventory() == item.getStock()) {
                balance++;
            }
            if (item.getInventory() > item.getStock()) {
                gain++;
            }
            if (item.getInventory() < item.getStock()) {
                loss++;
            }
            // The labels are rewritten on every pass, so after the loop they show the final
            // totals. With an empty list they are never written and keep whatever the layout
            // shows.
            profitText.setText(String.valueOf(gain));
            lossText.setText(String.valueOf(loss));
            balanceText.setText(String.valueOf(balance));
        }

        // The adapter is given the same list object, so later set and remove calls on
        // inventoryItems only need notifyDataSetChanged to appear.
        adapter = new InventoryConfirmAdapter(this, inventoryItems);
        adapter.setOnConfirmItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem menuItem = new SwipeMenuItem(InventoryConfirmActivity.this);
                menuItem.setBackgroundColorResource(R.color.swipe_delete_bg);
                menuItem.setText(R.string.delete);
                menuItem.setTextColor(Color.WHITE);
                menuItem.setTextSize(DensityUtils.dpToPx(6));
                menuItem.setWidth(DensityUtils.dpToPx(80));
                menuItem.setHeight(-1);
                rightMenu.addMenuItem(menuItem);
            }
        });
        recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge bridge, int position) {
                // The swipe menu is closed before the confirmation opens, so the row does not stay
                // swiped open whichever answer is chosen.
                bridge.closeMenu();
                deleteItem(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Asks before deleting. Only the listener registered with setNegativeListener removes
     * anything; the one set with setPositiveListener just dismisses.
     */
    private void deleteItem(int position) {
        AnimatedDialog dialog = DialogUtils.createConfirmDialog(this, null,
                "确定要删除该盘点商品吗?", "取消", "确定");
        dialog.setPositiveListener(new AnimatedDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AnimatedDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AnimatedDialog dialog) {
                dialog.dismiss();

                // The event is posted before the removal, so it carries the item's index as it was
                // in the list before this item was dropped.
                InventoryEvent event = new InventoryEvent(InventoryEvent.Delete_Inventory, position);
                EventBus.getDefault().post(event);
                inventoryItems.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    /**
     * Callback from InventoryDialog. The edited item replaces the one at the same position, the
     * list is redrawn, and a Change_Inventory event carries both position and item to other
     * subscribers.
     */
    @Override
    public void onStockUpdated(int position, InventoryItem item) {
        inventoryItems.set(position, item);
        adapter.notifyDataSetChanged();

        InventoryEvent event = new InventoryEvent(InventoryEvent.Change_Inventory, position, item);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onConfirmItemClick(int position, InventoryItem item) {
        // The position travels with the item into the dialog, so onStockUpdated can put the edited
        // item back at the right index.
        InventoryDialog dialog = InventoryDialog.newInstance(position, item);
        dialog.setStockUpdateListener(this);
        dialog.show(getSupportFragmentManager(), "InventoryDialog");
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        // An empty list is never submitted; a toast explains why instead.
        if (inventoryItems.isEmpty()) {
            showToast("请先添加盘点商品");
            return;
        }
        AnimatedDialog dialog = DialogUtils.createTitleDialog(this, "确定要提交盘点吗?", "提交商品盘点结果将调整库存数", "取消");
        // Submission runs from the listener set with setNegativeListener; no other handler on this
        // dialog starts it.
        dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AnimatedDialog dialog) {
                dialog.dismiss();
                submitInventory();
            }
        });
        dialog.show();
    }

    /**
     * Validates, then submits. The first item whose inventory is -1 stops the loop, and its name
     * goes into the error toast with no request sent.
     */
    private void submitInventory() {
        int loss = 0;
        boolean validInventory = true;
        String errorItemName = null;
        for (InventoryItem item : inventoryItems) {
            // This loss counts every item whose count differs from stock in either direction.
            // Stock 3 counted 5 and stock 3 counted 1 both add 1, unlike the loss label in
            // initData.
            if (item.getStock() != item.getInventory()) {
                loss++;
            }
            if (item.getInventory() == -1) {
                errorItemName = item.getCommod_name();
                validInventory = false;
                break;
            }
        }

        if (!validInventory) {
            showToast(getString(R.string.invalid_inventory_quantity, errorItemName));
            return;
        }

        // Shop and creator ids come from the SnackData singleton and the item list is serialized
        // to JSON. The item count, the differing-item total and a fixed 1 are sent with them.
        long shopId = SnackData.getInstance().getShop().getId();
        int creater = SnackData.getInstance().getLoginAccount().getId();
        int commodCount = inventoryItems.size();
        String commodList = JsonUtils.toJson(inventoryItems);
        showLoading("提交盘点数据中...");
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // bindUntilEvent(DESTROY) drops the subscription if the activity is destroyed first, so
        // the callbacks never touch a finished screen.
        NestClient.getInstance().createInventoryOrder(shopId, creater, commodCount, commodList, loss, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Inventory>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Inventory>() {
                    @Override
                    protected void showError(int errorCode, String msg) {
                        // The spinner is hidden on failure too, after the base observer's own
                        // error handling; the screen stays open.
                        super.showError(errorCode, msg);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(Inventory resp) {
                        hideLoading();
                        // Clear_Inventory is posted only after the server call succeeds, and the
                        // screen then closes.
                        InventoryEvent event = new InventoryEvent(InventoryEvent.Clear_Inventory);
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });
    }

    @Override
    protected void releaseResources() {
        // Empties and drops the list and the adapter; any later direct use of inventoryItems would
        // throw.
        if (inventoryItems != null) {
            inventoryItems.clear();
            inventoryItems = null;
        }
        adapter = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_confirm;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }
}
