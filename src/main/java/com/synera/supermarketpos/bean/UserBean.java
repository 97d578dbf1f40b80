/*
 * Carries one user account record as plain mutable properties, with a getter and setter for each
 * field and no logic linking them. Field names keep the underscore key style, so any binding by
 * field name has to use these exact names. Fields of primitive type read as false or 0 when never
 * set, while id and related_user, being Long, read as null, which a caller must check before
 * unboxing.
 */
package com.synera.supermarketpos.bean;

public class UserBean {
    private boolean ali_pay;
    private String alipay_auth_token;
    private String authorizer_appid;
    /**
     * Kept as a String rather than a number, so any arithmetic on it needs a parse that can fail
     * on non-numeric text.
     */
    private String beginMemberNumber;
    /**
     * Typed as Object, so the value has no fixed shape and callers must check its runtime type
     * before casting; when filled by Gson, a JSON object arrives as a map, an array as a list and
     * a number as a Double.
     */
    private Object cooperation;
    private String count_type;
    private boolean express_order_finance_audit;
    private int face_count;
    /**
     * Boxed so that an absent id stays null instead of 0; getId hands that null back unchanged.
     */
    private Long id;
    private boolean is_commod_pass;
    private boolean is_purchase_need_stock;
    private String logo;
    private int member_dis_conditions;
    private int member_interest;
    /**
     * Stored as a bare int; the class defines no named values for it, so what each number means is
     * decided by the callers.
     */
    private int member_type;
    private String name;
    private boolean openOnlineMember;
    /**
     * Stored and returned exactly as set; no encoding or masking happens in this class.
     */
    private String pass;
    private String phone;
    private boolean pick_order_is_split;
    private int procurement_recommend_cycle;
    private int procurement_recommend_factor;
    /**
     * Begin and end are bare ints with no range check, so nothing here ensures the begin value is
     * lower than the end value.
     */
    private int purchase_begin_time;
    private int purchase_end_time;
    private boolean purchase_payafter_direct;
    private boolean purchase_payafter_join;
    /**
     * Like cooperation, an Object with no fixed shape; readers must test its type before use.
     */
    private Object regist_banner;
    /**
     * Boxed like id, so an unset value reads as null and passing null to the setter clears it.
     */
    private Long related_user;
    private int shelves_num;
    private boolean shop_is_day_bind;
    private int status;
    /**
     * A bare int like member_type and status; no constants for its values are defined here.
     */
    private int use_type;
    private String wx_mch_id;
    private boolean wx_pay;

    public String getAlipay_auth_token() {
        return alipay_auth_token;
    }

    public String getAuthorizer_appid() {
        return authorizer_appid;
    }

    public String getBeginMemberNumber() {
        return beginMemberNumber;
    }

    public Object getCooperation() {
        return cooperation;
    }

    public String getCount_type() {
        return count_type;
    }

    public int getFace_count() {
        return face_count;
    }

    public Long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getMember_dis_conditions() {
        return member_dis_conditions;
    }

    public int getMember_interest() {
        return member_interest;
    }

    public int getMember_type() {
        return member_type;
    }

    public String getName() {
        return name;
    }

    public String getPass() {
        return pass;
    }

    public String getPhone() {
        return phone;
    }

    public int getProcurement_recommend_cycle() {
        return procurement_recommend_cycle;
    }

    public int getProcurement_recommend_factor() {
        return procurement_recommend_factor;
    }

    public int getPurchase_begin_time() {
        return purchase_begin_time;
    }

    public int getPurchase_end_time() {
        return purchase_end_time;
    }

    public Object getRegist_banner() {
        return regist_banner;
    }

    public Long getRelated_user() {
        return related_user;
    }

    public int getShelves_num() {
        return shelves_num;
    }

    public int getStatus() {
        return status;
    }

    public int getUse_type() {
        return use_type;
    }

    public String getWx_mch_id() {
        return wx_mch_id;
    }

    /**
     * Boolean fields use the isX getter form and return false when never set.
     */
    public boolean isAli_pay() {
        return ali_pay;
    }

    public boolean isExpress_order_finance_audit() {
        return express_order_finance_audit;
    }

