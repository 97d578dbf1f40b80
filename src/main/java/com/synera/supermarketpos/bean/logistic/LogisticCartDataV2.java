/*
 * Forms the top level of the supply cart: an orderList of per-provider LogisticCartData, an
 * overall total read from "countPrice" and a purchase window given by two int times. Nothing here
 * checks that the begin time precedes the end time, or that the overall total equals the sum of
 * the order totals.
 */
package com.synera.supermarketpos.bean.logistic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogisticCartDataV2 {
    /**
     * Both times are plain ints stored as given; this class sets no unit for them and does no
     * conversion.
     */
    private int purchaseBeginTime;
    private int purchaseEndTime;
    @SerializedName("countPrice")
    private float totalPrice;
    private List<LogisticCartData> orderList;

    public List<LogisticCartData> getOrderList() {
        return orderList;
    }

    public int getPurchaseBeginTime() {
        return purchaseBeginTime;
    }

    public int getPurchaseEndTime() {
        return purchaseEndTime;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setOrderList(List<LogisticCartData> orderList) {
        this.orderList = orderList;
    }

    public void setPurchaseBeginTime(int purchaseBeginTime) {
        this.purchaseBeginTime = purchaseBeginTime;
    }

    public void setPurchaseEndTime(int purchaseEndTime) {
        this.purchaseEndTime = purchaseEndTime;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
