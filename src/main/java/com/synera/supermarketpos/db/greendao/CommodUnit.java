/*
 * Holds one product unit record: its codes, prices, packaging and delivery factors, flags and a
 * nested Unit, and lets the record be passed through an Android Parcel. Some getters replace null
 * fields with defaults: a zero price, a true warehouse flag, or the plain price standing in for
 * the member price. writeToParcel writes the fields in a fixed order and the protected Parcel
 * constructor reads them back in that same order. CREATOR rebuilds instances through that
 * constructor, so the order in both methods must change together whenever a field is added.
 */
package com.synera.supermarketpos.db.greendao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommodUnit implements Parcelable {
    private Long id;
    /**
     * 组织人ID
     */
    private Integer user_id;
    /**
     * 商品ID
     */
    private Long commod_id;
    /**
     * 商品编码
     */
    private String code;
    /**
     * QR条码
     */
    private String inter_code;
    /**
     * 商品单位ID
     */
    private Long unit_id;
    /**
     * 价格
     */
    private Double price;

    /**
     * 会员价
     */
    private Double member_price;
    /**
     * 包装因子
     */
    private Integer unitFactor;
    /**
     * 成本价
     */
    private Double cost;

    /**
     * 积分
     */
    private Double integral;

    /**
     * 供货价
     */

    private Double supply_price;

    /**
     * 结算价
     */

    private Double sell_price;

    /**
     * Written with writeParcelable, so Unit has to implement Parcelable; it is rebuilt with Unit's
     * own class loader.
     */
    private Unit unit;

    private Boolean is_deleted;

    /**
     * 创建者
     */
    private String createby;
    /**
     * 更新者
     */

    private String updateby;

    private Boolean can_be_warehouse_book;

    /**
     * Primitive int with no null state; it is 0 until set and travels through the parcel with
     * writeInt.
     */
    private int delivery_factor; // 配送因子

    private int starting_num; // 起订数量

    /**
     * Not taken by the all-fields constructor, so it can only be set through its setter or by
     * reading a parcel; a null list stays null after a parcel round trip.
     */
    private List<String> inter_code_list;

    /**
     * Like inter_code_list, the all-fields constructor leaves this false; it is parcelled as a
     * single byte.
     */
    private boolean is_fete_pack = false; // 是否有特殊商品，节日礼包


    /**
     * 特权价格
     */
    private Double entitlement_price;

    private Double market_price; // 市场价

    /**
     * Reads an unset value as true, so a record that never received this flag reports true; it
     * returns null only if the field is null and… no, never null.
     */
    public Boolean getCan_be_warehouse_book() {
        return can_be_warehouse_book == null ? true : can_be_warehouse_book;
    }

    public void setCan_be_warehouse_book(Boolean can_be_warehouse_book) {
        this.can_be_warehouse_book = can_be_warehouse_book;
    }

    /**
     * Null becomes 0.0, so callers cannot tell an unset sell price from a zero one.
     */
    public Double getSell_price() {
        return sell_price == null ? 0 : sell_price;
    }

    public void setSell_price(Double sell_price) {
        this.sell_price = sell_price;
    }

    /**
     * Unlike getSell_price, this returns the raw field and may return null.
     */
    public Double getSupply_price() {
        return supply_price;
    }

    public void setSupply_price(Double supply_price) {
        this.supply_price = supply_price;
    }

    public Double getIntegral() {
        return integral;
    }

    public void setIntegral(Double integral) {
        this.integral = integral;
    }

    /**
     * Falls back to getPrice when no member price is set. For example, price 12.5 with
     * member_price null returns 12.5. If price is also null, the result is null.
     */
    public Double getMember_price() {
        return member_price == null ? getPrice() : member_price;
    }

    public void setMember_price(Double member_price) {
        this.member_price = member_price;
    }
    /**
     * May return null, because the field is a Boolean with no default.
     */
    public Boolean getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(Boolean is_deleted) {
        this.is_deleted = is_deleted;
    }
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * Leaves every object field null, is_fete_pack false and both int counts 0.
     */
    public CommodUnit() {}
    /**
     * Sets every field except inter_code_list and is_fete_pack, which keep their defaults of null
     * and false.
     */
    public CommodUnit(Long id, Integer user_id, Long commod_id, String code, String inter_code, Long unit_id, Double price, Double member_price, Integer unitFactor, Double cost, Double integral, Double supply_price, Double sell_price, Unit unit, Boolean is_deleted, String createby, String updateby, Boolean can_be_warehouse_book, int delivery_factor, int starting_num, Double entitlement_price, Double market_price) {
        this.id = id;
        this.user_id = user_id;
        this.commod_id = commod_id;
        this.code = code;
        this.inter_code = inter_code;
        this.unit_id = unit_id;
        this.price = price;
        this.member_price = member_price;
        this.unitFactor = unitFactor;
        this.cost = cost;
        this.integral = integral;
        this.supply_price = supply_price;
        this.sell_price = sell_price;
        this.unit = unit;
        this.is_deleted = is_deleted;
        this.createby = createby;
        this.updateby = updateby;
        this.can_be_warehouse_book = can_be_warehouse_book;
        this.delivery_factor = delivery_factor;
        this.starting_num = starting_num;
        this.entitlement_price = entitlement_price;
        this.market_price = market_price;
    }

    public Integer getUser_id() {
        return user_id;
    }
    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }
    public Long getCommod_id() {
        return commod_id;
    }
    public void setCommod_id(Long commod_id) {
        this.commod_id = commod_id;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getInter_code() {
        return inter_code;
    }
    public void setInter_code(String inter_code) {
        this.inter_code = inter_code;
    }
    public Long getUnit_id() {
        return unit_id;
    }
    public void setUnit_id(Long unit_id) {
        this.unit_id = unit_id;
    }
    /**
     * Returns the raw field and may be null; getMember_price passes this value through as its
     * fallback.
     */
    public Double getPrice() {
        return price;
    }
    public void setPrice(Double price) {
        this.price = price;
    }
    public Integer getUnitFactor() {
        return unitFactor;
    }
    public void setUnitFactor(Integer unitFactor) {
        this.unitFactor = unitFactor;
    }
    public Double getCost() {
        return cost;
    }
    public void setCost(Double cost) {
        this.cost = cost;
    }
    public String getCreateby() {
        return createby;
    }
    public void setCreateby(String createby) {
        this.createby = createby;
    }
    public String getUpdateby() {
        return updateby;
    }
    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public boolean isIs_fete_pack() {
        return is_fete_pack;
    }

    public void setIs_fete_pack(boolean is_fete_pack) {
        this.is_fete_pack = is_fete_pack;
    }

    public void setDelivery_factor(int delivery_factor) {
        this.delivery_factor = delivery_factor;
    }

    public void setStarting_num(int starting_num) {
        this.starting_num = starting_num;
    }

    public int getDelivery_factor() {
        return delivery_factor;
    }

    public int getStarting_num() {
        return starting_num;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    /**
     * Returns the stored reference itself, so changes the caller makes to the list show up in this
     * record.
     */
    public List<String> getInter_code_list() {
        return inter_code_list;
    }

    public void setInter_code_list(List<String> inter_code_list) {
        this.inter_code_list = inter_code_list;
    }

    /**
     * Null becomes 0.0, the same default that getSell_price uses.
     */
    public Double getEntitlement_price() {
        return entitlement_price == null ? 0 : entitlement_price;
    }

    public void setEntitlement_price(Double entitlement_price) {
        this.entitlement_price = entitlement_price;
    }

    /**
     * Null becomes 0.0, so an unset market price reads the same as a zero one.
     */
    public Double getMarket_price() {
        return market_price == null ? 0 : market_price;
    }

    public void setMarket_price(Double market_price) {
        this.market_price = market_price;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor below. writeValue stores a
     * type tag before each boxed value, so null Long, Integer, Double and Boolean fields come back
     * as null instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.commod_id);
        dest.writeString(this.code);
        dest.writeString(this.inter_code);
        dest.writeValue(this.unit_id);
        dest.writeValue(this.price);
        dest.writeValue(this.member_price);
        dest.writeValue(this.unitFactor);
        dest.writeValue(this.cost);
        dest.writeValue(this.integral);
        dest.writeValue(this.supply_price);
        dest.writeValue(this.sell_price);
        // Passes the caller's flags on, so the nested Unit is written under the same parcelling
        // context.
        dest.writeParcelable(this.unit, flags);
        dest.writeValue(this.is_deleted);
        dest.writeString(this.createby);
        dest.writeString(this.updateby);
        dest.writeValue(this.can_be_warehouse_book);
        dest.writeInt(this.delivery_factor);
        dest.writeInt(this.starting_num);
        dest.writeStringList(this.inter_code_list);
        // Encodes the boolean as 1 or 0, because this code writes it with writeByte and reads it
        // with readByte rather than writeValue.
        dest.writeByte(this.is_fete_pack ? (byte) 1 : (byte) 0);
        dest.writeValue(this.entitlement_price);
        dest.writeValue(this.market_price);
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it; swapping or skipping one read
     * would shift every later field and cause wrong values or ClassCastExceptions.
     */
    protected CommodUnit(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.commod_id = (Long) in.readValue(Long.class.getClassLoader());
        this.code = in.readString();
        this.inter_code = in.readString();
        this.unit_id = (Long) in.readValue(Long.class.getClassLoader());
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.member_price = (Double) in.readValue(Double.class.getClassLoader());
        this.unitFactor = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cost = (Double) in.readValue(Double.class.getClassLoader());
        this.integral = (Double) in.readValue(Double.class.getClassLoader());
        this.supply_price = (Double) in.readValue(Double.class.getClassLoader());
        this.sell_price = (Double) in.readValue(Double.class.getClassLoader());
        // Returns null when a null unit was written, because writeParcelable records null
        // explicitly.
        this.unit = in.readParcelable(Unit.class.getClassLoader());
        this.is_deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.createby = in.readString();
        this.updateby = in.readString();
        this.can_be_warehouse_book = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.delivery_factor = in.readInt();
        this.starting_num = in.readInt();
        // Mirrors writeStringList: it yields a new ArrayList, or null if a null list was written.
        this.inter_code_list = in.createStringArrayList();
        // Any nonzero byte counts as true.
        this.is_fete_pack = in.readByte() != 0;
        this.entitlement_price = (Double) in.readValue(Double.class.getClassLoader());
        this.market_price = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild CommodUnit objects from a Parcel, so
     * it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CommodUnit> CREATOR = new Parcelable.Creator<CommodUnit>() {
        @Override
        public CommodUnit createFromParcel(Parcel source) {
            return new CommodUnit(source);
        }

        @Override
        public CommodUnit[] newArray(int size) {
            return new CommodUnit[size];
        }
    };
}
