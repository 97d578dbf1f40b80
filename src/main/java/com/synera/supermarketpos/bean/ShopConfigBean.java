/*
 * Holds a shop's configuration record as plain mutable properties with no logic of its own; values
 * go in and out only through the matching setters and getters. Every field uses a nullable wrapper
 * type, so a value never supplied reads back as null rather than zero or false, and callers must
 * check for null before unboxing.
 */
package com.synera.supermarketpos.bean;

import com.google.gson.annotations.SerializedName;
import com.synera.supermarketpos.bean.nest.RechargeConfig;

import java.util.List;

public class ShopConfigBean {
    private String addr;
    private String auto_time;
    private Float integral_exchange;
    /**
     * The getter and setter are named getIs_ and setIs_ because the field itself already begins
     * with is_, so any tool that binds by field name still sees is_integral_exchange.
     */
    private Boolean is_integral_exchange;
    private String name;
    /**
     * The setter stores the given list and the getter returns that same reference, so changes a
     * caller makes to it are seen by this bean.
     */
    private List<Long> offlist;
    /**
     * Gson binds a field by its own name unless told otherwise; this annotation makes the JSON key
     * "config" fill rechargeConfig, so renaming the Java field leaves the key unchanged while
     * changing the annotation value does not.
     */
    @SerializedName("config")
    private RechargeConfig rechargeConfig;
    private Long snapshot_id;
    private Integer status;
    private Integer table_order;
    private String tel;
    private Long user_id;
    private Boolean verify;

    public String getAddr() {
        return this.addr;
    }

    public String getAuto_time() {
        return this.auto_time;
    }

    public Float getIntegral_exchange() {
        return this.integral_exchange;
    }

    public Boolean getIs_integral_exchange() {
        return this.is_integral_exchange;
    }

    public String getName() {
        return this.name;
    }

    public List<Long> getOfflist() {
        return this.offlist;
    }

    public RechargeConfig getRechargeConfig() {
        return this.rechargeConfig;
    }

    public Long getSnapshot_id() {
        return this.snapshot_id;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Integer getTable_order() {
        return this.table_order;
    }

    public String getTel() {
        return this.tel;
    }

    public Long getUser_id() {
        return this.user_id;
    }

    public Boolean getVerify() {
        return this.verify;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAuto_time(String auto_time) {
        this.auto_time = auto_time;
    }

    public void setIntegral_exchange(Float integral_exchange) {
        this.integral_exchange = integral_exchange;
    }

    public void setIs_integral_exchange(Boolean is_integral_exchange) {
        this.is_integral_exchange = is_integral_exchange;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfflist(List<Long> offlist) {
        this.offlist = offlist;
    }

    public void setRechargeConfig(RechargeConfig rechargeConfig) {
        this.rechargeConfig = rechargeConfig;
    }

    public void setSnapshot_id(Long snapshot_id) {
        this.snapshot_id = snapshot_id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTable_order(Integer table_order) {
        this.table_order = table_order;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public void setVerify(Boolean verify) {
        this.verify = verify;
    }
}
