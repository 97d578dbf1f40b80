/*
 * Describes one rule record with a name, type, status and online flag, and a date range from
 * start_date to end_date. Its period lists narrow when it applies by month, week, time of day or
 * specific dates. The rule details are kept in fete_data as a raw string, and the nested FeteData
 * type models a list of sub and full string pairs. Every value is stored and returned unchanged;
 * no method here parses dates, evaluates periods or decodes fete_data.
 */
package com.synera.supermarketpos.bean.nest;

import java.util.List;

public class LogisticReduceFete {
    private String createby;
    /**
     * Dates are strings, so ordering and validity checks between start_date and end_date are left
     * to callers.
     */
    private String end_date;
    /**
     * This class never converts fete_data into FeteData; callers that need the structured form do
     * the conversion themselves.
     */
    private String fete_data;
    /**
     * fete_period, fete_type and status are raw ints; this class defines no named codes for them
     * and checks no range.
     */
    private int fete_period;
    private int fete_type;
    private int id;
    private boolean is_online;
    /**
     * main_unit_factor is stored beside the period data and no method here uses it in any
     * calculation.
     */
    private int main_unit_factor;
    /**
     * The period and date lists stay null until set, so readers must handle a null list as well as
     * an empty one.
     */
    private List<String> month_period;
    private String name;
    private List<String> specific_date;
    private String start_date;
    private int status;
    private List<String> time_period;
    private String updateby;
    private int user_id;
    private List<String> week_period;

    public String getCreateby() {
        return createby;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getFete_data() {
        return fete_data;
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

    public int getMain_unit_factor() {
        return main_unit_factor;
    }

    public List<String> getMonth_period() {
        return month_period;
    }

    public String getName() {
        return name;
    }

    public List<String> getSpecific_date() {
        return specific_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getTime_period() {
        return time_period;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_id() {
        return user_id;
    }

    public List<String> getWeek_period() {
        return week_period;
    }

    public boolean isIs_online() {
        return is_online;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFete_data(String fete_data) {
        this.fete_data = fete_data;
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

    public void setMain_unit_factor(int main_unit_factor) {
        this.main_unit_factor = main_unit_factor;
    }

    public void setMonth_period(List<String> month_period) {
        this.month_period = month_period;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpecific_date(List<String> specific_date) {
        this.specific_date = specific_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime_period(List<String> time_period) {
        this.time_period = time_period;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWeek_period(List<String> week_period) {
        this.week_period = week_period;
    }

    /**
     * As a static nested type, FeteData holds no reference to an outer LogisticReduceFete, so it
     * can be created and filled on its own.
     */
    public static class FeteData {
        private List<SubDataBean> sub_data;

        public List<SubDataBean> getSub_data() {
            return sub_data;
        }

        public void setSub_data(List<SubDataBean> sub_data) {
            this.sub_data = sub_data;
        }

        /**
         * Each SubDataBean holds sub and full as strings, so numeric comparisons need parsing
         * first. The order of sub_data is whatever the list is given.
         */
        public static class SubDataBean {
            private String sub;
            private String full;

            public String getFull() {
                return full;
            }

            public String getSub() {
                return sub;
            }

            public void setFull(String full) {
                this.full = full;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }
        }
    }
}
