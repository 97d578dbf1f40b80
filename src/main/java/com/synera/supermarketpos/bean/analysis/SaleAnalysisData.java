/*
 * Holds one row of sales figures keyed by a date_time text, with an order count, a sales amount
 * and a profit sum, all as Strings.
 */
package com.synera.supermarketpos.bean.analysis;

public class SaleAnalysisData {

    /**
     * The date is not parsed, so sorting rows by it is only correct if every value shares one
     * fixed-width format.
     */
    private String date_time;
    private String order_count;
    private String sales_price;
    private String sum_profit;

    public String getDate_time() {
        return date_time;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getSales_price() {
        return sales_price;
    }

    public String getSum_profit() {
        return sum_profit;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    public void setSum_profit(String sum_profit) {
        this.sum_profit = sum_profit;
    }
}
