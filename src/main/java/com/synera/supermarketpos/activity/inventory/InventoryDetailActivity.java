/*
 * Displays one finished stock count, passed in serialized as the "inventory_data" route extra. The
 * header shows order id, creation time, operator and item count, and the items fill a read-only
 * list that reuses the confirm screen's adapter. The gain, loss and balance totals are computed
 * the same way as on the confirm screen.
 */
package com.synera.supermarketpos.activity.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.inventory.InventoryConfirmAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.greendao.Inventory;
import com.synera.supermarketpos.db.greendao.InventoryItem;
import com.synera.supermarketpos.db.greendao.OrderOperator;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.view.NavigationBar;

import java.util.List;
import java.util.Locale;

@Route(path = "/inventory/detail")
public class InventoryDetailActivity extends BaseActivity {
    @Autowired(name = "inventory_data")
    Inventory inventory;

    @BindView(R.id.nav_bar)
    NavigationBar navigationBar;
    @BindView(R.id.order_number_text)
    TextView orderNumberText;
    @BindView(R.id.order_time_text)
    TextView orderTimeText;
    @BindView(R.id.operate_text)
    TextView operateText;
    @BindView(R.id.total_count_text)
    TextView totalCountText;
    @BindView(R.id.profit_text)
    TextView profitText;
    @BindView(R.id.loss_text)
    TextView lossText;
    @BindView(R.id.balance_text)
    TextView balanceText;
    @BindView(R.id.swipe_menu_layout)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
        StatusBarUtil.setColor(InventoryDetailActivity.this,
                getResources().getColor(R.color.colorPrimary), 0);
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

        // inventory is used without a null check, so this screen needs the extra to have been
        // parsed.
        OrderOperator orderOperator = inventory.getOperator();
        orderNumberText.setText(inventory.getOrder_id());
        // DateUtils reformats the stored creation timestamp into year-month-day hour:minute form.
        orderTimeText.setText(DateUtils.convertIsoFormat(inventory.getCreateby(), "yyyy-MM-dd HH:mm"));
        // A missing operator falls back to a string resource instead of leaving the field blank.
        if (orderOperator != null) {
            operateText.setText(orderOperator.getName());
        } else {
            operateText.setText(getString(R.string.orderclient_query_loading_account));
        }
        // The shown count is the stored commod_count, not the size of the item list.
        totalCountText.setText(String.format(Locale.getDefault(), "共%d种商品", inventory.getCommod_count()));

        List<InventoryItem> inventoryItems = inventory.getCommod_list();
        InventoryConfirmAdapter adapter = new InventoryConfirmAdapter(this, inventoryItems);
        // No code here adds or removes items after the adapter is set, which is what
        // setHasFixedSize relies on.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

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
            // As on the confirm screen, the labels are set inside the loop, so an empty item list
            // leaves them untouched.
            profitText.setText(String.valueOf(gain));
            lossText.setText(String.valueOf(loss));
            balanceText.setText(String.valueOf(balance));
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_detail;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
