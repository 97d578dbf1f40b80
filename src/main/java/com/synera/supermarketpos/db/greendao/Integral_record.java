/*
 * A plain holder of eight nullable fields with no logic of its own; Integral_recordDao reads and
 * writes each field through its getter and setter.
 */
package com.synera.supermarketpos.db.greendao;

/**
 * A member points change made on this device, one row of tb_Integral_record; isSyncFinish
 * is false until it has been sent to the server.
 */
public class Integral_record {

    private Long id;
    private Long member_id;
    private Long shop_id;
    /**
     * Points are held as a Double, so fractional amounts can be stored and null means no amount
     * was set.
     */
    private Double integral;
    private Integer status;
    private String createby;
    private String updateby;
    /**
     * Boxed, so it has three states: null, false and true; the DAO stores them as NULL, 0 and 1.
     */
    private Boolean isSyncFinish;

    public Integral_record() {
    }

    /**
     * Argument order must match the positional call in Integral_recordDao.readEntity; swapping two
     * same-typed parameters such as createby and updateby would swap their values silently.
     */
    public Integral_record(Long id, Long member_id, Long shop_id, Double integral, Integer status, String createby, String updateby, Boolean isSyncFinish) {
        this.id = id;
        this.member_id = member_id;
        this.shop_id = shop_id;
        this.integral = integral;
        this.status = status;
        this.createby = createby;
        this.updateby = updateby;
        this.isSyncFinish = isSyncFinish;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMember_id() {
        return member_id;
    }

    public void setMember_id(Long member_id) {
        this.member_id = member_id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public Double getIntegral() {
        return integral;
    }

    public void setIntegral(Double integral) {
        this.integral = integral;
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

    public Boolean getIsSyncFinish() {
        return isSyncFinish;
    }

    public void setIsSyncFinish(Boolean isSyncFinish) {
        this.isSyncFinish = isSyncFinish;
    }
}
