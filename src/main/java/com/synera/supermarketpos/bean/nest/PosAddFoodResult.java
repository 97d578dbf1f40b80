/*
 * Plain bean with getters and setters and no logic for the reply after an item is added. The ids
 * are boxed Long and can be null when absent, unlike the primitive int status, which defaults to
 * 0.
 */
package com.synera.supermarketpos.bean.nest;

/**
 * 前台pos加点之后返回的信息
 */

public class PosAddFoodResult {
    /**
     * Unboxing a null id, shop_id or operator_id into a primitive long throws
     * NullPointerException, so check for null first.
     */
    private Long id;
    private int status;
    private Long shop_id;
    private Long operator_id;
    private String order_id;

    private String type;
    /**
     * info and type are free-form Strings that this class does not interpret.
     */
    private String info;
    private String createby;
    private String updateby;

    public String getCreateby() {
        return createby;
    }

    public Long getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public Long getOperator_id() {
        return operator_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdateby() {
        return updateby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setOperator_id(Long operator_id) {
        this.operator_id = operator_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }
}
