/*
 * Represents one product line in a stock-in or pick-up flow: counts picked, shipped and received,
 * shelf and layer placement, pack data, price and cost, production date and sealed-box counts. It
 * is a plain holder with Gson mapping on one field. Getters and setters do no checks or
 * conversion.
 */
package com.synera.supermarketpos.bean.nest;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class WarehuseItem {

    /**
     * Gson fills this field from either pick_up_count or express_count in the incoming JSON, but
     * writes it back only as pick_up_count.
     */
    @SerializedName(value = "pick_up_count", alternate = "express_count")
    private int pick_up_count;
    private boolean is_complete;
    private double total_price;
    private String bar_code;
    private String spec;
    private int count;
    /**
     * An untyped map rather than a typed pack object, so callers must cast each value and check
     * for missing keys themselves.
     */
    private HashMap<String, Object> commodPack;
    private long commod_id;
    private long pack_id;
    /**
     * Unit price is held in money and total_price is stored separately; nothing here multiplies
     * money by a count.
     */
    private double money;
    private long layer_id;
    private String imageUrl;
    private String name;
    private long shelves_id;
    /**
     * Starts at -1 instead of 0, so a cost never set differs from a cost of 0; adding it unchecked
     * to a sum subtracts 1 for each unset item.
     */
    private double cost = -1;
    private int id;
    /**
     * Also starts at -1, which keeps a received count not yet set apart from a real 0;
     * pick_up_count and count start at 0.
     */
    private int godown_count = -1;
    /**
     * Null until set; the list is stored and returned by reference.
     */
    private List<SealingBox> sealingBox;
    /**
     * Kept as text with no format check.
     */
    private String production_date;

    public String getBar_code() {
        return bar_code;
    }

    public HashMap<String, Object> getCommodPack() {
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

    public int getGodown_count() {
        return godown_count;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getLayer_id() {
        return layer_id;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public long getPack_id() {
        return pack_id;
    }

    public int getPick_up_count() {
        return pick_up_count;
    }

    public String getProduction_date() {
        return production_date;
    }

    public List<SealingBox> getSealingBox() {
        return sealingBox;
    }

    public long getShelves_id() {
        return shelves_id;
    }

    public String getSpec() {
        return spec;
    }

    public double getTotal_price() {
        return total_price;
    }

    public boolean isIs_complete() {
        return is_complete;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setCommodPack(HashMap<String, Object> commodPack) {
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

    public void setGodown_count(int godown_count) {
        this.godown_count = godown_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIs_complete(boolean is_complete) {
        this.is_complete = is_complete;
    }

    public void setLayer_id(long layer_id) {
        this.layer_id = layer_id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPack_id(long pack_id) {
        this.pack_id = pack_id;
    }

    public void setPick_up_count(int pick_up_count) {
        this.pick_up_count = pick_up_count;
    }

    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public void setSealingBox(List<SealingBox> sealingBox) {
        this.sealingBox = sealingBox;
    }

    public void setShelves_id(long shelves_id) {
        this.shelves_id = shelves_id;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    /**
     * A static nested pair of counts for one sealed box; nothing here compares contrast_count with
     * pick_up_count.
     */
    public static class SealingBox {
        private int contrast_count;
        private int pick_up_count;

        public int getContrast_count() {
            return contrast_count;
        }

        public int getPick_up_count() {
            return pick_up_count;
        }

        public void setContrast_count(int contrast_count) {
            this.contrast_count = contrast_count;
        }

        public void setPick_up_count(int pick_up_count) {
            this.pick_up_count = pick_up_count;
        }
    }
}
