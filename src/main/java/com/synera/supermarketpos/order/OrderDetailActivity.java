/*
 * Shows one stored order: its number, time and payment type, the goods parsed from the order's
 * JSON commod string, the piece count and the amounts, and it offers a reprint and a return.
 * initView builds the presenter, goods list and adapter that initData then fills from order.
 * Printing runs on a thread pool when the Bluetooth printer reports it is connected; otherwise a
 * dialog leads to the Bluetooth settings. The refund button asks the presenter for the order's
 * returnable goods, and showSelectedCommods either reports that none are left or opens the refund
 * screen with them.
 */
package com.synera.supermarketpos.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.order.OrderCommodListAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.DaoHelper.PayTypeDaoHelper;
import com.synera.supermarketpos.presenter.order.SelectedCommodPresenter;
import com.synera.supermarketpos.presenter.order.SelectedCommodPresenterImpl;
import com.synera.supermarketpos.presenter.order.SelectedCommodView;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.print.template.OrderReceiptPrinter;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
@Route(path = "/order/detail")
public class OrderDetailActivity extends BaseActivity
        implements SelectedCommodView {

    //base
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.refund_btn)
    TextView refundBtn;
    //order basic info
    @BindView(R.id.order_number_text)
    TextView orderNumberText;
    @BindView(R.id.order_time_text)
    TextView orderTimeText;
    @BindView(R.id.payment_info_text)
    TextView paymentInfoText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    //goods
    @BindView(R.id.total_count_text)
    TextView totalCountText;
    @BindView(R.id.total_amount_text)
    TextView totalAmountText;
    //order money
    @BindView(R.id.discount_money_text)
    TextView discountMoneyText;
    @BindView(R.id.pay_amount_text)
    TextView payAmountText;
    /**
     * Read without null checks in initData and the click handlers, so the screen needs this extra.
     */
    @Autowired(name = "order_data")
    Order order;
    private SelectedCommodPresenter presenter;
    private List<Commod> commods;
    private OrderCommodListAdapter commodAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @OnClick({R.id.btn_back, R.id.print_btn, R.id.refund_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.print_btn:
                // The connection is checked before the job is queued; the printing itself runs off
                // the UI thread.
                if (!BluetoothManager.getInstance().isConnected()) {
                    showPrinterNotConnectedDialog();
                } else {
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            // Only pay type 1 sets isRealTime; the null check keeps a missing pay
                            // type from failing when it is unboxed for the comparison.
                            boolean isRealTime = (order.getPay_type() != null && order.getPay_type() == 1);
                            OrderReceiptPrinter.printReceipt(order, isRealTime, false);
                        }
                    });
                }
                break;
            case R.id.refund_btn:
                // The answer comes back through showSelectedCommods or showSelectedCommodError.
                presenter.loadSelectedCommods(order.getOrder_id());
                break;
        }
    }

    private void showPrinterNotConnectedDialog() {
        AnimatedDialog notifyDialog = DialogUtils.createDialog(OrderDetailActivity.this,
                "打印失败", "设备未连接",
                "取消", "添加");
        // Tapping the negative button closes the dialog with its animation and then navigates to
        // "/setting/bluetooth".
        notifyDialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AnimatedDialog alertDialog) {
                alertDialog.dismissAnimated();
                ARouter.getInstance().build("/setting/bluetooth").navigation();
            }
        });
        notifyDialog.show();
    }

    @Override
    protected void releaseResources() {
        if (commods != null) {
            commods.clear();
            commods = null;
        }
        commodAdapter = null;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.divider), 0);
        presenter = new SelectedCommodPresenterImpl(this, this);
        commods = new ArrayList<>();
        commodAdapter = new OrderCommodListAdapter(this, commods);
    }

    @Override
    protected void initData() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commodAdapter);
        // Status 3 switches the screen to return details: the refund button is hidden and the
        // price is shown as its absolute value, e.g. a price of -25.0 shows as 25.0.
        if (order.getStatus() == 3) {
            titleText.setText("退货详情");
            //不显示退货按钮
            refundBtn.setVisibility(View.GONE);
            payAmountText.setText("退货金额 " + getString(R.string.money_format, Math.abs(order.getPrice())));
        } else {
            titleText.setText("订单详情");
            refundBtn.setVisibility(View.VISIBLE);
            payAmountText.setText("应收 " + getString(R.string.money_format, order.getPrice()));
        }
        orderNumberText.setText(order.getOrder_id());
        orderTimeText.setText(DateUtils.convertIsoFormat(order.getCreateby(), "yyyy-MM-dd HH:mm:ss"));
        // The pay type's name, as the receipt names it.
        if (order.getPay_type() != null) {
            paymentInfoText.setText("支付方式：" + new PayTypeDaoHelper().getPayTypeName(order.getPay_type().longValue()));
        }
        // The total uses the absolute original price, while the discount line is price_ori minus
        // price, e.g. 100.0 and 85.0 give 15.0.
        totalAmountText.setText(getString(R.string.money_format, Math.abs(order.getPrice_ori())));
        discountMoneyText.setText(getString(R.string.money_format, order.getPrice_ori() - order.getPrice()));

        //商品信息 json to list
        List<Commod> commods = JsonUtils.fromJson(order.getCommod(), new TypeToken<List<Commod>>() {
        }.getType());
        // The field list is refilled in place because the adapter was built on it in initView; the
        // local commods above shadows the field.
        this.commods.clear();
        this.commods.addAll(commods);
        commodAdapter.notifyDataSetChanged();
        //计算一共多少件商品
        int totalCount = 0;
        // Weighed goods count as one piece each whatever their weight; other goods add their
        // selected quantity, e.g. one weighed item plus 3 bottles gives 1 + 3 = 4.
        for (Commod commod : commods) {
            if (commod.getIs_weight()) {
                totalCount += 1;
            } else {
                totalCount += commod.getSelectorNumber();
            }
        }
        // Math.abs shows the size of the sum, so a total of -4 appears as x4.
        totalCountText.setText(String.format("x%s", String.valueOf(Math.abs(totalCount))));
    }

    /**
     * An empty list shows a toast saying the whole order has already been returned. Otherwise the
     * refund screen gets the goods, the order id, the pay info and a discount ratio of price over
     * price_ori to 2 places, e.g. 85.0 / 100.0 gives 0.85.
     */
    @Override
    public void showSelectedCommods(ArrayList<Commod> commods) {
        if (commods.isEmpty()) {
            showToast("本订单已全部退货");
        } else {
            //跳转到退货页
            ARouter.getInstance().build("/order/refund")
                    .withObject("commod_list", commods)
                    .withString("order_id", order.getOrder_id())
                    .withString("pay_info", order.getPay_info())
                    .withDouble("discount", NumberUtils.divide2(order.getPrice(), order.getPrice_ori(), 2))
                    .navigation();
        }
    }

    @Override
    public void showSelectedCommodError(String errMsg) {
    }
}
