/*
 * Holds one coupon record: its ids, code, name and description, validity times, discount and
 * offset amounts, spend threshold, usage flags and lists of category, product and shop ids. It
 * only stores values, with two named int codes and direct accessors; nothing here checks that
 * times are ordered, that the lists are set, or that the codes fall in range.
 */
package com.synera.supermarketpos.bean.coupon;

import java.util.List;

public class CouponData {

    /**
     * Named int codes kept as constants; nothing in this class reads them, so matching them to a
     * field happens in calling code.
     */
    public static final int Coupon_Available = 1;
    public static final int Coupon_Expired = 3;

    /**
     * The id lists are stored and returned by reference, are null until set, and hold boxed Long
     * values that may include null.
     */
    private List<Long> classify_id_list;
    private int client_coupon_id;
    private int client_id;
    private String code;
    private List<Long> commod_id_list;
    private String createby;
    private String description;
    /**
     * Money-like values are doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004; round
     * before display or comparison.
     */
    private double discount;
    /**
     * Start and end times are unparsed Strings; comparing them as text is only correct when both
     * share one fixed-width format.
     */
    private String end_time;
    /**
     * Ids here are int, while the id lists hold Long, so comparing an id with a list entry needs a
     * conversion.
     */
    private int id;
    private String img_url;
    /**
     * Accessors for this flag are isIsDeleted and setIsDeleted, so a JavaBeans-style tool sees the
     * property as isDeleted.
     */
    private boolean isDeleted;
    private boolean is_superposition;
    /**
     * is_use is an int rather than a boolean, so any value passes through unchecked.
     */
    private int is_use;
    private double min_consume;
    private int model_consume;
    private String name;
    private double offset_price;
    private List<Long> shop_list;
    private String start_time;
    private int status;
    private int type;
    private String updateby;
    private int use_model;
    private int user_id;

    public List<Long> getClassify_id_list() {
        return classify_id_list;
    }

    public int getClient_coupon_id() {
        return client_coupon_id;
    }

    public int getClient_id() {
        return client_id;
    }

    public String getCode() {
        return code;
    }

    public List<Long> getCommod_id_list() {
        return commod_id_list;
    }

    public String getCreateby() {
        return createby;
    }

    public String getDescription() {
        return description;
    }

    public double getDiscount() {
        return discount;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getIs_use() {
        return is_use;
    }

    public double getMin_consume() {
        return min_consume;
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

    public List<Long> getShop_list() {
        return shop_list;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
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

    public int getUser_id() {
        return user_id;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public boolean isIs_superposition() {
        return is_superposition;
    }

    public void setClassify_id_list(List<Long> classify_id_list) {
        this.classify_id_list = classify_id_list;
    }

    public void setClient_coupon_id(int client_coupon_id) {
        this.client_coupon_id = client_coupon_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommod_id_list(List<Long> commod_id_list) {
        this.commod_id_list = commod_id_list;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIs_superposition(boolean is_superposition) {
        this.is_superposition = is_superposition;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public void setMin_consume(double min_consume) {
        this.min_consume = min_consume;
    }

    public void setModel_consume(int model_consume) {
        this.model_consume = model_consume;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffset_price(double offset_price) {
        this.offset_price = offset_price;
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
     * Setters store values as given, so zero, negative or null input is kept unchanged.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
