/*
 * Holds one level record as nullable boxed fields: ids, creator and updater names, a type, a level
 * number, a discount, a condition value and a default flag. An unset value stays null instead of
 * turning into 0 or false. It can be passed between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must handle the nine fields in the same
 * order, and CREATOR gives the framework a way to reach that constructor. LevelDao stores the same
 * fields in the tb_Level table.
 */
package com.synera.supermarketpos.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

public class Level implements Parcelable {
    /**
     * Nullable key; LevelDao treats null as "not yet inserted" and sets it to the SQLite row id
     * after an insert.
     */
    private Long id;
    private String createby;
    private String updateby;

    private Integer user_id;

    private String type;

    private Integer level;//等级

    private Integer discount;//折扣

    private Double dis_condition;

    /**
     * A boxed Boolean, so null stays distinct from false; LevelDao stores it as 1 or 0, or as
     * NULL.
     */
    private Boolean isdefault;

    /**
     * The parameter order matches the column order LevelDao.readEntity reads, from id at offset+0
     * to isdefault at offset+8.
     */
    public Level(Long id, String createby, String updateby, Integer user_id, String type, Integer level, Integer discount, Double dis_condition, Boolean isdefault) {
        this.id = id;
        this.createby = createby;
        this.updateby = updateby;
        this.user_id = user_id;
        this.type = type;
        this.level = level;
        this.discount = discount;
        this.dis_condition = dis_condition;
        this.isdefault = isdefault;
    }

    public String getCreateby() {
        return createby;
    }

    public Double getDis_condition() {
        return dis_condition;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsdefault() {
        return isdefault;
    }

    public Integer getLevel() {
        return level;
    }

    public String getType() {
        return type;
    }

    public String getUpdateby() {
        return updateby;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setDis_condition(Double dis_condition) {
        this.dis_condition = dis_condition;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsdefault(Boolean isdefault) {
        this.isdefault = isdefault;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each boxed value, so a null Integer, Double or
        // Boolean comes back as null and not as 0 or false. The order of these writes must match
        // the reads in the Parcel constructor below.
        dest.writeValue(this.id);
        dest.writeString(this.createby);
        dest.writeString(this.updateby);
        dest.writeValue(this.user_id);
        dest.writeString(this.type);
        dest.writeValue(this.level);
        dest.writeValue(this.discount);
        dest.writeValue(this.dis_condition);
        dest.writeValue(this.isdefault);
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public Level() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving one line on either side shifts every
     * later field, so a cast such as (Integer) would receive the wrong type and throw
     * ClassCastException.
     */
    protected Level(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.createby = in.readString();
        this.updateby = in.readString();
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.type = in.readString();
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.discount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dis_condition = (Double) in.readValue(Double.class.getClassLoader());
        this.isdefault = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Parcelable requires a public static field with this name; createFromParcel sends the Parcel
     * to the protected constructor.
     */
    public static final Creator<Level> CREATOR = new Creator<Level>() {
        @Override
        public Level createFromParcel(Parcel source) {
            return new Level(source);
        }

        @Override
        public Level[] newArray(int size) {
            return new Level[size];
        }
    };
}
