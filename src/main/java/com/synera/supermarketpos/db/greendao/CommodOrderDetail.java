/*
 * Holds one line of an order in memory: which commodity, its prices, the quantity and chosen
 * package unit, the owning order id, a status and who created it. CommodOrderDetailDao reads and
 * writes every field through the getters, the setters and the full constructor, in the same order
 * as the table columns.
 */
package com.synera.supermarketpos.db.greendao;

public class CommodOrderDetail {
    private Long id;
    private Long commodId;
    private String commodName;
    private Double money;
    private Double memberPrice;
    private Double cost;
    private Double selectMoney;
    /**
     * count is a primitive double, so it can never be null. It matches the NOT NULL count column
     * and is 0.0 in an object made with the empty constructor, whereas every other field is a
     * wrapper that maps to a nullable column.
     */
    private double count;
    private Long selectPackId;
    private String unitName;
    /**
     * orderId is a String, so the line links to its order by text value; the id field is the row
     * key.
     */
    private String orderId;
    private Integer status;
    private String createBy;

    /**
     * Argument order follows the column order that readEntity reads. Swapping two arguments of the
     * same type, such as money and cost, would silently store the values in the wrong fields.
     */
    public CommodOrderDetail(Long id, Long commodId, String commodName, Double money, Double memberPrice, Double cost, Double selectMoney, double count, Long selectPackId, String unitName, String orderId, Integer status, String createBy) {
        this.id = id;
        this.commodId = commodId;
        this.commodName = commodName;
        this.money = money;
        this.memberPrice = memberPrice;
        this.cost = cost;
        this.selectMoney = selectMoney;
        this.count = count;
        this.selectPackId = selectPackId;
        this.unitName = unitName;
        this.orderId = orderId;
        this.status = status;
        this.createBy = createBy;
    }

    public Long getCommodId() {
        return commodId;
    }

    public String getCommodName() {
        return commodName;
    }

    public Double getCost() {
        return cost;
    }

    public double getCount() {
        return count;
    }

    public String getCreateBy() {
        return createBy;
    }

    public Long getId() {
        return id;
    }

    public Double getMemberPrice() {
        return memberPrice;
    }

    public Double getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId;
    }

    public Double getSelectMoney() {
        return selectMoney;
    }

    public Long getSelectPackId() {
        return selectPackId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setCommodId(Long commodId) {
        this.commodId = commodId;
    }

    public void setCommodName(String commodName) {
        this.commodName = commodName;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberPrice(Double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSelectMoney(Double selectMoney) {
        this.selectMoney = selectMoney;
    }

    public void setSelectPackId(Long selectPackId) {
        this.selectPackId = selectPackId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Leaves every wrapper field null and count at 0.0; callers fill the fields through setters
     * before the DAO binds them.
     */
    public CommodOrderDetail() {
    }
}
