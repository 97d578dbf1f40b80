/*
 * Read-only pay response in which every field is private and has only a getter. Values therefore
 * arrive only through reflection, such as a JSON mapper, or stay at their defaults.
 */
package com.synera.supermarketpos.bean.params;

public class SunmiPayResponse {

    /**
     * The four amounts are primitive longs, so a missing value reads as 0 and cannot be told apart
     * from a real zero.
     */
    private long amount;
    private long amount1;
    private long amount2;
    private long amount3;
    private String businessId;
    private String misId;
    private String orderId;
    private String platform;
    private String platformId;
    private String resultCode;
    private String resultMsg;
    private String transDate;
    private String transTime;

    public long getAmount() {
        return amount;
    }

    public long getAmount1() {
        return amount1;
    }

    public long getAmount2() {
        return amount2;
    }

    public long getAmount3() {
        return amount3;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getMisId() {
        return misId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }
}
