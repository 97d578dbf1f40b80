/*
 * Shows the orders for one day in a paged, pull-to-refresh list, with controls to step one day
 * back or forward and a dialog to pick a date. The date text in tvCalendar is the shared state:
 * resume, refresh, load-more, day steps and date picks all read or write it, then ask the
 * presenter for that day with PAGE_SIZE and an offset. The presenter answers through showOrders or
 * showOrdersError, which fill the list the adapter displays and end the running refresh or
 * load-more animation. The day controls are enabled only while the shown date stays between
 * minDate and maxDate, both set in initView.
 */
package com.synera.supermarketpos.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.order.OrderListAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.presenter.order.OrderPresenter;
import com.synera.supermarketpos.presenter.order.OrderView;
import com.synera.supermarketpos.presenter.order.OrderPresenterImpl;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.dialog.DatePickerDialog;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 订单列表
 */
@Route(path = "/order/list")
public class OrderListActivity extends BaseActivity implements OrderView, OrderListAdapter.OnOrderClickListener {

    /**
     * The ImageView and LinearLayout controls are switched on and off in pairs, ivPrevious with
     * tvPrevious1 and ivLast with tvLast1.
     */
    @BindView(R.id.ivPrevious)
    ImageView ivPrevious;
    @BindView(R.id.ivLast)
    ImageView ivLast;
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.tvCalendar)
    TextView tvCalendar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvPrevious1)
    LinearLayout tvPrevious1;
    @BindView(R.id.tvCalendar1)
    LinearLayout tvCalendar1;
    @BindView(R.id.tvLast1)
    LinearLayout tvLast1;

    private OrderPresenter orderPresenter;
    /**
     * Backing list shared with orderAdapter; showOrders changes it in place so the adapter sees
     * the new rows, so it must not be swapped for another list once the adapter is built.
     */
    private List<Order> orders;
    private OrderListAdapter orderAdapter;
    /**
     * Turns yyyy-MM-dd text into Dates only so the shown day can be compared with minDate and
     * maxDate.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    //从开店日期到当前日期
    private String minDate, maxDate;

    /**
     * Rows per request; a page shorter than this means the day has no more orders to load.
     */
    private final static int PAGE_SIZE = 30;

    /**
     * 后一天
     */
    private void nextDay() {
        // Takes the day from the label rather than a field, so the label text is the single source
        // of the current date.
        String currentDate = DateUtils.addDays(tvCalendar.getText().toString().trim(), "yyyy-MM-dd", 1);
        tvCalendar.setText(currentDate);
        // Offset 0 asks for the first page of the newly shown day.
        orderPresenter.loadOrders(null, currentDate, currentDate, PAGE_SIZE, 0);

        try {
            Date max = dateFormat.parse(maxDate);
            Date current = dateFormat.parse(currentDate);
            // All three tests express current before max, so stepping onto maxDate disables
            // further forward steps.
            if (!currentDate.equals(maxDate) && !max.equals(current) && current.compareTo(max) < 0) {
                ivLast.setEnabled(true);
                tvLast1.setEnabled(true);
            } else {
                ivLast.setEnabled(false);
                tvLast1.setEnabled(false);
            }
            // A forward step always leaves an earlier day to return to, so the backward pair is
            // re-enabled.
            ivPrevious.setEnabled(true);
            tvPrevious1.setEnabled(true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 前一天
     */
    private void previousDay() {
        String currentDate = DateUtils.subtractDays(tvCalendar.getText().toString().trim(), "yyyy-MM-dd", 1);
        tvCalendar.setText(currentDate);
        orderPresenter.loadOrders(null, currentDate, currentDate, PAGE_SIZE, 0);

        try {
            Date min = dateFormat.parse(minDate);
            Date current = dateFormat.parse(currentDate);

            // Mirror of nextDay: reaching minDate disables further backward steps, and the forward
            // pair is re-enabled.
            if (!currentDate.equals(minDate) && !min.equals(current) && current.compareTo(min) > 0) {
                ivPrevious.setEnabled(true);
                tvPrevious1.setEnabled(true);
            } else {
                ivPrevious.setEnabled(false);
                tvPrevious1.setEnabled(false);
            }
            ivLast.setEnabled(true);
            tvLast1.setEnabled(true);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示选择日期的对话框
     */
    private void showDatePicker() {
        DatePickerDialog dialog = DatePickerDialog.newInstance(null, false);
        dialog.setDateSelectListener(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onDateSelected(String date, boolean isCustomDate) {
                tvCalendar.setText(date);
                orderPresenter.loadOrders(null, date, date, PAGE_SIZE, 0);

                try {
                    Date min = dateFormat.parse(minDate);
                    Date max = dateFormat.parse(maxDate);
                    Date current = dateFormat.parse(date);

                    // Enables all four controls first, then disables each side the chosen date
                    // reaches or passes; picking maxDate leaves only the backward pair enabled.
                    ivPrevious.setEnabled(true);
                    tvPrevious1.setEnabled(true);
                    ivLast.setEnabled(true);
                    tvLast1.setEnabled(true);

                    if (current.compareTo(min) <= 0) {
                        ivPrevious.setEnabled(false);
                        tvPrevious1.setEnabled(false);
                    }
                    if (current.compareTo(max) >= 0) {
                        ivLast.setEnabled(false);
                        tvLast1.setEnabled(false);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    @Override
    public void showOrders(List<Order> orders, boolean isRefresh) {
        hideLoading();
        // A refresh replaces the whole list and scrolls to the top; otherwise the page is appended
        // and only the inserted range is announced, starting at the old size.
        if (isRefresh) {
            this.orders.clear();
            this.orders.addAll(orders);
            orderAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.finishRefresh(true);
        } else {
            int position = this.orders.size();
            this.orders.addAll(orders);
            orderAdapter.notifyItemRangeInserted(position, orders.size());
            // The third argument marks no more data when the page came back shorter than
            // PAGE_SIZE, such as 12 of 30.
            refreshLayout.finishLoadMore(0, true, orders.size() < PAGE_SIZE);
        }

        // Load-more stays on only after a full page: a result of 30 rows keeps it enabled, 29
        // turns it off.
        refreshLayout.setEnableLoadMore(orders.size() >= PAGE_SIZE);
    }

    @Override
    public void showOrdersError(boolean isRefresh, String msg) {
        hideLoading();
        // Ends whichever animation is running as failed; the rows already shown are kept.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onOrderClick(Order order) {
        // Passes the whole Order as a Serializable extra under the key order_data.
        ARouter.getInstance().build("/order/detail")
                .withSerializable("order_data", order)
                .navigation();
    }

    @Override
    protected void releaseResources() {
        // Drops the references this activity holds; after this, code that reads orders,
        // orderPresenter or dateFormat would hit null.
        if (orderPresenter != null) {
            orderPresenter.refresh();
            orderPresenter = null;
        }
        if (orders != null) {
            orders.clear();
            orders = null;
        }
        orderAdapter = null;
        dateFormat = null;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        // The list must exist before initData builds the adapter on it.
        orders = new ArrayList<>();
        orderPresenter = new OrderPresenterImpl(this, this);
        // Lower bound for day steps, converted from the shop's stored value to yyyy-MM-dd.
        minDate = DateUtils.convertIsoFormat(SnackData.getInstance().getShop().getCreateby(), "yyyy-MM-dd");
        // Upper bound is the device's current day when the screen is built.
        maxDate = DateUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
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

        // The screen opens on today, which equals maxDate, so only the backward controls start
        // enabled.
        String currentDate = DateUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        tvCalendar.setText(currentDate);
        ivLast.setEnabled(false);
        tvLast1.setEnabled(false);

        //下拉头
        ClassicsHeader classicsHeader = new ClassicsHeader(OrderListActivity.this);
        classicsHeader.setAccentColor(getResources().getColor(R.color.white));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.commonBackColor));
        refreshLayout.setRefreshHeader(classicsHeader);
        //上拉加载
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //自动加载
        refreshLayout.setEnableAutoLoadMore(true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                String currentDate = tvCalendar.getText().toString().trim();
                // Pull-to-refresh reloads the shown day from the first row.
                orderPresenter.loadOrders(null, currentDate, currentDate, PAGE_SIZE, 0);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                String currentDate = tvCalendar.getText().toString().trim();
                // The offset is the number of rows already shown, so a second request after one
                // full page starts at 30.
                orderPresenter.loadOrders(null, currentDate, currentDate, PAGE_SIZE, orders.size());
            }
        });

        // The pattern shows only the time of each order, since every row belongs to the same day.
        orderAdapter = new OrderListAdapter(this, orders, "HH:mm:ss");
        orderAdapter.setOnOrderClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, including the first, so coming back from another screen shows
        // current data.
        super.onResume();
        String currentDate = tvCalendar.getText().toString().trim();
        orderPresenter.loadOrders(null, currentDate, currentDate, PAGE_SIZE, 0);
    }

    @OnClick({R.id.ivPrevious, R.id.tvCalendar, R.id.tvCalendar1, R.id.ivLast, R.id.ivSearch, R.id.ivScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLast:
                nextDay();
                break;
            case R.id.ivPrevious:
                previousDay();
                break;
            case R.id.tvCalendar:
            case R.id.tvCalendar1:
                showDatePicker();
                break;
            case R.id.ivSearch:
            // Search and scan open the same search screen.
            case R.id.ivScan:
                //跳转到搜索订单页面
                ARouter.getInstance().build("/order/search")
                        .navigation();
                break;
            default:
                break;
        }
    }
}
