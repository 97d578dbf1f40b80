/*
 * Settles the current shopping cart at the register. The cart's goods are copied in, and the
 * launch totals are shown until the checkout presenter reports totals and goods through showTotals
 * and showCommodities. The cashier can attach a member by card, scanned code, face image or the
 * search page. Once a member is set, coupons can be picked, which moves totalAmount and
 * couponPrice. Paying by cash hands off to another screen. Member card, Alipay and WeChat build
 * the Order in fillOrder and pass it to the payment presenter, which answers through
 * showPaySuccess or showPayError.
 */
package com.synera.supermarketpos.sale;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.SoundPool;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.ShoppingCart;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.adapter.sale.SettleCommodAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.coupon.CouponData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.DaoHelper.LocalConfigHelper;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.LocalConfig;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.dialog.MemberPayDialog;
import com.synera.supermarketpos.dialog.PayResultDialog;
import com.synera.supermarketpos.member.LiveDetectionActivity;
import com.synera.supermarketpos.cart.CheckoutPresenter;
import com.synera.supermarketpos.cart.CheckoutPresenterImpl;
import com.synera.supermarketpos.cart.CheckoutView;
import com.synera.supermarketpos.payment.PaymentPresenter;
import com.synera.supermarketpos.payment.PaymentPresenterImpl;
import com.synera.supermarketpos.payment.PaymentView;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.ImageUploader;
import com.synera.supermarketpos.util.JsonUtils;
import com.synera.supermarketpos.util.NetworkUtils;
import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.OrderIdGenerator;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.util.StringUtils;
import com.synera.supermarketpos.util.ValidationUtils;
import com.synera.supermarketpos.view.DrawableRadioButton;
import com.synera.supermarketpos.view.NavigationBar;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 结算页面
 * Activity: 场景切换和生命周期管理（BaseActivity）
 * Presenter: 业务逻辑处理
 * View 接口: 契约定义（CheckoutView 和 PaymentView）
 */
