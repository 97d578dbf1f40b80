/*
 * Declares the login call a presenter runs for its view, plus the refresh it inherits from
 * ActionCallback.
 */
package com.synera.supermarketpos.d.login;

import com.synera.supermarketpos.base.ActionCallback;

public interface LoginPresenter extends ActionCallback {
    void login(String account,String password,String deviceInfo,boolean silent,boolean rememberPassword);
}
