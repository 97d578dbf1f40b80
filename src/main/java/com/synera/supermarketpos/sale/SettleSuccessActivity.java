/*
 * Shows the result of a completed payment for the Order passed in through routing, then can
 * announce the amount and print a receipt. initData sets the title and button text from
 * isFastSettle, picks the cash or non-cash amount layout from the order's pay type, and reads
 * per-shop preferences for voice and automatic printing. Printing, whether automatic or from the
 * print button, needs a connected Bluetooth printer; without one, a dialog leads to the Bluetooth
 * settings route. The print job itself runs on the thread pool. The continue button closes this
 * screen and opens either fast settle or the sale home.
 */
package com.synera.supermarketpos.sale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.util.bluetooth.BluetoothManager;
import com.synera.supermarketpos.print.template.OrderReceiptPrinter;
import com.synera.supermarketpos.tts.TtsPlayer;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.synera.supermarketpos.util.ThreadPoolManager;
import com.synera.supermarketpos.view.NavigationBar;

@Route(path = "/settle/success")
public class SettleSuccessActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.changeTitle)
    TextView changeTitle;
    @BindView(R.id.changeText)
    TextView changeText;
    @BindView(R.id.receiveText)
    TextView receiveText;
    @BindView(R.id.amountText)
    TextView amountText;
    @BindView(R.id.cashLayout)
    LinearLayout cashLayout;
    @BindView(R.id.continueBtn)
    TextView continueBtn;

    /**
     * Set by the routing injector from the "order_data" extra. initData reads it without a null
     * check, so callers must pass an order.
     */
    @Autowired(name = "order_data")
    Order order;
    /**
     * Stays false when the extra is missing. It decides the title, the continue button's label and
     * the route that button opens.
     */
    @Autowired(name = "is_fastSettle")
    boolean isFastSettle = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_success;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.main_color), 0);
    }

    @Override
    protected void initData() {

        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void performAction(View view) {

            }

            @Override
            public void onBack() {
                finish();
            }
        });

        if (isFastSettle) {
            navigationBar.setTitleText("收款成功");
        } else {
            navigationBar.setTitleText("结算成功");
        }

        // pay type 1: cash payment, shows change and received amount
        if (order.getPay_type() == 1) {
            // In the cash case the main figure is the change, and the cash layout adds the amount
            // received and the order price. For example, an order with price 18.5, pay_money 20
            // and pay_change 1.5 shows 1.5 as change, 20 as received and 18.5 as the amount.
            changeTitle.setText("找零:");
            changeText.setText(NumberUtils.formatCurrency(String.valueOf(order.getPay_change())));
            cashLayout.setVisibility(View.VISIBLE);
            receiveText.setText(NumberUtils.formatCurrency(String.valueOf(order.getPay_money())));
            amountText.setText(NumberUtils.formatCurrency(String.valueOf(order.getPrice())));
        } else {
            // Every other pay type shows the order price as the amount received and hides the cash
            // breakdown.
            changeTitle.setText("实收:");
            changeText.setText(NumberUtils.formatCurrency(String.valueOf(order.getPrice())));
            cashLayout.setVisibility(View.GONE);
        }
        continueBtn.setText(isFastSettle ? "继续收款" : "继续收银");

        // Preferences are stored under the shop id, so each shop keeps its own voice and print
        // settings, and both are off by default.
        String shopId = String.valueOf(SnackData.getInstance().getShop().getId());
        //自动收银播报
        boolean isAutoVoice = PreferenceHelper.getInstance().getBoolean(shopId, "auto_play_voice", false);
        //自动打印小票
        boolean isAutoPrint = PreferenceHelper.getInstance().getBoolean(shopId, "auto_print_receipt", false);

        if (isAutoVoice) {
            // The announced amount is the order price, passed as a plain number string.
            TtsPlayer.getInstance(this).speakReceiptAmount(NumberUtils.toPlainNumber(order.getPrice()));
        }
        if (isAutoPrint) {
            // With no printer connected, nothing is queued; after connecting, the cashier has to
            // print with the print button.
            if (!BluetoothManager.getInstance().isConnected()) {
                showBluetoothPrinterDialog();
                return;
            }
            // Printing runs off the main thread. The second argument is true only for cash orders
            // (pay type 1).
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    OrderReceiptPrinter.printReceipt(order, order.getPay_type() == 1, false);
                }
            });
        }
    }

    /**
     * The negative-button listener closes the dialog with its animation and then opens the
     * "/setting/bluetooth" route.
     */
    private void showBluetoothPrinterDialog() {
        AnimatedDialog animatedDialog = DialogUtils.createConfirmDialog(
                this,
                "打印失败",
                "设备未连接",
                "取消",
                "添加"
        );
        animatedDialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AnimatedDialog animatedDialog) {
                animatedDialog.dismissAnimated();
                ARouter.getInstance().build("/setting/bluetooth").navigation();
            }
        });
        animatedDialog.show();
    }

    @OnClick({R.id.continueBtn, R.id.print_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.continueBtn:
                // This screen is finished before the next route opens, so it does not stay in the
                // back stack behind it.
                finish();
                ARouter.getInstance().build(isFastSettle ? "/fast/settle" : "/sale/home").navigation();
                break;
            case R.id.print_btn:
                // Same connection check as automatic printing: a disconnected printer opens the
                // dialog instead of printing.
                if (!BluetoothManager.getInstance().isConnected()) {
                    showBluetoothPrinterDialog();
                    return;
                }
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        OrderReceiptPrinter.printReceipt(order, order.getPay_type() == 1, false);
                    }
                });
                break;
        }
    }
}
