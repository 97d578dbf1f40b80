/*
 * Plain bean for a QR-code payment record, with one getter and one setter for every field. The
 * fields themselves are declared after all the accessors. Numeric types are mixed: amounts are
 * float, some fees and rates are String, id is a boxed Long, most other ids are int and member_id
 * is a String, so callers convert field by field. Channel, currency, digital-amount and prepay
 * fields sit side by side, with no check linking them.
 */
package com.synera.supermarketpos.bean.nest;

/**
 * 描述: 扫码付款的结果.   实体类
 */
public class QRPayResult {
    /**
     * Declared here at the top while the other fields follow the accessors. Where a field is
     * declared does not change behaviour.
     */
    private String ali_pay_channel;

    public String getAli_pay_channel() {
        return ali_pay_channel;
    }

    public void setAli_pay_channel(String ali_pay_channel) {
        this.ali_pay_channel = ali_pay_channel;
    }

    /**
     * Reads the float amount declared further down. Java lets methods use fields declared later in
     * the class.
     */
    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDescribtion() {
        return describtion;
    }

    public void setDescribtion(String describtion) {
        this.describtion = describtion;
    }

    public float getDigital_amount() {
        return digital_amount;
    }

    public void setDigital_amount(float digital_amount) {
        this.digital_amount = digital_amount;
    }

    public String getDigital_poundage() {
        return digital_poundage;
    }

    public void setDigital_poundage(String digital_poundage) {
        this.digital_poundage = digital_poundage;
    }

    public String getDigital_rate() {
        return digital_rate;
    }

    public void setDigital_rate(String digital_rate) {
        this.digital_rate = digital_rate;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * id is a boxed Long and may be null. Auto-unboxing it to long would then throw
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The getter is named isIs_by_rmb because the field name itself starts with is_. Bean tools
     * that derive names from this getter see a property called is_by_rmb.
     */
    public boolean isIs_by_rmb() {
        return is_by_rmb;
    }

    public void setIs_by_rmb(boolean is_by_rmb) {
        this.is_by_rmb = is_by_rmb;
    }

    /**
     * member_id is a String here, unlike the numeric ids, so compare it with equals.
     */
    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPaidTime() {
        return paidTime;
    }

    public void setPaidTime(String paidTime) {
        this.paidTime = paidTime;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPay_orderNum() {
        return pay_orderNum;
    }

    public void setPay_orderNum(String pay_orderNum) {
        this.pay_orderNum = pay_orderNum;
    }

    public int getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(int pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public float getSettle_amount() {
        return settle_amount;
    }

    public void setSettle_amount(float settle_amount) {
        this.settle_amount = settle_amount;
    }

    public float getSettle_digital_amount() {
        return settle_digital_amount;
    }

    public void setSettle_digital_amount(float settle_digital_amount) {
        this.settle_digital_amount = settle_digital_amount;
    }

    public int getShop_guider_id() {
        return shop_guider_id;
    }

    public void setShop_guider_id(int shop_guider_id) {
        this.shop_guider_id = shop_guider_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubaccount_id() {
        return subaccount_id;
    }

    public void setSubaccount_id(int subaccount_id) {
        this.subaccount_id = subaccount_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWx_pay_channel() {
        return wx_pay_channel;
    }

    public void setWx_pay_channel(String wx_pay_channel) {
        this.wx_pay_channel = wx_pay_channel;
    }

    public String getWx_prepay_id() {
        return wx_prepay_id;
    }

    public void setWx_prepay_id(String wx_prepay_id) {
        this.wx_prepay_id = wx_prepay_id;
    }

    /**
     * Stored as float. For example, 19.99f is held as about 19.9899998, so round before display or
     * before comparing with settle_amount.
     */
    private float amount;                    //扫码支付金额
    private String channel;
    private String createdAt;
    private String currency;                 //支付币种
    private String describtion;              //描述
    private float digital_amount;
    /**
     * poundage, digital_poundage and digital_rate are Strings. Any arithmetic with the amounts
     * needs an explicit parse, which fails on empty or non-numeric text.
     */
    private String digital_poundage;
    private String digital_rate;
    private String direction;
    private String from;
    private Long id;
    /**
     * A new instance reads false here until the setter is called.
     */
    private boolean is_by_rmb;
    private String member_id;
    private String orderNum;                   //交易流水号
    private String paidTime;                   //支付时间
    private String payCode;
    private String payType;
    private String pay_orderNum;
    /**
     * pay_type_id is an int code next to the String payType. Nothing keeps the two consistent.
     */
    private int pay_type_id;
    private String poundage;
    private String qrcode;
    /**
     * Independent of amount; no method derives one from the other.
     */
    private float settle_amount;                //实收金额
    private float settle_digital_amount;
    private int shop_guider_id;
    private int shop_id;
    /**
     * A plain int with no named values in this class. It reads 0 if never set.
     */
    private int status;
    private int subaccount_id;
    private String subject;
    private String type;
    private String updatedAt;
    private int userId;
    /**
     * The WeChat fields sit beside ali_pay_channel. Nothing here requires exactly one channel to
     * be filled.
     */
    private String wx_pay_channel;
    private String wx_prepay_id;

}
