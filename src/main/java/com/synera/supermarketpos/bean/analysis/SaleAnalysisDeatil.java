/*
 * Holds four summary totals named one_price_count, order_count, profit_count and
 * sales_price_count, each a String with a plain getter and setter.
 */
package com.synera.supermarketpos.bean.analysis;

public class SaleAnalysisDeatil {

    /**
     * No totals are derived here; each value is exactly what was last set, or null, and must be
     * parsed before any calculation.
     */
    private String one_price_count;
    private String order_count;
    private String profit_count;
    private String sales_price_count;

    public String getOne_price_count() {
        return one_price_count;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getProfit_count() {
        return profit_count;
    }

    public String getSales_price_count() {
        return sales_price_count;
    }

    public void setOne_price_count(String one_price_count) {
        this.one_price_count = one_price_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public void setProfit_count(String profit_count) {
        this.profit_count = profit_count;
    }

    public void setSales_price_count(String sales_price_count) {
        this.sales_price_count = sales_price_count;
    }
}