@Route(path = "/sale/settle")
public class SaleSettleActivity extends BaseActivity implements CheckoutView, PaymentView, MemberPayDialog.OnPasswordInputListener {

    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.clear_member_btn)
    ImageView clearMemberBtn;
    @BindView(R.id.scan_member_btn)
    ImageView scanMemberBtn;
    @BindView(R.id.face_btn)
    ImageView faceBtn;
    @BindView(R.id.total_count_text)
    TextView totalCountText;
    @BindView(R.id.original_amount_text)
    TextView originalAmountText;
    @BindView(R.id.coupon_layout)
    LinearLayout couponLayout;
    @BindView(R.id.coupon_text)
    TextView couponText;
    @BindView(R.id.discount_money_text)
    TextView discountMoneyText;
    @BindView(R.id.pay_money_text)
    TextView payMoneyText;
    @BindView(R.id.member_pay_btn)
    DrawableRadioButton memberPayBtn;
    @BindView(R.id.cash_pay_btn)
    DrawableRadioButton cashPayBtn;
    @BindView(R.id.ali_pay_btn)
    DrawableRadioButton aliPayBtn;
    @BindView(R.id.wechat_pay_btn)
    DrawableRadioButton wechatPayBtn;
    @BindView(R.id.pay_money_label)
    TextView payMoneyLabel;
    @BindView(R.id.total_count_label)
    TextView totalCountLabel;
    @BindView(R.id.payment_group)
    RadioGroup paymentGroup;
    @BindView(R.id.level_text)
    TextView levelText;

    /**
     * The annotated fields below are filled from launch extras before the views use them. Their
     * initializers are the defaults when an extra is absent.
     */
    @Autowired(name = "totalCount")
    int totalCount = 0;
    @Autowired(name = "originalAmount")
    double originalAmount = 0;
    @Autowired(name = "totalAmount")
    double totalAmount = 0;
    @Autowired(name = "isHaveFete")
    boolean isHaveFete = false;
    /**
     * -1 means no selected fete. fillOrder turns it into null on the order, and showTotals may
     * replace it.
     */
    @Autowired(name = "orderFeteId")
    Long orderFeteId = -1L;
    @Autowired(name = "memberData")
    Member member;
    /**
     * This flag is forwarded unchanged to the cash screen and the success screen.
     */
    @Autowired(name = "is_fastSettle")
    boolean isFastSettle = false;

    /**
     * These are the goods shown by the adapter and serialized into the order. The list instance is
     * created once and refilled in place.
     */
    private List<Commod> commods;
    private SettleCommodAdapter adapter;
    private CheckoutPresenter memberPresenter;
    private PaymentPresenter settlePresenter;
    /**
     * The order is created once by initOrder and refilled by fillOrder before every payment
     * attempt, so retries keep the same order id.
     */
    private Order order;
    /**
     * This value is written to the order as discount_vip. It is replaced by the "discount" extra
     * returned from the member search page, and clearMember puts it back to 100.
     */
    private int discount = 100;

    private PayResultDialog payDialog;

    // 声音播放池
    private SoundPool soundPool;
    private int scanSoundId;
    private int insufficientSoundId;

    // 优惠券数据
    private List<Map<String, Object>> couponDataList;
    /**
     * These coupons are sent back to the coupon page as its preselection and replaced wholesale
     * when that page returns.
     */
    private List<CouponData> selectedCoupons;
    // 优惠券抵扣金额
    private double couponPrice = 0.0;
    // 优惠券选择前的总金额
    private double totalBeforeCoupon = 0.0;

    @Override
    protected int getLayoutId() {
        return R.layout.sale_activity_settle;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * Each reference is released and then nulled. A second call therefore skips what is already
     * gone, because every block checks for null first.
     */
    @Override
    protected void releaseResources() {
        // 释放SoundPool
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }

        // 清理presenter引用
        if (memberPresenter != null) {
            memberPresenter.refresh();
            memberPresenter = null;
        }
        if (settlePresenter != null) {
            settlePresenter.refresh();
            settlePresenter = null;
        }

        // 清理dialog
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }

        // 清理集合
        if (commods != null) {
            commods.clear();
            commods = null;
        }

        // 释放ActivityResultLauncher
        if (scanLauncher != null) {
            scanLauncher.unregister();
            scanLauncher = null;
        }
        if (faceLauncher != null) {
            faceLauncher.unregister();
            faceLauncher = null;
        }

        // 清理优惠券数据
        if (couponDataList != null) {
            couponDataList.clear();
            couponDataList = null;
        }
        if (selectedCoupons != null) {
            selectedCoupons.clear();
            selectedCoupons = null;
        }

        member = null;
        order = null;
    }

    /**
     * The coupon lists must exist before anything can reach updateMemberView, because that method
     * clears them.
     */
    @Override
    protected void initView() {
        // 初始化NFC适配器
        initNfc();

        // 初始化优惠券数据
        couponDataList = new java.util.ArrayList<>();
        selectedCoupons = new java.util.ArrayList<>();

        commods = new ArrayList<>();
        // This is a snapshot of the cart taken at start. Later cart changes are not seen, and the
        // list is only refilled through showCommodities.
        commods.addAll(ShoppingCart.getInstance().getCommods());
        this.memberPresenter = new CheckoutPresenterImpl(this, this);
        this.settlePresenter = new PaymentPresenterImpl(this, this);
        this.adapter = new SettleCommodAdapter(this, commods);

        // 使用新的SoundPool API
        soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        // Both sounds load asynchronously. A play call made before loading finishes may produce no
        // sound.
        scanSoundId = soundPool.load(this, R.raw.jiaobiao, 1);
        insufficientSoundId = soundPool.load(this, R.raw.wuzu, 1);

        // A member passed in through the "memberData" extra gets member pricing straight away.
        // With no member, a null id is passed.
        this.memberPresenter.loadCommodities(member == null ? null : member.getId(), true);

        initOrder();

        // 初始化ActivityResultLauncher
        scanLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == AppCompatActivity.RESULT_OK && data != null) {
                        String scanResult = data.getStringExtra("scanResult");
                        // false marks the text as a phone or card number, so queryMember validates
                        // it before querying.
                        queryMember(false, scanResult);
                    }
                });

        faceLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == AppCompatActivity.RESULT_OK && data != null) {
                        String imagePath = data.getStringExtra("face_result");

                        // The image path goes to queryMemberByFace, which uploads the image and
                        // deletes the local file afterwards.
                        queryMemberByFace(imagePath);
                    }
                });
    }

    /**
     * The figures below come from the launch extras. showTotals overwrites them with the
     * presenter's figures.
     */
    @Override
    protected void initData() {
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View view) {

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        //设置数据
        totalCountText.setText(MessageFormat.format("x{0}", totalCount));
        originalAmountText.setText(MessageFormat.format("¥{0}", originalAmount));
        // The discount shown is the difference between the two amounts. For example, 50.00 − 42.50
        // displays "¥ 7.50".
        discountMoneyText.setText(String.format("¥ %s", NumberUtils.formatMoney(originalAmount - totalAmount)));
        payMoneyText.setText(String.format("¥%s", NumberUtils.formatMoney(totalAmount)));
        payMoneyLabel.setText(String.format("应收: ¥%s", NumberUtils.formatMoney(totalAmount)));
        totalCountLabel.setText(MessageFormat.format("共{0}件商品", totalCount));

        // 初始化会员显示状态
        updateMemberView();
    }

    /**
     * Card reads skip the phone-number validation that applies to scanned text.
     */
    @Override
    protected void onCardScanned(String rfid) {
        if (TextUtils.isEmpty(rfid)) return;
        queryMember(true, rfid);
    }

    /**
     * 密码输入完成回调，用于会员卡支付
     */
    @Override
    public void onPasswordInput(String paymentPassword) {
        showPayDialog();
        fillOrder();
        settlePresenter.payByMemberCard(paymentPassword, this.member, this.order, couponPrice, couponDataList);
    }

    // 扫码和人脸识别的启动器
    private ActivityResultLauncher<Intent> scanLauncher;
    private ActivityResultLauncher<Intent> faceLauncher;


    /**
     * This handles results of the ARouter navigations, matched by request code: 1 is member
     * search, 2 is the payment-code scan, 3 is coupons and 153 is the cash screen. Results other
     * than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AppCompatActivity.RESULT_OK) {
            switch (requestCode) {
                case 1: // 选择会员返回
                    this.member = (Member) data.getSerializableExtra("member");
                    this.discount = data.getIntExtra("discount", 100);
                    updateMemberView();
                    break;
                case 2: // 扫码返回
                    String scanResult = data.getStringExtra("scanResult");
                    payWithCode(scanResult);
                    break;
                case 3: // 优惠券选择返回
                    // 获取优惠券抵扣后的新总金额
                    double newTotalAmount = data.getDoubleExtra("total_amount", totalBeforeCoupon);
                    // 计算抵扣金额
                    couponPrice = totalBeforeCoupon - newTotalAmount;
                    totalAmount = newTotalAmount; // 更新totalAmount，用于后续支付

                    String couponDataJson = data.getStringExtra("coupon_data");
                    String selectCouponJson = data.getStringExtra("select_coupon");

                    // 解析优惠券数据
                    List<Map<String, Object>> returnedCouponData = JsonUtils.fromJson(couponDataJson, new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
                    List<CouponData> returnedSelectedCoupons = JsonUtils.fromJson(selectCouponJson, new TypeToken<List<CouponData>>() {
                    }.getType());

                    // 更新优惠券数据
                    couponDataList.clear();
                    couponDataList.addAll(returnedCouponData);
                    selectedCoupons.clear();
                    selectedCoupons.addAll(returnedSelectedCoupons);

                    // 更新优惠券显示
                    couponText.setText(String.format("¥%s", PriceFormatter.formatPrice(couponPrice)));
                    couponText.setTextColor(getResources().getColor(R.color.fete_gradient_end));

                    // 更新金额显示
                    discountMoneyText.setText(String.format("¥ %s", NumberUtils.formatMoney(originalAmount - totalAmount)));
                    payMoneyText.setText(String.format("¥%s", NumberUtils.formatMoney(totalAmount)));
                    payMoneyLabel.setText(String.format("应收: ¥%s", NumberUtils.formatMoney(totalAmount)));
                    break;
                // When the cash screen returns OK, the payment is finished there. This screen only
                // passes OK upward and closes.
                case 153: // 现金支付返回，关闭页面
                    // 设置结果，通知上级页面
                    setResult(AppCompatActivity.RESULT_OK, new Intent());
                    // 关闭当前结算页面
                    finish();
                    break;
            }
        }
    }


    /**
     * The dialog is built once and reused across attempts. It cannot be cancelled, so it stays up
     * until the presenter's callback resolves it.
     */
    private void showPayDialog() {
        if (payDialog == null) {
            PayResultDialog.Builder paydialogBuilder = new PayResultDialog.Builder(this);
            paydialogBuilder.setCancelable(false);
            paydialogBuilder.setCanceledOnTouchOutside(false);
            payDialog = paydialogBuilder.build();
        }
        payDialog.show();
    }

    /**
     * 更新会员显示状态
     */
    private void updateMemberView() {
        if (member != null) {
            // 显示选中的会员信息
            phoneText.setText(member.getName() + " " + member.getPhone_number());
            // 显示清除会员按钮
            clearMemberBtn.setVisibility(View.VISIBLE);
            // 隐藏扫码和面部按钮
            scanMemberBtn.setVisibility(View.GONE);
            faceBtn.setVisibility(View.GONE);
            // 加载会员价格
            this.memberPresenter.loadCommodities(member.getId(), true);
            // 显示优惠券选项
            couponLayout.setVisibility(View.VISIBLE);
            couponText.setText("请选择");
            couponText.setTextColor(Color.parseColor("#979799"));
            // 重置优惠券数据
            couponDataList.clear();
            selectedCoupons.clear();
            couponPrice = 0.0;
        }
    }

    /**
     * 清除会员
     */
    private void clearMember() {
        this.member = null;
        this.discount = 100;
        // 显示未选择状态
        phoneText.setText("输入会员手机号");
        // 隐藏清除会员按钮
        clearMemberBtn.setVisibility(View.GONE);
        // 显示扫码和面部按钮
        scanMemberBtn.setVisibility(View.VISIBLE);
        faceBtn.setVisibility(View.VISIBLE);
        // 清除会员价格
        this.memberPresenter.loadCommodities(null, true);
        // 隐藏优惠券选项
        couponLayout.setVisibility(View.GONE);
        // 重置优惠券显示
        couponText.setText("请选择");
        couponText.setTextColor(Color.parseColor("#979799"));
        // 重置优惠券数据
        couponDataList.clear();
        selectedCoupons.clear();
        couponPrice = 0.0;
    }

    /**
     * 扫码枪支付
     */
    private void payWithCode(String code) {
        if (aliPayBtn.isChecked()) {
            Pattern p = Pattern.compile("^(?:25|26|27|28|29|30)\\d{14}\\d*");
            if (!p.matcher(code).matches()) {
                showToast(R.string.valid_scan_payment_code_ali);
                return;
            }
        }
        if (wechatPayBtn.isChecked()) {
            Pattern p = Pattern.compile("^(?:10|11|12|13|14|15)\\d{16}");
            if (!p.matcher(code).matches()) {
                showToast(R.string.valid_scan_payment_code_wechat);
                return;
            }
        }
        showPayDialog();
        fillOrder();
        // couponPrice and couponDataList travel with the order, so the presenter receives the
        // current coupon state.
        settlePresenter.payByScanCode(code, order, couponPrice, couponDataList);
    }

    /**
     * 根据刷卡或者扫码得到的手机号或者会员卡号查询会员
     *
     * @param isRfid      true 是刷卡 false 是扫码得到的手机号或会员卡号
     * @param phoneNumber 手机号或者会员卡号
     */
    private void queryMember(boolean isRfid, String phoneNumber) {
        if (!isRfid) {
            if (TextUtils.isEmpty(phoneNumber) || !ValidationUtils.isValid(phoneNumber)) return;
        }
        showLoading("会员查询中");
        Map<String, Object> data = new HashMap<>();
        data.put("shop_id", SnackData.getInstance().getShop().getId());
        data.put(isRfid ? "rfid_id" : "number_key", phoneNumber);

        NestClient.getInstance().listMembers(data)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<Member>>() {

                    @Override
                    protected void showError(int errorCode, String errorMessage) {
                        hideLoading();
                        super.showError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(DataList<Member> stringDataList) {
                        hideLoading();
                        List<Member> members = stringDataList.getRows();
                        if (members.isEmpty()) {
                            showToast("查询不到会员信息");
                            return;
                        }
                        // When several members match, the first row is taken.
                        member = members.get(0);
                        // 更新UI显示
                        updateMemberView();
                    }
                });
    }

    /**
     * The face image is uploaded first. Its remote URL is then searched with the shop's user id
     * and the login account id. The local image is deleted on each outcome of the upload and the
     * search, whether success or error.
     */
    private void queryMemberByFace(String localImagePath) {
        showLoading("查询会员中");
        // 生成唯一文件名：face_店铺ID_时间戳.jpeg
        String fileName = "face_" + SnackData.getInstance().getShop().getId() + "_" + System.currentTimeMillis() + ".jpeg";

        ImageUploader.upload(localImagePath, fileName, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(String remoteUrl) {
                NestClient.getInstance()
                        .searchFace(
                                SnackData.getInstance().getShop().getUser_id(),
                                remoteUrl,
                                SnackData.getInstance().getLoginAccount().getId().longValue()
                        )
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(new BaseObserver<Member>() {
                            @Override
                            protected void showError(int errorCode, String errorMessage) {
                                hideLoading();
                                showToast(errorMessage);
                                // 删除本地文件
                                FileUtils.deleteFile(localImagePath);
                            }

                            @Override
                            public void onSuccess(Member m) {
                                // 删除本地文件
                                FileUtils.deleteFile(localImagePath);
                                hideLoading();
                                // A successful response with no member is treated as a failed
                                // match and leaves the current member unchanged.
                                if (m == null) {
                                    showToast(R.string.member_login_error);
                                } else {
                                    // 设置会员
                                    member = m;
                                    // 直接在当前页面更新显示
                                    updateMemberView();
                                }
                            }
                        });
            }

            @Override
            public void onFailure(String error) {
                hideLoading();
                // The message is the local-image string followed by a dot and the uploader's error
                // text.
                String text = StringUtils.getAppString(R.string.local_image) + "." + error;
                showToast(text);
                // 删除本地文件
                FileUtils.deleteFile(localImagePath);
            }
        });
    }

    /**
     * The network is checked before any branch. After that, only the first matching branch runs:
     * cash, then member card, then a WeChat or Alipay channel that is not enabled for the shop,
     * and finally the scanner for an enabled channel.
     */
    private void payByType() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(R.string.network_err);
            return;
        }
        if (cashPayBtn.isChecked()) {
            fillOrder();
            // The cash screen receives the filled order and the coupon state. Its OK result comes
            // back as request 153.
            ARouter.getInstance().build("/cash/settle")
                    .withSerializable("order_data", this.order)
                    .withBoolean("is_fastSettle", isFastSettle)
                    .withDouble("coupon_price", couponPrice)
                    .withObject("coupon_data", couponDataList)
                    .navigation(this, 153);
        } else if (memberPayBtn.isChecked()) {
            if (member == null) {
                showToast("请先选择会员");
                return;
            }

            // 检查会员余额是否足够
            if (member != null && member.getMoney() < totalAmount) {
                // 播放余额不足声音（单次播放）
                soundPool.play(insufficientSoundId, 1, 1, 0, 0, 1);
                showToast(R.string.balance_insufficient);
                return;
            }
            // The dialog calls back onPasswordInput, which sends the payment.
            MemberPayDialog memberPayDialog = MemberPayDialog.newInstance(totalAmount);
            memberPayDialog.setPaymentListener(this);
            memberPayDialog.show(getSupportFragmentManager(), "MemberPayDialog");
        } else if (!SnackData.getInstance().getShop().getWx_pay() && wechatPayBtn.isChecked()) {
            // 判断是否开通了微信支付功能
            showToast(R.string.wechat_pay_not_open);
        } else if (!SnackData.getInstance().getShop().getAli_pay() && aliPayBtn.isChecked()) {
            // 判断是否开通了支付宝支付功能
            showToast(R.string.ali_pay_not_open);
        } else {
            // When no radio button is checked, this branch runs and does nothing unless a camera
            // is missing.
            if (Camera.getNumberOfCameras() == 0) {
                showToast("该手机不支持扫码");
            } else if (paymentGroup.getCheckedRadioButtonId() == R.id.ali_pay_btn ||
                    paymentGroup.getCheckedRadioButtonId() == R.id.wechat_pay_btn) {
                soundPool.play(scanSoundId, 1, 1, 0, 0, 1);
                // The scanned code comes back as request 2 and is checked by payWithCode.
                ARouter.getInstance().build("/barcode/scan").navigation(this, 2);
            }
        }
    }

    @Override
    public void showTotals(int totalCount, double originalAmount, double totalAmount, Long orderFeteId) {
        this.totalCount = totalCount;
        this.originalAmount = originalAmount;
        this.totalAmount = totalAmount;
        this.orderFeteId = orderFeteId;
        // 记录优惠券选择前的总金额
        this.totalBeforeCoupon = totalAmount;
        totalCountText.setText(MessageFormat.format("x{0}", totalCount));
        originalAmountText.setText(String.format("¥%s", NumberUtils.formatMoney(this.originalAmount)));
        discountMoneyText.setText(String.format("¥ %s", NumberUtils.formatMoney(this.originalAmount - this.totalAmount)));
        payMoneyText.setText(String.format("¥%s", NumberUtils.formatMoney(this.totalAmount)));
        payMoneyLabel.setText(String.format("应收: ¥%s", NumberUtils.formatMoney(this.totalAmount)));
        totalCountLabel.setText(MessageFormat.format("共{0}件商品", this.totalCount));
    }


    @Override
    public void showCommodities(List<Commod> commods) {
        this.commods.clear();
        this.commods.addAll(commods);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showPaySuccess() {
        if (payDialog != null) {
            payDialog.showSuccess(() -> {
                ShoppingCart.getInstance().clear();
                Intent intent = new Intent();
                setResult(AppCompatActivity.RESULT_OK, intent);
                finish();
                ARouter.getInstance().build("/settle/success")
                        .withSerializable("order_data", this.order)
                        .withBoolean("is_fastSettle", isFastSettle)
                        .navigation();
            });
        }
    }

    @Override
    public void showPayError(String string) {
        if (payDialog != null) {
            payDialog.showFailure(() -> {
                showToast("订单支付失败: " + string);
            });
        }
    }

    /**
     * 初始化订单基础数据
     */
    private void initOrder() {
        this.order = new Order();
        this.order.setType(1);
        this.order.setOrder_id(String.valueOf(OrderIdGenerator.getInstance().nextId()));
        this.order.setUser_id(SnackData.getInstance().getShop().getUser_id());
        this.order.setShop_id(SnackData.getInstance().getShop().getId());
        this.order.setIs_dis_vip(false);
        this.order.setIsSyncFinish(false);
        this.order.setIs_dis_order(false);
        this.order.setPrice_vip(0.0);
        this.order.setDiscount_all(100);
    }

    /**
     * 填充订单的商品、金额、支付方式和时间信息
     */
    private void fillOrder() {
        order.setCommod(JsonUtils.toJson(commods));
        order.setPrice_ori(originalAmount);
        order.setPrice_vip(totalAmount);
        // Every amount field except price_ori takes totalAmount, which already includes any coupon
        // deduction. No change and no discard are recorded.
        order.setPrice_order(totalAmount);
        order.setPrice(totalAmount);

        // The -1 sentinel becomes null, so the order carries no fete id.
        if (orderFeteId == -1L) {
            order.setSelectFeteId(null);
        } else {
            order.setSelectFeteId(orderFeteId);
        }

        order.setDiscount_vip(this.discount);

        // Without a member, member_id is left as it was rather than cleared.
        if (member != null) {
            order.setMember_id(member.getId());
        }

        order.setType(1);


        order.setPay_type(getPayType());
        order.setPay_info(buildPayInfo());
        order.setPay_change(0.0);
        order.setPrice(totalAmount);
        order.setPay_money(totalAmount);
        order.setPay_discard(0.0);


        String time = DateUtils.getCurrentUtcTime();
        order.setCreateby(time);
        order.setUpdateby(time);
        // For any shop status other than 3, the belong date is the creation time just set.
        if (SnackData.getInstance().getShop().getStatus() != 3) {
            order.setBelong(order.getCreateby());
        } else {
            // 归属日优先取日结时间，为空时取最后登录时间
            LocalConfig localConfig = new LocalConfigHelper().getConfig(SnackData.getInstance().getShop().getId());
            String dayKnotTime = localConfig.getDayKnotTime();
            // An empty day-knot time falls back to the last login time.
            String belongDate = dayKnotTime.isEmpty() ? localConfig.getLastLoginTime() : dayKnotTime;
            order.setBelong(belongDate);
        }
    }

    /**
     * This builds a map from pay-type code to the amount as text, using the same codes as
     * getPayType. For example, Alipay with a total of 42.5 gives a single entry with key 3 and
     * value "42.5".
     */
    private String buildPayInfo() {
        Map<Integer, String> payInfoMap = new java.util.HashMap<>();

        if (cashPayBtn.isChecked()) {
            payInfoMap.put(1, String.valueOf(totalAmount));
        }
        if (aliPayBtn.isChecked()) {
            payInfoMap.put(3, String.valueOf(totalAmount));
        }
        if (wechatPayBtn.isChecked()) {
            payInfoMap.put(4, String.valueOf(totalAmount));
        }
        if (memberPayBtn.isChecked()) {
            payInfoMap.put(5, String.valueOf(totalAmount));
        }

        return JsonUtils.toJson(payInfoMap);
    }

    /**
     * The codes are 1 for cash, 3 for Alipay, 4 for WeChat and 5 for member card. The first
     * checked button wins, and -1 is returned when none is checked.
     */
    private int getPayType() {
        if (cashPayBtn.isChecked()) {
            return 1;
        } else if (aliPayBtn.isChecked()) {
            return 3;
        } else if (wechatPayBtn.isChecked()) {
            return 4;
        } else if (memberPayBtn.isChecked()) {
            return 5;
        }
        return -1;
    }

    @OnClick({R.id.settle_btn, R.id.scan_member_btn, R.id.clear_member_btn, R.id.face_btn, R.id.coupon_layout, R.id.action_text})
    public void onViewClicked(View view) {
        // The camera count only guards the member-scan button. The face button launches without
        // this check.
        int numCameras = Camera.getNumberOfCameras();
        switch (view.getId()) {
            case R.id.settle_btn:
                payByType();
                break;
            case R.id.scan_member_btn:
                if (numCameras == 0) {
                    return;
                }
                scanLauncher.launch(new Intent(this, ScanActivity.class));
                break;
            case R.id.clear_member_btn:
                clearMember();
                break;
            case R.id.face_btn:
                faceLauncher.launch(new Intent(this, LiveDetectionActivity.class));
                break;
            case R.id.action_text:
                // 跳转到会员搜索页面
                ARouter.getInstance().build("/member/search").navigation(this, 1);
                break;
            case R.id.coupon_layout:
                // 点击优惠券区域，跳转到优惠券选择页面
                if (member == null) {
                    // 需要会员信息才能选择优惠券
                    return;
                }

                // The coupon page gets the pre-coupon total as its base and the current selection.
                // Its result comes back as request 3.
                ARouter.getInstance().build("/sale/settle/coupon")
                        .withDouble("total_amount", totalBeforeCoupon)
                        .withString("member_phone", member.getPhone_number())
                        .withObject("select_coupon", selectedCoupons)
                        .navigation(this, 3);
                break;
        }

    }
}
