/*
 * Holds one set of local configuration values: creator and updater names, a shop data stamp, a
 * data sync stamp, the day-knot and last-login times as Strings, and a sync time for each data
 * category as a Long. Every field is a nullable boxed type or a String, so an unset value is
 * simply null. The class does no checking, conversion or defaulting, and the meaning and units of
 * each stamp are left to its callers. The full constructor takes lastLoginTime before dayKnotTime,
 * the reverse of the field order, so arguments must follow the parameter list.
 */
package com.synera.supermarketpos.db.greendao;

public class LocalConfig {
    /**
     * Nullable; a LocalConfig built with the no-arg constructor has no id until setId is called.
     */
    private Long id;
    private String createby;
    private String updateby;

    /**
     * A Long whose units this class does not fix; it is stored and returned exactly as the caller
     * set it.
     */
    private Long shopDataStamp;

    private Long dataSnycStamp;//数据最后同步的时间标记

    /**
     * A String rather than a Long like the sync fields, so its format is whatever the caller
     * writes here.
     */
    private String dayKnotTime;//日结点

    private String lastLoginTime;//最后登录时间


    private Long syncTimeMember;//会员信息同步时间
    private Long syncTimeOrder;//订单信息同步时间

    /**
     * Unlike its neighbours, this sync field has no label; it follows the same null-when-unset
     * rule.
     */
    private Long syncTimeWorkRecord;
    private Long syncTimePrinterAllot;//打印分配信息同步时间
    private Long syncTimePrinterSetting;//打印机设置信息同步时间
    private Long syncTimeRechargeRecord;//充值记录同步时间
    private Long syncTimeIntegralRecord;//积分记录同步时间
    private Long syncTimeSetting;//设置同步时间

    /**
     * The argument order differs from the field order: the sixth argument is lastLoginTime and the
     * seventh is dayKnotTime. Swapping them compiles without error, since both are Strings.
     */
    public LocalConfig(Long id, java.lang.String createby, java.lang.String updateby, Long shopDataStamp, Long dataSnycStamp, java.lang.String lastLoginTime, java.lang.String dayKnotTime, Long syncTimeMember, Long syncTimeOrder, Long syncTimeWorkRecord, Long syncTimePrinterAllot, Long syncTimePrinterSetting, Long syncTimeRechargeRecord, Long syncTimeIntegralRecord, Long syncTimeSetting) {
        this.id = id;
        this.createby = createby;
        this.updateby = updateby;
        this.shopDataStamp = shopDataStamp;
        this.dataSnycStamp = dataSnycStamp;
        // Assigned before dayKnotTime to follow the parameter order, not the field declarations.
        this.lastLoginTime = lastLoginTime;
        this.dayKnotTime = dayKnotTime;
        this.syncTimeMember = syncTimeMember;
        this.syncTimeOrder = syncTimeOrder;
        this.syncTimeWorkRecord = syncTimeWorkRecord;
        this.syncTimePrinterAllot = syncTimePrinterAllot;
        this.syncTimePrinterSetting = syncTimePrinterSetting;
        this.syncTimeRechargeRecord = syncTimeRechargeRecord;
        this.syncTimeIntegralRecord = syncTimeIntegralRecord;
        this.syncTimeSetting = syncTimeSetting;
    }

    public java.lang.String getCreateby() {
        return this.createby;
    }

    /**
     * Returns null until a stamp has been set; callers must check for null before unboxing.
     */
    public Long getDataSnycStamp() {
        return this.dataSnycStamp;
    }

    public java.lang.String getDayKnotTime() {
        return this.dayKnotTime;
    }

    public Long getId() {
        return this.id;
    }

    public java.lang.String getLastLoginTime() {
        return this.lastLoginTime;
    }

    public Long getShopDataStamp() {
        return this.shopDataStamp;
    }

    public Long getSyncTimeIntegralRecord() {
        return this.syncTimeIntegralRecord;
    }

    public Long getSyncTimeMember() {
        return this.syncTimeMember;
    }

    /**
     * Unboxing a null result, as in getSyncTimeOrder() > since, throws NullPointerException, so a
     * never-synced category needs its own check.
     */
    public Long getSyncTimeOrder() {
        return this.syncTimeOrder;
    }

    public Long getSyncTimePrinterAllot() {
        return this.syncTimePrinterAllot;
    }

    public Long getSyncTimePrinterSetting() {
        return this.syncTimePrinterSetting;
    }

    public Long getSyncTimeRechargeRecord() {
        return this.syncTimeRechargeRecord;
    }

    public Long getSyncTimeSetting() {
        return this.syncTimeSetting;
    }

    public Long getSyncTimeWorkRecord() {
        return this.syncTimeWorkRecord;
    }

    public java.lang.String getUpdateby() {
        return this.updateby;
    }

    public void setCreateby(java.lang.String createby) {
        this.createby = createby;
    }

    public void setDataSnycStamp(Long dataSnycStamp) {
        this.dataSnycStamp = dataSnycStamp;
    }

    public void setDayKnotTime(java.lang.String dayKnotTime) {
        this.dayKnotTime = dayKnotTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastLoginTime(java.lang.String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * Accepts null, which clears the stamp back to its unset state.
     */
    public void setShopDataStamp(Long shopDataStamp) {
        this.shopDataStamp = shopDataStamp;
    }

    public void setSyncTimeIntegralRecord(Long syncTimeIntegralRecord) {
        this.syncTimeIntegralRecord = syncTimeIntegralRecord;
    }

    public void setSyncTimeMember(Long syncTimeMember) {
        this.syncTimeMember = syncTimeMember;
    }

    public void setSyncTimeOrder(Long syncTimeOrder) {
        this.syncTimeOrder = syncTimeOrder;
    }

    public void setSyncTimePrinterAllot(Long syncTimePrinterAllot) {
        this.syncTimePrinterAllot = syncTimePrinterAllot;
    }

    public void setSyncTimePrinterSetting(Long syncTimePrinterSetting) {
        this.syncTimePrinterSetting = syncTimePrinterSetting;
    }

    public void setSyncTimeRechargeRecord(Long syncTimeRechargeRecord) {
        this.syncTimeRechargeRecord = syncTimeRechargeRecord;
    }

    /**
     * Like every setter here, it stores the value without comparing it to the current one, so a
     * stamp can move backwards.
     */
    public void setSyncTimeSetting(Long syncTimeSetting) {
        this.syncTimeSetting = syncTimeSetting;
    }

    public void setSyncTimeWorkRecord(Long syncTimeWorkRecord) {
        this.syncTimeWorkRecord = syncTimeWorkRecord;
    }

    public void setUpdateby(java.lang.String updateby) {
        this.updateby = updateby;
    }

    /**
     * Leaves every field null, including id and all sync times.
     */
    public LocalConfig() { }
}
