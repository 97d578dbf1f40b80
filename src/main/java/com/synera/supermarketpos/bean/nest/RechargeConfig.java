/*
 * Holds on/off switches for staff actions and payment methods. Every switch starts true except
 * isCounterRefund, which starts false. A freshly built instance therefore allows counter charging
 * and all four payment methods, but not counter refunds, until a setter changes them.
 */
package com.synera.supermarketpos.bean.nest;

/**
 * 描述: 储值界面 充值与返现功能开启配置
 */
public class RechargeConfig {
    /**
     * 前台pos 收银员权限
     */
    private boolean isCounterCharge = true;        //是否允许收银员充值
    /**
     * The only switch that starts false, so callers must set it to true explicitly to allow
     * counter refunds.
     */
    private boolean isCounterRefund = false;       //是否允许退款
    /**
     * 前台pos 功能权限
     */
    private boolean isAlipayCharge = true;             //支付宝充值方式
    private boolean isCashCharge = true;             //现款充值方式
    private boolean isUnionpayCharge = true;         //银联充值
    private boolean isWechatCharge = true;          //微信充值方式
    /**
     * 后台详情界面配置
     */
    private boolean isRefundMember = true;            //是否允许退款

    public boolean isAlipayCharge() {
        return isAlipayCharge;
    }

    public boolean isCashCharge() {
        return isCashCharge;
    }

    public boolean isCounterCharge() {
        return isCounterCharge;
    }

    public boolean isCounterRefund() {
        return isCounterRefund;
    }

    public boolean isRefundMember() {
        return isRefundMember;
    }

    public boolean isUnionpayCharge() {
        return isUnionpayCharge;
    }

    public boolean isWechatCharge() {
        return isWechatCharge;
    }

    /**
     * The setters drop the is prefix while the getters keep it. For example, isAlipayCharge pairs
     * with setAlipayCharge, so bean tools see a boolean property named alipayCharge.
     */
    public void setAlipayCharge(boolean alipayCharge) {
        isAlipayCharge = alipayCharge;
    }

    public void setCashCharge(boolean cashCharge) {
        isCashCharge = cashCharge;
    }

    public void setCounterCharge(boolean counterCharge) {
        isCounterCharge = counterCharge;
    }

    public void setCounterRefund(boolean counterRefund) {
        isCounterRefund = counterRefund;
    }

    public void setRefundMember(boolean refundMember) {
        isRefundMember = refundMember;
    }

    public void setUnionpayCharge(boolean unionpayCharge) {
        isUnionpayCharge = unionpayCharge;
    }

    public void setWechatCharge(boolean wechatCharge) {
        isWechatCharge = wechatCharge;
    }
}
