/*
 * Mutable request object whose fields are all public and set directly, with no accessors or
 * defaults.
 */
package com.synera.supermarketpos.bean.params;

public class SunmiPayRequest {
    /**
     * The config object also carries its own printTicket flag.
     */
    @Deprecated
    public String printTicket;

    public String payCode;
    public String misId;
    public String orderId;
    public String appId;
    public String appType;
    public String platformId;
    /**
     * Boxed, like page and pageSize, so an unset value is null rather than 0.
     */
    public Long amount;
    public String orderInfo;
    public String businessId;
    public String oriMisId;
    public String oriOrderId;
    public String oriPlatformId;
    public String date;
    public String transType;
    public String orderType;
    public String oriTransDate;
    public String oriAuthNum;
    public String oriReferenceNum;

    public String oriVoucherNum;

    public Integer pageSize;


    public Integer page;

    public SunmiPayRequestConfig config;

}
