/*
 * Holds one set of member summary figures as five text fields, each with a plain getter and setter
 * and no checks or conversion.
 */
package com.synera.supermarketpos.bean.analysis;

public class MemberAnalysis {

    /**
     * Every figure is kept as a String, so callers must parse it before doing arithmetic; each
     * field stays null until its setter runs.
     */
    private String member_one_price;
    private String member_recharge;
    private String member_sales;
    private String new_member;
    private String no_member_sales;


    public String getMember_one_price() {
        return member_one_price;
    }

    public String getMember_recharge() {
        return member_recharge;
    }

    public String getMember_sales() {
        return member_sales;
    }

    public String getNew_member() {
        return new_member;
    }

    public String getNo_member_sales() {
        return no_member_sales;
    }

    /**
     * Setters store the value as given, including null or non-numeric text.
     */
    public void setMember_one_price(String member_one_price) {
        this.member_one_price = member_one_price;
    }

    public void setMember_recharge(String member_recharge) {
        this.member_recharge = member_recharge;
    }

    public void setMember_sales(String member_sales) {
        this.member_sales = member_sales;
    }

    public void setNew_member(String new_member) {
        this.new_member = new_member;
    }

    public void setNo_member_sales(String no_member_sales) {
        this.no_member_sales = no_member_sales;
    }
}
