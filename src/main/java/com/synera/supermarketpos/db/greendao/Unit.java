/*
 * Holds one sales unit in memory: a nullable key, the owning user id, a name, a weight flag and
 * the creator and updater names. It is reachable through plain getters and setters. It is also
 * Parcelable, so a unit can be passed between Android components: writeToParcel flattens the six
 * fields and the Parcel constructor, reached through CREATOR, rebuilds them in the same order.
 */
package com.synera.supermarketpos.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sales unit (e.g. 个, 斤), one row of tb_Unit; also the JSON shape of /unit and of CommodUnit.unit.
 */
public class Unit implements Parcelable {

    /**
     * Stays null until the row is inserted; UnitDao treats a null id as "no key yet" in hasKey and
     * sets it from the new row id in updateKeyAfterInsert.
     */
    private Long id;
    private Integer user_id;
    private String name;
    /**
     * A Boolean, so it can be null as well as true or false; UnitDao stores it as 1 or 0 and
     * leaves the column NULL when it is null.
     */
    private Boolean is_weight;
    private String createby;
    private String updateby;

    public Unit() {
    }

    public Unit(Long id, Integer user_id, String name, Boolean is_weight, String createby, String updateby) {
        this.id = id;
        this.user_id = user_id;
        this.name = name;
        this.is_weight = is_weight;
        this.createby = createby;
        this.updateby = updateby;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIs_weight() {
        return is_weight;
    }

    public void setIs_weight(Boolean is_weight) {
        this.is_weight = is_weight;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public String getUpdateby() {
        return updateby;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field, or values land in the wrong fields. writeValue is used for the boxed fields so
        // that a null survives the trip.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        dest.writeValue(this.is_weight);
        dest.writeString(this.createby);
        dest.writeString(this.updateby);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; each readValue call is
     * cast to the boxed type that was written.
     */
    protected Unit(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.is_weight = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.createby = in.readString();
        this.updateby = in.readString();
    }

    /**
     * Parcel unmarshalling looks up this static field to rebuild Unit objects and arrays of them.
     */
    public static final Parcelable.Creator<Unit> CREATOR = new Parcelable.Creator<Unit>() {
        @Override
        public Unit createFromParcel(Parcel source) {
            return new Unit(source);
        }

        @Override
        public Unit[] newArray(int size) {
            return new Unit[size];
        }
    };
}
