/*
 * Read-only detail screen for one purchase order, opened through ARouter with the order passed as
 * the warehuseOrder extra. initData fills the header texts from that order: order id, creation
 * time, item count, supplier and total. It then lists the order's lines with
 * SelfPurchaseSkuAdapter. The navigation bar's back button closes the screen, and its action does
 * nothing.
 */
package com.synera.supermarketpos.activity.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.purchase.SelfPurchaseSkuAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.nest.WarehuseItem;
import com.synera.supermarketpos.bean.nest.WarehuseOrder;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.NavigationBar;

import java.util.List;

@Route(path = "/purchase/order/detail")
public class PurchaseDetailActivity extends BaseActivity {

    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.order_number_text)
    TextView orderNumberText;
    @BindView(R.id.order_time_text)
    TextView orderTimeText;
    @BindView(R.id.total_count_text)
    TextView totalCountText;
    @BindView(R.id.supplier_text)
    TextView supplierText;
    @BindView(R.id.total_amount_text)
    TextView totalAmountText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled by ARouter's autowiring from the intent extra of the same name. initData reads it
     * straight away, so it must be set before initData runs.
     */
    @Autowired(name = "warehuseOrder")
    WarehuseOrder warehuseOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View actionView) {

            }
        });

        orderNumberText.setText(warehuseOrder.getOrder_id());
        // The creation time is converted from ISO form into a year-month-day hours:minutes:seconds
        // pattern for display.
        orderTimeText.setText(DateUtils.convertIsoFormat(warehuseOrder.getCreateby(), "yyyy-MM-dd HH:mm:ss"));
        // The count is inserted into the commod_count_suffix string resource.
        totalCountText.setText(getString(R.string.commod_count_suffix, warehuseOrder.getCommod_count()));
        // The order must carry a supplier here; the supplier's name fills the label text.
        supplierText.setText(String.format("供应商: %s", warehuseOrder.getSuppier().getName()));
        totalAmountText.setText(NumberUtils.formatMoney(warehuseOrder.getTotal_price()));
        // The order's own line list is handed to the adapter as it is; this screen never changes
        // it.
        List<WarehuseItem> warehuseItems = warehuseOrder.getCommod_list();
        SelfPurchaseSkuAdapter adapter = new SelfPurchaseSkuAdapter(this, warehuseItems);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void releaseResources() {

    }
}
