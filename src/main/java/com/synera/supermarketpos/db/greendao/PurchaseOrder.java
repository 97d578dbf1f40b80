/*
 * Plain data holder for a purchase order. It carries order, sub-order and merged sub-order ids,
 * the shop, user, operator and supplier references with their OrderOperator and OrderSuppier
 * objects, and the PurchaseItem lines. It also holds the type, pay and process status fields. The
 * only logic is getIs_purchase_payafter, which turns null into false. commod_count and total_price
 * are stored as given and are never computed from commod_list, so whoever fills the order must
 * keep them consistent. The full constructor takes all twenty fields in declaration order; the
 * empty one leaves every field null.
 */
package com.synera.supermarketpos.db.greendao;

import java.util.List;

public class PurchaseOrder {
    /**
     * Values meant for paystatus. The field is a plain String, so any other value is also
     * accepted.
     */
    public final static String PAID = "paid";
    public final static String UNPAY = "unpay";

    /**
     * Every field is a boxed type, so a value that was never set reads as null rather than 0 or
     * false.
     */
    private Long id;
    private String order_id;
    private String sub_order_id;
    private Long shop_id;
    private Integer user_id;
    private Integer operator_id;
    private Long suppier_id;
    private Integer commod_count;
    private Double total_price;
    /**
     * The getter and setter hand over this same list reference, so changes made through either
     * show up in this order.
     */
    private List<PurchaseItem> commod_list;
    private String type;
    private String paystatus;
    private Boolean is_purchase_payafter;
    private OrderOperator operator;
    private OrderSuppier suppier;
    private String createby;
    private String updateby;
    private Integer process_status;
    private String status;
    private String merge_sub_order_id;


    public Integer getCommod_count() {
        return commod_count;
    }

    public List<PurchaseItem> getCommod_list() {
        return commod_list;
    }

    public String getCreateby() {
        return createby;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIs_purchase_payafter() {
        // Returns false instead of null when nothing was set, for example right after the empty
        // constructor. The setter still accepts null.
        return is_purchase_payafter == null ? false : is_purchase_payafter;
    }

    public String getMerge_sub_order_id() {
        return merge_sub_order_id;
    }

    public OrderOperator getOperator() {
        return operator;
    }

    public Integer getOperator_id() {
        return operator_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public Integer getProcess_status() {
        return process_status;
    }

    public Long getShop_id() {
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

    public Long getSuppier_id() {
        return suppier_id;
    }

    public Double getTotal_price() {
        return total_price;
    }

    public String getType() {
        return type;
    }

    public String getUpdateby() {
        return updateby;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setCommod_count(Integer commod_count) {
        this.commod_count = commod_count;
    }

    public void setCommod_list(List<PurchaseItem> commod_list) {
        this.commod_list = commod_list;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_purchase_payafter(Boolean is_purchase_payafter) {
        this.is_purchase_payafter = is_purchase_payafter;
    }

    public void setMerge_sub_order_id(String merge_sub_order_id) {
        this.merge_sub_order_id = merge_sub_order_id;
    }

    public void setOperator(OrderOperator operator) {
        this.operator = operator;
    }

    public void setOperator_id(Integer operator_id) {
        this.operator_id = operator_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    public void setProcess_status(Integer process_status) {
        this.process_status = process_status;
    }

    public void setShop_id(Long shop_id) {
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

    public void setSuppier_id(Long suppier_id) {
        this.suppier_id = suppier_id;
    }

    public void setTotal_price(Double total_price) {
        this.total_price = total_price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Several neighbouring parameters share a type: shop_id and suppier_id are Long, user_id,
     * operator_id and commod_count are Integer. Swapping them at a call site still compiles, so
     * argument order has to follow this signature exactly.
     */
    public PurchaseOrder(Long id, String order_id, String sub_order_id, Long shop_id,
                         Integer user_id, Integer operator_id, Long suppier_id, Integer commod_count,
                         Double total_price, List<PurchaseItem> commod_list, String type,
                         String paystatus, Boolean is_purchase_payafter, OrderOperator operator,
                         OrderSuppier suppier, String createby, String updateby, Integer process_status,
                         String status, String merge_sub_order_id) {
        this.id = id;
        this.order_id = order_id;
        this.sub_order_id = sub_order_id;
        this.shop_id = shop_id;
        this.user_id = user_id;
        this.operator_id = operator_id;
        this.suppier_id = suppier_id;
        this.commod_count = commod_count;
        this.total_price = total_price;
        this.commod_list = commod_list;
        this.type = type;
        this.paystatus = paystatus;
        this.is_purchase_payafter = is_purchase_payafter;
        this.operator = operator;
        this.suppier = suppier;
        this.createby = createby;
        this.updateby = updateby;
        this.process_status = process_status;
        this.status = status;
        this.merge_sub_order_id = merge_sub_order_id;
    }

    /**
     * Leaves every field null; getIs_purchase_payafter still returns false.
     */
    public PurchaseOrder() {
    }


}
