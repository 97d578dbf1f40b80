/*
 * Holds shop_id, subaccount_id and user_id as boxed Long values with plain getters and setters.
 * Each id stays null, not 0, until its setter is called, so an unset id can be told apart from a
 * zero one.
 */
package com.synera.supermarketpos.bean.params;

public class BaseParams {
    private Long shop_id;
    private Long subaccount_id;
    private Long user_id;

    public Long getShop_id() {
        return shop_id;
    }

    public Long getSubaccount_id() {
        return subaccount_id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setSubaccount_id(Long subaccount_id) {
        this.subaccount_id = subaccount_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
}
