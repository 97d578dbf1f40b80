/*
 * Carries one sales order as a mutable, serializable value: customer and delivery details,
 * discount flags and rates, the chain of prices from original to payable, payment amounts,
 * operator, shop and member identifiers, and sync state. Values arrive through the 46-argument
 * constructor or through the setters. The constructor does not touch address, street, name,
 * father_order_id, coupon or delivery_type, which keep their defaults. Getters return the stored
 * fields unchanged, except is_take and is_delivery, which report null as true. deepCopy passes the
 * whole object graph through Java serialization, so every non-null value reachable from an
 * instance must be serializable. OrderPayDetail builds a payment line from the id, operator, shop,
 * user, type, status, pay type, price and author fields of an instance.
 */
package com.synera.supermarketpos.db.greendao;

import com.google.gson.annotations.SerializedName;
import com.synera.supermarketpos.bean.nest.Coupon;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable is what lets deepCopy push an instance through ObjectOutputStream; without it
 * writeObject throws NotSerializableException.
 */
public class Order implements Serializable {

    /**
     * Explicit stream version id, so the serialized form does not depend on the id the JVM would
     * otherwise compute from the class members; if writer and reader disagree, readObject throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every reference field null except is_select_fete and isSyncFinish, which start false
     * through their initializers, and delivery_type, which starts at 0.
     */
    public Order() {

    }

    /**
     * Order key; OrderPayDetail(Order) copies it into its orderId, which is the column that ties
     * payment lines to this order.
     */
    private String order_id;
    private String address;
    private String street;
    private String name;
    private String phone;

    // Boolean是否选择了节日
    private Boolean is_select_fete = false;
    // 节日ID
    private Long selectFeteId;
    private String createby; // 创建者
    private String updateby; // 更新者
    private Integer status; // 状态
    private String commod;
    private Integer discount_vip;
    private Integer discount_order;
    private Integer discount_all;
    private Double discount_price;
    private String belong;
    /**
     * Nullable flag; unlike is_take and is_delivery, its getter returns null as stored.
     */
    private Boolean is_dis_vip;
    private Boolean is_dis_order;
    private Double price_ori;
    private Double price_vip;
    private Double price_order;
    /**
     * Payable price; OrderPayDetail(Order) turns it into its own price by way of a string, so it
     * must be non-null before that constructor runs, or NumberFormatException is thrown.
     */
    private Double price;
    private Double pay_money;
    private Double pay_change;
    private Integer type; // 订单类型
    /**
     * Copied into OrderPayDetail as payTypeId, while the type field above is copied into
     * OrderPayDetail's type.
     */
    private Integer pay_type; // 支付类型
    private Integer use_type; // 消费类型
    private String operator; // 操作人
    private Integer operator_id; // 操作人
    private Long shop_id;
    private Integer user_id;
    private String extra;
    private String table_number; // 桌号
    private String member_name;
    private Long member_id;
    private String father_order_id;
    private Double profit;
    private Double integral;
    private Double pay_discard;
    private String pay_info;
    private Integer order_number;
    private String remarks;
    /**
     * Stored as a nullable Boolean, but getIs_take reports null as true, so an unset value and
     * true look the same to callers.
     */
    private Boolean is_take;
    private Boolean is_delivery;
    private Double preferential_price;
    /**
     * Gson reads and writes this field under the JSON key delivery_fee instead of deliveryFee; the
     * other fields carry no such annotation.
     */
    @SerializedName("delivery_fee")
    private Double deliveryFee;
    /**
     * Primitive int, so it defaults to 0 and its getter never returns null; neither constructor
     * sets it, so it stays 0 until setDelivery_type is called.
     */
    private int delivery_type;
    /**
     * Neither constructor sets it. Because it is part of the serialized graph, a non-null Coupon
     * must itself be serializable for deepCopy to succeed.
     */
    private Coupon coupon;
    private String from;

    private String dispatchInfo;

    /**
     * Starts false, but the full constructor assigns whatever it is given, so a null argument
     * leaves getIsSyncFinish returning null.
     */
    private Boolean isSyncFinish=false;
    // 导购员id
    private Long shop_guider_id;



