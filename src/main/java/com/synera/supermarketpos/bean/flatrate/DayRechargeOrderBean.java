/*
 * Holds one order record for a day-based item. Gson fills the nested TimeResultBean from the JSON
 * key "day" and the other fields from keys that match their names. The constructor sets every
 * field and the getters read them back; this class has no setters, so values stay as constructed
 * unless changed by reflection. toString prints everything, including the nested item, for
 * logging.
 */
package com.synera.supermarketpos.bean.flatrate;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DayRechargeOrderBean implements Serializable {

    /**
     * Gson reads and writes this field under the key "day" instead of its Java name.
     */
    @SerializedName("day")
    private TimeResultBean mDayBean;


    private long id;
    private long shop_id;
    private long user_id;
    private long time_id;
    private String member_cart;
    private double record;
    private int count;
    private String order_id;
    private long member_id;

    /**
     * id and shop_id are boxed Long parameters unboxed into primitive fields, so passing null for
     * either throws a NullPointerException; a null dayBean is simply stored and later returned by
     * getDayBean.
     */
    public DayRechargeOrderBean(Long id, Long shop_id, long user_id, long time_id, String member_cart, double record, int count, String order_id, long member_id, TimeResultBean dayBean) {
        this.id = id;
        this.shop_id = shop_id;
        this.user_id = user_id;
        this.time_id = time_id;
        this.member_cart = member_cart;
        this.record = record;
        this.count = count;
        this.order_id = order_id;
        this.member_id = member_id;
        mDayBean = dayBean;
    }

    public int getCount() {
        return count;
    }

    public TimeResultBean getDayBean() {
        return mDayBean;
    }

    public long getId() {
        return id;
    }

    public String getMember_cart() {
        return member_cart;
    }

    public long getMember_id() {
        return member_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public double getRecord() {
        return record;
    }

    public long getShop_id() {
        return shop_id;
    }

    public long getTime_id() {
        return time_id;
    }

    public long getUser_id() {
        return user_id;
    }

    @Override
    public String toString() {
        // The nested item is printed through its own toString, so the line also carries that
        // item's count, price and integral arrays.
        return "DayRechargeOrderBean{" +
                "id=" + id +
                ", shop_id=" + shop_id +
                ", user_id=" + user_id +
                ", time_id=" + time_id +
                ", member_cart='" + member_cart + '\'' +
                ", record=" + record +
                ", count=" + count +
                ", order_id='" + order_id + '\'' +
                ", member_id=" + member_id +
                ", mDayBean=" + mDayBean +
                '}';
    }
}
