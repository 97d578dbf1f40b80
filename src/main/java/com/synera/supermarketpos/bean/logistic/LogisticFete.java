/*
 * Describes one full-reduction or full-gift promotion: an id, a name, owner and audit fields, a
 * status, a date range kept as strings, and its schedule given by a type code, a period code and
 * month, week and specific-date lists. Thresholds come either as the separate fete_full and
 * fete_give lists or as feteDataList, which Gson reads from "fete_full_give" and in which each
 * entry holds one full value and one give value. Nothing here evaluates the rule or checks the
 * dates against today; callers read the fields and decide.
 */
package com.synera.supermarketpos.bean.logistic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogisticFete {
    private int id;
    private String name;
    /**
     * Dates stay raw strings; no parsing, format check or start-before-end check happens in this
     * class.
     */
    private String start_date;
    private String end_date;
    private boolean is_online;//是否与线下满减联动

    /**
     * fete_full and fete_give are two separate lists: unlike the entries of feteDataList they pair
     * nothing themselves, and nothing here keeps their sizes equal.
     */
    private List<Float> fete_full;//线上商品满赠规则
    private List<Float> fete_give;//线上商品满赠规则
    @SerializedName("fete_full_give")
    private List<LogisticFeteData> feteDataList;

    /**
     * fete_type and fete_period are int codes whose values are not defined in this class; the
     * Integer lists below may be empty or null and are returned as stored.
     */
    private int fete_type;
    private int fete_period;

    private List<Integer> month_period;
    private List<Integer> week_period;
    private List<Integer> specific_date;

    private int user_id;
    private String createby;
    private String updateby;
    private int status;

    public String getCreateby() {
        return createby;
    }

    public String getEnd_date() {
        return end_date;
    }

    public List<LogisticFeteData> getFeteDataList() {
        return feteDataList;
    }

    public List<Float> getFete_full() {
        return fete_full;
    }

    public List<Float> getFete_give() {
        return fete_give;
    }

    public int getFete_period() {
        return fete_period;
    }

    public int getFete_type() {
        return fete_type;
    }

    public int getId() {
        return id;
    }

    public List<Integer> getMonth_period() {
        return month_period;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getSpecific_date() {
        return specific_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_id() {
        return user_id;
    }

    public List<Integer> getWeek_period() {
        return week_period;
    }

    /**
     * Named isIs_online because the field name already begins with "is"; Gson reads and writes the
     * field itself, not this getter.
     */
    public boolean isIs_online() {
        return is_online;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFeteDataList(List<LogisticFeteData> feteDataList) {
        this.feteDataList = feteDataList;
    }

    public void setFete_full(List<Float> fete_full) {
        this.fete_full = fete_full;
    }

    public void setFete_give(List<Float> fete_give) {
        this.fete_give = fete_give;
    }

    public void setFete_period(int fete_period) {
        this.fete_period = fete_period;
    }

    public void setFete_type(int fete_type) {
        this.fete_type = fete_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_online(boolean is_online) {
        this.is_online = is_online;
    }

    public void setMonth_period(List<Integer> month_period) {
        this.month_period = month_period;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecific_date(List<Integer> specific_date) {
        this.specific_date = specific_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWeek_period(List<Integer> week_period) {
        this.week_period = week_period;
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing LogisticFete instance;
     * each entry pairs a full threshold with its give amount.
     */
    public class LogisticFeteData {
        private float full;
        private float give;

        public float getFull() {
            return full;
        }

        public float getGive() {
            return give;
        }

        public void setFull(float full) {
            this.full = full;
        }

        public void setGive(float give) {
            this.give = give;
        }
    }
}
