package com.synera.supermarketpos.presenter;

/**
 * Loads the shop's data from the server into the shop's local database.
 */
public interface ShopPresenterContract {
    /**
     * @param full true to replace the local catalogue with the server's, false to add to it
     */
    void loadData(boolean full);

    void detachView();
}
