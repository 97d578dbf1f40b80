/*
 * Mutable holder for a product record under review. It carries shop and category ids, name, unit,
 * bar code, money, spec, area, brand name, weighing and shelf-life settings, plus the creator,
 * updater and requesting user. Each getter and setter stores or returns its value unchanged. There
 * is no validation and no cross-field check, so any combination of values can be held.
 */
package com.synera.supermarketpos.bean.nest;

import java.util.List;

public class AuditCommod {
    private String createby;
    private int user_id;
    private int id;
    private int shop_id;
    /**
     * Kept as free text; setStatus accepts any String, including null, and nothing here limits it
     * to a fixed set of values.
     */
    private String status;//审核状态
    private int class_id;//类别id;
    private int sort_index;
    private String name;
    private String unit;
    private String bar_code;
    /**
     * Price held as a binary float, so decimal amounts are approximate and sums can drift; adding
     * 0.1f ten times gives 1.0000001, not 1.0.
     */
    private float money;
    private String spec;
    private String area;
    private String brand_name;
    /**
     * is_weight and have_sheif_life default to false; their accessors are isIs_weight and
     * isHave_sheif_life, built from the field names as they stand.
     */
    private boolean is_weight;
    private boolean have_sheif_life;
    /**
     * sheif_life_day and sheif_alarm_day are independent ints. Nothing checks that have_sheif_life
     * is true when they are set, or that the alarm day is smaller than the life day.
     */
    private int sheif_life_day;
    private int sheif_alarm_day;
    private List<String> imgs;
    private String updateby;
    /**
     * Stored as given and separate from user_id; neither value is derived from the other.
     */
    private int request_user_id;
    public String getCreateby() {
        return createby;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getId() {
        return id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getStatus() {
        return status;
    }

    public int getClass_id() {
        return class_id;
    }

    public int getSort_index() {
        return sort_index;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getBar_code() {
        return bar_code;
    }

    public float getMoney() {
        return money;
    }

    public String getSpec() {
        return spec;
    }

    public String getArea() {
        return area;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public boolean isIs_weight() {
        return is_weight;
    }

    public boolean isHave_sheif_life() {
        return have_sheif_life;
    }

    public int getSheif_life_day() {
        return sheif_life_day;
    }

    public int getSheif_alarm_day() {
        return sheif_alarm_day;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getRequest_user_id() {
        return request_user_id;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setIs_weight(boolean is_weight) {
        this.is_weight = is_weight;
    }

    public void setHave_sheif_life(boolean have_sheif_life) {
        this.have_sheif_life = have_sheif_life;
    }

    public void setSheif_life_day(int sheif_life_day) {
        this.sheif_life_day = sheif_life_day;
    }

    public void setSheif_alarm_day(int sheif_alarm_day) {
        this.sheif_alarm_day = sheif_alarm_day;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setRequest_user_id(int request_user_id) {
        this.request_user_id = request_user_id;
    }
}
