/*
 * Represents one cart line: a commodity id, the chosen pack id with its unit price, a quantity, a
 * line total read from "priceCount", the Provider and an optional LogisticGive gift rule.
 * commodPackList holds the packs the line can offer. Every value is held as received, and no
 * method derives one from another.
 */
package com.synera.supermarketpos.bean.logistic;

import com.google.gson.annotations.SerializedName;
import com.synera.supermarketpos.db.greendao.CommodUnit;

import java.util.List;

/**
 * 货源版购物车商品实体类
 */
public class LogisticCartItem {
    private long commodId;//商品id
    private long packId;//规格id
    private float price;//规格单价
    private int commodNum;//数量
    /**
     * The line total is not kept equal to price times commodNum: changing commodNum from 2 to 3 at
     * price 5.0 leaves totalPrice at 10.0 until setTotalPrice is called.
     */
    @SerializedName("priceCount")
    private float totalPrice;//商品总价
    private Provider provider;//货源
    private LogisticGive shopGive;//满赠
    /**
     * packId names the pack in use and this list holds the packs on offer; nothing here checks
     * that packId is among them.
     */
    private List<CommodUnit> commodPackList;//规格列表


    public long getCommodId() {
        return commodId;
    }

    public int getCommodNum() {
        return commodNum;
    }

    public List<CommodUnit> getCommodPackList() {
        return commodPackList;
    }

    public long getPackId() {
        return packId;
    }

    public float getPrice() {
        return price;
    }

    public Provider getProvider() {
        return provider;
    }

    public LogisticGive getShopGive() {
        return shopGive;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setCommodId(long commodId) {
        this.commodId = commodId;
    }

    public void setCommodNum(int commodNum) {
        this.commodNum = commodNum;
    }

    public void setCommodPackList(List<CommodUnit> commodPackList) {
        this.commodPackList = commodPackList;
    }

    public void setPackId(long packId) {
        this.packId = packId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setShopGive(LogisticGive shopGive) {
        this.shopGive = shopGive;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
