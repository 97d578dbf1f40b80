/*
 * Login screen at /user/login that validates shop, account and password input, requires the
 * privacy checkbox and a network connection, and passes an encrypted password to LoginPresenter.
 * On success the presenter calls showLoginSuccess, which rejects inactive shops, saves the last
 * shop id and, for non-demo logins, the entered credentials. It then publishes token, account,
 * shop and user to SnackData and, on an IO thread, switches App to that shop's database and stores
 * the shop. Finally it routes to /user/home and finishes. A separate link logs in with fixed
 * credentials, and onResume refills the shop and account fields from preferences.
 */
package com.synera.supermarketpos.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.LoginData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.commod.ShopStatus;
import com.synera.supermarketpos.db.greendao.Shop;
import com.synera.supermarketpos.db.greendao.SubAccount;
import com.synera.supermarketpos.dialog.CustomerDialog;
import com.synera.supermarketpos.d.login.LoginPresenter;
import com.synera.supermarketpos.d.login.LoginPresenterImpl;
import com.synera.supermarketpos.d.login.LoginView;
import com.synera.supermarketpos.util.CryptoUtils;
import com.synera.supermarketpos.util.NetworkUtils;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.trello.rxlifecycle4.android.ActivityEvent;

/**
 * 登录界面
 */
