/*
 * Describes one package of a product, with barcode, unit, several prices and integer factors, and
 * makes it Parcelable so it can be passed between Android components. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order, which differs from the
 * declaration order; CREATOR is how Android rebuilds instances from a Parcel.
 */
package com.synera.supermarketpos.bean.commod;

import android.os.Parcel;
import android.os.Parcelable;

import com.synera.supermarketpos.db.greendao.Unit;

public class CommodPack implements Parcelable {
    /**
     * Boxed Long, so null means no id; writeValue and readValue keep that null across a parcel.
     */
    private Long packId;
    private String barcode;
    /**
     * Unit must be Parcelable, since it is written with writeParcelable and read back with its own
     * class loader.
     */
    private Unit unit;
    //售价
    private double salePrice;
    //成本价
    private double costPrice;
    //现价
    private double sellPrice;
    //会员价
    private double memberPrice;
    //市场价
    private double marketPrice;
    //配送系数
    private int deliveryFactor;
    //起订量
    private int startingNum;
    private int unitFactor;


    public CommodPack() {
    }

    protected CommodPack(Parcel in) {
        // Reads back in write order: id, barcode, unit, salePrice, costPrice, memberPrice,
        // marketPrice, sellPrice, then unitFactor, startingNum, deliveryFactor; swapping two
        // doubles here would silently swap prices instead of failing.
        packId = (Long) in.readValue(Long.class.getClassLoader());
        barcode = in.readString();
        unit = in.readParcelable(Unit.class.getClassLoader());
        salePrice = in.readDouble();
        costPrice = in.readDouble();
        memberPrice = in.readDouble();
        marketPrice = in.readDouble();
        sellPrice = in.readDouble();
        unitFactor = in.readInt();
        startingNum = in.readInt();
        deliveryFactor = in.readInt();
    }

    public void setPackId(Long packId) {
        this.packId = packId;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }


    /**
     * Adding a field means writing it here and reading it at the same position in the Parcel
     * constructor, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(packId);
        parcel.writeString(barcode);
        parcel.writeParcelable(unit, i);
        parcel.writeDouble(salePrice);
        parcel.writeDouble(costPrice);
        parcel.writeDouble(memberPrice);
        parcel.writeDouble(marketPrice);
        parcel.writeDouble(sellPrice);
        parcel.writeInt(unitFactor);
        parcel.writeInt(startingNum);
        parcel.writeInt(deliveryFactor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static factory that Android calls to recreate CommodPack objects and arrays from a Parcel.
     */
    public static final Creator<CommodPack> CREATOR = new Creator<CommodPack>() {
        @Override
        public CommodPack createFromParcel(Parcel in) {
            return new CommodPack(in);
        }

        @Override
        public CommodPack[] newArray(int size) {
            return new CommodPack[size];
        }
    };

    public Long getPackId() {
        return packId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }


    public double getCostPrice() {
        return costPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getUnitFactor() {
        return unitFactor;
    }

    public void setUnitFactor(int unitFactor) {
        this.unitFactor = unitFactor;
    }

    public int getStartingNum() {
        return startingNum;
    }

    public void setStartingNum(int startingNum) {
        this.startingNum = startingNum;
    }

    public int getDeliveryFactor() {
        return deliveryFactor;
    }

    public void setDeliveryFactor(int deliveryFactor) {
        this.deliveryFactor = deliveryFactor;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }
}