    /**
     * Named isIs_ because the field itself starts with is_, so the getter does not follow the
     * usual bean name for that field.
     */
    public boolean isIs_commod_pass() {
        return is_commod_pass;
    }

    public boolean isIs_purchase_need_stock() {
        return is_purchase_need_stock;
    }

    public boolean isOpenOnlineMember() {
        return openOnlineMember;
    }

    public boolean isPick_order_is_split() {
        return pick_order_is_split;
    }

    public boolean isPurchase_payafter_direct() {
        return purchase_payafter_direct;
    }

    public boolean isPurchase_payafter_join() {
        return purchase_payafter_join;
    }

    public boolean isShop_is_day_bind() {
        return shop_is_day_bind;
    }

    public boolean isWx_pay() {
        return wx_pay;
    }

    /**
     * Setters assign directly with no validation, so negative counts, empty strings or nulls are
     * stored exactly as given.
     */
    public void setAli_pay(boolean ali_pay) {
        this.ali_pay = ali_pay;
    }

    public void setAlipay_auth_token(String alipay_auth_token) {
        this.alipay_auth_token = alipay_auth_token;
    }

    public void setAuthorizer_appid(String authorizer_appid) {
        this.authorizer_appid = authorizer_appid;
    }

    public void setBeginMemberNumber(String beginMemberNumber) {
        this.beginMemberNumber = beginMemberNumber;
    }

    public void setCooperation(Object cooperation) {
        this.cooperation = cooperation;
    }

    public void setCount_type(String count_type) {
        this.count_type = count_type;
    }

    public void setExpress_order_finance_audit(boolean express_order_finance_audit) {
        this.express_order_finance_audit = express_order_finance_audit;
    }

    public void setFace_count(int face_count) {
        this.face_count = face_count;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_commod_pass(boolean is_commod_pass) {
        this.is_commod_pass = is_commod_pass;
    }

    public void setIs_purchase_need_stock(boolean is_purchase_need_stock) {
        this.is_purchase_need_stock = is_purchase_need_stock;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMember_dis_conditions(int member_dis_conditions) {
        this.member_dis_conditions = member_dis_conditions;
    }

    public void setMember_interest(int member_interest) {
        this.member_interest = member_interest;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenOnlineMember(boolean openOnlineMember) {
        this.openOnlineMember = openOnlineMember;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPick_order_is_split(boolean pick_order_is_split) {
        this.pick_order_is_split = pick_order_is_split;
    }

    public void setProcurement_recommend_cycle(int procurement_recommend_cycle) {
        this.procurement_recommend_cycle = procurement_recommend_cycle;
    }

    public void setProcurement_recommend_factor(int procurement_recommend_factor) {
        this.procurement_recommend_factor = procurement_recommend_factor;
    }

    public void setPurchase_begin_time(int purchase_begin_time) {
        this.purchase_begin_time = purchase_begin_time;
    }

    public void setPurchase_end_time(int purchase_end_time) {
        this.purchase_end_time = purchase_end_time;
    }

    public void setPurchase_payafter_direct(boolean purchase_payafter_direct) {
        this.purchase_payafter_direct = purchase_payafter_direct;
    }

    public void setPurchase_payafter_join(boolean purchase_payafter_join) {
        this.purchase_payafter_join = purchase_payafter_join;
    }

    /**
     * Accepts any object, so checking its type is left to whoever reads getRegist_banner.
     */
    public void setRegist_banner(Object regist_banner) {
        this.regist_banner = regist_banner;
    }

    public void setRelated_user(Long related_user) {
        this.related_user = related_user;
    }

    public void setShelves_num(int shelves_num) {
        this.shelves_num = shelves_num;
    }

    public void setShop_is_day_bind(boolean shop_is_day_bind) {
        this.shop_is_day_bind = shop_is_day_bind;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUse_type(int use_type) {
        this.use_type = use_type;
    }

    public void setWx_mch_id(String wx_mch_id) {
        this.wx_mch_id = wx_mch_id;
    }

    public void setWx_pay(boolean wx_pay) {
        this.wx_pay = wx_pay;
    }
}
