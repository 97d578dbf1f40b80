/*
 * Declares a refund submission taking an order id, a refund ratio, pay-type JSON, and each
 * commodity paired with its refund quantity.
 */
package com.synera.supermarketpos.presenter.order;

import android.util.LongSparseArray;
import android.util.Pair;

import com.synera.supermarketpos.base.ActionCallback;
import com.synera.supermarketpos.db.greendao.Commod;

public interface RefundPresenter extends ActionCallback {
    void submitRefund(String id, double refundRatio, String payTypeInfoMap, LongSparseArray<Pair<Double, Commod>> commodSparseArray);
}
