/*
 * Mutable record for one product line of a box order. It holds product and warehouse product ids,
 * batch code, production date, the ids and names for passway, layer, region and shelves, a price,
 * a unit factor and several counts. Accessors store and return values directly, with one
 * exception: setPick_up_count also overwrites godown_count, so the final godown value depends on
 * the order in which these setters are called. The two sealing-code getters are declared to return
 * Object, although both fields are Strings.
 */
package com.synera.supermarketpos.bean.nest;

public class BoxItem {
    private String createby;
    private int id;
    /**
     * order_id is a String while id is an int; they are separate identifiers, and neither is
     * computed from the other.
     */
    private String order_id;
    private long request_shop_id;
    private int request_user_id;
    /**
     * sealing_code and short_sealing_code are independent Strings; nothing here derives the short
     * form from the full code or checks that the two match.
     */
    private String sealing_code;
    private String short_sealing_code;
    private int status;
    private long commod_id;
    private long warehouse_commod_id;
    private String inter_code;
    private String commod_name;
    private String batch_code;
    private String production_date;
    private int passway_id;
    private String passway_name;
    private int layer_level;
    private int region_id;
    private String region_name;
    /**
     * Price as a double, so decimal values are stored in binary and may be inexact; for example,
     * 0.1 + 0.2 evaluates to 0.30000000000000004.
     */
    private double price;
    /**
     * contrast_count, godown_count, pick_up_count and count are four separate ints with no checks
     * between them. The only write made as a side effect is to godown_count, and it comes from
     * setPick_up_count.
     */
    private int contrast_count;
    private int godown_count;
    private int pick_up_count;
    private int pack_id;
    /**
     * Stored exactly as given; nothing in this class multiplies any count by it or guards against
     * a zero factor.
     */
    private int unit_factor;
    private String unit_name;
    private int count;
    private String updateby;
    private int user_admin_id;
    private int user_id;
    private int layer_id;
    private String layer_name;
    /**
     * Defaults to false and is independent of whether sealing_code holds a value.
     */
    private boolean is_sealing;
    private int shelves_id;
    private String shelves_name;
    private int shelves_sort_index;
    /**
     * shelves_stock and shelves_sort_index are stored as given, with no range checks; negative
     * values are kept as they are.
     */
    private int shelves_stock;


    public String getBatch_code() {
        return batch_code;
    }

    public long getCommod_id() {
        return commod_id;
    }

    public String getCommod_name() {
        return commod_name;
    }

    public int getContrast_count() {
        return contrast_count;
    }

    public int getCount() {
        return count;
    }

    public String getCreateby() {
        return createby;
    }

    public int getGodown_count() {
        return godown_count;
    }

    public int getId() {
        return id;
    }

    public String getInter_code() {
        return inter_code;
    }

    public int getLayer_id() {
        return layer_id;
    }

    public int getLayer_level() {
        return layer_level;
    }

    public String getLayer_name() {
        return layer_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getPack_id() {
        return pack_id;
    }

    public int getPassway_id() {
        return passway_id;
    }

    public String getPassway_name() {
        return passway_name;
    }

    public int getPick_up_count() {
        return pick_up_count;
    }

    public double getPrice() {
        return price;
    }

    public String getProduction_date() {
        return production_date;
    }

    public int getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public long getRequest_shop_id() {
        return request_shop_id;
    }

    public int getRequest_user_id() {
        return request_user_id;
    }

    /**
     * The declared return type is Object, so callers must cast to String to use String methods;
     * the value returned is the stored String or null.
     */
    public Object getSealing_code() {
        return sealing_code;
    }

    public int getShelves_id() {
        return shelves_id;
    }

    public String getShelves_name() {
        return shelves_name;
    }

    public int getShelves_sort_index() {
        return shelves_sort_index;
    }

    public int getShelves_stock() {
        return shelves_stock;
    }

    /**
     * Like getSealing_code, this returns the stored String, or null, typed as Object.
     */
    public Object getShort_sealing_code() {
        return short_sealing_code;
    }

    public int getStatus() {
        return status;
    }

    public int getUnit_factor() {
        return unit_factor;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_admin_id() {
        return user_admin_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public long getWarehouse_commod_id() {
        return warehouse_commod_id;
    }

    public boolean isIs_sealing() {
        return is_sealing;
    }

    public void setBatch_code(String batch_code) {
        this.batch_code = batch_code;
    }

    public void setCommod_id(long commod_id) {
        this.commod_id = commod_id;
    }

    public void setCommod_name(String commod_name) {
        this.commod_name = commod_name;
    }

    public void setContrast_count(int contrast_count) {
        this.contrast_count = contrast_count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setGodown_count(int godown_count) {
        this.godown_count = godown_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInter_code(String inter_code) {
        this.inter_code = inter_code;
    }

    public void setIs_sealing(boolean is_sealing) {
        this.is_sealing = is_sealing;
    }

    public void setLayer_id(int layer_id) {
        this.layer_id = layer_id;
    }

    public void setLayer_level(int layer_level) {
        this.layer_level = layer_level;
    }

    public void setLayer_name(String layer_name) {
        this.layer_name = layer_name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPack_id(int pack_id) {
        this.pack_id = pack_id;
    }

    public void setPassway_id(int passway_id) {
        this.passway_id = passway_id;
    }

    public void setPassway_name(String passway_name) {
        this.passway_name = passway_name;
    }


    /**
     * Sets pick_up_count and copies the same value into godown_count, so order matters.
     * setGodown_count(3) followed by setPick_up_count(5) leaves both at 5. setPick_up_count(5)
     * followed by setGodown_count(3) leaves pick-up at 5 and godown at 3.
     */
    public void setPick_up_count(int pick_up_count) {
        this.pick_up_count = pick_up_count;
        setGodown_count(pick_up_count);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setRequest_shop_id(long request_shop_id) {
        this.request_shop_id = request_shop_id;
    }

    public void setRequest_user_id(int request_user_id) {
        this.request_user_id = request_user_id;
    }

    public void setSealing_code(String sealing_code) {
        this.sealing_code = sealing_code;
    }

    public void setShelves_id(int shelves_id) {
        this.shelves_id = shelves_id;
    }

    public void setShelves_name(String shelves_name) {
        this.shelves_name = shelves_name;
    }

    public void setShelves_sort_index(int shelves_sort_index) {
        this.shelves_sort_index = shelves_sort_index;
    }

    public void setShelves_stock(int shelves_stock) {
        this.shelves_stock = shelves_stock;
    }

    public void setShort_sealing_code(String short_sealing_code) {
        this.short_sealing_code = short_sealing_code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnit_factor(int unit_factor) {
        this.unit_factor = unit_factor;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_admin_id(int user_admin_id) {
        this.user_admin_id = user_admin_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWarehouse_commod_id(long warehouse_commod_id) {
        this.warehouse_commod_id = warehouse_commod_id;
    }}
