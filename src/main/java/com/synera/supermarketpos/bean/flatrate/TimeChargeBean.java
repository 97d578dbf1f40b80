/*
 * Holds a member's balance on a time- or day-based item: a count, an end time and an updater name,
 * with the last two kept as text. Gson fills the nested item from either the JSON key "time" or
 * "day", so one class reads both kinds of record. Only endTime has a setter; the other fields are
 * read-only here.
 */
package com.synera.supermarketpos.bean.flatrate;

import com.google.gson.annotations.SerializedName;

public class TimeChargeBean {

    private long id;
    private long member_id;
    /**
     * time_id is an int here, while the recharge order beans keep time_id as a long.
     */
    private int time_id;
    private int count;
    private String endTime;
    private String updateby;
    /**
     * Gson writes this field under "time" and, when reading, accepts either "time" or the
     * alternate key "day".
     */
    @SerializedName(value = "time", alternate = "day")
    private TimeResultBean mTimeResultBean;

    public int getCount() {
        return count;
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

    public TimeResultBean getTimeResultBean() {
        return mTimeResultBean;
    }

    public int getTime_id() {
        return time_id;
    }

    public String getUpdateby() {
        return updateby;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    @Override
    public String toString() {
        return "TimeChargeBean{" +
                "id=" + id +
                ", member_id=" + member_id +
                ", time_id=" + time_id +
                ", count=" + count +
                ", endTime='" + endTime + '\'' +
                ", updateby='" + updateby + '\'' +
                ", mTimeResultBean=" + mTimeResultBean +
                '}';
    }
}
