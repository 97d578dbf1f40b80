/*
 * Carries the detail fields for a single member, consumption totals, dates and contact text among
 * them, as twelve String fields with direct getters and setters and no conversion.
 */
package com.synera.supermarketpos.bean.analysis;

public class MemberAnalysisDeatil {

    /**
     * Numeric-looking values such as this average, the counts and money are held as text; parse
     * them before comparing or summing, since string order puts "10" before "9".
     */
    private String average_consume;
    /**
     * Dates like birthday and new_time are unparsed strings, so their format is whatever the
     * setter was given.
     */
    private String birthday;
    private String consume_count;
    private String consume_price_count;
    private String integral;
    private String max_consume;
    private String member_dis_name;
    private String money;
    private String name;
    private String new_time;
    private String phone_number;
    private String recharge_count;

    public String getAverage_consume() {
        return average_consume;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConsume_count() {
        return consume_count;
    }

    public String getConsume_price_count() {
        return consume_price_count;
    }

    public String getIntegral() {
        return integral;
    }

    public String getMax_consume() {
        return max_consume;
    }

    public String getMember_dis_name() {
        return member_dis_name;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNew_time() {
        return new_time;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getRecharge_count() {
        return recharge_count;
    }

    public void setAverage_consume(String average_consume) {
        this.average_consume = average_consume;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setConsume_count(String consume_count) {
        this.consume_count = consume_count;
    }

    public void setConsume_price_count(String consume_price_count) {
        this.consume_price_count = consume_price_count;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setMax_consume(String max_consume) {
        this.max_consume = max_consume;
    }

    public void setMember_dis_name(String member_dis_name) {
        this.member_dis_name = member_dis_name;
    }

    /**
     * No field is checked; an empty or null string passes through unchanged to whatever displays
     * it.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew_time(String new_time) {
        this.new_time = new_time;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    /**
     * Every field here is independent, so calling the setters in any order gives the same result.
     */
    public void setRecharge_count(String recharge_count) {
        this.recharge_count = recharge_count;
    }
}
