package com.synera.supermarketpos.d.login;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.bean.LoginData;

/**
 * Callbacks the login presenter drives once a login request finishes, on success or on error.
 */
public interface LoginView extends BaseView {
    void showLoginSuccess(LoginData data,String account,String password,String deviceInfo,boolean rememberPassword);
    void showLoginError(String msg);
}
