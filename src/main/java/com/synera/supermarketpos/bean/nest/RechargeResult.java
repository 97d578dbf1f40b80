/*
 * Serializable, read-only recharge record. record and give_money are doubles; most ids are
 * primitive long and id is boxed; card text, order id, status and audit strings complete it. With
 * no setters or constructor arguments, values come in only through deserialization or reflection,
 * and toString prints them all.
 */
package com.synera.supermarketpos.bean.nest;

import java.io.Serializable;

/**
 * 支付回调后的用户返回信息
 */
public class RechargeResult implements Serializable {
    private String createby;
    private double give_money;
    /**
     * id is boxed and can be null, while the primitive long ids read 0 when absent.
     */
    private Long id;
    private String member_cart;

    private long member_id;
    private long operator_id;
    private String order_id;

    /**
     * record and give_money are separate doubles, and nothing here adds them together or checks
     * either one.
     */
    private double record;
    private long shop_id;
    private int status;

    private String updateby;
    private long user_id;

    public String getCreateby() {
        return createby;
    }

    public double getGive_money() {
        return give_money;
    }

    public Long getId() {
        return id;
    }

    public String getMember_cart() {
        return member_cart;
    }

    public long getMember_id() {
        return member_id;
    }

    public long getOperator_id() {
        return operator_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public double getRecord() {
        return record;
    }

    public long getShop_id() {
        return shop_id;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateby() {
        return updateby;
    }

    public long getUser_id() {
        return user_id;
    }

    /**
     * Prints id and status first. A null id appears as null, and String fields are wrapped in
     * quotes.
     */
    @Override
    public String toString() {
        return "RechargeResult{" +
                "id=" + id +
                ", status=" + status +
                ", shop_id=" + shop_id +
                ", user_id=" + user_id +
                ", member_cart='" + member_cart + '\'' +
                ", record=" + record +
                ", operator_id=" + operator_id +
                ", give_money=" + give_money +
                ", order_id='" + order_id + '\'' +
                ", member_id=" + member_id +
                ", updateby='" + updateby + '\'' +
                ", createby='" + createby + '\'' +
                '}';
    }
}
