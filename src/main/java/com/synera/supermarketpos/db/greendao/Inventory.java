/*
 * A plain holder of one stock-take's fields with no logic; InventoryDao reads and writes each
 * field through its getter and setter, including the item list and operator object that it turns
 * into text.
 */
package com.synera.supermarketpos.db.greendao;

import java.util.List;

/**
 * A submitted stock-take (/inventoryOrder), one row of tb_Inventory. commod_list and operator are
 * stored as JSON text through their converters.
 */
public class Inventory {

    private Long id;
    private String order_id;
    private Long shop_id;
    /**
     * operator_id is an Integer while shop_id is a Long; the DAO widens both to long when binding.
     */
    private Integer operator_id;
    private Integer commod_count;
    private Integer difference_commod_count;
    /**
     * Stored by reference: the constructor and setCommod_list keep the caller's list, so later
     * changes to that list appear here and in the next save.
     */
    private List<InventoryItem> commod_list;
    /**
     * Kept beside operator_id; nothing in this class links the two, so each must be set on its
     * own.
     */
    private OrderOperator operator;
    private Integer status;
    private String createby;
    private String updateby;

    public Inventory() {
    }

    /**
     * Parameter order must match the positional call in InventoryDao.readEntity; swapping two
     * same-typed parameters such as commod_count and difference_commod_count would swap their
     * values silently.
     */
    public Inventory(Long id, String order_id, Long shop_id, Integer operator_id, Integer commod_count, Integer difference_commod_count, List<InventoryItem> commod_list, OrderOperator operator, Integer status, String createby, String updateby) {
        this.id = id;
        this.order_id = order_id;
        this.shop_id = shop_id;
        this.operator_id = operator_id;
        this.commod_count = commod_count;
        this.difference_commod_count = difference_commod_count;
        this.commod_list = commod_list;
        this.operator = operator;
        this.status = status;
        this.createby = createby;
        this.updateby = updateby;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public Integer getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(Integer operator_id) {
        this.operator_id = operator_id;
    }

    public Integer getCommod_count() {
        return commod_count;
    }

    public void setCommod_count(Integer commod_count) {
        this.commod_count = commod_count;
    }

    public Integer getDifference_commod_count() {
        return difference_commod_count;
    }

    public void setDifference_commod_count(Integer difference_commod_count) {
        this.difference_commod_count = difference_commod_count;
    }

    public List<InventoryItem> getCommod_list() {
        return commod_list;
    }

    public void setCommod_list(List<InventoryItem> commod_list) {
        this.commod_list = commod_list;
    }

    public OrderOperator getOperator() {
        return operator;
    }

    public void setOperator(OrderOperator operator) {
        this.operator = operator;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public String getUpdateby() {
        return updateby;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }
}
