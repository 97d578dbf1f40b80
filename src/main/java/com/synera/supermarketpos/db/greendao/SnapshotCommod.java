package com.synera.supermarketpos.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The shop's price snapshot row of a commodity, as the server embeds it in a commodity. Parcelable
 * because Commod and CommodData write it into their parcels.
 */
public class SnapshotCommod implements Parcelable {

    private Long id;
    private Long snapshot_id;
    private Long commod_id;

    public SnapshotCommod() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.snapshot_id);
        dest.writeValue(this.commod_id);
    }

    protected SnapshotCommod(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.snapshot_id = (Long) in.readValue(Long.class.getClassLoader());
        this.commod_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<SnapshotCommod> CREATOR = new Parcelable.Creator<SnapshotCommod>() {
        @Override
        public SnapshotCommod createFromParcel(Parcel source) {
            return new SnapshotCommod(source);
        }

        @Override
        public SnapshotCommod[] newArray(int size) {
            return new SnapshotCommod[size];
        }
    };
}
