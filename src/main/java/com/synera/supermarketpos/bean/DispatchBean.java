/*
 * Holds delivery address, phone and time strings. Gson annotations map the snake_case and
 * differently named JSON keys onto camelCase fields, and there is no logic beyond getters and
 * setters.
 */
package com.synera.supermarketpos.bean;

import com.google.gson.annotations.SerializedName;

public class DispatchBean {

    /**
     * The JSON key is "address" while the field and its accessors say addressLocation, so the same
     * value goes by two names.
     */
    @SerializedName(value = "address")
    private String addressLocation;
    @SerializedName(value = "addressName")
    private String addressName;
    /**
     * Gson fills this from "addressPhone" or, when only that key appears, from "telephone"; it
     * always writes it back as "addressPhone".
     */
    @SerializedName(alternate = {"telephone"},value = "addressPhone")
    private String addressPhone;
    @SerializedName(value = "end_time")
    private String endTime;
    @SerializedName(value = "mobile_phone")
    private String mobilePhone;
    @SerializedName(value = "start_time")
    private String startTime;

    public String getAddressLocation() {
        return addressLocation;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAddressLocation(String addressLocation) {
        this.addressLocation = addressLocation;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
