/*
 * Cash checkout screen: it shows the amount due for a routed order and lets the cashier type the
 * amount received on an on-screen keypad, with the change updated live. On confirm it checks that
 * the amount covers the order price, writes the paid amount, change and timestamps onto the order,
 * shows a result dialog and passes the order, coupon price and coupon list to the payment
 * presenter. The presenter reports back through showPaySuccess or showPayError, which drive the
 * dialog. On success the cart is cleared, RESULT_OK is returned to the caller and the success
 * route opens with the same order.
 */
package com.synera.supermarketpos.sale;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.dialog.PayResultDialog;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.payment.PaymentPresenter;
import com.synera.supermarketpos.payment.PaymentPresenterImpl;
import com.synera.supermarketpos.payment.PaymentView;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.PriceEdieText;
import com.synera.supermarketpos.view.keyboard.CashKeyBoardView;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/cash/settle")
public class CashPayActivity extends BaseActivity implements CashKeyBoardView.ConfirmListener, PaymentView {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;

    @BindView(R.id.currencyText)
    TextView currencyText;

    @BindView(R.id.inputHintText)
    TextView inputHintText;

    @BindView(R.id.inputEdit)
    PriceEdieText inputEdit;

    @BindView(R.id.payAmountText)
    TextView payAmountText;           //应收金额

    @BindView(R.id.changeText)
    TextView changeText;            //找零


    @BindView(R.id.keyboard)
    CashKeyBoardView keyboard;

    /**
     * initData and confirmInputNumber both read its price, so it is expected to be set by then.
     */
    @Autowired(name = "order_data")
    Order order;

    /**
     * Only forwarded unchanged to the success route; nothing else here reads it.
     */
    @Autowired(name = "is_fastSettle")
    boolean fastSettle = false;

    /**
     * Parsed from the coupon_data string extra, and replaced by an empty list in initView when
     * nothing was parsed.
     */
    @Autowired(name = "coupon_data")
    List<Map<String, Object>> mCouponList;

    /**
     * Passed with the coupon list to payByCash, and stays 0 when the extra is absent.
     */
    @Autowired(name = "coupon_price")
    double couponPrice = 0;

    /**
     * Created in initView; releaseResources calls refresh() on it before dropping the reference.
     */
    private PaymentPresenter presenter;

    /**
     * Built lazily by showPayDialog and then reused; both result callbacks do nothing while it is
     * null.
     */
    private PayResultDialog payDialog;

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.cash_pay_status_bar), 0);
        presenter = new PaymentPresenterImpl(this, this);
        // The injected list stays null when the extra is missing or no serialization service
        // parsed it, so an empty list is used instead.
        if (mCouponList == null) {
            mCouponList = new ArrayList<>();
        }
    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {

            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void performAction(View view) {

            }
        });
        // Input then comes only from the cash keypad, not the system soft keyboard.
        KeyboardUtils.disableSystemKeyboard(inputEdit);
        // Prefills the exact amount due, so confirming at once records zero change.
        inputEdit.setText(NumberUtils.toPlainNumber(order.getPrice()));
        payAmountText.setText(String.format("¥ %s", NumberUtils.formatMoney(order.getPrice())));
        changeText.setText(String.format("¥ %s", NumberUtils.formatMoney(0.00)));
        keyboard.setEditText(inputEdit);
        // On each keypad edit, empty input shows the hint and zero change; otherwise the change is
        // input minus price when the input is larger, and zero otherwise. Example: price 37.5 and
        // input 50 give a change of 12.5.
        keyboard.setNumberChangeListener(new CashKeyBoardView.NumberChangeListener() {
            @Override
            public void changeInputNumber(String number) {
                if (TextUtils.isEmpty(number)) {
                    inputHintText.setVisibility(View.VISIBLE);
                    changeText.setText(String.format("¥ %s", NumberUtils.formatMoney(0.00)));      //找零
                } else {
                    inputHintText.setVisibility(View.GONE);
                    if (Double.parseDouble(number) > order.getPrice()) {
                        changeText.setText(String.format("¥ %s", NumberUtils.formatMoney(Double.parseDouble(number) - order.getPrice())));
                    } else {
                        changeText.setText(String.format("¥ %s", NumberUtils.formatMoney(0.00)));
                    }
                }
            }
        });
        keyboard.setConfirmListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_pay;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    private void showPayDialog() {
        if (payDialog == null) {
            PayResultDialog.Builder builder = new PayResultDialog.Builder(this);
            // The dialog cannot be closed by back or by outside taps while the payment result is
            // pending.
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            payDialog = builder.build();
        }
        payDialog.show();
    }

    @Override
    public void showPayError(String message) {
        if (payDialog != null) {
            // A failure only shows a toast with the presenter's message; the activity stays open,
            // so confirm can be pressed again.
            payDialog.showFailure(new PayResultDialog.OnFailureListener() {
                @Override
                public void onFailure() {
                    showToast("订单支付失败: " + message);
                }
            });
        }
    }

    @Override
    public void showPaySuccess() {
        if (payDialog != null) {
            payDialog.showSuccess(new PayResultDialog.OnSuccessListener() {
                @Override
                public void onSuccess() {
                    // The shared cart is emptied once the sale is paid.
                    ShoppingCart.getInstance().clear();
                    Intent intent = new Intent();
                    // Reports completion to whichever activity started this one for a result.
                    setResult(RESULT_OK, intent);
                    finish();
                    ARouter.getInstance()
                            .build("/settle/success")
                            .withSerializable("order_data", order)
                            .withBoolean("is_fastSettle", fastSettle)
                            .navigation();
                }
            });
        }
    }

    @Override
    public void confirmInputNumber() {
        // An empty entry is rejected, and so is an amount below the price; an amount equal to the
        // price is accepted. Example: with price 20, input 19.99 is refused and 20 passes with a
        // change of 0.
        String money = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            showToast("请输入实收金额");
            return;
        }

        if (Double.parseDouble(money) < order.getPrice()) {
            showToast("收款金额不可以小于" + NumberUtils.toPlainNumber(order.getPrice()) + "元");
            return;
        }

        // Example: input 50 on price 37.5 stores pay_money 50 and pay_change 12.5.
        order.setPay_money(Double.parseDouble(money));
        order.setPay_change(Double.parseDouble(money) - order.getPrice());
        String time = DateUtils.getCurrentUtcTime();
        // The same UTC time string is written to both createby and updateby.
        order.setCreateby(time);
        order.setUpdateby(time);
        // The dialog is created before the presenter call, so it exists when the success or error
        // callback arrives.
        showPayDialog();
        presenter.payByCash(order, couponPrice, mCouponList);
    }

    @Override
    protected void releaseResources() {
        // Teardown refreshes and drops the presenter, dismisses the dialog, empties and drops the
        // coupon list, and clears the order reference.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
        if (mCouponList != null) {
            mCouponList.clear();
            mCouponList = null;
        }
        order = null;
    }
}
