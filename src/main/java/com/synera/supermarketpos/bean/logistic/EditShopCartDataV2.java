/*
 * Wraps the editable cart as a whole: a list of per-provider EditShopCartData groups plus an
 * overall total read from "countPrice", the same key each group uses for its own total.
 */
package com.synera.supermarketpos.bean.logistic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditShopCartDataV2 {
    @SerializedName("countPrice")
    private float totalPrice;
    private List<EditShopCartData> orderList;

    public float getTotalPrice() {
        return totalPrice;
    }

    public List<EditShopCartData> getOrderList() {
        return orderList;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setOrderList(List<EditShopCartData> orderList) {
        this.orderList = orderList;
    }
}
