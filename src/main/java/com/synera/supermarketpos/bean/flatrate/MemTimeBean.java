/*
 * Read-only link between a member and a time-based item with a count. It has no constructor or
 * setters, so fields keep their defaults unless set reflectively, as Gson does, taking the nested
 * item from the JSON key "time".
 */
package com.synera.supermarketpos.bean.flatrate;

import com.google.gson.annotations.SerializedName;

public class MemTimeBean {


    private long id;
    private long member_id;
    @SerializedName("time")
    private TimeResultBean mTime;
    private int count;

    public int getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    public long getMember_id() {
        return member_id;
    }

    public TimeResultBean getTime() {
        return mTime;
    }
}
