/*
 * Holds one member who received a coupon: head_url, client_name and phone can be read through
 * getters, and no setters are declared.
 */
package com.synera.supermarketpos.bean.coupon;

/**
 * A member who received a coupon.
 */
public class CouponReceiveData {
    private String head_url;
    private String client_name;
    private String phone;

    public String getHead_url() {
        return head_url;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getPhone() {
        return phone;
    }
}
