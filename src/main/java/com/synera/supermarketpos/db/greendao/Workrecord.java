/*
 * Holds one work shift of an operator as plain fields: a String record id, the creator and updater
 * names, the operator's name and id, the start and end of work as strings, the shop and user ids,
 * and a sync flag. Every field is boxed or a String, so any of them may be null, and each is read
 * and written only through its getter and setter.
 */
package com.synera.supermarketpos.db.greendao;

/**
 * One shift (start and end of work) of an operator, one row of tb_Workrecord, keyed by the
 * client-made record_id; isSyncFinish is false until it has been sent to the server.
 */
public class Workrecord {

    /**
     * A String rather than a numeric id, so the code creating the record must supply it; nothing
     * here generates one.
     */
    private String record_id;
    private String createby;
    private String updateby;
    private String operator;
    private Integer operator_id;
    /**
     * Kept as text; any date or time format comes from the code that fills it, and end_work may be
     * null while a shift is still open.
     */
    private String start_work;
    private String end_work;
    private Integer shop_id;
    private Integer user_id;
    /**
     * A Boolean, so null is possible as well as false; a check such as Boolean.TRUE.equals(...)
     * treats null the same as not yet synced.
     */
    private Boolean isSyncFinish;

    public Workrecord() {
    }

    /**
     * Arguments follow the field declaration order; swapping two String arguments, such as
     * start_work and end_work, still compiles but stores the wrong values.
     */
    public Workrecord(String record_id, String createby, String updateby, String operator, Integer operator_id, String start_work, String end_work, Integer shop_id, Integer user_id, Boolean isSyncFinish) {
        this.record_id = record_id;
        this.createby = createby;
        this.updateby = updateby;
        this.operator = operator;
        this.operator_id = operator_id;
        this.start_work = start_work;
        this.end_work = end_work;
        this.shop_id = shop_id;
        this.user_id = user_id;
        this.isSyncFinish = isSyncFinish;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Integer getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(Integer operator_id) {
        this.operator_id = operator_id;
    }

    public String getStart_work() {
        return start_work;
    }

    public void setStart_work(String start_work) {
        this.start_work = start_work;
    }

    public String getEnd_work() {
        return end_work;
    }

    public void setEnd_work(String end_work) {
        this.end_work = end_work;
    }

    public Integer getShop_id() {
        return shop_id;
    }

    public void setShop_id(Integer shop_id) {
        this.shop_id = shop_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Boolean getIsSyncFinish() {
        return isSyncFinish;
    }

    public void setIsSyncFinish(Boolean isSyncFinish) {
        this.isSyncFinish = isSyncFinish;
    }
}
