/*
 * Models a sellable good as received from data, with parallel per-spec lists such as spec, money
 * and cost, an optional list of Flavor groups, and client-side selection state on top. getOriPrice
 * sums the price of the chosen spec and of each chosen flavor. reset clears the selection, and
 * updateTo copies selection state onto another instance with the same id. deepCopy clones the
 * whole object graph through Java serialization, so a copy can be edited without touching the
 * source. equals treats two goods as the same item by id only when the other side has no flavors
 * and at most one spec.
 */
package com.synera.supermarketpos.bean.nest;

import com.google.gson.annotations.SerializedName;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class GoodBean implements Serializable {

    private long id;
    private long user_id;
    private long class_id;
    private boolean verify;
    private boolean cur_price;
    private boolean is_weight;
    private String name;
    private String description;
    private String descr;
    private ArrayList<Float> cost;
    private ArrayList<String> spec;
    private ArrayList<Float> money;
    private ArrayList<String> integral;
    private ArrayList<String> bar_code;
    private String img;
    private int sort_index;
    private String brand_name;
    private String area;
    private float min_stock;
    private ArrayList<Integer> spec_scaler;
    private String py_name;
    private String className;
    private ArrayList<String> money_member;
    @SerializedName(value = "flavors")
    private ArrayList<Flavor> flavorList;

    /**
     * Fields from here down hold selection and sale state kept beside the data. number starts at
     * 0, selectSpecIndex starts at -1 meaning no spec is picked, and selectFlavors and
     * selectFlavorIds are strings set by callers rather than built here.
     */
    private int number = 0;
    private float perMoney;
    private int selectSpecIndex = -1;
    /**
     * Starts at 100; this class only stores it, and neither reset nor updateTo changes it.
     */
    private int couponDiscount = 100;
    private String selectFlavors;
    private String selectFlavorIds;

    /**
     * Copies selection state from feedback onto orgin and returns true. It returns false and
     * changes nothing when either argument is null or their ids differ. It copies the spec index,
     * the two flavor strings, each flavor's selectedIndex by position, number and perMoney;
     * couponDiscount and all data fields keep orgin's values.
     */
    public static Boolean updateTo(GoodBean feedback, GoodBean orgin){
        if(feedback == null || orgin == null){
            return false;
        }

        if(feedback.getId() != orgin.getId()){
            return false;
        }

        int selectSpecIndex = feedback.getSelectSpecIndex();
        orgin.setSelectSpecIndex(selectSpecIndex);
        orgin.setSelectFlavors(feedback.getSelectFlavors());
        orgin.setSelectFlavorIds(feedback.getSelectFlavorIds());
        // Flavors are matched by position, so orgin's flavorList must be in the same order and at
        // least as long as feedback's, and both must be non-null. For example, feedback flavors
        // with selected indexes [1, -1] set orgin's first flavor to 1 and its second to -1.
        for (int i = 0; i < feedback.getFlavorList().size(); i ++){
            Flavor flavor = feedback.getFlavorList().get(i);
            orgin.getFlavorList().get(i).setSelectedIndex(flavor.getSelectedIndex());
        }
        orgin.setNumber(feedback.getNumber());
        orgin.setPerMoney(feedback.getPerMoney());
        return true;
    }

    /**
     * Returns an independent copy by writing this object to an in-memory byte stream and reading
     * it back, so the lists and Flavor objects are new instances too. Every object reachable from
     * the fields must be Serializable, or writeObject throws and the exception reaches the caller.
     * The result has to be cast back to GoodBean.
     */
    public Object deepCopy()throws Exception {//将对象写到流里
        ByteArrayOutputStream bo=new ByteArrayOutputStream();
        ObjectOutputStream oo=new ObjectOutputStream(bo);
        oo.writeObject(this);//从流里读出来
        ByteArrayInputStream bi=new ByteArrayInputStream(bo.toByteArray());
        ObjectInputStream oi=new ObjectInputStream(bi);
        return(oi.readObject());
    }
    /**
     * 判断相同的依据：ID相同，且对方没有口味、规格不超过一个
     */
    @Override
    public boolean equals(Object goodBean) {
        // A null or non-GoodBean argument is never equal, and the same reference always is.
        if(goodBean == null){
            return false;
        }
        if(goodBean instanceof GoodBean){
            GoodBean bean = (GoodBean) goodBean;
            if(bean == this){
                return true;
            }
            // Only the argument's flavor and spec lists are checked, not this object's, and both
            // must be non-null. For example, with equal ids an argument with no flavors and spec
            // ["500g"] matches, but one with a single flavor group does not.
            if(bean.getId() == getId() && bean.getFlavorList().size() <= 0
                    && bean.getSpec().size() <=1){
                return  true;
            }
        }
        return false;
    }

    public String getArea() {
        return area;
    }

    public ArrayList<String> getBar_code() {
        return bar_code;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getClassName() {
        return className;
    }

    public long getClass_id() {
        return class_id;
    }

    public ArrayList<Float> getCost() {
        return cost;
    }

    public int getCouponDiscount() {
        return couponDiscount;
    }

    public String getDescr() {
        return descr;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Builds a new list of Flavor ids in flavorList order. flavorList must be non-null, and an
     * empty list gives an empty result.
     */
    public ArrayList<Long> getFlavorIds(){
        ArrayList<Long> flavorIds = new ArrayList<>();
        for (Flavor flavor: getFlavorList()
             ) {
            flavorIds.add(flavor.getId());
        }
        return flavorIds;
    }

    public ArrayList<Flavor> getFlavorList() {
        return flavorList;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public ArrayList<String> getIntegral() {
        return integral;
    }

    public float getMin_stock() {
        return min_stock;
    }

    public ArrayList<Float> getMoney() {
        return money;
    }

    public ArrayList<String> getMoney_member() {
        return money_member;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Unit price of the current selection: the money entry of the chosen spec plus the price entry
     * of every flavor group that has a choice. For example, money [10.0, 15.0] with
     * selectSpecIndex 1 and one flavor with price [2.0, 3.0] at selectedIndex 0 gives 15.0 + 2.0 =
     * 17.0. With no spec picked, the first money entry, 10.0, is used instead.
     */
    public float getOriPrice(){
        float price = 0f;

        // -1 falls back to the first spec, so money must hold at least one entry, and any stored
        // index must lie inside money.
        if(getSelectSpecIndex() == -1){
            price += getMoney().get(0);
        }else{
            price += getMoney().get(getSelectSpecIndex());
        }

        // Groups left at -1 add nothing, so an unselected flavor never changes the price.
        for (Flavor flavorItem: getFlavorList()
             ) {
            if(flavorItem.getSelectedIndex() != -1){
                price += flavorItem.getPrice().get(flavorItem.getSelectedIndex());
            }
        }
        return price;
    }

    public float getPerMoney() {
        return perMoney;
    }

    public String getPy_name() {
        return py_name;
    }

    public String getSelectFlavorIds() {
        return selectFlavorIds;
    }

    public String getSelectFlavors() {
        return selectFlavors;
    }

    public int getSelectSpecIndex() {
        return selectSpecIndex;
    }

    public int getSort_index() {
        return sort_index;
    }

    public ArrayList<String> getSpec() {
        return spec;
    }

    public ArrayList<Integer> getSpec_scaler() {
        return spec_scaler;
    }

    public long getUser_id() {
        return user_id;
    }

    public boolean isCur_price() {
        return cur_price;
    }

    public boolean isIs_weight() {
        return is_weight;
    }

    public boolean isVerify() {
        return verify;
    }

    /**
     * Clears the quantity and all choices so the good can be picked afresh. perMoney, the two
     * selected-flavor strings and couponDiscount are left as they are, and flavorList must be
     * non-null.
     */
    public void reset(){
        this.number = 0;
        this.selectSpecIndex = -1;
        for (Flavor flavor: getFlavorList()) {
            flavor.setSelectedIndex(-1);
        }
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBar_code(ArrayList<String> bar_code) {
        this.bar_code = bar_code;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClass_id(long class_id) {
        this.class_id = class_id;
    }

    public void setCost(ArrayList<Float> cost) {
        this.cost = cost;
    }

    public void setCouponDiscount(int couponDiscount) {
        this.couponDiscount = couponDiscount;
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

    public void setFlavorList(ArrayList<Flavor> flavorList) {
        this.flavorList = flavorList;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntegral(ArrayList<String> integral) {
        this.integral = integral;
    }

    public void setIs_weight(boolean is_weight) {
        this.is_weight = is_weight;
    }

    public void setMin_stock(float min_stock) {
        this.min_stock = min_stock;
    }

    public void setMoney(ArrayList<Float> money) {
        this.money = money;
    }

    public void setMoney_member(ArrayList<String> money_member) {
        this.money_member = money_member;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPerMoney(float perMoney) {
        this.perMoney = perMoney;
    }

    public void setPy_name(String py_name) {
        this.py_name = py_name;
    }

    public void setSelectFlavorIds(String selectFlavorIds) {
        this.selectFlavorIds = selectFlavorIds;
    }

    public void setSelectFlavors(String selectFlavors) {
        this.selectFlavors = selectFlavors;
    }

    public void setSelectSpecIndex(int selectSpecIndex) {
        this.selectSpecIndex = selectSpecIndex;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    public void setSpec(ArrayList<String> spec) {
        this.spec = spec;
    }

    public void setSpec_scaler(ArrayList<Integer> spec_scaler) {
        this.spec_scaler = spec_scaler;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    /**
     * Lists the data fields plus number and selectSpecIndex, but leaves out perMoney,
     * couponDiscount and the selected flavor strings.
     */
    @Override
    public String toString() {
        return "GoodBean{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", class_id=" + class_id +
                ", verify=" + verify +
                ", cur_price=" + cur_price +
                ", is_weight=" + is_weight +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", descr='" + descr + '\'' +
                ", cost=" + cost +
                ", spec=" + spec +
                ", money=" + money +
                ", integral=" + integral +
                ", bar_code=" + bar_code +
                ", img='" + img + '\'' +
                ", sort_index=" + sort_index +
                ", brand_name='" + brand_name + '\'' +
                ", area='" + area + '\'' +
                ", min_stock=" + min_stock +
                ", spec_scaler=" + spec_scaler +
                ", py_name='" + py_name + '\'' +
                ", className='" + className + '\'' +
                ", money_member=" + money_member +
                ", flavorList=" + flavorList +
                ", number=" + number +
                ", selectSpecIndex=" + selectSpecIndex +
                '}';
    }
}
