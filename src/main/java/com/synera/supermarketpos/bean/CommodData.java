/*
 * Carries one product record that Gson annotations map to and from JSON and that Android can move
 * between components through Parcel. writeToParcel and the protected Parcel constructor walk the
 * same fields in the same order, so the two must always be edited together. Nested objects (the
 * classification, a snapshot, a shelf and the pack units) are parcelled as Parcelables themselves,
 * while string and number lists go through the list calls. The other methods are plain getters and
 * setters with no checks; list getters return the stored list itself, so changes made through it
 * show in this object.
 */
package com.synera.supermarketpos.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.synera.supermarketpos.db.greendao.CommodShelf;
import com.synera.supermarketpos.db.greendao.CommodUnit;
import com.synera.supermarketpos.db.greendao.SnapshotCommod;

import java.util.ArrayList;
import java.util.List;

public class CommodData implements Parcelable {

    /**
     * A long, unlike ClassifyData's int id, so it is parcelled with writeLong/readLong; changing
     * the type means changing both calls.
     */
    private long id;
    private int user_id;
    private int class_id;
    private boolean verify;
    private boolean cur_price;
    private boolean is_weight;
    /**
     * 商品名称
     */
    private String name;
    /**
     * 商品副标题
     */
    private String description;
    /**
     * 商品详细内容
     */
    private String descr;

    /**
     * 商品主图
     */
    private String img;
    /**
     * 商品图片组
     */
    private List<String> imgs;
    /**
     * 详图
     */
    private List<String> detail_imgs;
    /**
     * 排序字段
     */
    private int sort_index;
    /**
     * 品牌
     */
    private String brand_name;
    /**
     * 产地
     */
    private String area;
    /**
     * 商品库存上下限
     */
    private String stock;
    /**
     * 商品补货阈值
     */
    private double replenishment;
    /**
     * 商品货架有效期预警阈值
     */
    private double sheif_alarm_day;
    /**
     * 库存下限
     */
    private int min_stock;
    /**
     * 拼音码
     */
    private String py_name;
    private String className;
    private String type;

    /**
     * 商品特价
     */
    private boolean isDiscount;

    /**
     * 商品的入库价
     */
    private List<Double> cost;
    /**
     * 商品的特征
     */
    private List<String> spec;

    /**
     * 商品的零售价
     */
    private List<Double> money;

    /**
     * 商品赠送积分
     */
    private List<Double> integral;
    /**
     * 商品编码
     */
    private List<String> bar_code;
    private List<Integer> spec_scaler;

    private List<Double> money_member;


    /**
     * Gson maps the JSON key "class" onto this field because class is a Java keyword and cannot be
     * a field name. When parcelled, it is written as a nested ClassifyData and read back through
     * that class's CREATOR.
     */
    @SerializedName("class")
    private ClassifyData classifyData;

    /**
     * 货架对象
     */
    private CommodShelf commodShelvesObj;
    /**
     * 商品货架
     */
    private String commod_shelves;
    private String status;
    private SnapshotCommod snapshotCommod;
    private String createby;
    private String updateby;

    private List<Double> commod_money_list;
    private List<Double> commod_cost_list;
    private List<Long> commod_pack_id_list;

    /**
     * Gson fills this list from either the "commodPackList" or the "commodPack" key and writes it
     * back under "commodPackList". In the Parcel it is a typed list rebuilt through
     * CommodUnit.CREATOR.
     */
    @SerializedName(value = "commodPackList", alternate = {"commodPack"})
    private List<CommodUnit> commodPackList;

    /**
     * Starts as an empty list, so an object made with the no-arg constructor has a list to add to.
     * The setter and unparcelling both replace it, and the setter accepts null as given.
     */
    private List<Integer> region_list = new ArrayList<>();
    private int express_model;
    /**
     * 商品快捷码
     */
    private String quick_code;

    /**
     * Boxed so that a missing main provider can stay null; for that reason it is parcelled with
     * writeValue/readValue rather than writeLong.
     */
    private Long main_provider_id;
    private List<Long> provider_list;

    private boolean have_sheif_life;
    private int sheif_life_day;
    private int invalid_day;
    private int alarm_tips_day;
    private int warehouse_alarm_day;

