/*
 * Screen side of checkout: receives rebuilt rows, counts, totals and the applied reduction id.
 */
package com.synera.supermarketpos.cart;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.db.greendao.Commod;

import java.util.List;

public interface CheckoutView extends BaseView {
    void showCommodities(List<Commod> commods);

    /**
     * feteId is -1 when no full reduction applies.
     */
    void showTotals(int commodCount, double totalAmount, double discountedTotal, Long feteId);
}
