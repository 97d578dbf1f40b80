/*
 * Screen for buying a day-based flat-rate package for a member: it shows the package name, its
 * description and a two-column grid of price options, and offers a choice between Alipay and
 * WeChat Pay. The selected price flows from the adapter through onSelected into totalPrice. The
 * pay button opens the scanner with request code 2, and onActivityResult hands the scanned code,
 * payType and totalPrice to the RechargePresenter, which reports back through the RechargeView
 * callbacks.
 */
package com.synera.supermarketpos.flatrate;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.flatrate.FlatrateDayAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.flatrate.DayResultBean;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.flatrate.charge.RechargePresenter;
import com.synera.supermarketpos.flatrate.charge.RechargePresenterImpl;
import com.synera.supermarketpos.flatrate.charge.RechargeView;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.view.DrawableRadioButton;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.decoration.GridSpaceItemDecoration;

@Route(path = "/flatrate/day/buy")
public class FlatrateDayActivity extends BaseActivity implements FlatrateDayAdapter.OnDaySelectedListener, RechargeView {

    @BindView(R.id.nav_bar)
    NavigationBar navigationBar;
    @BindView(R.id.tv_title)
    TextView nameText;
    @BindView(R.id.tv_desc)
    TextView descriptionText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.radio_btn_payment_ali_pay)
    DrawableRadioButton aliPayBtn;
    @BindView(R.id.radio_btn_payment_wechat_pay)
    DrawableRadioButton wechatPayBtn;
    @BindView(R.id.rd_payment_way)
    RadioGroup paymentGroup;
    @BindView(R.id.tv_total_price_text)
    TextView totalPriceText;

    /**
     * Filled from the launching Intent by the generated syringe; initData and onActivityResult
     * dereference both directly, so the route must always supply them.
     */
    @Autowired(name = "dayResult")
    DayResultBean dayResult;
    @Autowired(name = "memberData")
    Member memberData;

    private FlatrateDayAdapter adapter;
    private RechargePresenter presenter;
    // 支付方式: 3 支付宝, 4 微信
    private int payType = 3;
    /**
     * Amount the next payment charges; seeded from the first price option in initData and replaced
     * on each grid selection. It stays 0.0 when the package lists no prices.
     */
    private double totalPrice = 0.0;
    private SoundPool soundPool;
    private int soundId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_flatrate_day;
    }

    /**
     * The presenter gets refresh before it is dropped, and the SoundPool is released so its native
     * resources do not outlive the screen.
     */
    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        adapter = null;
        dayResult = null;
        memberData = null;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.statusBarColor), 0);
        // One pool with up to ten simultaneous streams serves the pay-button beep; load returns
        // the id that onViewClicked plays.
        soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        soundId = soundPool.load(this, R.raw.beep, 1);
        // initData uses this adapter and the presenter below, so this method must run before it.
        adapter = new FlatrateDayAdapter(this, dayResult);
        adapter.setListener(this);
        // The activity serves as both the context and the RechargeView that receives payment
        // results.
        presenter = new RechargePresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void performAction(View view) {
            }

            @Override
            public void onBack() {
                FlatrateDayActivity.this.onBackPressed();
            }
        });
        nameText.setText(dayResult.getName());
        descriptionText.setText(dayResult.getDescription());
        // An empty description is removed from the layout instead of leaving a blank gap.
        if (TextUtils.isEmpty(dayResult.getDescription()))
            descriptionText.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        // Two columns with 12dp gaps in both directions.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtils.dpToPx(12), DensityUtils.dpToPx(12));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // Preselects the first option so a price is set even if the user never taps the grid; e.g.
        // prices {30.0, 80.0} start at 30.0 with item 0 highlighted.
        if (dayResult.getPrice() != null && dayResult.getPrice().length > 0) {
            totalPrice = dayResult.getPrice()[0];
            adapter.setSelectedPosition(0);
        }
        totalPriceText.setText(NumberUtils.formatMoney(totalPrice));

        paymentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves payType as it was.
                switch (checkedId) {
                    case R.id.radio_btn_payment_ali_pay:
                        payType = 3;
                        break;
                    case R.id.radio_btn_payment_wechat_pay:
                        payType = 4;
                        break;
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @OnClick(R.id.btn_pay_now)
    public void onViewClicked() {
        // Each check pairs a shop flag from SnackData with its own button, so payment is refused
        // only when the checked method is disabled for the shop.
        if (!SnackData.getInstance().getShop().getWx_pay() && wechatPayBtn.isChecked()) {
            showToast(R.string.wechat_pay_not_supported);
            return;
        }
        if (!SnackData.getInstance().getShop().getAli_pay() && aliPayBtn.isChecked()) {
            showToast(R.string.ali_pay_not_supported);
            return;
        }
        // Beeps at full volume on both channels with no loop at normal rate, then opens the
        // scanner; its result returns to onActivityResult under request code 2.
        soundPool.play(soundId, 1, 1, 0, 0, 1.0f);
        // 扫码页面, 请求码 2
        ARouter.getInstance().build("/barcode/scan").navigation(this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan started by the pay button triggers a charge; cancellations and
        // other request codes are ignored. payType and totalPrice are read as they stand when the
        // result arrives.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                String authCode = data.getStringExtra("scanResult");
                presenter.payDayRecharge(authCode, payType, totalPrice, dayResult.getId(), memberData.getId());
            }
        }

    }

    @Override
    public void onSelected(int index, double price, int currentCount) {
        this.totalPrice = price;
        totalPriceText.setText(NumberUtils.formatMoney(price));

    }

    @Override
    public void showRechargeSuccess() {
        showToast("充值成功");
    }

    @Override
    public void showRechargeFailure() {

    }

}
