/*
 * Sends the account, password and device info to NestClient's sub-account login on an IO thread
 * and reports the outcome on the main thread to a LoginView. The view is held only through a weak
 * reference, and every callback checks it before use. The subscription is bound to the activity
 * lifecycle. The silent flag suppresses the loading dialog and BaseObserver's own error handling.
 * The view's success and error callbacks still run when silent is set.
 */
package com.synera.supermarketpos.d.login;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.LoginData;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;

public class LoginPresenterImpl implements LoginPresenter {

    /**
     * Activity lifecycle source; bindToLifecycle ends the login stream at the matching teardown
     * event, so a finished activity gets no callbacks.
     */
    private LifecycleProvider<ActivityEvent> lifecycleProvider;
    /**
     * Weak, so a pending request does not keep the activity alive; refresh sets it to null, so
     * login must not be called after refresh.
     */
    private WeakReference<LoginView> viewRef;

    public LoginPresenterImpl(LoginView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Drops the view link; once done, viewRef is null rather than an empty reference.
     */
    @Override
    public void refresh() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void login(final String account, final String password, final String deviceInfo, final boolean silent, final boolean rememberPassword) {
        // A silent login shows no loading dialog, but hideLoading is still called on success or
        // error either way.
        if (viewRef.get() != null && !silent) {
            viewRef.get().showLoading("正在登陆...");
        }
        // The request runs on the IO scheduler, and results are observed on the Android main
        // thread so the view can be touched directly.
        NestClient.getInstance()
                .loginSubAccount(account, password, deviceInfo)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(new BaseObserver<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            // The credentials and rememberPassword are passed back unchanged so
                            // the view can decide whether to store them.
                            viewRef.get().showLoginSuccess(data, account, password, deviceInfo, rememberPassword);
                        }
                    }

                    // The view always gets showLoginError when present. BaseObserver's default
                    // error handling runs only for non-silent logins.
                    @Override
                    protected void showError(int code, String msg) {
                        if (viewRef.get() != null) {
                            viewRef.get().hideLoading();
                            viewRef.get().showLoginError(msg);
                        }
                        if (!silent) {
                            super.showError(code, msg);
                        }
                    }
                });
    }
}
