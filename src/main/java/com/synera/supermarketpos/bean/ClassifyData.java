/*
 * Holds one classification record and lets Android pass it between components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must handle the fields in the same order and
 * with matching types, because a Parcel carries no field names. CREATOR is what the platform calls
 * to rebuild single instances and arrays. Three fields are boxed so that an absent value stays
 * null across the round trip.
 */
package com.synera.supermarketpos.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassifyData implements Parcelable {

    private int id;
    private int user_id;
    private String name;
    private boolean verify;
    private boolean is_default;
    private int sort_index;
    /**
     * Boxed, like top_father_classify_id and level below, so null can mean no value. These three
     * go through writeValue/readValue, which record a type tag with each value and so can carry
     * null, unlike writeInt.
     */
    private Long father_classify_id;
    private Long top_father_classify_id;
    private Integer level;

    public ClassifyData() {
    }

    public Long getFather_classify_id() {
        return father_classify_id;
    }

    public int getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getSort_index() {
        return sort_index;
    }

    public Long getTop_father_classify_id() {
        return top_father_classify_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setFather_classify_id(Long father_classify_id) {
        this.father_classify_id = father_classify_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    public void setTop_father_classify_id(Long top_father_classify_id) {
        this.top_father_classify_id = top_father_classify_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.user_id);
        dest.writeString(this.name);
        // Each flag is written as one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.verify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sort_index);
        dest.writeValue(this.father_classify_id);
        dest.writeValue(this.top_father_classify_id);
        dest.writeValue(this.level);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving, adding or removing a field on one
     * side alone shifts every later read onto the wrong bytes.
     */
    protected ClassifyData(Parcel in) {
        this.id = in.readInt();
        this.user_id = in.readInt();
        this.name = in.readString();
        this.verify = in.readByte() != 0;
        this.is_default = in.readByte() != 0;
        this.sort_index = in.readInt();
        // readValue returns Object, so the cast restores the boxed type; a null that was written
        // comes back as null.
        this.father_classify_id = (Long) in.readValue(Long.class.getClassLoader());
        this.top_father_classify_id = (Long) in.readValue(Long.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The platform looks up this static field by name to unparcel ClassifyData, including when it
     * is nested inside CommodData.
     */
    public static final Parcelable.Creator<ClassifyData> CREATOR = new Parcelable.Creator<ClassifyData>() {
        @Override
        public ClassifyData createFromParcel(Parcel source) {
            return new ClassifyData(source);
        }

        @Override
        public ClassifyData[] newArray(int size) {
            return new ClassifyData[size];
        }
    };
}
