/*
 * Holds one provider's group in the editable cart: the Provider, its LogisticCartItem lines and a
 * group total that Gson reads from the JSON key "countPrice"; EditShopCartDataV2 carries a list of
 * these groups.
 */
package com.synera.supermarketpos.bean.logistic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditShopCartData {
    /**
     * The total is stored as received and is not summed from commodList, so code that edits the
     * items must set it again itself.
     */
    @SerializedName("countPrice")
    private float totalPrice;
    private Provider provider;
    private List<LogisticCartItem> commodList;

    public List<LogisticCartItem> getCommodList() {
        return commodList;
    }

    public Provider getProvider() {
        return provider;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setCommodList(List<LogisticCartItem> commodList) {
        this.commodList = commodList;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }
}
