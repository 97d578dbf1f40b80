/*
 * Read-only record of a payment: amount and settle_amount as doubles, ids as longs, and times,
 * channel, type and codes as Strings. It implements Serializable so the whole object can be passed
 * where Java serialization is accepted. There are only getters and no constructor arguments, so
 * field values come in only through deserialization or reflection. toString exists for printing
 * the complete record.
 */
package com.synera.supermarketpos.bean.nest;

import java.io.Serializable;

/**
 * 来自前台pos机终端的支付信息
 */
public class PayResult implements Serializable {
    /**
     * Money is held as double. For example, 0.1 + 0.2 gives 0.30000000000000004, so these values
     * should be rounded before display or equality checks.
     */
    private double amount;
    private String channel;
    private String createdAt;
    private String describtion;
    private long id;
    private long member_id;
    private String orderNum;
    private String paidTime;
    private String payCode;
    private String payType;
    private String pay_orderNum;
    private double settle_amount;
    private long shop_id;
    /**
     * status is a bare int with no named codes here. A record with no status reads 0.
     */
    private int status;
    private long subaccount_id;
    private String type;
    private String updatedAt;
    private long userId;
    private String subject;

    public double getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescribtion() {
        return describtion;
    }

    public long getId() {
        return id;
    }

    public long getMember_id() {
        return member_id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getPayType() {
        return payType;
    }

    public String getPay_orderNum() {
        return pay_orderNum;
    }

    public double getSettle_amount() {
        return settle_amount;
    }

    public long getShop_id() {
        return shop_id;
    }

    public int getStatus() {
        return status;
    }

    public long getSubaccount_id() {
        return subaccount_id;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Lists every field, status and id first. Strings are wrapped in quotes, so an empty value
     * shows as '' and a null one as 'null'.
     */
    @Override
    public String toString() {
        return "PayResult{" +
                "status=" + status +
                ", id=" + id +
                ", amount=" + amount +
                ", channel='" + channel + '\'' +
                ", type='" + type + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", payCode='" + payCode + '\'' +
                ", userId=" + userId +
                ", subject='" + subject + '\'' +
                ", shop_id=" + shop_id +
                ", member_id=" + member_id +
                ", subaccount_id=" + subaccount_id +
                ", payType='" + payType + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", pay_orderNum='" + pay_orderNum + '\'' +
                ", settle_amount=" + settle_amount +
                ", describtion='" + describtion + '\'' +
                ", paidTime='" + paidTime + '\'' +
                '}';
    }
}
