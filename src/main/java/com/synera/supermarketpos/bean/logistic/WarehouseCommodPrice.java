/*
 * Holds the warehouse price record for one item: a sell price and a supply price as floats, a
 * single barcode string, a record id, and name, spec, description, owner and audit fields.
 * LogisticCommod and ShopCartItem reach it under the JSON key "warehouseCommodPrice". Nothing here
 * compares the two prices or derives a margin from them.
 */
package com.synera.supermarketpos.bean.logistic;

public class WarehouseCommodPrice {
    private float sell_price;//货源仓价格
    private float supply_price;//供货价
    /**
     * A single barcode string, unlike the bar_code lists on LogisticCommod and ShopCartItem.
     */
    private String barcode;// 商品条码
    private int id;//服务器存储的的仓匣商品价格编号
    private String name;
    /**
     * spec is one string here, while the commodity classes hold spec as a list of strings.
     */
    private String spec;
    private String description;
    private int user_id;
    private String createby;
    private String updateby;

    public String getBarcode() {
        return barcode;
    }

    public String getCreateby() {
        return createby;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getSell_price() {
        return sell_price;
    }

    public String getSpec() {
        return spec;
    }

    public float getSupply_price() {
        return supply_price;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSell_price(float sell_price) {
        this.sell_price = sell_price;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSupply_price(float supply_price) {
        this.supply_price = supply_price;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