    /**
     * Each argument is assigned to the field of the same name, in the listed order. Many
     * neighbouring parameters share a type: price_ori, price_vip, price_order, price, pay_money
     * and pay_change are all Double. Swapping two of them still compiles and silently stores the
     * values in the wrong fields.
     */
    public Order(String order_id, String createby, String updateby, Integer status, String commod, Integer discount_vip,
            Integer discount_order, Integer discount_all, Double discount_price, Boolean is_dis_vip, Boolean is_dis_order,
            Double price_ori, Double price_vip, Double price_order, Double price, Double pay_money, Double pay_change,
            Integer type, Integer pay_type, Integer use_type, String operator, Integer operator_id, Long shop_id,
            Integer user_id, String extra, String table_number, String member_name, Long member_id, Double profit,
            Double integral, Double pay_discard, String belong, String pay_info, Integer order_number, String remarks,
            Double preferential_price, String phone, Boolean is_select_fete, Long selectFeteId, Boolean isSyncFinish,
            String dispatchInfo, Double deliveryFee, String from, Long shop_guider_id, Boolean is_take,
            Boolean is_delivery) {
        this.order_id = order_id;
        this.createby = createby;
        this.updateby = updateby;
        this.status = status;
        this.commod = commod;
        this.discount_vip = discount_vip;
        this.discount_order = discount_order;
        this.discount_all = discount_all;
        this.discount_price = discount_price;
        this.is_dis_vip = is_dis_vip;
        this.is_dis_order = is_dis_order;
        this.price_ori = price_ori;
        this.price_vip = price_vip;
        this.price_order = price_order;
        this.price = price;
        this.pay_money = pay_money;
        this.pay_change = pay_change;
        this.type = type;
        this.pay_type = pay_type;
        this.use_type = use_type;
        this.operator = operator;
        this.operator_id = operator_id;
        this.shop_id = shop_id;
        this.user_id = user_id;
        this.extra = extra;
        this.table_number = table_number;
        this.member_name = member_name;
        this.member_id = member_id;
        this.profit = profit;
        this.integral = integral;
        this.pay_discard = pay_discard;
        this.belong = belong;
        this.pay_info = pay_info;
        this.order_number = order_number;
        this.remarks = remarks;
        this.preferential_price = preferential_price;
        this.phone = phone;
        // Replaces the false initializer, so a null argument here makes getIs_select_fete return
        // null.
        this.is_select_fete = is_select_fete;
        this.selectFeteId = selectFeteId;
        // Same rule as is_select_fete: the false initializer is overwritten, including with null.
        this.isSyncFinish = isSyncFinish;
        this.dispatchInfo = dispatchInfo;
        this.deliveryFee = deliveryFee;
        this.from = from;
        this.shop_guider_id = shop_guider_id;
        this.is_take = is_take;
        this.is_delivery = is_delivery;
    }


