/*
 * Holds a shop's settings and profile as a plain object with getters and setters and no other
 * logic. Most fields are nullable wrappers returned as stored, but six Boolean getters replace
 * null with a default. getAli_pay, getWx_pay, getIsJoin, getIs_nagetive_stock and
 * getIs_show_temp_commod give false, and getIs_pass_verify gives true. snapshot_id is the one
 * primitive field and the one field the full constructor leaves out, so it is 0 until
 * setSnapshot_id is called. region_list and config are kept by reference, not copied.
 */
package com.synera.supermarketpos.db.greendao;

import com.synera.supermarketpos.bean.nest.RechargeConfig;

import java.util.List;

public class Shop {
    /**
     * Primitive int, so it cannot be null and reads 0 on any Shop built by either constructor
     * until setSnapshot_id runs.
     */
    private int snapshot_id;  // 店铺快照id

    private Long id; //id

    private String createby;

    private String updateby;

    private Integer user_id;  // 用户id

    private String name;      // 店铺名称

    private String tel;

    private String addr;

    private String snapshot_name;

    private Integer status;

    private String auto_time;

    private Boolean is_pass_verify;

    /**
     * Neither is_show_table nor is_show_profit has a default in its getter, so unboxing either
     * into a boolean while it is null throws NullPointerException.
     */
    private Boolean is_show_table;

    private String  test_print;

    private Integer member_type;

    private Integer use_type;

    private String wx_mch_id;

    private Boolean wx_pay;

    private Boolean ali_pay;

    private String app_auth_token;

    private String logo; // 门店logo

    private Integer table_order;

    /**
     * getIs_integral_exchange returns this as stored, so it may be null.
     */
    private Boolean is_integral_exchange; // 是否开启积分抵现

    /**
     * A Float wrapper, so it may be null, whereas a float primitive would read 0.
     */
    private Float integral_exchange;

    private Boolean is_show_profit;  // 是否显示利润

    private Long  region_id;

    /**
     * Holds the caller's list itself: the constructor and setter store the reference and the
     * getter returns it, so changes made through any of them are seen by all.
     */
    private List<Integer> region_list;

    private String active_status;

    /**
     * Stored and returned by reference, the same way as region_list.
     */
    private RechargeConfig config;

    private Boolean is_show_temp_commod;

    private Boolean is_nagetive_stock;  //是否允许负库存, 默认不允许

    private Boolean isJoin;

    private Integer community_id;
    private String ative_end_time;

    /**
     * Takes every field except snapshot_id, in this order. Callers passing arguments by position
     * must follow it, since neighbouring parameters such as wx_pay and ali_pay share a type and a
     * swap would still compile.
     */
    public Shop(Long id, String createby, String updateby, Integer user_id,
            String name, String tel, String addr, String snapshot_name,
            Integer status, String auto_time, Boolean is_pass_verify,
            Boolean is_show_table, String test_print, Integer member_type,
            Integer use_type, String wx_mch_id, Boolean wx_pay, Boolean ali_pay,
            String app_auth_token, String logo, Integer table_order,
            Boolean is_integral_exchange, Float integral_exchange,
            Boolean is_show_profit, Long region_id, List<Integer> region_list,
            String active_status, RechargeConfig config,
            Boolean is_show_temp_commod, Boolean is_nagetive_stock,
            Boolean isJoin, Integer community_id, String ative_end_time) {
        this.id = id;
        this.createby = createby;
        this.updateby = updateby;
        this.user_id = user_id;
        this.name = name;
        this.tel = tel;
        this.addr = addr;
        this.snapshot_name = snapshot_name;
        this.status = status;
        this.auto_time = auto_time;
        this.is_pass_verify = is_pass_verify;
        this.is_show_table = is_show_table;
        this.test_print = test_print;
        this.member_type = member_type;
        this.use_type = use_type;
        this.wx_mch_id = wx_mch_id;
        this.wx_pay = wx_pay;
        this.ali_pay = ali_pay;
        this.app_auth_token = app_auth_token;
        this.logo = logo;
        this.table_order = table_order;
        this.is_integral_exchange = is_integral_exchange;
        this.integral_exchange = integral_exchange;
        this.is_show_profit = is_show_profit;
        this.region_id = region_id;
        this.region_list = region_list;
        this.active_status = active_status;
        this.config = config;
        this.is_show_temp_commod = is_show_temp_commod;
        this.is_nagetive_stock = is_nagetive_stock;
        this.isJoin = isJoin;
        this.community_id = community_id;
        this.ative_end_time = ative_end_time;
    }

    /**
     * Leaves every field null except snapshot_id, which is 0.
     */
    public Shop() {
    }

    public String getActive_status() {
        return active_status;
    }

    public String getAddr() {
        return addr;
    }

    public Boolean getAli_pay() {
        // A null ali_pay is reported as false, so callers get false rather than null when the flag
        // was never set; the stored field itself stays null.
        return ali_pay == null ? false : ali_pay;
    }

