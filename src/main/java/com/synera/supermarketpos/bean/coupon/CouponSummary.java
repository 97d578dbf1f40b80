/*
 * Holds a summary of one coupon definition: identity and text fields, validity times, discount and
 * threshold amounts, issue and receive counts, target id lists and a set of boolean flags. It only
 * stores values through direct getters and setters, with no validation, defaults or derived
 * fields; every boolean is false and every number 0 until set.
 */
package com.synera.supermarketpos.bean.coupon;

import java.util.List;

public class CouponSummary {

    /**
     * Id lists are held by reference and null until set; their Long elements are boxed and may
     * themselves be null.
     */
    private List<Long> classify_id_list;
    private List<Long> commod_id_list;
    private int coupon_id;
    private String createby;
    private String description;
    /**
     * discount is an int here, unlike the double in CouponData, so a fractional value cannot be
     * held; a value like 8.5 must be scaled or rounded before it is set.
     */
    private int discount;
    private String end_time;
    /**
     * history_count is a String while receive_count, max_count and surplus are ints, so this one
     * must be parsed before it is compared with them.
     */
    private String history_count;
    private int id;
    private String img_url;
    /**
     * Int, whereas min_consume is double; comparing the two promotes this one to double.
     */
    private int min_give_price; //最小的起赠金额
    private int max_count;  //最大赠送量
    /**
     * member_dis_id, operator_id and user_id are long, while id and coupon_id are int; widening an
     * int to long is lossless, but narrowing the other way can overflow.
     */
    private long member_dis_id;
    private double min_consume;
    private int model_consume;
    private String name;
    /**
     * offset_price and min_consume are doubles; exact equality checks on them can fail after
     * arithmetic, so compare with a tolerance.
     */
    private double offset_price;
    private long operator_id;
    /**
     * Nothing links receive_count, max_count and surplus; changing one leaves the others as they
     * were.
     */
    private int receive_count;
    private List<Long> shop_list;
    /**
     * Times are unparsed Strings; the class does not check that start_time comes before end_time.
     */
    private String start_time;
    private int status;
    /**
     * Double, so adding many coupon prices can drift by tiny fractions; round when showing totals.
     */
    private double sum_coupon_price;
    private int surplus;    //剩余数量
    private int type;
    private String updateby;
    private int use_model;
    private long user_id;
    /**
     * Primitive booleans default to false, so a flag absent from the source data reads the same as
     * one explicitly set false.
     */
    private boolean all_shop;   //是否所有门店优惠
    /**
     * The accessors are isDeleted and setDeleted, which JavaBeans-style tools read as a property
     * named deleted, not isDeleted as in CouponData.
     */
    private boolean isDeleted;
    private boolean is_all_client;  //是否全部批发商客户
    private boolean is_all_member;   //是否全部零售商客户
    private boolean is_buy_give;
    private boolean is_common;
    private boolean is_consume;
    private boolean is_directional;
    private boolean is_member_dis;
    private boolean is_new_client;
    private boolean is_register;
    private boolean is_send;
    private boolean is_superposition;
    /**
     * no_consume and is_consume are separate fields; nothing stops both from being true or both
     * false at once.
     */
    private boolean no_consume;

    public List<Long> getClassify_id_list() {
        return classify_id_list;
    }

