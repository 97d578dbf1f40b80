package com.synera.supermarketpos.base;

/**
 * What every presenter may ask of its screen besides the screen's own callbacks.
 * BaseActivity and BaseFragment implement these.
 */
public interface BaseView {
    void showLoading(String message);

    void hideLoading();

    void showToast(String message);

    void showToast(int resId);
}
