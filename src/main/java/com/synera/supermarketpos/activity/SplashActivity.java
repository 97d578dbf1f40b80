/*
 * Decides where the app starts. On each resume it reads the saved shop account, employee account
 * and password; if all three are present it asks the LoginPresenter to log in again, otherwise it
 * waits 1.5 seconds and opens the login route. A successful login rejects inactive shops, stores
 * the shop id and, unless logout is set, the credentials. It then fills SnackData, switches to the
 * shop's database and saves the shop on an IO thread before opening the home route. A login error
 * sends the user to the login screen.
 */
package com.synera.supermarketpos.activity;

import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.LoginData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.commod.ShopStatus;
import com.synera.supermarketpos.d.login.LoginPresenter;
import com.synera.supermarketpos.d.login.LoginPresenterImpl;
import com.synera.supermarketpos.d.login.LoginView;
import com.synera.supermarketpos.db.greendao.Shop;
import com.synera.supermarketpos.db.greendao.SubAccount;
import com.synera.supermarketpos.util.PreferenceHelper;
import com.synera.supermarketpos.util.statusbar.StatusBarHelper;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity implements LoginView {

    private LoginPresenter presenter;

    @Override
    protected void releaseResources() {
        // Calls refresh on the presenter before dropping it; the null check makes a repeated
        // release a no-op.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
    }

    @Override
    public void showLoginError(String error) {
        ARouter.getInstance().build("/user/login").navigation();
        finish();
    }

    @Override
    public void showLoginSuccess(
            final LoginData loginData,
            final String validateShopLogin,
            final String lastSubAccount,
            final String lastSubPass,
            final boolean logout) {
        Shop shop = loginData.getShop();
        SubAccount subAccount = loginData.getSub_account();
        String jwt = loginData.getJwt();
        // An inactive shop returns before any preference, SnackData or database write, so nothing
        // from this login is kept.
        if (ShopStatus.INACTIVE.status.equals(shop.getActive_status())) {
            showToast(getString(R.string.login_error_shop_forbidden));
            ARouter.getInstance().build("/user/login").navigation();
            finish();
            return;
        }
        // The last shop id is stored even when logout is true.
        PreferenceHelper.getInstance().putLong("supermarket", "last_login_shopId", shop.getId());
        // When logout is true the saved credentials are left as they were.
        if (!logout) {
            PreferenceHelper.getInstance().putString("supermarket", "login_shop_account", validateShopLogin);
            PreferenceHelper.getInstance().putString("supermarket", "login_employee_account", lastSubAccount);
            PreferenceHelper.getInstance().putString("supermarket", "login_employee_password", lastSubPass);
        }
        // SnackData is filled before the database work, so later screens, such as MainActivity's
        // member lookup, read this shop and token.
        SnackData.getInstance().setNestAuthToken(shop.getId(), jwt);
        SnackData.getInstance().setLoginAccount(subAccount);
        SnackData.getInstance().setmShop(shop);
        SnackData.getInstance().setUserBean(loginData.getUser());
        Observable.create(new ObservableOnSubscribe<Shop>() {
            @Override
            public void subscribe(ObservableEmitter<Shop> e) throws Throwable {
                // Runs on an IO thread; insertOrReplace overwrites an existing row with the same
                // key, so a repeated login updates the saved shop instead of failing.
                App.getInstance().switchShopDatabase(String.valueOf(shop.getId()));
                App.getDaoSession().getShopDao().insertOrReplace(shop);
                // Emitting only after the database switch means navigation to home waits until the
                // shop database is ready.
                e.onNext(shop);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Shop>() {
                    @Override
                    public void onSuccess(Shop data) {
                        ARouter.getInstance().build("/user/home").navigation();
                        SplashActivity.this.finish();
                    }
                });
    }

    @Override
    protected void initView() {
        presenter = new LoginPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        StatusBarHelper.applyFullScreen(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String validateShopLogin = PreferenceHelper.getInstance()
                .getString("supermarket", "login_shop_account", "");
        String lastSubAccount = PreferenceHelper.getInstance()
                .getString("supermarket", "login_employee_account", "");
        String lastSubPass = PreferenceHelper.getInstance()
                .getString("supermarket", "login_employee_password", "");
        // All three values must be non-empty; if any one is missing, the user goes to manual
        // login.
        if (!TextUtils.isEmpty(validateShopLogin)
                && !TextUtils.isEmpty(lastSubAccount)
                && !TextUtils.isEmpty(lastSubPass)) {
            presenter.login(validateShopLogin, lastSubAccount, lastSubPass, true, false);
        } else {
            // The emitted value only drives the timer; the 1500 ms delay keeps the splash visible
            // before the login route opens.
            Observable.just("1")
                    .delay(1500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String data) {
                            ARouter.getInstance().build("/user/login").navigation();
                            SplashActivity.this.finish();
                        }
                    });
        }
    }
}
