/*
 * Describes one product line in a stock transfer: barcode, pack, spec, image, unit, counts, price
 * and cost, and the shipped and received counts. It is a plain holder with Gson mapping on one
 * field and no logic. Nothing here derives total_price from price and count.
 */
package com.synera.supermarketpos.bean.nest;

import com.google.gson.annotations.SerializedName;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.Unit;

public class TransferItem {

    private String bar_code;
    private long commod_id;
    /**
     * Held as the database CommodUnit entity and stored by reference.
     */
    private CommodUnit commodPack;
    /**
     * The unit price lives in money but is read and written through getPrice and setPrice; there
     * is no getMoney or setMoney.
     */
    private double money = 0;
    private long pack_id;
    private String spec;
    /**
     * Stored as given; with price 3 and count 5 it stays 0 until setTotal_price(15) is called.
     */
    private double total_price;
    private String image_url;
    /**
     * Gson reads and writes this Unit under the key unitName instead of unit.
     */
    @SerializedName("unitName")
    private Unit unit;
    private String name;
    /**
     * A plain count with no link to express_count or godown_count, which start at 0 on their own.
     */
    private int count;

    //商品成本
    private double cost;
    //发货数量
    private int express_count = 0;
    //收货数量
    private int godown_count = 0;

    public String getBar_code() {
        return bar_code;
    }

    public CommodUnit getCommodPack() {
        return commodPack;
    }

    public long getCommod_id() {
        return commod_id;
    }

    public double getCost() {
        return cost;
    }

    public int getCount() {
        return count;
    }

    public int getExpress_count() {
        return express_count;
    }

    public int getGodown_count() {
        return godown_count;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getName() {
        return name;
    }

    public long getPack_id() {
        return pack_id;
    }

    public double getPrice() {
        return money;
    }

    public String getSpec() {
        return spec;
    }

    public double getTotal_price() {
        return total_price;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setCommodPack(CommodUnit commodPack) {
        this.commodPack = commodPack;
    }

    public void setCommod_id(long commod_id) {
        this.commod_id = commod_id;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpress_count(int express_count) {
        this.express_count = express_count;
    }

    public void setGodown_count(int godown_count) {
        this.godown_count = godown_count;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPack_id(long pack_id) {
        this.pack_id = pack_id;
    }

    public void setPrice(double money) {
        this.money = money;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
