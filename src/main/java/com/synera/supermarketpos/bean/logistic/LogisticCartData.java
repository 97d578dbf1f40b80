/*
 * Groups cart lines under one Provider, holding ShopCartItem entries and a total read from
 * "countPrice"; LogisticCartDataV2 lists these per order, the way EditShopCartData groups
 * LogisticCartItem entries.
 */
package com.synera.supermarketpos.bean.logistic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 货源版购物车数据实体类
 */
public class LogisticCartData {
    /**
     * The total is kept as sent and is not recomputed when commodList changes, so callers that
     * edit the list must set it themselves.
     */
    @SerializedName("countPrice")
    private float totalPrice;
    private Provider provider;
    private List<ShopCartItem> commodList;

    public List<ShopCartItem> getCommodList() {
        return commodList;
    }

    public Provider getProvider() {
        return provider;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setCommodList(List<ShopCartItem> commodList) {
        this.commodList = commodList;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
