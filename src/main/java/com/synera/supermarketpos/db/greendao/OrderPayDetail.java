/*
 * Records one payment line of an order: which order, operator, shop, cashier, consumption type,
 * status, payment method and amount, plus the author fields. OrderPayDetailDao stores instances in
 * tb_OrderPayDetail, using the eleven-argument constructor when reading rows and the setters when
 * refreshing an existing object. The Order-based constructor builds a new line from an order and
 * leaves id null, so the database assigns the key on insert.
 */
package com.synera.supermarketpos.db.greendao;

/**
 * 订单支付明细
 */
public class OrderPayDetail {
    /**
     * Row key; stays null until OrderPayDetailDao inserts the entity and writes the generated row
     * id back through setId.
     */
    private Long id;
    // 订单id
    private String orderId;
    // 操作员id
    private Integer operatorId;
    // 门店id
    private Long shopId;
    // 收银员id
    private Integer userId;
    // 消费方式
    private Integer type;
    // 订单状态
    private Integer status;
    // 支付方式
    private Integer payTypeId;
    // 支付金额
    private Double price;
    // 创建者
    private String createby;
    // 更新者
    private String updateby;




    /**
     * Parameter order matches the column order that OrderPayDetailDao.readEntity passes, so
     * reordering parameters here must be mirrored there.
     */
    public OrderPayDetail(Long id, String orderId, Integer operatorId, Long shopId, Integer userId, Integer type,
            Integer status, Integer payTypeId, Double price, String createby, String updateby) {
        this.id = id;
        this.orderId = orderId;
        this.operatorId = operatorId;
        this.shopId = shopId;
        this.userId = userId;
        this.type = type;
        this.status = status;
        this.payTypeId = payTypeId;
        this.price = price;
        this.createby = createby;
        this.updateby = updateby;
    }

    public OrderPayDetail() {
    }

    public String getCreateby() {
        return this.createby;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getOperatorId() {
        return this.operatorId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public Integer getPayTypeId() {
        return this.payTypeId;
    }

    public Double getPrice() {
        return this.price;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getType() {
        return this.type;
    }

    public String getUpdateby() {
        return this.updateby;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperatorId(Integer operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTypeId(Integer payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Copies the matching fields of order; a null order throws NullPointerException. The order's
     * pay_type becomes payTypeId, and its type becomes type.
     */
    public OrderPayDetail(Order order) {
        this.setOrderId(order.getOrder_id());
        this.setOperatorId(order.getOperator_id());
        this.setShopId(order.getShop_id());
        this.setUserId(order.getUser_id());
        this.setType(order.getType());
        this.setStatus(order.getStatus());
        this.setPayTypeId(order.getPay_type());

        // String.valueOf picks its Object overload for the boxed price. A price of 12.5 becomes
        // "12.5" and parses back to 12.5, while a null price becomes "null" and parseDouble throws
        // NumberFormatException.
        this.setPrice(Double.parseDouble(String.valueOf(order.getPrice())));

        this.setCreateby(order.getCreateby());
        this.setUpdateby(order.getUpdateby());
    }
}