@Route(path = "/user/login")
public class LoginActivity extends BaseActivity implements LoginView {
    @BindView(R.id.edtShop)
    EditText edtShop;
    @BindView(R.id.edtAccount)
    EditText edtAccount;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.checkbox)
    MaterialCheckBox checkBox;
    @BindView(R.id.tv_privacy)
    TextView privacyText;

    /**
     * Created in initView and cleared in releaseResources. The login methods call it without a
     * null check, so they depend on running between those two points.
     */
    private LoginPresenter presenter;



    /**
     * 使用演示账号登录
     */
    private void fillDemoAccount() {
        // Skips every input check, including the privacy checkbox and the network test, and passes
        // true as the last flag, which attemptLogin never does.
        String password = CryptoUtils.encrypt("DEMO_PASSWORD");
        presenter.login("demoshop@001", "demo001", password, false,true);
    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows. An unticked
     * privacy box shakes the agreement text instead of showing a toast. The password is trimmed
     * before encryption, so leading or trailing spaces are never sent.
     */
    private void attemptLogin() {
        String shop = edtShop.getText().toString().trim();
        String account = edtAccount.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(shop)) {
            showToast("请输入门店账号");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            showToast(R.string.toast_account_input);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.toast_password_input);
            return;
        }
        if (!checkBox.isChecked()) {
            Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
            privacyText.startAnimation(shake);
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(R.string.toast_network_error);
            return;
        }

        String userPassword = CryptoUtils.encrypt(password);
        presenter.login(shop, account, userPassword, false,false);
    }

    @OnClick({R.id.btnLogin, R.id.tvForgetPassword, R.id.tvChangeUser})
    public void onViewClicked(View view) {
        // tvChangeUser starts the fixed-credential login; tvForgetPassword opens the customer
        // dialog.
        switch (view.getId()) {
            case R.id.btnLogin:
                attemptLogin();
                break;
            case R.id.tvChangeUser:
                fillDemoAccount();
                break;
            case R.id.tvForgetPassword:
                showCustomerDialog();
                break;
        }
    }

    /**
     * 显示客服对话框
     */
    private void showCustomerDialog() {
        CustomerDialog customerDialog = new CustomerDialog();
        customerDialog.show(getSupportFragmentManager(), "CustomerDialog");

    }

    @Override
    protected void releaseResources() {
        // The null check covers the case where initView never created the presenter.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
    }

    @Override
    public void showLoginSuccess(LoginData data, String shopAccount, String userAccount, String password, boolean isDemo) {
        Shop shop = data.getShop();
        SubAccount loginAccount = data.getSub_account();
        String authToken = data.getJwt();

        // 门店未激活
        if (ShopStatus.INACTIVE.status.equals(shop.getActive_status())) {
            showToast(getString(R.string.toast_inactive));
            return;
        }

        // 记录用户登陆的门店
        PreferenceHelper.getInstance().putLong("supermarket", "last_login_shopId", shop.getId());
        if (!isDemo) {
            PreferenceHelper.getInstance().putString("supermarket", "login_shop_account", shopAccount);
            PreferenceHelper.getInstance().putString("supermarket", "login_employee_account", userAccount);
            PreferenceHelper.getInstance().putString("supermarket", "login_employee_password", password);
        }

        // SnackData is filled on the main thread before the database work starts, so it is already
        // set when /user/home opens.
        SnackData.getInstance().setNestAuthToken(shop.getId(), authToken);
        SnackData.getInstance().setLoginAccount(loginAccount);
        SnackData.getInstance().setmShop(shop);
        SnackData.getInstance().setUserBean(data.getUser());

        // 存入数据库
        Observable.create(new ObservableOnSubscribe<Shop>() {
            @Override
            public void subscribe(ObservableEmitter<Shop> emitter) throws Throwable {
                // Switch to a new database
                App.getInstance().switchShopDatabase(String.valueOf(shop.getId()));
                App.getDaoSession().getShopDao().insertOrReplace(shop);

                emitter.onNext(shop);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Shop>() {
                    @Override
                    public void onSuccess(Shop model) {
                        ARouter.getInstance()
                                .build("/user/home")
                                .navigation();
                        // Finishing after navigation takes the login screen off the back stack.
                        LoginActivity.this.finish();
                    }
                });
    }

    @Override
    public void showLoginError(String error) {

    }

    @Override
    protected void initView() {
        presenter = new LoginPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);

        // Finds both phrases inside the privacy sentence and gives each a blue color and its own
        // click target. indexOf returns -1 when a phrase is absent, which makes setSpan throw, so
        // the three strings must stay consistent in every translation.
        String content = getResources().getString(R.string.privacy_text);
        String servicePrivacy1 = getResources().getString(R.string.privacy_servicePrivacy);
        int servicePrivacy1Index = content.indexOf(servicePrivacy1);
        String servicePrivacy2 = getResources().getString(R.string.privacy_privacy);
        int servicePrivacy2Index = content.indexOf(servicePrivacy2);

        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spannableString.setSpan(colorSpan1, servicePrivacy1Index, servicePrivacy1Index + servicePrivacy1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.blue));
        spannableString.setSpan(colorSpan2, servicePrivacy2Index, servicePrivacy2Index + servicePrivacy2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan servicePrivacyClick = new ClickableSpan() {
            // Not calling super skips ClickableSpan's default link color and underline, so the
            // ForegroundColorSpan supplies the blue and no underline is drawn.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/service/agreement").withString("title", "服务条款").withString("url", "file:android_asset/service.html").navigation();

            }
        };
        spannableString.setSpan(servicePrivacyClick, servicePrivacy1Index, servicePrivacy1Index + servicePrivacy1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/service/agreement").withString("title", "隐私条款").withString("url", "file:android_asset/privacy.html").navigation();
            }
        };
        spannableString.setSpan(privacyClick, servicePrivacy2Index, servicePrivacy2Index + servicePrivacy2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight hides the tap highlight, and LinkMovementMethod is what routes
        // taps to the ClickableSpans.
        privacyText.setHighlightColor(Color.TRANSPARENT);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setText(spannableString);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. Empty stored values leave the fields as they are,
        // and the password field is never refilled.
        String shop_account = PreferenceHelper.getInstance().getString("supermarket", "login_shop_account", "");
        String employee_account = PreferenceHelper.getInstance().getString("supermarket", "login_employee_account", "");
        if (!TextUtils.isEmpty(shop_account)) {
            edtShop.setText(shop_account);
        }
        if (!TextUtils.isEmpty(employee_account)) {
            edtAccount.setText(employee_account);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

}
