/*
 * Links a member to a day-based item, with a remaining count and an end time kept as text. Gson
 * maps the nested item from the JSON key "day". The constructor fills every field and the getters
 * only read them.
 */
package com.synera.supermarketpos.bean.flatrate;

import com.google.gson.annotations.SerializedName;

public class MemDayBean {

    private long id;
    @SerializedName("day")
    private TimeResultBean mDay;
    private long member_id;
    private int count;
    private String endTime;

    /**
     * The id parameter is an int widened into the long field, so ids above Integer.MAX_VALUE
     * cannot be passed through this constructor.
     */
    public MemDayBean(int id, long member_id, int count, String endTime, TimeResultBean mDay) {
        this.id = id;
        this.member_id = member_id;
        this.count = count;
        this.endTime = endTime;
        this.mDay = mDay;
    }

    public int getCount() {
        return count;
    }

    public TimeResultBean getDay() {
        return mDay;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public long getMember_id() {
        return member_id;
    }


    @Override
    public String toString() {
        return "MemDayBean{" +
                "id=" + id +
                ", member_id=" + member_id +
                ", count=" + count +
                ", endTime='" + endTime + '\'' +
                ", mDay=" + mDay +
                '}';
    }
}
