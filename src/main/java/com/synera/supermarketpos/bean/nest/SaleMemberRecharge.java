/*
 * Holds one member's profile as used for a recharge: identity and contact details, card and RFID
 * ids, shop and guide links, family and main-user links, discount id, face list, status, and the
 * money, bonus and points values. Every field is private with a plain getter and setter and no
 * checks, so the object only stores what it is handed. Fields start at Java defaults; id is a
 * boxed Long and starts at null, while the other ids start at 0.
 */
package com.synera.supermarketpos.bean.nest;

import java.util.List;

/**
 * 会员充值
 */
public class SaleMemberRecharge {

    private String address;
    private boolean all_shop;
    /**
     * Birthday is free text; nothing here checks its format.
     */
    private String birthday;
    private String card_number;
    private String createby;
    private String email;
    private String express_address;
    /**
     * The given amount is kept as text, as are money and integral, so arithmetic needs a parse
     * first, and an empty or non-numeric string fails only at that parse, outside this class.
     */
    private String give_money;
    private String head_url;
    private int hot_count;
    /**
     * Boxed unlike the other id fields, so a missing id is null rather than 0; unboxing it into a
     * long throws NullPointerException when it is null.
     */
    private Long id;
    private String id_card;
    private String integral;
    private boolean is_family;
    /**
     * Stored as an int while is_family and all_shop are booleans; this class puts no range on it.
     */
    private int is_member;
    /**
     * The main user and the recommending member are held only as long ids that default to 0, not
     * as linked objects.
     */
    private long main_user_id;
    private int member_disid;
    /**
     * The list is kept and returned by reference, so adding to the result of getMember_face
     * changes this object; it is null until set.
     */
    private List<String> member_face;
    private String money;
    private String name;
    private String phone_number;
    private long recommend_member_id;
    private String remark;
    private String rfid_id;
    /**
     * Sex and status are raw ints with no constants or range check in this class.
     */
    private int sex;
    private long shop_guider_id;
    private long shop_id;
    private String spell;
    private int status;
    private String updateby;
    private long user_id;
    private String wx_uuid;
    private String wxid;


    public String getAddress() {
        return address;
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

    public String getExpress_address() {
        return express_address;
    }

    public String getGive_money() {
        return give_money;
    }

    public String getHead_url() {
        return head_url;
    }

    public int getHot_count() {
        return hot_count;
    }

    public Long getId() {
        return id;
    }

    public String getId_card() {
        return id_card;
    }

    public String getIntegral() {
        return integral;
    }

    public int getIs_member() {
        return is_member;
    }

    public long getMain_user_id() {
        return main_user_id;
    }

    public int getMember_disid() {
        return member_disid;
    }

    public List<String> getMember_face() {
        return member_face;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public long getRecommend_member_id() {
        return recommend_member_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getRfid_id() {
        return rfid_id;
    }

    public int getSex() {
        return sex;
    }

    public long getShop_guider_id() {
        return shop_guider_id;
    }

    public long getShop_id() {
        return shop_id;
    }

    public String getSpell() {
        return spell;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateby() {
        return updateby;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getWx_uuid() {
        return wx_uuid;
    }

    public String getWxid() {
        return wxid;
    }

    /**
     * Boolean getters add the is prefix to the field name, so is_family becomes isIs_family while
     * all_shop becomes isAll_shop.
     */
    public boolean isAll_shop() {
        return all_shop;
    }

    public boolean isIs_family() {
        return is_family;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAll_shop(boolean all_shop) {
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

    public void setExpress_address(String express_address) {
        this.express_address = express_address;
    }

    public void setGive_money(String give_money) {
        this.give_money = give_money;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public void setHot_count(int hot_count) {
        this.hot_count = hot_count;
    }

    /**
     * Accepts null, which getId then returns unchanged.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIs_family(boolean is_family) {
        this.is_family = is_family;
    }

    public void setIs_member(int is_member) {
        this.is_member = is_member;
    }

    public void setMain_user_id(long main_user_id) {
        this.main_user_id = main_user_id;
    }

    public void setMember_disid(int member_disid) {
        this.member_disid = member_disid;
    }

    /**
     * No copy is made; the caller's list becomes this object's list.
     */
    public void setMember_face(List<String> member_face) {
        this.member_face = member_face;
    }

    /**
     * Setting money leaves give_money and integral unchanged; the three values are independent.
     */
    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setRecommend_member_id(long recommend_member_id) {
        this.recommend_member_id = recommend_member_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRfid_id(String rfid_id) {
        this.rfid_id = rfid_id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShop_guider_id(long shop_guider_id) {
        this.shop_guider_id = shop_guider_id;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setWx_uuid(String wx_uuid) {
        this.wx_uuid = wx_uuid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }
}
