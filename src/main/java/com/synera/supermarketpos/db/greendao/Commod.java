/*
 * Holds one product's catalogue data together with its shopping-cart state, and carries both
 * between Android components through Parcelable. The quantity methods addToCart, reduceCommod and
 * setSelectorNumber reset totalMoney to quantity times selectMoney. The three rate setters for
 * member, coupon and festival discounts instead recombine the rates into discount and then rebuild
 * totalMoney with that rate applied. Whichever path runs last decides the stored total, and
 * isCustomTotalMoney only shields it from the discount path. writeToParcel and the Parcel
 * constructor must move every field in the same order.
 */
package com.synera.supermarketpos.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import com.synera.supermarketpos.util.NumberUtils;
import com.synera.supermarketpos.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品实体类
 */
public class Commod implements Cloneable, Parcelable {
    /**
     * This and the other boxed catalogue fields may be null; writeToParcel stores them with
     * writeValue, so null survives a parcel round trip.
     */
    private Long id;
    private String createby;
    private String updateby;
    private Integer user_id;
    /**
     * 分类
     */
    private Integer class_id;
    /**
     * 父分类
     */
    private Long father_classify_id;
    /**
     * 最高级别的父分类
     */
    private Long top_father_classify_id;
    /**
     * 级别
     */
    private Integer level;
    /**
     * 分类名称
     */
    private String class_name;
    private String verify;
    /**
     * 是否是称重商品
     */
    private Boolean is_weight;
    /**
     * 商品名称
     */
    private String name;
    /**
     * 品助记名
     */
    private String py_name;
    /**
     * 条形码
     */
    private String bar_code;
    /**
     * 图片
     */
    private String img;
    /**
     * 描述
     */
    private String description;
    /**
     * 规格
     */
    private String spec;
    /**
     * 销售价
     */
    private Double money;
    /**
     * 会员价
     */
    private Double member_price;
    /**
     * 成本价
     */
    private Double cost;
    /**
     * 积分
     */
    private Double integral;
    /**
     * 备注
     */
    private String remark;
    /**
     * 描述
     */
    private String descr;
    /**
     * 排序
     */
    private Integer sort_index;
    /**
     * 库存
     */
    private Double stock;
    /**
     * 货架
     */
    private String commod_shelves;
    /**
     * 补货提醒
     */
    private Double replenishment;
    /**
     * 保质期提醒
     */
    private Double sheif_alarm_day;
    /**
     * 状态
     */
    private String status;
    /**
     * 商品快照
     */
    private SnapshotCommod snapshotCommod;
    /**
     * 货架详情
     */
    private CommodShelf commodShelf;
    /**
     * 商品的售价列表
     */
    private List<Double> commod_money_list;
    /**
     * 商品的进价
     */
    private List<Double> commod_cost_list;
    /**
     * 商品规格id列表
     */
    private List<Long> commod_pack_id_list;
    /**
     * 配送方式
     */
    private Integer express_model;

    /**
     * PLU码
     */
    private String plu_code;

    /**
     * 在购物车列表中，已经选择了的数量
     */
    private double SelectorNumber = 0;
    /**
     * 单品价格(会有浮动)
     */
    private double selectMoney;
    /**
     * 单品成本价(会有浮动)
     */
    private double selectCost;
    /**
     * 单品积分(会有浮动)
     */
    private double selectIntegral;
    /**
     * 选中的商品规格
     */
    private String selectSpec;
    /**
     * 总价
     */
    private double totalMoney;
    /**
     * 是否自定义总价
     */
    private boolean isCustomTotalMoney;
    /**
     * 折扣率（0-100）
     **/
    private int discount = 100;
    /**
     * 已打印数量
     */
    private int alreadyPrintCount = 0;

    /**
     * setFeteDiscount keeps this in step with feteDiscount: it is true for any rate other than
     * 100. setIs_fete can still change it on its own, and caculDiscount never reads it.
     */
    private boolean is_fete;// 是否享受节日折扣

    /**
     * 会员折扣率
     */
    private int vipDiscount = 100;
    /**
     * 优惠券折扣率
     */
    private int couponDiscount = 100;
    /**
     * 节日折扣率
     */
    private int feteDiscount = 100;

