/*
 * Plain data holder for an order, with one getter and one setter per field that read or write that
 * field directly. A reflective JSON mapper such as Gson binds fields by these exact names, so
 * renaming a field changes its key. Nested parts are kept as objects: the two item lists, the
 * operator, and provider and suppier, which are both typed OrderSuppier.
 */
package com.synera.supermarketpos.bean.nest;

import com.synera.supermarketpos.db.greendao.OrderOperator;
import com.synera.supermarketpos.db.greendao.OrderSuppier;

import java.util.ArrayList;
import java.util.List;

public class WarehuseOrder {

    /**
     * A separate count that nothing here keeps in step with the size of commod_list.
     */
    private int commod_count;

    /**
     * Has no initializer, so it stays null when never set, unlike other_list.
     */
    private List<WarehuseItem> commod_list;
    private String createby;


    /**
     * Starts as an empty list, so getOther_list returns non-null until a null is set; a mapper
     * that uses the no-arg constructor leaves it empty when the key is absent.
     */
    private List<OtherItem> other_list = new ArrayList<>();
    private long id;
    private OrderOperator operator;
    private int operator_id;

    private String order_id;
    private OrderSuppier provider;
    /**
     * Two long fields declared together; both read as 0 when unset.
     */
    private long shop_id, suppier_id;
    private String status;
    private String sub_order_id;
    private OrderSuppier suppier;

    /**
     * Stored as a double and not derived from the item lists.
     */
    private double total_price;
    private String type, updateby;
    private int user_id;

    public int getCommod_count() {
        return commod_count;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this order.
     */
    public List<WarehuseItem> getCommod_list() {
        return commod_list;
    }

    public String getCreateby() {
        return createby;
    }

    public long getId() {
        return id;
    }

    public OrderOperator getOperator() {
        return operator;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public List<OtherItem> getOther_list() {
        return other_list;
    }

    public OrderSuppier getProvider() {
        return provider;
    }

    public long getShop_id() {
        return shop_id;
    }

    public String getStatus() {
        return status;
    }

    public String getSub_order_id() {
        return sub_order_id;
    }

    public OrderSuppier getSuppier() {
        return suppier;
    }

    public long getSuppier_id() {
        return suppier_id;
    }

    public double getTotal_price() {
        return total_price;
    }

    public String getType() {
        return type;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCommod_count(int commod_count) {
        this.commod_count = commod_count;
    }

    public void setCommod_list(List<WarehuseItem> commod_list) {
        this.commod_list = commod_list;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOperator(OrderOperator operator) {
        this.operator = operator;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOther_list(List<OtherItem> other_list) {
        this.other_list = other_list;
    }

    public void setProvider(OrderSuppier provider) {
        this.provider = provider;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSub_order_id(String sub_order_id) {
        this.sub_order_id = sub_order_id;
    }

    public void setSuppier(OrderSuppier suppier) {
        this.suppier = suppier;
    }

    public void setSuppier_id(long suppier_id) {
        this.suppier_id = suppier_id;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }


}
