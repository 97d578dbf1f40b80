/*
 * Lets a cashier choose items of an order to return, shows the running refund total, and submits
 * the refund. The router fills orderId, payInfo, discount and commodList from the Intent. initView
 * creates the selection map and the presenter, and initData hands the same list and map to the
 * adapter. The adapter reports edits through onChanged, which recomputes the total. The confirm
 * button passes the map to the presenter, which answers through showRefundResult or
 * showRefundError. releaseResources clears everything.
 */
package com.synera.supermarketpos.order;

import android.util.LongSparseArray;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.order.OrderRefundAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.RefundResult;
import com.synera.supermarketpos.presenter.order.RefundPresenter;
import com.synera.supermarketpos.presenter.order.RefundView;
import com.synera.supermarketpos.presenter.order.RefundPresenterImpl;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.util.ThreadPoolManager;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;
import com.synera.supermarketpos.print.template.OrderReceiptPrinter;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.NavigationBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/refund")
public class OrderRefundActivity extends BaseActivity implements OrderRefundAdapter.RefundChangeListener, RefundView {
    @Autowired(name = "order_id")
    String orderId;
    @Autowired(name = "pay_info")
    String payInfo;
    @Autowired(name = "discount")
    double discount;

    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.refund_money_text)
    TextView refundMoneyText;

    /**
     * Filled from the "commod_list" JSON extra; null if the extra or the serialization service is
     * missing, until initView substitutes an empty list.
     */
    @Autowired(name = "commod_list")
    List<Commod> commodList;
    /**
     * Shares commodList and selectedCommods by reference, so its changes to the map are what
     * onChanged and submitRefund see.
     */
    private OrderRefundAdapter adapter;
    // packId,amount,commod
    private LongSparseArray<Pair<Double, Commod>> selectedCommods;
    // presenter
    private RefundPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_refund;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        // Clearing the shared list and map also empties what the adapter still holds.
        if (commodList != null) {
            commodList.clear();
            commodList = null;
        }
        if (selectedCommods != null) {
            selectedCommods.clear();
            selectedCommods = null;
        }
        adapter = null;
    }

    @Override
    protected void initView() {
        // Keeps the adapter and selectAllCommods working on an empty list when nothing was passed
        // in.
        if (commodList == null) {
            commodList = new ArrayList<>();
        }
        // Must exist before initData passes it to the adapter, and before onViewClicked submits
        // it.
        selectedCommods = new LongSparseArray<>();
        presenter = new RefundPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void performAction(View v) {

            }

            @Override
            public void onBack() {
                // Back does not close the screen directly; the confirmation dialog decides.
                showAbandonDialog();
            }
        });
        adapter = new OrderRefundAdapter(this, commodList, selectedCommods, discount);
        adapter.setListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void showAbandonDialog() {
        // The positive button abandons the refund and finishes the activity. The negative button
        // only dismisses the dialog and stays on the screen.
        AnimatedDialog dialog = DialogUtils.createConfirmDialog(OrderRefundActivity.this, null, "确定要放弃退货吗?", "放弃", "继续退货");
        dialog.setPositiveListener(new AnimatedDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AnimatedDialog dialog) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AnimatedDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.confirm_btn, R.id.select_all_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // Submits whatever the map holds at this moment; onChanged keeps this button
                // disabled while the map is empty.
                presenter.submitRefund(orderId, discount, payInfo, selectedCommods);
                break;
            case R.id.select_all_btn:
                selectAllCommods();
                break;
            default:
                break;
        }
    }

    /**
     * 全选
     */
    private void selectAllCommods() {
        // Clearing first means amounts the user set earlier are replaced by each item's full
        // selector number, keyed by its select pack id. LongSparseArray.append falls back to put
        // for keys that are not ascending, so a repeated pack id keeps only the last commodity.
        selectedCommods.clear();
        for (Commod commod : commodList) {
            boolean isWeight = commod.getIs_weight();
            Pair<Double, Commod> pair = Pair.create(commod.getSelectorNumber(), commod);
            selectedCommods.append(commod.getSelectPackId(), pair);
        }
        // The true payload lets rows rebind partially instead of being fully redrawn. onChanged
        // then refreshes the total and the button.
        adapter.notifyItemRangeChanged(0, commodList.size(), true);
        onChanged();
    }

    @Override
    public void onChanged() {
        // For each entry, the unit price is NumberUtils.divide2 of the line's total money by its
        // selector number, at scale 2. This is multiplied by the chosen amount and summed.
        // Example: total 10.00 over 4 units gives 2.50; choosing 2 gives 5.00; adding another line
        // worth 3.00 gives 8.00.
        double refundMoney = 0D;
        for (int i = 0, size = selectedCommods.size(); i < size; i++) {
            long key = selectedCommods.keyAt(i);
            Pair<Double, Commod> pair = selectedCommods.get(key);
            Commod commod = pair.second;
            boolean isWeight = commod.getIs_weight();
            double commodNumber = commod.getSelectorNumber();
            double unitMoneyBig = NumberUtils.divide2(commod.getTotalMoney(), commodNumber, 2);
            double unitMoney = unitMoneyBig;
            double result = NumberUtils.multiply2(unitMoney, pair.first);
            refundMoney += result;
        }
        // The discount is applied once to the sum, not per line; continuing the example, 8.00 ×
        // 0.9 = 7.20.
        refundMoney *= discount;
        confirmBtn.setText(String.format("确定退款(¥%s)", NumberUtils.formatMoney(refundMoney)));
        refundMoneyText.setText("¥" + NumberUtils.formatMoney(refundMoney));
        // The button is enabled only when at least one entry is selected.
        if (selectedCommods.size() > 0) {
            confirmBtn.setEnabled(true);
        } else {
            confirmBtn.setEnabled(false);
        }
    }

    @Override
    public void showRefundResult(final RefundResult result, final Order refundOrder, String refundAmount) {
        String shopId = String.valueOf(SnackData.getInstance().getShop().getId());
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        // The auto-print setting is stored per shop id and defaults to off.
        boolean printFlag = preferences.getBoolean(shopId, "auto_print_receipt", false);
        if (printFlag) {
            // Only print when a printer is connected; the result dialog is shown either way
            if (BluetoothManager.getInstance().isConnected()) {
                // Printing runs on the thread pool so the result dialog is not held up. A null pay
                // type is checked before comparing it with 1, which avoids unboxing null.
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        OrderReceiptPrinter.printReceipt(refundOrder, refundOrder.getPay_type() != null && refundOrder.getPay_type() == 1, false);
                    }
                });
            }
        }
        String message;
        String type = result.getRefund_type();
        // The message depends on the refund channel. Cash tells the cashier to hand the money
        // back. wxpay, alipay and memberCard report a return to the original channel. Any other
        // type gets an empty message.
        if (type.equals("cash")) {
            message = "请现金退款给客户，共计退款" + refundAmount + "元";
        } else {
            switch (type) {
                case "wxpay":
                    message = "订单退款已微信原路退回，共计退款" + refundAmount + "元";
                    break;
                case "alipay":
                    message = "订单退款已支付宝原路退回，共计退款" + refundAmount + "元";
                    break;
                case "memberCard":
                    message = "订单退款已会员卡原路退回，共计退款" + refundAmount + "元";
                    break;
                default:
                    message = "";
                    break;
            }
        }
        AnimatedDialog dialog = DialogUtils.createMessageDialog(OrderRefundActivity.this, "退款成功", message);
        // Dismissing the success dialog also finishes the activity, ending the refund flow.
        dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AnimatedDialog dialog) {
                dialog.dismissAnimated();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void showRefundError(String message) {
        // A failure only shows a toast; the selection stays so the cashier can retry.
        showToast("退款失败:" + message);
    }
}