    public List<Long> getCommod_id_list() {
        return commod_id_list;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCreateby() {
        return createby;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscount() {
        return discount;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getHistory_count() {
        return history_count;
    }

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getMax_count() {
        return max_count;
    }

    public long getMember_dis_id() {
        return member_dis_id;
    }

    public double getMin_consume() {
        return min_consume;
    }

    public int getMin_give_price() {
        return min_give_price;
    }

    public int getModel_consume() {
        return model_consume;
    }

    public String getName() {
        return name;
    }

    public double getOffset_price() {
        return offset_price;
    }

    public long getOperator_id() {
        return operator_id;
    }

    public int getReceive_count() {
        return receive_count;
    }

    public List<Long> getShop_list() {
        return shop_list;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public double getSum_coupon_price() {
        return sum_coupon_price;
    }

    public int getSurplus() {
        return surplus;
    }

    public int getType() {
        return type;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUse_model() {
        return use_model;
    }

    public long getUser_id() {
        return user_id;
    }

    public boolean isAll_shop() {
        return all_shop;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isIs_all_client() {
        return is_all_client;
    }

    public boolean isIs_all_member() {
        return is_all_member;
    }

    public boolean isIs_buy_give() {
        return is_buy_give;
    }

    public boolean isIs_common() {
        return is_common;
    }

    public boolean isIs_consume() {
        return is_consume;
    }

    public boolean isIs_directional() {
        return is_directional;
    }

    public boolean isIs_member_dis() {
        return is_member_dis;
    }

    public boolean isIs_new_client() {
        return is_new_client;
    }

    public boolean isIs_register() {
        return is_register;
    }

    public boolean isIs_send() {
        return is_send;
    }

    public boolean isIs_superposition() {
        return is_superposition;
    }

    public boolean isNo_consume() {
        return no_consume;
    }

    public void setAll_shop(boolean all_shop) {
        this.all_shop = all_shop;
    }

    public void setClassify_id_list(List<Long> classify_id_list) {
        this.classify_id_list = classify_id_list;
    }

    public void setCommod_id_list(List<Long> commod_id_list) {
        this.commod_id_list = commod_id_list;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    /**
     * Takes deleted, the bean-style name, and writes it into the isDeleted field.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Accepts only an int; passing a double needs an explicit cast, which drops the fractional
     * part toward zero.
     */
    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHistory_count(String history_count) {
        this.history_count = history_count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_all_client(boolean is_all_client) {
        this.is_all_client = is_all_client;
    }

    public void setIs_all_member(boolean is_all_member) {
        this.is_all_member = is_all_member;
    }

    public void setIs_buy_give(boolean is_buy_give) {
        this.is_buy_give = is_buy_give;
    }

    public void setIs_common(boolean is_common) {
        this.is_common = is_common;
    }

    public void setIs_consume(boolean is_consume) {
        this.is_consume = is_consume;
    }

    public void setIs_directional(boolean is_directional) {
        this.is_directional = is_directional;
    }

    public void setIs_member_dis(boolean is_member_dis) {
        this.is_member_dis = is_member_dis;
    }

    public void setIs_new_client(boolean is_new_client) {
        this.is_new_client = is_new_client;
    }

    public void setIs_register(boolean is_register) {
        this.is_register = is_register;
    }

    public void setIs_send(boolean is_send) {
        this.is_send = is_send;
    }

    public void setIs_superposition(boolean is_superposition) {
        this.is_superposition = is_superposition;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public void setMember_dis_id(long member_dis_id) {
        this.member_dis_id = member_dis_id;
    }

    public void setMin_consume(double min_consume) {
        this.min_consume = min_consume;
    }

    /**
     * Stores the value as given; a negative or zero amount is not rejected.
     */
    public void setMin_give_price(int min_give_price) {
        this.min_give_price = min_give_price;
    }

    public void setModel_consume(int model_consume) {
        this.model_consume = model_consume;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo_consume(boolean no_consume) {
        this.no_consume = no_consume;
    }

    public void setOffset_price(double offset_price) {
        this.offset_price = offset_price;
    }

    public void setOperator_id(long operator_id) {
        this.operator_id = operator_id;
    }

    public void setReceive_count(int receive_count) {
        this.receive_count = receive_count;
    }

    public void setShop_list(List<Long> shop_list) {
        this.shop_list = shop_list;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSum_coupon_price(double sum_coupon_price) {
        this.sum_coupon_price = sum_coupon_price;
    }

    /**
     * Overwrites surplus directly; it is not recalculated from max_count or receive_count.
     */
    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUse_model(int use_model) {
        this.use_model = use_model;
    }

    /**
     * Every setter is independent, so the order they are called in does not change the final
     * state.
     */
    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
