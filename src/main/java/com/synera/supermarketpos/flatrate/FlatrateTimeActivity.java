/*
 * Lets the cashier buy a time plan for a member. The plan's prices appear as a two-column grid
 * with the first price preselected, and picking another card updates the total through onSelected.
 * A radio group chooses Alipay or WeChat Pay. The pay button checks that the shop allows the
 * chosen method, plays a scan sound and opens the barcode scanner. When the scanner returns a
 * code, the presenter is asked to charge the selected total with the payment type, plan id and
 * member id.
 */
package com.synera.supermarketpos.flatrate;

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
import com.synera.supermarketpos.adapter.flatrate.FlatrateTimeAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.flatrate.TimeResultBean;
import com.synera.supermarketpos.flatrate.charge.RechargePresenter;
import com.synera.supermarketpos.flatrate.charge.RechargePresenterImpl;
import com.synera.supermarketpos.flatrate.charge.RechargeView;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.view.DrawableRadioButton;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.decoration.GridSpaceItemDecoration;

@Route(path = "/flatrate/time/buy")
public class FlatrateTimeActivity extends BaseActivity implements FlatrateTimeAdapter.OnTimeSelectedListener, RechargeView {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.flatrate_name)
    TextView nameText;
    @BindView(R.id.flatrate_description)
    TextView descriptionText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.payment_pay)
    DrawableRadioButton aliPayBtn;
    @BindView(R.id.payment_wx)
    DrawableRadioButton wechatPayBtn;
    @BindView(R.id.payment_group)
    RadioGroup paymentGroup;
    @BindView(R.id.payment_total_price)
    TextView totalPriceText;

    /**
     * initView reads this for the adapter, and initData reads its name, description and prices, so
     * it must be non-null when the screen starts.
     */
    @Autowired(name = "timeResult")
    TimeResultBean timeResult;
    @Autowired(name = "memberData")
    Member member;

    // 3 = Alipay, 4 = WeChat Pay
    private int paymentType = 3;
    /**
     * Starts at 0 and stays there when the plan has no prices. Otherwise it holds the price last
     * chosen, and that is the amount sent to the presenter.
     */
    private double totalPrice = 0;

    private FlatrateTimeAdapter adapter;
    private RechargePresenter presenter;

    /**
     * Loaded once in initView, played on each pay tap and released in releaseResources.
     */
    private int soundId;
    private SoundPool soundPool;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flatrate_time_charge;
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

        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }

        adapter = null;
        timeResult = null;
        member = null;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);

        // SoundPool loading is asynchronous, so a pay tap before loading finishes may play
        // nothing.
        soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        soundId = soundPool.load(this, R.raw.scan, 1);

        // The adapter needs timeResult already injected and reports each pick back through
        // onSelected.
        adapter = new FlatrateTimeAdapter(this, timeResult);
        adapter.setListener(this);

        presenter = new RechargePresenterImpl(this, this);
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

        nameText.setText(timeResult.getName());
        descriptionText.setText(timeResult.getDescription());
        // Hides the description row instead of leaving an empty gap when there is no text.
        if (TextUtils.isEmpty(timeResult.getDescription())) {
            descriptionText.setVisibility(View.GONE);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(DensityUtils.dp2px(12), DensityUtils.dp2px(12));
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapter);

        // Preselects the first price so a total shows without a tap. For example, prices {30.0,
        // 50.0} start the total at 30.0 and highlight card 0. A null or empty price array leaves
        // the total at 0.
        if (timeResult.getPrice() != null && timeResult.getPrice().length > 0) {
            totalPrice = timeResult.getPrice()[0];
            adapter.setSelectedPosition(0);
        }
        totalPriceText.setText(NumberUtils.formatMoney(totalPrice));

        // paymentType changes only when the checked button changes, so it keeps its initial value
        // until the cashier switches method.
        paymentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.payment_pay:
                        paymentType = 3;
                        break;
                    case R.id.payment_wx:
                        paymentType = 4;
                        break;
                }
            }
        });
    }

    /**
     * data is read without a null check, which relies on the scanner always returning an Intent
     * with RESULT_OK. The charge uses totalPrice and paymentType as they stand when the scan
     * returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 2: barcode scan started from onViewClicked
        if (resultCode == RESULT_OK && requestCode == 2) {
            String scanResult = data.getStringExtra("scanResult");
            presenter.payTimeRecharge(scanResult, paymentType, totalPrice, timeResult.getId(), member.getId());
        }
    }

    /**
     * Refuses to start a scan when the checked method is disabled in the shop settings. These
     * checks read the buttons' checked state directly, not paymentType.
     */
    @OnClick({R.id.balance_pay})
    public void onViewClicked() {
        if (!SnackData.getInstance().getShop().getWx_pay() && wechatPayBtn.isChecked()) {
            showToast(R.string.toast_wechat_is_not_set);
            return;
        }

        if (!SnackData.getInstance().getShop().getAli_pay() && aliPayBtn.isChecked()) {
            showToast(R.string.toast_ali_is_not_set);
            return;
        }

        soundPool.play(soundId, 1, 1, 0, 0, 1);

        // Request code 2 is what onActivityResult matches to route the scanner's answer into the
        // charge.
        ARouter.getInstance().build("/barcode/scan").navigation(this, 2);
    }

    /**
     * Position and id are not stored; only the price feeds the total.
     */
    @Override
    public void onSelected(int position, double price, int id) {
        totalPrice = price;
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
