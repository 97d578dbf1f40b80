/*
 * Mutable holder for a product under review. It carries the same product fields as AuditCommod,
 * with shop_id widened to long, plus a nested category (ClassifyBean) and a nested shop
 * (ShopBean). Every getter and setter passes its value through unchanged, so the ids and the
 * nested objects are never kept in step: class_id can differ from classify.getId(), and shop_id
 * from shop.getId(). Unlike AuditCommod, this class exposes the image list through getImgs and
 * setImgs.
 */
package com.synera.supermarketpos.bean.nest;

import java.util.List;

public class CommodAuditData {
    private String createby;
    private int user_id;
    private int id;
    /**
     * A long here, while ShopBean.id is an int, so a shop id above 2147483647 fits this field but
     * cannot be held by the nested shop.
     */
    private long shop_id;
    private String status;
    private int class_id;
    /**
     * Starts null and changes only through setClassify; class_id keeps its own value whether or
     * not this object is present.
     */
    private ClassifyBean classify;
    private int sort_index;
    private String name;
    private String unit;
    private String bar_code;
    /**
     * Price as a float, so decimal amounts are approximate; 19.99f is stored as the nearest binary
     * value, not exactly 19.99.
     */
    private float money;
    private String spec;
    private String area;
    private String brand_name;
    private boolean is_weight;
    private boolean have_sheif_life;
    private int sheif_life_day;
    private int sheif_alarm_day;
    /**
     * Starts null and changes only through setShop, independently of shop_id.
     */
    private ShopBean shop;
    /**
     * Held by reference: setImgs keeps the caller's list and getImgs returns that same object, so
     * edits made by either side are shared.
     */
    private List<String> imgs;
    private String updateby;
    private int request_user_id;

    public String getCreateby() {
        return createby;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getId() {
        return id;
    }

    public long getShop_id() {
        return shop_id;
    }

    public String getStatus() {
        return status;
    }

    public int getClass_id() {
        return class_id;
    }

    public ClassifyBean getClassify() {
        return classify;
    }

    public int getSort_index() {
        return sort_index;
    }

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getBar_code() {
        return bar_code;
    }

    public float getMoney() {
        return money;
    }

    public String getSpec() {
        return spec;
    }

    public String getArea() {
        return area;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public boolean isIs_weight() {
        return is_weight;
    }

    public boolean isHave_sheif_life() {
        return have_sheif_life;
    }

    public int getSheif_life_day() {
        return sheif_life_day;
    }

    public int getSheif_alarm_day() {
        return sheif_alarm_day;
    }

    public ShopBean getShop() {
        return shop;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getRequest_user_id() {
        return request_user_id;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public void setClassify(ClassifyBean classify) {
        this.classify = classify;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setIs_weight(boolean is_weight) {
        this.is_weight = is_weight;
    }

    public void setHave_sheif_life(boolean have_sheif_life) {
        this.have_sheif_life = have_sheif_life;
    }

    public void setSheif_life_day(int sheif_life_day) {
        this.sheif_life_day = sheif_life_day;
    }

    public void setSheif_alarm_day(int sheif_alarm_day) {
        this.sheif_alarm_day = sheif_alarm_day;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setRequest_user_id(int request_user_id) {
        this.request_user_id = request_user_id;
    }

    /**
     * Minimal category reference holding just an int id and a name. Because the class is static,
     * it can be created without a CommodAuditData instance.
     */
    public static class ClassifyBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Minimal shop reference holding just an int id and a name; it is static for the same reason
     * as ClassifyBean.
     */
    public static class ShopBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
