/*
 * Carries one line of a return order: the product, its pack and unit, the order and sub-order it
 * came from, the requesting shop and user, counts and money, plus who created and updated it. It
 * is a plain mutable holder with no constructor or logic. Every number starts at 0, every flag at
 * false and every reference at null until a setter runs, and nothing ties the fields to one
 * another.
 */
package com.synera.supermarketpos.bean.nest;

import com.synera.supermarketpos.db.greendao.Unit;

/**
 * 退货单详情
 */
public class RetireDetailItem {

    /**
     * Stored as given, not computed from price and count; with price 2.5 and count 4 this field
     * still reads 0 until setAmount is called.
     */
    private double amount;
    /**
     * Kept apart from count and pick_up_count; no code here checks that it stays within count, so
     * any such limit must be enforced by the caller.
     */
    private int can_return_count;
    private long class_id;
    private String class_name;
    private long commod_id;
    private String commod_name;
    private int count;
    private String createby;
    /**
     * The row id is an int while commod_id, class_id and pack_id are long, so putting a long id
     * into an int needs an explicit cast.
     */
    private int id;
    private boolean is_accept;
    private String order_id;
    private long pack_id;
    private int pick_up_count;
    private double price;
    private long request_shop_id;
    private int request_user_id;
    private String sub_order_id;
    /**
     * Holds the database Unit entity by reference; setUnit stores the caller's object, so later
     * changes to that object show here.
     */
    private Unit unit;
    private int unit_factor;
    private String updateby;
    private int user_id;

    public double getAmount() {
        return amount;
    }

    public int getCan_return_count() {
        return can_return_count;
    }

    public long getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public long getCommod_id() {
        return commod_id;
    }

    public String getCommod_name() {
        return commod_name;
    }

    public int getCount() {
        return count;
    }

    public String getCreateby() {
        return createby;
    }

    public int getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public long getPack_id() {
        return pack_id;
    }

    public int getPick_up_count() {
        return pick_up_count;
    }

    public double getPrice() {
        return price;
    }

    public long getRequest_shop_id() {
        return request_shop_id;
    }

    public int getRequest_user_id() {
        return request_user_id;
    }

    public String getSub_order_id() {
        return sub_order_id;
    }

    public Unit getUnit() {
        return unit;
    }

    public int getUnit_factor() {
        return unit_factor;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * The boolean getter adds the is prefix to the field name is_accept, which gives isIs_accept.
     */
    public boolean isIs_accept() {
        return is_accept;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCan_return_count(int can_return_count) {
        this.can_return_count = can_return_count;
    }

    public void setClass_id(long class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setCommod_id(long commod_id) {
        this.commod_id = commod_id;
    }

    public void setCommod_name(String commod_name) {
        this.commod_name = commod_name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_accept(boolean is_accept) {
        this.is_accept = is_accept;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPack_id(long pack_id) {
        this.pack_id = pack_id;
    }

    public void setPick_up_count(int pick_up_count) {
        this.pick_up_count = pick_up_count;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRequest_shop_id(long request_shop_id) {
        this.request_shop_id = request_shop_id;
    }

    public void setRequest_user_id(int request_user_id) {
        this.request_user_id = request_user_id;
    }

    public void setSub_order_id(String sub_order_id) {
        this.sub_order_id = sub_order_id;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setUnit_factor(int unit_factor) {
        this.unit_factor = unit_factor;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