    /**
     * 库存预警
     */
    private boolean stockWarn = false;
    /**
     * 临期预警
     */
    private boolean overdueWarn = false;

    /**
     * 选中的商品规格id
     **/

    private long selectPackId;
    /**
     * 商品规格转换比例
     **/

    private int selectPackFactor;


    /**
     * 商品参加节日活动的id
     */
    private Long selectFeteId;


    /**
     * 该商品是否正在参加活动
     */
    private boolean isHaveFete;

    /**
     * The Android framework looks up this static field by name to rebuild instances;
     * createFromParcel hands the parcel to the protected constructor, which reads fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<Commod> CREATOR = new Parcelable.Creator<Commod>() {
        @Override
        public Commod createFromParcel(Parcel source) {
            return new Commod(source);
        }

        @Override
        public Commod[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            return new Commod[size];
        }
    };

    /**
     * Shallow copy through Object.clone: primitive fields are copied, but reference fields point
     * to the same objects. The copy therefore shares the three lists, snapshotCommod and
     * commodShelf with the source, so adding to a list in the copy changes the original too. If
     * CloneNotSupportedException is thrown, the trace is printed and null is returned.
     */
    @Override
    public Object clone() {
        Commod commod = null;
        try {
            commod = (Commod) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return commod;
    }

    public int getAlreadyPrintCount() {
        return alreadyPrintCount;
    }

    public String getBar_code() {
        return bar_code;
    }

    public Integer getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public CommodShelf getCommodShelf() {
        return commodShelf;
    }

    public List<Double> getCommod_cost_list() {
        return commod_cost_list;
    }

    public List<Double> getCommod_money_list() {
        return commod_money_list;
    }

    public List<Long> getCommod_pack_id_list() {
        return commod_pack_id_list;
    }

    public String getCommod_shelves() {
        return commod_shelves;
    }

    public Double getCost() {
        return cost;
    }

    public int getCouponDiscount() {
        return couponDiscount;
    }

    public String getCreateby() {
        return createby;
    }

    public String getDescr() {
        return descr;
    }

    public String getDescription() {
        return description;
    }

    public int getDiscount() {
        return discount;
    }

    public Integer getExpress_model() {
        return express_model;
    }

    public Long getFather_classify_id() {
        return father_classify_id;
    }

    public int getFeteDiscount() {
        return feteDiscount;
    }

    public Long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public Double getIntegral() {
        return integral;
    }

    public Boolean getIs_weight() {
        return is_weight;
    }

    public Integer getLevel() {
        return level;
    }

    public Double getMember_price() {
        return member_price;
    }

    public Double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getPlu_code() {
        return plu_code;
    }

    public String getPy_name() {
        return py_name;
    }

    public String getRemark() {
        return remark;
    }

    public Double getReplenishment() {
        return replenishment;
    }

    public double getSelectCost() {
        return selectCost;
    }

    public Long getSelectFeteId() {
        return selectFeteId;
    }

    public double getSelectIntegral() {
        return selectIntegral;
    }

    public double getSelectMoney() {
        return selectMoney;
    }

    public int getSelectPackFactor() {
        return selectPackFactor;
    }

    public long getSelectPackId() {
        return selectPackId;
    }

    public String getSelectSpec() {
        return selectSpec;
    }

    public double getSelectorNumber() {
        return SelectorNumber;
    }

    public Double getSheif_alarm_day() {
        return sheif_alarm_day;
    }

    public SnapshotCommod getSnapshotCommod() {
        return snapshotCommod;
    }

    public Integer getSort_index() {
        return sort_index;
    }

    public String getSpec() {
        return spec;
    }

    public String getStatus() {
        return status;
    }

    public Double getStock() {
        return stock;
    }

    public Long getTop_father_classify_id() {
        return top_father_classify_id;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public String getUpdateby() {
        return updateby;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getVerify() {
        return verify;
    }

    public int getVipDiscount() {
        return vipDiscount;
    }

    public boolean isCustomTotalMoney() {
        return isCustomTotalMoney;
    }

    public boolean isHaveFete() {
        return isHaveFete;
    }

    public boolean isOverdueWarn() {
        return overdueWarn;
    }

    public boolean isStockWarn() {
        return stockWarn;
    }

    public boolean is_fete() {
        return is_fete;
    }

    /**
     * Removes one unit from the cart, e.g. a count of 3 becomes 2. A count at or below zero is
     * pinned to 0 instead of being decremented, so 0 never turns into -1. totalMoney is then
     * overwritten with the NumberUtils.multiplyStrings product of the count and selectMoney, both
     * passed as strings. No discount rate is applied, and isCustomTotalMoney does not prevent the
     * overwrite.
     */
    public void reduceCommod() {
        if (SelectorNumber <= 0) {
            SelectorNumber = 0;
        } else {
            SelectorNumber -= 1;
        }
        setTotalMoney(NumberUtils.multiplyStrings(String.valueOf(SelectorNumber), String.valueOf(getSelectMoney())));
    }

    public void setAlreadyPrintCount(int alreadyPrintCount) {
        this.alreadyPrintCount = alreadyPrintCount;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setClass_id(Integer class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setCommodShelf(CommodShelf commodShelf) {
        this.commodShelf = commodShelf;
    }

    public void setCommod_cost_list(List<Double> commod_cost_list) {
        this.commod_cost_list = commod_cost_list;
    }

    public void setCommod_money_list(List<Double> commod_money_list) {
        this.commod_money_list = commod_money_list;
    }

    public void setCommod_pack_id_list(List<Long> commod_pack_id_list) {
        this.commod_pack_id_list = commod_pack_id_list;
    }

    public void setCommod_shelves(String commod_shelves) {
        this.commod_shelves = commod_shelves;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    /**
     * Storing the rate alone is not enough; caculDiscount must run so that discount and totalMoney
     * reflect the new coupon rate.
     */
    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
        // 计算综合折扣
        caculDiscount();
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    /**
     * When true, caculTotalMoney writes the current totalMoney back unchanged instead of
     * recomputing it. setSelectorNumber, addToCart and reduceCommod ignore this flag and still
     * overwrite the total.
     */
    public void setCustomTotalMoney(boolean customTotalMoney) {
        isCustomTotalMoney = customTotalMoney;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes the combined rate directly and leaves totalMoney as it is. The next call to any of
     * the three rate setters replaces it with the value derived from vipDiscount, couponDiscount
     * and feteDiscount.
     */
    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setExpress_model(Integer express_model) {
        this.express_model = express_model;
    }

    public void setFather_classify_id(Long father_classify_id) {
        this.father_classify_id = father_classify_id;
    }

    /**
     * Derives is_fete from the rate before recombining: 100 leaves it false, while any other
     * value, such as 85, sets it true. caculDiscount then recomputes discount and totalMoney.
     */
    public void setFeteDiscount(int feteDiscount) {
        this.feteDiscount = feteDiscount;
        if (feteDiscount != 100) {
            setIs_fete(true);
        } else {
            setIs_fete(false);
        }
        // 计算综合折扣
        caculDiscount();
    }

    public void setHaveFete(boolean haveFete) {
        isHaveFete = haveFete;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntegral(Double integral) {
        this.integral = integral;
    }

    public void setIs_fete(boolean is_fete) {
        this.is_fete = is_fete;
    }

    public void setIs_weight(Boolean is_weight) {
        this.is_weight = is_weight;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setMember_price(Double member_price) {
        this.member_price = member_price;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverdueWarn(boolean overdueWarn) {
        this.overdueWarn = overdueWarn;
    }

    public void setPlu_code(String plu_code) {
        this.plu_code = plu_code;
    }

    public void setPy_name(String py_name) {
        this.py_name = py_name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReplenishment(Double replenishment) {
        this.replenishment = replenishment;
    }

    public void setSelectCost(double selectCost) {
        this.selectCost = selectCost;
    }

    public void setSelectFeteId(Long selectFeteId) {
        this.selectFeteId = selectFeteId;
    }

    public void setSelectIntegral(double selectIntegral) {
        this.selectIntegral = selectIntegral;
    }

    /**
     * Changes only the unit price; totalMoney keeps its old value until a quantity method or a
     * rate setter runs.
     */
    public void setSelectMoney(double selectMoney) {
        this.selectMoney = selectMoney;
    }

    public void setSelectPackFactor(int selectPackFactor) {
        this.selectPackFactor = selectPackFactor;
    }

    public void setSelectPackId(long selectPackId) {
        this.selectPackId = selectPackId;
    }

    public void setSelectSpec(String selectSpec) {
        this.selectSpec = selectSpec;
    }

    /**
     * Replaces the cart count and sets totalMoney to the NumberUtils product of that count and
     * selectMoney, both passed as decimal strings. The discount rate is not applied here. Call
     * setSelectMoney first, or the total uses the previous unit price.
     */
    public void setSelectorNumber(double selectorNumber) {
        SelectorNumber = selectorNumber;
        setTotalMoney(NumberUtils.multiplyStrings(String.valueOf(selectorNumber), String.valueOf(getSelectMoney())));
    }

    public void setSheif_alarm_day(Double sheif_alarm_day) {
        this.sheif_alarm_day = sheif_alarm_day;
    }

    public void setSnapshotCommod(SnapshotCommod snapshotCommod) {
        this.snapshotCommod = snapshotCommod;
    }

    public void setSort_index(Integer sort_index) {
        this.sort_index = sort_index;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(Double stock) {
        this.stock = stock;
    }

    public void setStockWarn(boolean stockWarn) {
        this.stockWarn = stockWarn;
    }

    public void setTop_father_classify_id(Long top_father_classify_id) {
        this.top_father_classify_id = top_father_classify_id;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    /**
     * Recomputes through caculDiscount, so any value set earlier with setDiscount is discarded.
     */
    public void setVipDiscount(int vipDiscount) {
        this.vipDiscount = vipDiscount;
        // 计算综合折扣
        caculDiscount();
    }

    /**
     * 计算综合折扣
     */
    private void caculDiscount() {
        // The three rates are percentages, so their product is divided by 100 twice using integer
        // division. With vip 90, coupon 100 and fete 80, 90*100*80 = 720000, and dividing by 100
        // gives 7200. The largest product at the default rates is 1000000, which fits in an int.
        int combinedDiscount = vipDiscount * couponDiscount * feteDiscount / 100;
        // The second division brings the product back to a single percentage, 7200 becoming 72.
        // Fractions are truncated: 95*95*100 gives 902500, then 9025, then 90 rather than 90.25.
        int caculDiscount = combinedDiscount / 100;
        // PriceFormatter.toDiscount processes the integer rate before it is stored, and
        // caculTotalMoney reads the stored result through getDiscount.
        discount = PriceFormatter.toDiscount(caculDiscount);
        // 重新计算总价
        caculTotalMoney();
    }

    /**
     * 计算总价
     */
    private void caculTotalMoney() {
        double multiply;
        // A null is_weight counts as not weighed.
        boolean weight = Boolean.TRUE.equals(getIs_weight());
        if (weight) {
            // Applies the combined percentage to quantity times unit price: 2 units at 5.0 with
            // discount 72 give 2*5.0*72/100 = 7.2.
            multiply = getSelectorNumber() * getSelectMoney() * getDiscount() / 100;
        } else {
            multiply = getSelectorNumber() * getSelectMoney() * getDiscount() / 100;
        }
        // When isCustomTotalMoney is true the current total is written back unchanged; otherwise
        // the discounted product replaces it.
        setTotalMoney(isCustomTotalMoney() ? getTotalMoney() : multiply);
    }

    /**
     * Adds one unit, e.g. a count of 1 becomes 2. Like setSelectorNumber, it resets totalMoney to
     * the undiscounted NumberUtils product of count and selectMoney, even when isCustomTotalMoney
     * is set.
     */
    public void addToCart() {
        SelectorNumber++;
        setTotalMoney(NumberUtils.multiplyStrings(String.valueOf(SelectorNumber), String.valueOf(getSelectMoney())));
    }

    /**
     * Fills only the catalogue fields. Cart state keeps its initializers: the count, prices and
     * total start at 0, all four rates at 100, selectFeteId at null, and the flags false.
     */
    public Commod(Long id, String createby, String updateby, Integer user_id,
                  Integer class_id, Long father_classify_id, Long top_father_classify_id,
                  Integer level, String class_name, String verify, Boolean is_weight,
                  String name, String py_name, String bar_code, String img,
                  String description, String spec, Double money, Double member_price,
                  Double cost, Double integral, String remark, String descr,
                  Integer sort_index, Double stock, String commod_shelves,
                  Double replenishment, Double sheif_alarm_day, String status,
                  SnapshotCommod snapshotCommod, CommodShelf commodShelf, List<Double> commod_money_list,
                  List<Double> commod_cost_list, List<Long> commod_pack_id_list, Integer express_model,
                  String plu_code) {
        this.id = id;
        this.createby = createby;
        this.updateby = updateby;
        this.user_id = user_id;
        this.class_id = class_id;
        this.father_classify_id = father_classify_id;
        this.top_father_classify_id = top_father_classify_id;
        this.level = level;
        this.class_name = class_name;
        this.verify = verify;
        this.is_weight = is_weight;
        this.name = name;
        this.py_name = py_name;
        this.bar_code = bar_code;
        this.img = img;
        this.description = description;
        this.spec = spec;
        this.money = money;
        this.member_price = member_price;
        this.cost = cost;
        this.integral = integral;
        this.remark = remark;
        this.descr = descr;
        this.sort_index = sort_index;
        this.stock = stock;
        this.commod_shelves = commod_shelves;
        this.replenishment = replenishment;
        this.sheif_alarm_day = sheif_alarm_day;
        this.status = status;
        this.snapshotCommod = snapshotCommod;
        this.commodShelf = commodShelf;
        this.commod_money_list = commod_money_list;
        this.commod_cost_list = commod_cost_list;
        this.commod_pack_id_list = commod_pack_id_list;
        this.express_model = express_model;
        this.plu_code = plu_code;
    }

    /**
     * Leaves every catalogue field null; cart fields take the same initial values as in the full
     * constructor.
     */
    public Commod() {
    }


    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable boxed fields go through writeValue, which tags the type and keeps null; strings use
     * writeString, and each boolean is packed as one byte, 1 or 0. The order of writes is the wire
     * format. Adding, removing or reordering a write needs the same change in the Parcel
     * constructor, or every later field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.createby);
        dest.writeString(this.updateby);
        dest.writeValue(this.user_id);
        dest.writeValue(this.class_id);
        dest.writeValue(this.father_classify_id);
        dest.writeValue(this.top_father_classify_id);
        dest.writeValue(this.level);
        dest.writeString(this.class_name);
        dest.writeString(this.verify);
        dest.writeValue(this.is_weight);
        dest.writeString(this.name);
        dest.writeString(this.py_name);
        dest.writeString(this.bar_code);
        dest.writeString(this.img);
        dest.writeString(this.description);
        dest.writeString(this.spec);
        dest.writeValue(this.money);
        dest.writeValue(this.member_price);
        dest.writeValue(this.cost);
        dest.writeValue(this.integral);
        dest.writeString(this.remark);
        dest.writeString(this.descr);
        dest.writeValue(this.sort_index);
        dest.writeValue(this.stock);
        dest.writeString(this.commod_shelves);
        dest.writeValue(this.replenishment);
        dest.writeValue(this.sheif_alarm_day);
        dest.writeString(this.status);
        // The nested objects are written with their class name, so the reader passes their own
        // class loaders to rebuild them.
        dest.writeParcelable(this.snapshotCommod, flags);
        dest.writeParcelable(this.commodShelf, flags);
        // writeList writes the size and then each element through writeValue; a null list is
        // written as a size of -1.
        dest.writeList(this.commod_money_list);
        dest.writeList(this.commod_cost_list);
        dest.writeList(this.commod_pack_id_list);
        dest.writeValue(this.express_model);
        dest.writeString(this.plu_code);
        // Cart state follows the catalogue fields, so a cart line keeps its count, unit values,
        // total and discount rates after the transfer.
        dest.writeDouble(this.SelectorNumber);
        dest.writeDouble(this.selectMoney);
        dest.writeDouble(this.selectCost);
        dest.writeDouble(this.selectIntegral);
        dest.writeString(this.selectSpec);
        dest.writeDouble(this.totalMoney);
        dest.writeByte(this.isCustomTotalMoney ? (byte) 1 : (byte) 0);
        dest.writeInt(this.discount);
        dest.writeInt(this.alreadyPrintCount);
        dest.writeByte(this.is_fete ? (byte) 1 : (byte) 0);
        dest.writeInt(this.vipDiscount);
        dest.writeInt(this.couponDiscount);
        dest.writeInt(this.feteDiscount);
        dest.writeByte(this.stockWarn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.overdueWarn ? (byte) 1 : (byte) 0);
        dest.writeLong(this.selectPackId);
        dest.writeInt(this.selectPackFactor);
        dest.writeValue(this.selectFeteId);
        dest.writeByte(this.isHaveFete ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel step for step. Each readValue result is cast back to the boxed type
     * and is null wherever null was written, and each boolean comes back true for any non-zero
     * byte.
     */
    protected Commod(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.createby = in.readString();
        this.updateby = in.readString();
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.class_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.father_classify_id = (Long) in.readValue(Long.class.getClassLoader());
        this.top_father_classify_id = (Long) in.readValue(Long.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.class_name = in.readString();
        this.verify = in.readString();
        this.is_weight = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.name = in.readString();
        this.py_name = in.readString();
        this.bar_code = in.readString();
        this.img = in.readString();
        this.description = in.readString();
        this.spec = in.readString();
        this.money = (Double) in.readValue(Double.class.getClassLoader());
        this.member_price = (Double) in.readValue(Double.class.getClassLoader());
        this.cost = (Double) in.readValue(Double.class.getClassLoader());
        this.integral = (Double) in.readValue(Double.class.getClassLoader());
        this.remark = in.readString();
        this.descr = in.readString();
        this.sort_index = (Integer) in.readValue(Integer.class.getClassLoader());
        this.stock = (Double) in.readValue(Double.class.getClassLoader());
        this.commod_shelves = in.readString();
        this.replenishment = (Double) in.readValue(Double.class.getClassLoader());
        this.sheif_alarm_day = (Double) in.readValue(Double.class.getClassLoader());
        this.status = in.readString();
        this.snapshotCommod = in.readParcelable(SnapshotCommod.class.getClassLoader());
        this.commodShelf = in.readParcelable(CommodShelf.class.getClassLoader());
        // Each list is read into a new ArrayList, so the restored object never shares lists with
        // the writer. A list that was null when written comes back empty rather than null.
        this.commod_money_list = new ArrayList<Double>();
        in.readList(this.commod_money_list, Double.class.getClassLoader());
        this.commod_cost_list = new ArrayList<Double>();
        in.readList(this.commod_cost_list, Double.class.getClassLoader());
        this.commod_pack_id_list = new ArrayList<Long>();
        in.readList(this.commod_pack_id_list, Long.class.getClassLoader());
        this.express_model = (Integer) in.readValue(Integer.class.getClassLoader());
        this.plu_code = in.readString();
        this.SelectorNumber = in.readDouble();
        this.selectMoney = in.readDouble();
        this.selectCost = in.readDouble();
        this.selectIntegral = in.readDouble();
        this.selectSpec = in.readString();
        this.totalMoney = in.readDouble();
        this.isCustomTotalMoney = in.readByte() != 0;
        this.discount = in.readInt();
        this.alreadyPrintCount = in.readInt();
        this.is_fete = in.readByte() != 0;
        this.vipDiscount = in.readInt();
        this.couponDiscount = in.readInt();
        this.feteDiscount = in.readInt();
        this.stockWarn = in.readByte() != 0;
        this.overdueWarn = in.readByte() != 0;
        this.selectPackId = in.readLong();
        this.selectPackFactor = in.readInt();
        this.selectFeteId = (Long) in.readValue(Long.class.getClassLoader());
        this.isHaveFete = in.readByte() != 0;
    }
}
