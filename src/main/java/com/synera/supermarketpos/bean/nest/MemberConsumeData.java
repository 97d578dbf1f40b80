/*
 * Carries an order id, a price held as text, a creator string and a list of Commod items, and can
 * be flattened into an Android Parcel and rebuilt from one. writeToParcel and the protected Parcel
 * constructor must handle the same four fields in the same order. CREATOR is the entry point the
 * framework uses to call that constructor.
 */
package com.synera.supermarketpos.bean.nest;

import android.os.Parcel;
import android.os.Parcelable;

import com.synera.supermarketpos.db.greendao.Commod;

import java.util.List;

public class MemberConsumeData implements Parcelable {
    /**
     * Used by the Android framework to rebuild instances from a Parcel and to allocate typed
     * arrays; both methods only delegate, to the Parcel constructor and to a plain array
     * allocation.
     */
    public static final Creator<MemberConsumeData> CREATOR = new Creator<MemberConsumeData>() {
        @Override
        public MemberConsumeData createFromParcel(Parcel in) {
            return new MemberConsumeData(in);
        }

        @Override
        public MemberConsumeData[] newArray(int size) {
            return new MemberConsumeData[size];
        }
    };
    private List<Commod> commod;
    private String createby;
    private String order_id;
    private String price;

    /**
     * Leaves every field null, so the object is filled afterwards through the setters.
     */
    public MemberConsumeData() {
    }

    public List<Commod> getCommod() {
        return commod;
    }

    public String getCreateby() {
        return createby;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrice() {
        return price;
    }

    public void setCommod(List<Commod> commod) {
        this.commod = commod;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format: the constructor below reads order_id, price, the commod
     * list and createby in this same sequence. Swapping any two writes would put values into the
     * wrong fields on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_id);
        dest.writeString(this.price);
        // writeTypedList records a null marker when commod is null, and createTypedArrayList then
        // returns null, so a null list survives the round trip as null rather than as an empty
        // list.
        dest.writeTypedList(this.commod);
        dest.writeString(this.createby);
    }

    protected MemberConsumeData(Parcel in) {
        this.order_id = in.readString();
        this.price = in.readString();
        // Each element is rebuilt by Commod's own CREATOR, so this class depends on Commod's
        // Parcelable read order matching its write order.
        this.commod = in.createTypedArrayList(Commod.CREATOR);
        this.createby = in.readString();
    }
}