    //深拷贝
    public Object deepCopy() throws Exception{
        //将该对象序列化成流,因为写在流里的是对象的一个拷贝,而原对象仍然存在于JVM里面。所以利用这个特性可以实现对象的深拷贝
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        // Writes this order and everything reachable from its fields into an in-memory byte array.
        // A non-null field of a type that is not serializable makes writeObject throw
        // NotSerializableException, which leaves through the throws Exception clause.
        ObjectOutputStream oos = new ObjectOutputStream(bais);
        oos.writeObject(this);

        //将流序列化成对象
        ByteArrayInputStream bain = new ByteArrayInputStream(bais.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(bain);
        // The return type is Object, so callers must cast to Order. readObject can also throw
        // ClassNotFoundException or IOException, both covered by throws Exception.
        return ois.readObject();
    }


    public String getAddress() {
        return this.address;
    }

    public String getBelong() {
        return this.belong;
    }

    public String getCommod() {
        return this.commod;
    }

    public Coupon getCoupon() {
        return this.coupon;
    }

    public String getCreateby() {
        return this.createby;
    }

    public Double getDeliveryFee() {
        return this.deliveryFee;
    }

    public int getDelivery_type() {
        return this.delivery_type;
    }

    public Integer getDiscount_all() {
        return this.discount_all;
    }

    public Integer getDiscount_order() {
        return this.discount_order;
    }

    public Double getDiscount_price() {
        return this.discount_price;
    }

    public Integer getDiscount_vip() {
        return this.discount_vip;
    }

    public String getDispatchInfo() {
        return this.dispatchInfo;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getFather_order_id() {
        return this.father_order_id;
    }

    public String getFrom() {
        return this.from;
    }

    public Double getIntegral() {
        return this.integral;
    }

    public Boolean getIsSyncFinish() {
        return this.isSyncFinish;
    }

    public Boolean getIs_delivery() {
        // Reports null as true. The conditional unboxes the stored value only after the null
        // check, so this never throws and never returns null; for example, a stored null yields
        // true.
        return null == this.is_delivery ? true : this.is_delivery;
    }

    public Boolean getIs_dis_order() {
        return this.is_dis_order;
    }

    public Boolean getIs_dis_vip() {
        return this.is_dis_vip;
    }

    public Boolean getIs_select_fete() {
        return this.is_select_fete;
    }

    public Boolean getIs_take() {
        // Same null-as-true rule as getIs_delivery, so callers can treat the result as a plain
        // boolean.
        return null == this.is_take ? true : this.is_take;
    }

    public Long getMember_id() {
        return this.member_id;
    }

    public String getMember_name() {
        return this.member_name;
    }

    public String getName() {
        return this.name;
    }

    public String getOperator() {
        return this.operator;
    }

    public Integer getOperator_id() {
        return this.operator_id;
    }

    public String getOrder_id() {
        return this.order_id;
    }

    public Integer getOrder_number() {
        return this.order_number;
    }

    public Double getPay_change() {
        return this.pay_change;
    }

    public Double getPay_discard() {
        return this.pay_discard;
    }

    public String getPay_info() {
        return this.pay_info;
    }

    public Double getPay_money() {
        return this.pay_money;
    }

    public Integer getPay_type() {
        return this.pay_type;
    }

    public String getPhone() {
        return this.phone;
    }

    public Double getPreferential_price() {
        return this.preferential_price;
    }

    /**
     * OrderPayDetail(Order) relies on this value being non-null.
     */
    public Double getPrice() {
        return this.price;
    }

    public Double getPrice_order() {
        return this.price_order;
    }

    public Double getPrice_ori() {
        return this.price_ori;
    }

    public Double getPrice_vip() {
        return this.price_vip;
    }

    public Double getProfit() {
        return this.profit;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public Long getSelectFeteId() {
        return this.selectFeteId;
    }

    public Long getShop_guider_id() {
        return this.shop_guider_id;
    }

    public Long getShop_id() {
        return this.shop_id;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStreet() {
        return this.street;
    }

    public String getTable_number() {
        return this.table_number;
    }

    public Integer getType() {
        return this.type;
    }

    public String getUpdateby() {
        return this.updateby;
    }

    public Integer getUse_type() {
        return this.use_type;
    }

    public Integer getUser_id() {
        return this.user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setCommod(String commod) {
        this.commod = commod;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setDeliveryFee(Double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDiscount_all(Integer discount_all) {
        this.discount_all = discount_all;
    }

    public void setDiscount_order(Integer discount_order) {
        this.discount_order = discount_order;
    }

    public void setDiscount_price(Double discount_price) {
        this.discount_price = discount_price;
    }

    public void setDiscount_vip(Integer discount_vip) {
        this.discount_vip = discount_vip;
    }

    public void setDispatchInfo(String dispatchInfo) {
        this.dispatchInfo = dispatchInfo;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFather_order_id(String father_order_id) {
        this.father_order_id = father_order_id;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setIntegral(Double integral) {
        this.integral = integral;
    }

    public void setIsSyncFinish(Boolean isSyncFinish) {
        this.isSyncFinish = isSyncFinish;
    }

    /**
     * Passing null does not mean false: getIs_delivery will report true afterwards.
     */
    public void setIs_delivery(Boolean is_delivery) {
        this.is_delivery = is_delivery;
    }

    public void setIs_dis_order(Boolean is_dis_order) {
        this.is_dis_order = is_dis_order;
    }

    public void setIs_dis_vip(Boolean is_dis_vip) {
        this.is_dis_vip = is_dis_vip;
    }

    public void setIs_select_fete(Boolean is_select_fete) {
        this.is_select_fete = is_select_fete;
    }

    /**
     * Passing null makes getIs_take report true, the same as passing true.
     */
    public void setIs_take(Boolean is_take) {
        this.is_take = is_take;
    }

    public void setMember_id(Long member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperator_id(Integer operator_id) {
        this.operator_id = operator_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_number(Integer order_number) {
        this.order_number = order_number;
    }

    public void setPay_change(Double pay_change) {
        this.pay_change = pay_change;
    }

    public void setPay_discard(Double pay_discard) {
        this.pay_discard = pay_discard;
    }

    public void setPay_info(String pay_info) {
        this.pay_info = pay_info;
    }

    public void setPay_money(Double pay_money) {
        this.pay_money = pay_money;
    }

    public void setPay_type(Integer pay_type) {
        this.pay_type = pay_type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPreferential_price(Double preferential_price) {
        this.preferential_price = preferential_price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPrice_order(Double price_order) {
        this.price_order = price_order;
    }

    public void setPrice_ori(Double price_ori) {
        this.price_ori = price_ori;
    }

    public void setPrice_vip(Double price_vip) {
        this.price_vip = price_vip;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSelectFeteId(Long selectFeteId) {
        this.selectFeteId = selectFeteId;
    }

    public void setShop_guider_id(Long shop_guider_id) {
        this.shop_guider_id = shop_guider_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTable_number(String table_number) {
        this.table_number = table_number;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUse_type(Integer use_type) {
        this.use_type = use_type;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

}
