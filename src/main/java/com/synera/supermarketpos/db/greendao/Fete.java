/*
 * Holds one Fete record as a plain data object with no logic. Each field is set through the
 * 24-argument constructor, through the no-argument constructor and setters, or by Gson reflection,
 * and is read back through a matching getter. Three fields carry @SerializedName, so their JSON
 * keys differ from their Java names; the rest use the field name as key under Gson's default
 * naming. Time windows are kept as a list of nested FeteTime objects, each holding a start_time
 * and end_time string pair.
 */
package com.synera.supermarketpos.db.greendao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fete {

    /**
     * All fields use wrapper types, so a key missing from the JSON leaves null rather than 0 or
     * false. Unboxing such a getter result into int or boolean throws NullPointerException.
     */
    private Long id;
    private String createby;
    private String updateby;
    /**
     * JSON key fete_type fills this field, while getType and setType use the Java name; renaming
     * the field does not change the JSON key.
     */
    @SerializedName("fete_type")
    private Integer type;
    private List<String> commod_list;
    private List<Long> promotion_list;
    private Integer discount;
    private List<String> price;
    /**
     * Filled from JSON key reduce_price. This list and price hold amounts as strings, so any
     * arithmetic needs a parse by the caller, and that parse throws on non-numeric text.
     */
    @SerializedName("reduce_price")
    private List<String> exemptPrice;
    private Integer giftCommodId;
    private String name;
    private Boolean verify;

    private Integer user_id;
    private List<Long> shop_id;
    private Boolean isApply;
    private String start_date;
    private String end_date;
    /**
     * JSON key fete_member fills this field, which code reads through getFete_objective.
     */
    @SerializedName("fete_member")
    private Integer fete_objective;
    private List<Long> member_dis_id;
    private List<String> specific_date;
    private Integer fete_period;
    private List<Integer> week_period;
    private List<Integer> month_period;
    private List<FeteTime> time_period;


    /**
     * Arguments are positional and follow the field order. Several neighbours share a type
     * (commod_list, price, exemptPrice and specific_date are all List<String>), so a swapped pair
     * still compiles. Lists are stored as given, not copied, so later changes to a passed list
     * show through the getters.
     */
    public Fete(Long id, String createby, String updateby, Integer type, List<String> commod_list, List<Long> promotion_list, Integer discount, List<String> price, List<String> exemptPrice, Integer giftCommodId, String name, Boolean verify, Integer user_id, List<Long> shop_id, Boolean isApply, String start_date, String end_date, Integer fete_objective, List<Long> member_dis_id, List<String> specific_date, Integer fete_period, List<Integer> week_period, List<Integer> month_period, List<FeteTime> time_period) {
        this.id = id;
        this.createby = createby;
        this.updateby = updateby;
        this.type = type;
        this.commod_list = commod_list;
        this.promotion_list = promotion_list;
        this.discount = discount;
        this.price = price;
        this.exemptPrice = exemptPrice;
        this.giftCommodId = giftCommodId;
        this.name = name;
        this.verify = verify;
        this.user_id = user_id;
        this.shop_id = shop_id;
        this.isApply = isApply;
        this.start_date = start_date;
        this.end_date = end_date;
        this.fete_objective = fete_objective;
        this.member_dis_id = member_dis_id;
        this.specific_date = specific_date;
        this.fete_period = fete_period;
        this.week_period = week_period;
        this.month_period = month_period;
        this.time_period = time_period;
    }

    public List<String> getCommod_list() {
        return commod_list;
    }

    public String getCreateby() {
        return createby;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getEnd_date() {
        return end_date;
    }

    public List<String> getExemptPrice() {
        return exemptPrice;
    }

    public Integer getFete_objective() {
        return fete_objective;
    }

    public Integer getFete_period() {
        return fete_period;
    }

    public Integer getGiftCommodId() {
        return giftCommodId;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsApply() {
        return isApply;
    }

    public List<Long> getMember_dis_id() {
        return member_dis_id;
    }

    public List<Integer> getMonth_period() {
        return month_period;
    }

    public String getName() {
        return name;
    }

    public List<String> getPrice() {
        return price;
    }

    public List<Long> getPromotion_list() {
        return promotion_list;
    }

    public List<Long> getShop_id() {
        return shop_id;
    }

    public List<String> getSpecific_date() {
        return specific_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public List<FeteTime> getTime_period() {
        return time_period;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdateby() {
        return updateby;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public Boolean getVerify() {
        return verify;
    }

    public List<Integer> getWeek_period() {
        return week_period;
    }

    public void setCommod_list(List<String> commod_list) {
        this.commod_list = commod_list;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setExemptPrice(List<String> exemptPrice) {
        this.exemptPrice = exemptPrice;
    }

    public void setFete_objective(Integer fete_objective) {
        this.fete_objective = fete_objective;
    }

    public void setFete_period(Integer fete_period) {
        this.fete_period = fete_period;
    }

    public void setGiftCommodId(Integer giftCommodId) {
        this.giftCommodId = giftCommodId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The parameter is named apply, so the plain assignment already targets the field. Gson writes
     * isApply directly by its field name and does not go through this setter.
     */
    public void setIsApply(Boolean apply) {
        isApply = apply;
    }

    public void setMember_dis_id(List<Long> member_dis_id) {
        this.member_dis_id = member_dis_id;
    }

    public void setMonth_period(List<Integer> month_period) {
        this.month_period = month_period;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(List<String> price) {
        this.price = price;
    }

    public void setPromotion_list(List<Long> promotion_list) {
        this.promotion_list = promotion_list;
    }

    public void setShop_id(List<Long> shop_id) {
        this.shop_id = shop_id;
    }

    public void setSpecific_date(List<String> specific_date) {
        this.specific_date = specific_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTime_period(List<FeteTime> time_period) {
        this.time_period = time_period;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setVerify(Boolean verify) {
        this.verify = verify;
    }

    public void setWeek_period(List<Integer> week_period) {
        this.week_period = week_period;
    }


    /**
     * Gson uses this no-argument constructor when building objects from JSON, so every field
     * absent from the input stays null.
     */
    public Fete() {
    }

    /**
     * Static, so Gson and callers can create it without an enclosing Fete. It has only the
     * implicit no-argument constructor, so values arrive through setters or Gson. Both times are
     * kept as strings and are never compared here.
     */
    public static class FeteTime {
        private String end_time;
        private String start_time;

        public String getEnd_time() {
            return end_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
