/*
 * Recharges a member's stored balance with either a preset package or a custom amount, paid in
 * cash or by scanned WeChat or Alipay code. On start, it shows the member's details and asks the
 * presenter for the preset packages; showBalanceRecords then picks package mode or custom mode and
 * preselects the first package. The recharge button checks the input. Cash goes straight to
 * submitRecharge, while code payment plays a sound and opens the scanner, and onActivityResult
 * sends the scanned code to the presenter. On success, showMember returns the updated member to
 * the caller under "member_data" and finishes.
 */
package com.synera.supermarketpos.member;

import android.content.Intent;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.RechargeAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.BalanceRechargeResult;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.recharge.RechargePresenter;
import com.synera.supermarketpos.recharge.RechargePresenterImpl;
import com.synera.supermarketpos.recharge.RechargeView;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.ToastUtils;
import com.synera.supermarketpos.view.DrawableRadioButton;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.decoration.GridSpaceItemDecoration;
import com.synera.supermarketpos.view.edittext.PriceEdieText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值
 */
@Route(path = "/member/recharge")
public class MemberRechargeActivity extends BaseActivity implements RechargeView
        , RechargeAdapter.RechargeSelectListener {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.payment_group)
    RadioGroup paymentGroup;
    // 会员信息
    @BindView(R.id.member_image)
    CircleImageView avatarImage;
    @BindView(R.id.name_text)
    TextView memberNameText;
    @BindView(R.id.phone_text)
    TextView memberPhoneText;
    @BindView(R.id.level_text)
    TextView levelText;
    @BindView(R.id.member_integral_text)
    TextView memberIntegralText;
    @BindView(R.id.balance_text)
    TextView memberBalanceText;
    @BindView(R.id.birthday_text)
    TextView memberBirthdayText;
    // 充值套餐
    @BindView(R.id.recharge_group)
    RadioGroup radioGroup;
    @BindView(R.id.customized_btn)
    RadioButton customizeBtn;
    // 充值套餐列表
    @BindView(R.id.list)
    RecyclerView recyclerView;
    // 自定义充值
    @BindView(R.id.recharge_pay_layout)
    LinearLayout rechargeLayout;
    @BindView(R.id.input_edit)
    PriceEdieText inputEdit;
    @BindView(R.id.give_money_edit)
    PriceEdieText giveMoneyEdit;
    // 支付栏
    @BindView(R.id.charger_btn)
    TextView chargerBtn;
    // 支付方式
    @BindView(R.id.wechat_btn)
    DrawableRadioButton wechatPayBtn;
    @BindView(R.id.alipay_btn)
    DrawableRadioButton aliPayBtn;
    @BindView(R.id.cash_btn)
    DrawableRadioButton cashPayBtn;

    /**
     * Filled by the router's injector from the "memberData" extra; showMemberInfo skips display
     * when it is null.
     */
    @Autowired(name = "memberData")
    Member member;
    private RechargeAdapter rechargeAdapter;
    /**
     * Backing list shared with rechargeAdapter; it is refilled in showBalanceRecords.
     */
    private List<BalanceRechargeResult> rechargeList;

    private RechargePresenter presenter;
    /**
     * Pay-type code sent to the presenter. It starts at 3, the value the WeChat button sets; the
     * Alipay button sets 4.
     */
    private int payType = 3;
    /**
     * Package used in package mode. It is set from an adapter tap or preselected as the first
     * loaded package, and stays null until one of these happens.
     */
    private BalanceRechargeResult selectedRecharge;

    // 提示音
    private SoundPool soundPool;
    /**
     * Id returned by SoundPool.load; startPayment plays it before opening the scanner.
     */
    private int soundId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_recharge;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * Releases the SoundPool's native resources and drops the list, presenter, adapter and member;
     * presenter.refresh() is called before the presenter is dropped.
     */
    @Override
    protected void releaseResources() {
        if (rechargeList != null) {
            rechargeList.clear();
            rechargeList = null;
        }
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        rechargeAdapter = null;
        member = null;
    }

    @Override
    protected void initView() {
        // The sound is loaded in the background, so playback only works once loading has finished.
        soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        soundId = soundPool.load(this, R.raw.ds005, 1);

        presenter = new RechargePresenterImpl(this, this);
        rechargeList = new ArrayList<>();
        rechargeAdapter = new RechargeAdapter(this, rechargeList);
        rechargeAdapter.setOnRechargeSelectListener(this);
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

        // 显示会员信息
        showMemberInfo();

        recyclerView.setHasFixedSize(true);
        // Packages are shown three per row, with 8dp gaps added by GridSpaceItemDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtils.dp2px(8), DensityUtils.dp2px(8));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(rechargeAdapter);

        // 监听充值套餐选择
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching to custom mode shows the amount inputs and the keyboard. Switching
                // back to packages clears the typed amount and hides the keyboard, so a stale
                // custom amount is not reused.
                switch (checkedId) {
                    case R.id.customized_btn:
                        // 自定义
                        rechargeLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);

                        KeyboardUtils.showSoftInput(inputEdit);
                        break;
                    case R.id.package_btn:
                        inputEdit.setText("");
                        rechargeLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        KeyboardUtils.hideSoftInput(inputEdit);
                        break;
                }
            }
        });

        // 监听充值方式
        paymentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the WeChat and Alipay buttons change payType; cash payment is detected
                // later through cashPayBtn.isChecked().
                switch (checkedId) {
                    case R.id.wechat_btn:
                        payType = 3;
                        break;
                    case R.id.alipay_btn:
                        payType = 4;
                        break;
                }
            }
        });

        // The loading indicator is closed by showBalanceRecords or showBalanceError.
        showLoading("获取充值套餐数据中");
        presenter.loadBalanceRecords();
    }

    private void showMemberInfo() {
        // Returns before touching any view when no member was passed in.
        if (member == null) return;
        memberNameText.setText(member.getName());
        memberPhoneText.setText(member.getPhone_number());
        memberIntegralText.setText(NumberUtils.toPlainNumber(member.getIntegral()));
        memberBalanceText.setText(NumberUtils.toPlainNumber(member.getMoney()));

        // Converts a yyyy-MM-dd birthday to MM-dd for display; an empty result is shown as "未设置".
        String birthday = DateUtils.formatDate(member.getBirthday(), "yyyy-MM-dd", "MM-dd");
        if (TextUtils.isEmpty(birthday)) {
            memberBirthdayText.setText("未设置");
        } else {
            memberBirthdayText.setText(birthday);
        }
        levelText.setText(member.getLevelName());
    }

    /**
     * 充值套餐选择
     */
    @Override
    public void onRechargeSelected(BalanceRechargeResult data) {
        selectedRecharge = data;
    }

    /**
     * 会员充值成功
     */
    @Override
    public void showMember(Member member) {
        // Replaces the held member with the updated one returned by the recharge, then sends it
        // back through setResult before finishing, so the caller gets the new balance.
        this.member = member;
        showMemberInfo();
        hideLoading();

        ToastUtils.showPlain(this, "会员充值成功");
        // 返回会员数据
        Intent data = new Intent();
        data.putExtra("member_data", member);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 获取到充值套餐数据
     */
    @Override
    public void showBalanceRecords(List<BalanceRechargeResult> balanceRecords) {
        // With no packages, the mode selector is hidden and custom entry is forced; otherwise
        // package mode is selected. Calling radioGroup.check also fires the mode listener above.
        hideLoading();

        rechargeList.clear();
        rechargeList.addAll(balanceRecords);
        rechargeAdapter.notifyDataSetChanged();

        // 查询不到套餐数据
        if (rechargeList.isEmpty()) {
            radioGroup.check(R.id.customized_btn);
            radioGroup.setVisibility(View.GONE);
            rechargeLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            radioGroup.check(R.id.package_btn);
            radioGroup.setVisibility(View.VISIBLE);
            rechargeLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // 选中第一项（如果有的话）
        if (!rechargeList.isEmpty()) {
            // Keeps selectedRecharge and the adapter's highlighted position in step, so an
            // untouched screen pays for the first package.
            selectedRecharge = rechargeList.get(0);
            rechargeAdapter.setSelectedPosition(0);
        }
    }

    /**
     * 获取充值套餐数据错误
     */
    @Override
    public void showBalanceError(String error) {
        // The error text is not shown; only the loading indicator is closed.
        hideLoading();
    }

    @Override
    public void onPayFailed() {
        hideLoading();
    }

    @OnClick(R.id.recharge_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_btn:
                startPayment();
                break;
        }
    }

    /**
     * 开始支付
     */
    private void startPayment() {
        // 校验输入
        String price = inputEdit.getText().toString().trim();
        // Amount checks apply only in custom mode, because package mode takes its amount from
        // selectedRecharge. For example, "0.00" parses to zero and is rejected by the compareTo
        // check, while "50" passes.
        if (customizeBtn.isChecked()) {
            if (TextUtils.isEmpty(price)) {
                showToast("请输入充值金额");
                return;
            }
            BigDecimal payPrice = BigDecimal.valueOf(Double.parseDouble(price));
            if (payPrice.compareTo(BigDecimal.ZERO) <= 0) {
                showToast("充值金额必须大于零");
                return;
            }
        }
        // Cash skips the pay-support checks and the scanner; submitRecharge calls rechargeBalance
        // with no code.
        if (cashPayBtn.isChecked()) {
            // 现金支付直接提交充值
            submitRecharge();
            return;
        }
        // 是否支持该种支付方式
        if (!SnackData.getInstance().getShop().getWx_pay() && wechatPayBtn.isChecked()) {
            showToast(R.string.message_wechat_not_support);
            return;
        }
        if (!SnackData.getInstance().getShop().getAli_pay() && aliPayBtn.isChecked()) {
            showToast(R.string.message_ali_pay_not_support);
            return;
        }
        // 播放提示音
        soundPool.play(soundId, 1, 1, 0, 0, 1);
        // 打开扫码界面获取条码
        ARouter.getInstance().build("/barcode/scan").navigation(this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from a successful scan (request code 2) continue; a cancelled scan leaves
        // the screen unchanged with no loading shown.
        if (resultCode != RESULT_OK || requestCode != 2) return;
        String code = data.getStringExtra("scanResult");
        // 条码支付
        showLoading("会员充值中");
        // Custom mode sends the typed amount and the gift amount, with the flag set when the gift
        // is above zero. For example, amount "50" with gift "10" sends 50.0, 10.0 and true, and an
        // empty gift sends 0 and false. Package mode sends the package money with gift 0 and bases
        // the flag on the package's own give_money.
        if (customizeBtn.isChecked()) {
            String price = inputEdit.getText().toString().trim();
            // 赠送金额
            String giveString = giveMoneyEdit.getText().toString().trim();
            double giveMoney = 0;
            if (!TextUtils.isEmpty(giveString)) {
                giveMoney = Double.parseDouble(giveString);
            }
            presenter.rechargeWithCode(code, member.getId(), payType, Double.parseDouble(price)
                    , giveMoney, giveMoney > 0);
        } else {
            // With no package selected, the loading indicator opened above is closed and nothing
            // is sent.
            if (selectedRecharge == null) {
                hideLoading();
                return;
            }
            presenter.rechargeWithCode(code, member.getId(), payType
                    , selectedRecharge.getMoney(), 0, selectedRecharge.getGive_money() > 0);
        }
    }

    /**
     * 提交充值数据
     */
    private void submitRecharge() {
        // Builds the same amount, gift and flag values as the scan path in onActivityResult, but
        // calls rechargeBalance without a payment code. The loading indicator is closed by
        // showMember or onPayFailed.
        showLoading("会员充值中");
        if (customizeBtn.isChecked()) {
            String price = inputEdit.getText().toString().trim();
            // 赠送金额
            String giveString = giveMoneyEdit.getText().toString().trim();
            double giveMoney = 0;
            if (!TextUtils.isEmpty(giveString)) {
                giveMoney = Double.parseDouble(giveString);
            }
            presenter.rechargeBalance(member.getId(), payType, Double.parseDouble(price)
                    , giveMoney, giveMoney > 0);
        } else {
            // Same guard as in the scan path, closing the loading indicator opened at the start of
            // this method when no package is selected.
            if (selectedRecharge == null) {
                hideLoading();
                return;
            }
            presenter.rechargeBalance(member.getId(), payType
                    , selectedRecharge.getMoney(), 0, selectedRecharge.getGive_money() > 0);
        }
    }
}