    /**
     * Needed by the Parcelable pattern alongside the protected Parcel constructor; a plain no-arg
     * constructor also lets the region_list initializer run.
     */
    public CommodData() {
    }

    public int getAlarm_tips_day() {
        return alarm_tips_day;
    }

    public String getArea() {
        return area;
    }

    public List<String> getBar_code() {
        return bar_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getClassName() {
        return className;
    }

    public int getClass_id() {
        return class_id;
    }

    public ClassifyData getClassifyData() {
        return classifyData;
    }

    public List<CommodUnit> getCommodPackList() {
        return commodPackList;
    }

    public CommodShelf getCommodShelvesObj() {
        return commodShelvesObj;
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

    public List<Double> getCost() {
        return cost;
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

    public List<String> getDetail_imgs() {
        return detail_imgs;
    }

    public int getExpress_model() {
        return express_model;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<Double> getIntegral() {
        return integral;
    }

    public int getInvalid_day() {
        return invalid_day;
    }

    public Long getMain_provider_id() {
        return main_provider_id;
    }

    public int getMin_stock() {
        return min_stock;
    }

    public List<Double> getMoney() {
        return money;
    }

    public List<Double> getMoney_member() {
        return money_member;
    }

    public String getName() {
        return name;
    }

    public List<Long> getProvider_list() {
        return provider_list;
    }

    public String getPy_name() {
        return py_name;
    }

    public String getQuick_code() {
        return quick_code;
    }

    public List<Integer> getRegion_list() {
        return region_list;
    }

    public double getReplenishment() {
        return replenishment;
    }

    public double getSheif_alarm_day() {
        return sheif_alarm_day;
    }

    public int getSheif_life_day() {
        return sheif_life_day;
    }

    public SnapshotCommod getSnapshotCommod() {
        return snapshotCommod;
    }

    public int getSort_index() {
        return sort_index;
    }

    public List<String> getSpec() {
        return spec;
    }

    public List<Integer> getSpec_scaler() {
        return spec_scaler;
    }

    public String getStatus() {
        return status;
    }

    public String getStock() {
        return stock;
    }

    public String getType() {
        return type;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWarehouse_alarm_day() {
        return warehouse_alarm_day;
    }

    public boolean isCur_price() {
        return cur_price;
    }

    /**
     * Named after the isDiscount field, with setDiscount as its matching setter rather than
     * setIsDiscount.
     */
    public boolean isDiscount() {
        return isDiscount;
    }

    public boolean isHave_sheif_life() {
        return have_sheif_life;
    }

    public boolean isIs_weight() {
        return is_weight;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setAlarm_tips_day(int alarm_tips_day) {
        this.alarm_tips_day = alarm_tips_day;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBar_code(List<String> bar_code) {
        this.bar_code = bar_code;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public void setClassifyData(ClassifyData classifyData) {
        this.classifyData = classifyData;
    }

    public void setCommodPackList(List<CommodUnit> commodPackList) {
        this.commodPackList = commodPackList;
    }

    public void setCommodShelvesObj(CommodShelf commodShelvesObj) {
        this.commodShelvesObj = commodShelvesObj;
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

    public void setCost(List<Double> cost) {
        this.cost = cost;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setCur_price(boolean cur_price) {
        this.cur_price = cur_price;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail_imgs(List<String> detail_imgs) {
        this.detail_imgs = detail_imgs;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setExpress_model(int express_model) {
        this.express_model = express_model;
    }

    public void setHave_sheif_life(boolean have_sheif_life) {
        this.have_sheif_life = have_sheif_life;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIntegral(List<Double> integral) {
        this.integral = integral;
    }

    public void setInvalid_day(int invalid_day) {
        this.invalid_day = invalid_day;
    }

    public void setIs_weight(boolean is_weight) {
        this.is_weight = is_weight;
    }

    public void setMain_provider_id(Long main_provider_id) {
        this.main_provider_id = main_provider_id;
    }

    public void setMin_stock(int min_stock) {
        this.min_stock = min_stock;
    }

    public void setMoney(List<Double> money) {
        this.money = money;
    }

    public void setMoney_member(List<Double> money_member) {
        this.money_member = money_member;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvider_list(List<Long> provider_list) {
        this.provider_list = provider_list;
    }

    public void setPy_name(String py_name) {
        this.py_name = py_name;
    }

    public void setQuick_code(String quick_code) {
        this.quick_code = quick_code;
    }

    /**
     * Replaces the default empty list outright; no copy is made, so later changes to the passed
     * list show here.
     */
    public void setRegion_list(List<Integer> region_list) {
        this.region_list = region_list;
    }

    public void setReplenishment(double replenishment) {
        this.replenishment = replenishment;
    }

    public void setSheif_alarm_day(double sheif_alarm_day) {
        this.sheif_alarm_day = sheif_alarm_day;
    }

    public void setSheif_life_day(int sheif_life_day) {
        this.sheif_life_day = sheif_life_day;
    }

    public void setSnapshotCommod(SnapshotCommod snapshotCommod) {
        this.snapshotCommod = snapshotCommod;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    public void setSpec(List<String> spec) {
        this.spec = spec;
    }

    public void setSpec_scaler(List<Integer> spec_scaler) {
        this.spec_scaler = spec_scaler;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public void setWarehouse_alarm_day(int warehouse_alarm_day) {
        this.warehouse_alarm_day = warehouse_alarm_day;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    /**
     * Writes every field in a fixed order that the protected constructor reads back one for one. A
     * new field must go at the same position on both sides, or every later read lands on the wrong
     * bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.user_id);
        dest.writeInt(this.class_id);
        // Booleans go out as single bytes, 1 or 0, and come back as true for any non-zero byte.
        dest.writeByte(this.verify ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cur_price ? (byte) 1 : (byte) 0);
        dest.writeByte(this.is_weight ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.descr);
        dest.writeString(this.img);
        // String lists use writeStringList; the constructor reads them with createStringArrayList,
        // which builds the list itself instead of filling an existing one.
        dest.writeStringList(this.imgs);
        dest.writeStringList(this.detail_imgs);
        dest.writeInt(this.sort_index);
        dest.writeString(this.brand_name);
        dest.writeString(this.area);
        dest.writeInt(this.min_stock);
        dest.writeString(this.py_name);
        dest.writeString(this.className);
        dest.writeString(this.type);
        dest.writeByte(this.isDiscount ? (byte) 1 : (byte) 0);
        // Number lists use the generic writeList, which tags each element with its type. The
        // constructor reads each one into a freshly made ArrayList.
        dest.writeList(this.cost);
        dest.writeStringList(this.spec);
        dest.writeList(this.money);
        dest.writeList(this.integral);
        dest.writeStringList(this.bar_code);
        dest.writeList(this.spec_scaler);
        dest.writeList(this.money_member);
        // writeParcelable records the object's class name with its data, so readParcelable can
        // find the matching CREATOR through the class loader given on the read side.
        dest.writeParcelable(this.classifyData, flags);
        dest.writeString(this.stock);
        dest.writeString(this.commod_shelves);
        // Both are doubles, so they must line up with the two readDouble calls in the constructor,
        // placed after stock and commod_shelves.
        dest.writeDouble(this.replenishment);
        dest.writeDouble(this.sheif_alarm_day);
        dest.writeString(this.status);
        dest.writeParcelable(this.snapshotCommod, flags);
        dest.writeParcelable(this.commodShelvesObj, flags);
        dest.writeString(this.createby);
        dest.writeString(this.updateby);
        dest.writeList(this.commod_money_list);
        dest.writeList(this.commod_cost_list);
        dest.writeList(this.commod_pack_id_list);
        // writeTypedList stores the items without class names, which is why the read side must
        // supply CommodUnit.CREATOR explicitly.
        dest.writeTypedList(this.commodPackList);
        dest.writeList(this.region_list);
        dest.writeInt(this.express_model);
        dest.writeString(this.quick_code);
        // writeValue keeps a null main_provider_id distinguishable from any real id.
        dest.writeValue(this.main_provider_id);
        dest.writeList(this.provider_list);
        dest.writeByte(this.have_sheif_life ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sheif_life_day);
        dest.writeInt(this.invalid_day);
        dest.writeInt(this.alarm_tips_day);
        dest.writeInt(this.warehouse_alarm_day);
    }

    /**
     * Mirrors writeToParcel field for field. Each list written with writeList is first set to a
     * new ArrayList and then filled by readList, so those fields are never null after
     * unparcelling.
     */
    protected CommodData(Parcel in) {
        this.id = in.readLong();
        this.user_id = in.readInt();
        this.class_id = in.readInt();
        this.verify = in.readByte() != 0;
        this.cur_price = in.readByte() != 0;
        this.is_weight = in.readByte() != 0;
        this.name = in.readString();
        this.description = in.readString();
        this.descr = in.readString();
        this.img = in.readString();
        this.imgs = in.createStringArrayList();
        this.detail_imgs = in.createStringArrayList();
        this.sort_index = in.readInt();
        this.brand_name = in.readString();
        this.area = in.readString();
        this.min_stock = in.readInt();
        this.py_name = in.readString();
        this.className = in.readString();
        this.type = in.readString();
        this.isDiscount = in.readByte() != 0;
        this.cost = new ArrayList<>();
        in.readList(this.cost, Double.class.getClassLoader());
        this.spec = in.createStringArrayList();
        this.money = new ArrayList<>();
        in.readList(this.money, Double.class.getClassLoader());
        this.integral = new ArrayList<>();
        in.readList(this.integral, Double.class.getClassLoader());
        this.bar_code = in.createStringArrayList();
        this.spec_scaler = new ArrayList<>();
        in.readList(this.spec_scaler, Integer.class.getClassLoader());
        this.money_member = new ArrayList<>();
        in.readList(this.money_member, Double.class.getClassLoader());
        // Uses ClassifyData's class loader to resolve the class name written by writeParcelable; a
        // null that was written comes back as null.
        this.classifyData = in.readParcelable(ClassifyData.class.getClassLoader());
        this.stock = in.readString();
        this.commod_shelves = in.readString();
        this.replenishment = in.readDouble();
        this.sheif_alarm_day = in.readDouble();
        this.status = in.readString();
        this.snapshotCommod = in.readParcelable(SnapshotCommod.class.getClassLoader());
        this.commodShelvesObj = in.readParcelable(CommodShelf.class.getClassLoader());
        this.createby = in.readString();
        this.updateby = in.readString();
        this.commod_money_list = new ArrayList<>();
        in.readList(this.commod_money_list, Double.class.getClassLoader());
        this.commod_cost_list = new ArrayList<>();
        in.readList(this.commod_cost_list, Double.class.getClassLoader());
        this.commod_pack_id_list = new ArrayList<>();
        in.readList(this.commod_pack_id_list, Long.class.getClassLoader());
        // Rebuilds each pack unit with CommodUnit.CREATOR, matching the writeTypedList call on the
        // write side.
        this.commodPackList = in.createTypedArrayList(CommodUnit.CREATOR);
        this.region_list = new ArrayList<>();
        in.readList(this.region_list, Integer.class.getClassLoader());
        this.express_model = in.readInt();
        this.quick_code = in.readString();
        // readValue returns Object, so the result is cast back to Long; a null that was written
        // stays null.
        this.main_provider_id = (Long) in.readValue(Long.class.getClassLoader());
        this.provider_list = new ArrayList<>();
        in.readList(this.provider_list, Long.class.getClassLoader());
        this.have_sheif_life = in.readByte() != 0;
        this.sheif_life_day = in.readInt();
        this.invalid_day = in.readInt();
        this.alarm_tips_day = in.readInt();
        this.warehouse_alarm_day = in.readInt();
    }

    /**
     * The platform looks up this static field by name to unparcel CommodData objects and to make
     * arrays of them.
     */
    public static final Parcelable.Creator<CommodData> CREATOR = new Parcelable.Creator<CommodData>() {
        @Override
        public CommodData createFromParcel(Parcel source) {
            return new CommodData(source);
        }

        @Override
        public CommodData[] newArray(int size) {
            return new CommodData[size];
        }
    };
}
