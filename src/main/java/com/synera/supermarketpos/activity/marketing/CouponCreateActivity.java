/*
 * Screen for creating a coupon: the user picks one of three coupon kinds in a radio group, fills
 * in name, amount or discount, minimum spend, validity dates, a remark and a stacking checkbox,
 * then taps the navigation bar's save action. initData wires the save action to submitCoupon and
 * the radio group to field resets and layout visibility, and fills in default dates. The date
 * texts open a DatePickerDialog through onViewClicked. submitCoupon validates the inputs, builds
 * the request map and posts it through NestClient, closing the screen on success.
 */
package com.synera.supermarketpos.activity.marketing;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.dialog.DatePickerDialog;
import com.synera.supermarketpos.view.DrawableButton;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.synera.supermarketpos.view.edittext.PriceEdieText;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

@Route(path = "/marketing/coupon/create")
public class CouponCreateActivity extends BaseActivity {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;

    @BindView(R.id.name_edit)
    ClearEditText nameEdit;

    @BindView(R.id.full_btn)
    DrawableButton fullBtn;

    @BindView(R.id.discount_btn)
    DrawableButton discountBtn;

    @BindView(R.id.voucher_btn)
    DrawableButton voucherBtn;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.money_edit)
    PriceEdieText moneyEdit;

    @BindView(R.id.discount_edit)
    PriceEdieText discountEdit;

    @BindView(R.id.discount_layout)
    LinearLayout discountLayout;

    @BindView(R.id.pay_money_edit)
    PriceEdieText payMoneyEdit;

    @BindView(R.id.consume_layout)
    LinearLayout consumeLayout;

    @BindView(R.id.coupon_money_layout)
    LinearLayout couponMoneyLayout;

    @BindView(R.id.start_date_text)
    TextView startDateText;

    @BindView(R.id.end_date_text)
    TextView endDateText;

    @BindView(R.id.remark_edit)
    EditText remarkEdit;

    @BindView(R.id.checkBox)
    CheckBox checkBox;

    /**
     * Day-only pattern used both to show dates and to seed the picker; submitCoupon appends the
     * time of day when sending.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private void submitCoupon() {
        String name = nameEdit.getText().toString().trim();
        String money = moneyEdit.getText().toString().trim();
        String payMoney = payMoneyEdit.getText().toString().trim();
        String discount = discountEdit.getText().toString().trim();

        String start = startDateText.getText().toString().trim();
        String end = endDateText.getText().toString().trim();

        String remark = remarkEdit.getText().toString().trim();

        // Checks run in order and stop at the first failure with a toast; the amount is required
        // for the full and voucher buttons, the discount only for the discount button.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入优惠券名称");
            return;
        }

        if (fullBtn.isChecked() && TextUtils.isEmpty(money)) {
            showToast("请输入优惠券金额");
            return;
        }

        if (discountBtn.isChecked() && TextUtils.isEmpty(discount)) {
            showToast("请输入优惠券折扣");
            return;
        }

        if (voucherBtn.isChecked() && TextUtils.isEmpty(money)) {
            showToast("请输入优惠券金额");
            return;
        }

        Map<String, Object> options = new HashMap<>();
        options.put("name", name);

        // The checked button's id picks the request type code and which amounts are sent; an empty
        // minimum spend is sent as 0, and the voucher case always sends 0. If no button is
        // checked, no case matches and only the name, remark, dates and stacking flag are sent.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.full_btn:
                options.put("type", 11);
                options.put("offset_price", Double.parseDouble(money));
                options.put("min_consume", !TextUtils.isEmpty(payMoney)?Double.parseDouble(payMoney):0);
                break;

            case R.id.discount_btn:
                options.put("type", 12);
                // The discount must be a whole number: input such as 8.5 fails Integer.parseInt
                // and stops submission with the same prompt as an empty field.
                try {
                    options.put("discount", Integer.parseInt(discount));
                } catch (NumberFormatException e) {
                    showToast("请输入优惠券折扣");
                    return;
                }
                options.put("min_consume", !TextUtils.isEmpty(payMoney)?Double.parseDouble(payMoney):0);
                break;

            case R.id.voucher_btn:
                options.put("type", 13);
                options.put("offset_price", Double.parseDouble(money));
                options.put("min_consume", 0);
                break;
        }

        if (!TextUtils.isEmpty(remark)) {
            options.put("description", remark);
        }

        // Turns the start and end dates into full-day bounds, so a coupon whose start and end are
        // the same day covers that whole day.
        options.put("start_time", start + " 00:00:00");
        options.put("end_time", end + " 23:59:59");
        options.put("is_superposition",checkBox.isChecked());

        showLoading("提交数据中");

        // Disposed when the activity is destroyed; on success the screen closes, and on error the
        // loading indicator is hidden before the base observer's error handling runs.
        NestClient.getInstance().addCoupon(options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CouponData>() {
                    @Override
                    protected void showError(int code, String error) {
                        hideLoading();
                        super.showError(code, error);
                    }

                    @Override
                    public void onSuccess(CouponData couponData) {
                        hideLoading();

                        showToast("创建成功");
                        finish();
                    }
                });
    }

    private void showDatePicker(final boolean showEndDate){
        // The picker opens at the current text of the chosen field and limits choices to the range
        // from today up to the fixed maximum; the flag comes back in the callback to say which
        // field to fill.
        TextView textView = showEndDate ? endDateText:startDateText;
        String currentDate = textView.getText().toString().trim();

        String now = dateFormat.format(new Date());
        String maxDate = "2090-12-30";
        DatePickerDialog dialog = DatePickerDialog.newInstanceWithRange(currentDate, showEndDate, now, maxDate);
        dialog.setDateSelectListener(new DatePickerDialog.DateSelectListener() {
            @Override
            public void onDateSelected(String date, boolean showEndDate) {
                if (showEndDate){
                    endDateText.setText(date);
                }else{
                    startDateText.setText(date);
                }
            }
        });
        dialog.show(getSupportFragmentManager(),"SelectDateDialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_create;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this,getResources().getColor(R.color._FF2A65), 0);
    }

    @Override
    protected void initData() {
        navigationBar.addAction(new NavigationBar.TextAction("保存", 0));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View view) {
                submitCoupon();
            }
        });

        // Switching kinds clears some inputs and shows only the layouts that kind needs: full
        // shows the amount and minimum spend, discount shows the discount and minimum spend, and
        // voucher shows the amount only.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.full_btn:
                        moneyEdit.setText("");

                        discountLayout.setVisibility(View.GONE);
                        consumeLayout.setVisibility(View.VISIBLE);
                        couponMoneyLayout.setVisibility(View.VISIBLE);
                        break;

                    case R.id.discount_btn:
                        discountEdit.setText("");

                        discountLayout.setVisibility(View.VISIBLE);
                        consumeLayout.setVisibility(View.VISIBLE);
                        couponMoneyLayout.setVisibility(View.GONE);
                        break;

                    case R.id.voucher_btn:
                        discountEdit.setText("");
                        payMoneyEdit.setText("");

                        discountLayout.setVisibility(View.GONE);
                        consumeLayout.setVisibility(View.GONE);
                        couponMoneyLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // The default range runs from today to the last day of the current month, found by setting
        // the day to the month's actual maximum; in a 30-day month the end is day 30.
        Date now = new Date();
        String nowDate = dateFormat.format(now);
        startDateText.setText(nowDate);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE,calendar.getActualMaximum(Calendar.DATE));
        String lastDate = dateFormat.format(calendar.getTime());

        endDateText.setText(lastDate);
    }

    @Override
    protected void releaseResources() {

    }

    @OnClick({R.id.start_date_text, R.id.end_date_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date_text:
                showDatePicker(false);
                break;

            case R.id.end_date_text:
                showDatePicker(true);
                break;
        }
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }
}
