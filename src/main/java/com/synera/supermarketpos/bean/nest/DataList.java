/*
 * Generic page of results: count is the total, accepted under the JSON key count or total, and
 * rows holds the items of type T.
 */
package com.synera.supermarketpos.bean.nest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataList<T> {
    @SerializedName(value = "count", alternate = "total")
    private long count;
    public long server_time;
    public long getServerTime() {
        return server_time;
    }

    public void setServerTime(long server_time) {
        this.server_time = server_time;
    }

    public long getCount() {
        return count;
    }

    public ArrayList<T> getRows() {
        return rows;
    }

    /**
     * rows and count have no setters, so only field-based deserialization such as Gson's fills
     * them. rows stays null when its key is absent.
     */
    private ArrayList<T> rows;

    @Override
    public String toString() {
        return "DataList{" +
                "count=" + count +
                ", rows=" + rows +
                '}';
    }
}
