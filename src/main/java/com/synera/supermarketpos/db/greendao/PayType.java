/*
 * Holds one row of the tb_PayType table as plain fields, read and written by PayTypeDao. Every
 * field is a boxed type, so any of them can be null, and the DAO stores a null as SQL NULL.
 */
package com.synera.supermarketpos.db.greendao;

import java.math.BigDecimal;

/**
 * 支付方式
 */
public class PayType {

    /**
     * Row key, stored in the _id column. It stays null until an insert, when the DAO's
     * updateKeyAfterInsert writes the new SQLite row id into it.
     */
    private Long id;

    private String name;

    /**
     * Stored as INTEGER 1 or 0. When read back, any non-zero value becomes true.
     */
    private Boolean verify;

    private Long shop_id;

    private Long user_id;

    private Integer sort_index;

    private String type;

    private String currency;

    /**
     * Held as a BigDecimal in memory but stored as TEXT. The DAO's converter does the change both
     * ways.
     */
    private BigDecimal poundage;

    /**
     * The parameter order matches column indexes 0 to 8, and PayTypeDao.readEntity passes the
     * cursor values in exactly this order.
     */
    public PayType(Long id, String name, Boolean verify, Long shop_id,
            Long user_id, Integer sort_index, String type, String currency,
            BigDecimal poundage) {
        this.id = id;
        this.name = name;
        this.verify = verify;
        this.shop_id = shop_id;
        this.user_id = user_id;
        this.sort_index = sort_index;
        this.type = type;
        this.currency = currency;
        this.poundage = poundage;
    }
    /**
     * Lets the in-place readEntity variant fill a fresh instance through the setters.
     */
    public PayType() {
    }
    public String getCurrency() {
        return this.currency;
    }
    public Long getId() {
        return this.id;
    }
    public String getName() {
        return this.name;
    }
    public BigDecimal getPoundage() {
        return this.poundage;
    }
    public Long getShop_id() {
        return this.shop_id;
    }
    public Integer getSort_index() {
        return this.sort_index;
    }
    public String getType() {
        return this.type;
    }
    public Long getUser_id() {
        return this.user_id;
    }
    public Boolean getVerify() {
        return this.verify;
    }
    public void setCurrency(String currency) {
        this.currency = currency;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPoundage(BigDecimal poundage) {
        this.poundage = poundage;
    }
    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }
    public void setSort_index(Integer sort_index) {
        this.sort_index = sort_index;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
    public void setVerify(Boolean verify) {
        this.verify = verify;
    }
}
