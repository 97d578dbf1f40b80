/*
 * Carries shelf data (a name, a region id, a user id, a shop id, a creator and an updater) between
 * Android components by flattening it into a Parcel and rebuilding it through CREATOR.
 * writeToParcel and the Parcel constructor must handle the seven fields in exactly the same order,
 * because a Parcel holds values without names.
 */
package com.synera.supermarketpos.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

public class CommodShelf implements Parcelable {

    private Long id;
    private String name;
    private Long shelves_region_id;
    private Integer user_id;
    private Long shop_id;
    private String createby;
    private String updateby;

    public CommodShelf() {
    }

    public String getCreateby() {
        return createby;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getShelves_region_id() {
        return shelves_region_id;
    }

    public Long getShop_id() {
        return shop_id;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShelves_region_id(Long shelves_region_id) {
        this.shelves_region_id = shelves_region_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue is used for the Long and Integer fields so that a null survives the trip, and
     * writeString also accepts null. Reordering these calls without changing the constructor would
     * hand values to the wrong fields or fail the casts there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.shelves_region_id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.shop_id);
        dest.writeString(this.createby);
        dest.writeString(this.updateby);
    }

    /**
     * Reads the fields back in write order; the class loader argument lets readValue rebuild the
     * boxed Long and Integer values.
     */
    protected CommodShelf(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.shelves_region_id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.shop_id = (Long) in.readValue(Long.class.getClassLoader());
        this.createby = in.readString();
        this.updateby = in.readString();
    }

    /**
     * Android looks up this static field by name to create instances from a Parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<CommodShelf> CREATOR = new Creator<CommodShelf>() {
        @Override
        public CommodShelf createFromParcel(Parcel source) {
            return new CommodShelf(source);
        }

        @Override
        public CommodShelf[] newArray(int size) {
            return new CommodShelf[size];
        }
    };
}
