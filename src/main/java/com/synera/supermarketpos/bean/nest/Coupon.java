/*
 * Serializable coupon entry holding its own id, a code, client and coupon ids, use and original
 * markers, creator and updater, a CouponInfo object, and a flag for a successful burn. Identity
 * rests on code alone: equals and hashCode both read only code. As a result, coupons that differ
 * in every other field still count as the same in sets and maps.
 */
package com.synera.supermarketpos.bean.nest;

import java.io.Serializable;

public class Coupon implements Serializable {

    private long id;
    private String code;
    private long client_id;
    private long coupon_id;
    /**
     * isUse and isOriginal are ints, not booleans; their values pass through unchanged, and
     * nothing here limits them to 0 or 1.
     */
    private int isUse;
    private String createby;
    private String updateby;
    private CouponInfo couponInfo;
    private int isOriginal;
    /**
     * Defaults to false; it changes only through setBurnSucceeded, which assigns the field
     * directly.
     */
    private boolean isBurnSucceeded;    //已经成功核销

    /**
     * Any non-null argument is cast to Coupon and its code is compared with this code. This
     * requires the argument to be a Coupon and this coupon's code to be non-null.
     */
    @Override
    public boolean equals(Object o) {
        return (o != null && code.equals(((Coupon) o).getCode()));
    }

    /**
     * Consistent with equals: equal codes give equal hashes, and a null code hashes to 0.
     */
    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }

    public long getClient_id() {
        return client_id;
    }

    public String getCode() {
        return code;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    public long getCoupon_id() {
        return coupon_id;
    }

    public String getCreateby() {
        return createby;
    }

    public long getId() {
        return id;
    }

    public int getIsOriginal() {
        return isOriginal;
    }

    public int getIsUse() {
        return isUse;
    }

    public String getUpdateby() {
        return updateby;
    }

    public boolean isBurnSucceeded() {
        return isBurnSucceeded;
    }

    public void setBurnSucceeded(boolean burnSucceeded) {
        isBurnSucceeded = burnSucceeded;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsOriginal(int isOriginal) {
        this.isOriginal = isOriginal;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }
}
