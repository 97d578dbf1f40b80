/*
 * Carries one coupon or discount rule, with its scope held as lists of classifies and commods.
 * typeNum selects one of six kinds given by the constants. getTypeName turns that number into a
 * localized label read from the application's string resources. The class implements Serializable,
 * so the Classify and GoodBean objects in its lists must serialize as well for a whole instance to
 * be written out.
 */
package com.synera.supermarketpos.bean.nest;

import com.google.gson.annotations.SerializedName;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponInfo implements Serializable{
    private long id ;
    private long userId;
    private String name ;
    private String description ;
    private int typeNum;
    /**
     * getTypeName builds its label from typeNum each time rather than reading this field.
     */
    private String typeName;

    /**
     * Kind codes 1 to 6. getTypeName has one case per code and rejects any other value, including
     * the 0 an unset int field holds.
     */
    public static final int ALL_COUPON = 1;
    public static final int CLASSIFY_COUPON = 2;
    public static final int ONE_COUPON = 3;
    public static final int ALL_DISCOUNT = 4;
    public static final int CLASSIFY_DISCOUNT = 5;
    public static final int ONE_DISCOUNT = 6;

    //优惠券
    private float min_consume;
    /**
     * Amounts are floats stored exactly as given, and nothing here relates offset_price to
     * min_consume, so any rule between them is applied by callers.
     */
    private float offset_price;

    //折扣券
    private int discount;

    /**
     * Gson fills classifies from the JSON key classifyIdList_name and commods from
     * commodIdList_name, so renaming these fields does not change the keys they read.
     */
    @SerializedName("classifyIdList_name")
    private ArrayList<Classify> classifies;
    @SerializedName("commodIdList_name")
    private ArrayList<GoodBean> commods;

    /**
     * Times and author names are kept as raw strings. Nothing here parses or validates them, so
     * comparing start_time with end_time is left to callers.
     */
    private String model_consume;
    private String createby;
    private String start_time;
    private String updateby;
    private String end_time;
    private boolean isDeleted;

    public ArrayList<Classify> getClassifies() {
        return classifies;
    }

    public ArrayList<GoodBean> getCommods() {
        return commods;
    }

    public String getCreateby() {
        return createby;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd_time() {
        return end_time;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getOffset_price() {
        return offset_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getUpdateby() {
        return updateby;
    }

    public long getUserId() {
        return userId;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public int getDiscount() {
        return discount;
    }

    public float getMin_consume() {
        return min_consume;
    }

    public void setClassifies(ArrayList<Classify> classifies) {
        this.classifies = classifies;
    }

    public void setCommods(ArrayList<GoodBean> commods) {
        this.commods = commods;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMin_consume(float min_consume) {
        this.min_consume = min_consume;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffset_price(float offset_price) {
        this.offset_price = offset_price;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTypeNum(int typeNum) {
        this.typeNum = typeNum;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getModel_consume() {
        return model_consume;
    }

    public void setModel_consume(String model_consume) {
        this.model_consume = model_consume;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Maps typeNum to a label through App.getInstance(), so the application object must exist
     * before this is called. For example, typeNum 5 returns the type_classify_discount string,
     * while 0 or 7 matches no case and falls through to the throw below.
     */
    public String getTypeName(){
        switch (typeNum){
            case ALL_DISCOUNT:
                return App.getInstance().getString(R.string.globe_discount);
            case CLASSIFY_DISCOUNT:
                return App.getInstance().getString(R.string.type_classify_discount);
            case ONE_DISCOUNT:
                return App.getInstance().getString(R.string.commod_one_discount);
            case ONE_COUPON:
                return App.getInstance().getString(R.string.type_commod_one_coupon);
            case CLASSIFY_COUPON:
                return App.getInstance().getString(R.string.type_class_list_coupon);
            case ALL_COUPON:
                return App.getInstance().getString(R.string.globe_coupon);
        }

        // Any code outside 1 to 6 ends here with an unchecked RuntimeException whose message is
        // also a localized resource, so callers showing a coupon of unknown kind must check
        // typeNum first or catch it.
        throw new RuntimeException(App.getInstance().getString(R.string.Error_coupon_typenum));
    }
}
