package com.synera.supermarketpos.presenter;

/**
 * The screen that the shop data sync reports to.
 */
public interface ShopViewContract {
    void onLoadFinished();

    void showError(String error);
}
