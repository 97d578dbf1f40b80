/*
 * Account record with id, creator and updater, account name, password, an Integer jurisdiction and
 * a last login time. AccountDao maps each field, in declaration order, to a column of tb_Account.
 * The full constructor serves AccountDao.readEntity when building a new instance from a row. The
 * empty constructor plus setters serve the variant that fills an existing instance.
 */
package com.synera.supermarketpos.db.greendao;

import java.util.Date;

public class Account {
    /**
     * Stays null until the row is inserted, when AccountDao.updateKeyAfterInsert stores the new
     * row id. AccountDao.hasKey treats null as having no key.
     */
    private Long id;

    private String createby;
    private String updateby;
    private String account;
    private String password;
    private Integer jurisdiction;
    /**
     * Persisted as epoch milliseconds in LOGIN_TIME. A Date of 1000 ms is stored as 1000 and read
     * back as new Date(1000).
     */
    private Date loginTime;

    public Account(Long id, String createby, String updateby, String account, String password,
            Integer jurisdiction, Date loginTime) {
        this.id = id;
        this.createby = createby;
        this.updateby = updateby;
        this.account = account;
        this.password = password;
        this.jurisdiction = jurisdiction;
        this.loginTime = loginTime;
    }

    public Account() {
    }

    public String getAccount() {
        return this.account;
    }

    public String getCreateby() {
        return this.createby;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getJurisdiction() {
        return this.jurisdiction;
    }

    public Date getLoginTime() {
        return this.loginTime;
    }

    public String getPassword() {
        return this.password;
    }

    public String getUpdateby() {
        return this.updateby;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJurisdiction(Integer jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }
}