    public String getApp_auth_token() {
        return app_auth_token;
    }

    public String getAtive_end_time() {
        return ative_end_time;
    }

    public String getAuto_time() {
        return auto_time;
    }

    public Integer getCommunity_id() {
        return community_id;
    }

    public RechargeConfig getConfig() {
        return config;
    }

    public String getCreateby() {
        return createby;
    }

    public Long getId() {
        return id;
    }

    public Float getIntegral_exchange() {
        return integral_exchange;
    }

    public Boolean getIsJoin() {
        // Uses the same null-to-false default as getAli_pay.
        return isJoin == null? false:isJoin;
    }

    public Boolean getIs_integral_exchange() {
        // Has no default, so it returns null when unset.
        return is_integral_exchange;
    }

    public Boolean getIs_nagetive_stock() {
        // A null is_nagetive_stock reads as false.
        return is_nagetive_stock == null? false:is_nagetive_stock;
    }

    public Boolean getIs_pass_verify() {
        // Defaults to true on null, unlike the other defaulted flags, which fall back to false.
        return is_pass_verify == null?true:is_pass_verify;
    }

    public Boolean getIs_show_profit() {
        return is_show_profit;
    }

    public Boolean getIs_show_table() {
        return is_show_table;
    }

    public Boolean getIs_show_temp_commod() {
        // A null is read as false.
        return is_show_temp_commod == null?false:is_show_temp_commod;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getMember_type() {
        return member_type;
    }

    public String getName() {
        return name;
    }

    public Long getRegion_id() {
        return region_id;
    }

    public List<Integer> getRegion_list() {
        return region_list;
    }

    public int getSnapshot_id() {
        return snapshot_id;
    }

    public String getSnapshot_name() {
        return snapshot_name;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTable_order() {
        return table_order;
    }

    public String getTel() {
        return tel;
    }

    public String getTest_print() {
        return test_print;
    }

    public String getUpdateby() {
        return updateby;
    }

    public Integer getUse_type() {
        return use_type;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getWx_mch_id() {
        return wx_mch_id;
    }

    public Boolean getWx_pay() {
        // Null is reported as false, matching getAli_pay.
        return wx_pay == null ? false : wx_pay;
    }

    public void setActive_status(String active_status) {
        this.active_status = active_status;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAli_pay(Boolean ali_pay) {
        // Stores null as given; the default is applied only when reading through getAli_pay.
        this.ali_pay = ali_pay;
    }

    public void setApp_auth_token(String app_auth_token) {
        this.app_auth_token = app_auth_token;
    }

    public void setAtive_end_time(String ative_end_time) {
        this.ative_end_time = ative_end_time;
    }

    public void setAuto_time(String auto_time) {
        this.auto_time = auto_time;
    }

    public void setCommunity_id(Integer community_id) {
        this.community_id = community_id;
    }

    public void setConfig(RechargeConfig config) {
        this.config = config;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntegral_exchange(Float integral_exchange) {
        this.integral_exchange = integral_exchange;
    }

    public void setIsJoin(Boolean isJoin) {
        this.isJoin = isJoin;
    }

    public void setIs_integral_exchange(Boolean is_integral_exchange) {
        this.is_integral_exchange = is_integral_exchange;
    }

    public void setIs_nagetive_stock(Boolean is_nagetive_stock) {
        // Passing null reads back the same as false, because getIs_nagetive_stock maps null to
        // false.
        this.is_nagetive_stock = is_nagetive_stock;
    }

    public void setIs_pass_verify(Boolean is_pass_verify) {
        // Setting null here makes getIs_pass_verify return true, so callers must pass false
        // explicitly to turn the flag off.
        this.is_pass_verify = is_pass_verify;
    }

    public void setIs_show_profit(Boolean is_show_profit) {
        this.is_show_profit = is_show_profit;
    }

    public void setIs_show_table(Boolean is_show_table) {
        this.is_show_table = is_show_table;
    }

    public void setIs_show_temp_commod(Boolean is_show_temp_commod) {
        this.is_show_temp_commod = is_show_temp_commod;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMember_type(Integer member_type) {
        this.member_type = member_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegion_id(Long region_id) {
        this.region_id = region_id;
    }

    public void setRegion_list(List<Integer> region_list) {
        // Stores the passed list without copying, so a later change by the caller to that list
        // also changes this Shop's region_list.
        this.region_list = region_list;
    }

    public void setSnapshot_id(int snapshot_id) {
        // This is the only way to give snapshot_id a value other than 0.
        this.snapshot_id = snapshot_id;
    }

    public void setSnapshot_name(String snapshot_name) {
        this.snapshot_name = snapshot_name;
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

    public void setTest_print(String test_print) {
        this.test_print = test_print;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUse_type(Integer use_type) {
        this.use_type = use_type;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setWx_mch_id(String wx_mch_id) {
        this.wx_mch_id = wx_mch_id;
    }

    public void setWx_pay(Boolean wx_pay) {
        this.wx_pay = wx_pay;
    }
}
