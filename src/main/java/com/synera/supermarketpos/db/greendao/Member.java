/*
 * Holds one member record as a mutable Serializable bean with boxed fields, so any field can be
 * null when it was never set. With Gson's default naming, JSON keys map to fields by their field
 * names, except levelName, which the annotation binds to the level_name key. Objects are built
 * either through the no-argument constructor followed by setters, or through the constructor that
 * takes all fields at once; the getters and setters do no checking or conversion, and the
 * member_face list is stored and returned as the same reference.
 */
package com.synera.supermarketpos.db.greendao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Member implements Serializable {

    /**
     * Fixed explicitly so serialized Members stay readable after compatible class changes;
     * changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed types here and below let a missing JSON value or an unset field stay null instead of
     * becoming 0 or false, so callers that unbox them must check for null first.
     */
    private Long id;
    private String card_number;
    private String createby;
    private String updateby;
    private String phone_number;
    private String name;
    private String email;
    private String address;
    private Double integral;
    private Long shop_id;
    private Integer user_id;
    private Boolean all_shop;
    private String spell;
    private Long member_disid;
    private Double money;
    private Double give_money;
    private Integer sex;
    private String birthday;
    private String wxid;
    private String alipayid;
    private String pass;
    private String rfid_id;
    private Integer status;
    private Integer is_member;
    private String remark;
    private String id_card;
    /**
     * Without this annotation Gson would look for a levelName key; the JSON key level_name follows
     * the underscore style of the other field names, while the Java field does not.
     */
    @SerializedName("level_name")
    private String levelName;
    /**
     * Serializing a Member with a non-null list requires the list object and every MemberFace in
     * it to be Serializable, otherwise writeObject throws NotSerializableException.
     */
    private List<MemberFace> member_face;

    /**
     * Takes every field in declaration order; many parameters share types such as String, Long and
     * Double, so swapping two of them still compiles and silently stores values in the wrong
     * fields. Nothing is validated or copied, and nulls are stored as given.
     */
    public Member(Long id, String card_number, String createby, String updateby, String phone_number, String name,
            String email, String address, Double integral, Long shop_id, Integer user_id, Boolean all_shop,
            String spell, Long member_disid, Double money, Double give_money, Integer sex, String birthday, String wxid,
            String alipayid, String pass, String rfid_id, Integer status, Integer is_member, String remark,
            String id_card, String levelName, List<MemberFace> member_face) {
        this.id = id;
        this.card_number = card_number;
        this.createby = createby;
        this.updateby = updateby;
        this.phone_number = phone_number;
        this.name = name;
        this.email = email;
        this.address = address;
        this.integral = integral;
        this.shop_id = shop_id;
        this.user_id = user_id;
        this.all_shop = all_shop;
        this.spell = spell;
        this.member_disid = member_disid;
        this.money = money;
        this.give_money = give_money;
        this.sex = sex;
        this.birthday = birthday;
        this.wxid = wxid;
        this.alipayid = alipayid;
        this.pass = pass;
        this.rfid_id = rfid_id;
        this.status = status;
        this.is_member = is_member;
        this.remark = remark;
        this.id_card = id_card;
        this.levelName = levelName;
        this.member_face = member_face;
    }

    public String getAddress() {
        return address;
    }

    public String getAlipayid() {
        return alipayid;
    }

    public Boolean getAll_shop() {
        return all_shop;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCreateby() {
        return createby;
    }

    public String getEmail() {
        return email;
    }

    public Double getGive_money() {
        return give_money;
    }

    public Long getId() {
        return id;
    }

    public String getId_card() {
        return id_card;
    }

    public Double getIntegral() {
        return integral;
    }

    public Integer getIs_member() {
        return is_member;
    }

    public String getLevelName() {
        return levelName;
    }

    public Long getMember_disid() {
        return member_disid;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this Member and by
     * anyone else holding the list.
     */
    public List<MemberFace> getMember_face() {
        return member_face;
    }

    public Double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getPass() {
        return pass;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getRemark() {
        return remark;
    }

    public String getRfid_id() {
        return rfid_id;
    }

    public Integer getSex() {
        return sex;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public String getSpell() {
        return spell;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdateby() {
        return updateby;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getWxid() {
        return wxid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlipayid(String alipayid) {
        this.alipayid = alipayid;
    }

    public void setAll_shop(Boolean all_shop) {
        this.all_shop = all_shop;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGive_money(Double give_money) {
        this.give_money = give_money;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setIntegral(Double integral) {
        this.integral = integral;
    }

    public void setIs_member(Integer is_member) {
        this.is_member = is_member;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMember_disid(Long member_disid) {
        this.member_disid = member_disid;
    }

    /**
     * Keeps the caller's list reference rather than a copy; later changes to that list show up
     * through getMember_face.
     */
    public void setMember_face(List<MemberFace> member_face) {
        this.member_face = member_face;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRfid_id(String rfid_id) {
        this.rfid_id = rfid_id;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    /**
     * Creates an empty instance for setters to fill; Gson also uses a no-argument constructor when
     * one exists, so fields absent from the JSON stay null.
     */
    public Member() {
    }

}
