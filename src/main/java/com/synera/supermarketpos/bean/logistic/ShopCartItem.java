/*
 * Models one line in the supply cart, joining the commodity's catalogue data (name, images, specs,
 * barcodes, cost and sale price lists, promotions, merchant stock, and warehouse stock and price)
 * with cart state: the chosen packId, a unit price, a quantity, a line total read from
 * "priceCount" and the Provider. LogisticCartData lists these per provider. Each accessor reads or
 * writes one field directly, with no checks and no copies, so values stay as received or as last
 * set.
 */
package com.synera.supermarketpos.bean.logistic;

import com.google.gson.annotations.SerializedName;
import com.synera.supermarketpos.db.greendao.CommodUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * 货源版购物车商品实体类
 */
public class ShopCartItem {
    private long commod_id;
    private String name;
    private String img;
    private List<String> imgs;
    private long packId;
    /**
     * This is the only field with an initializer: a new ShopCartItem starts with an empty list
     * here, while imgs, cost, money, spec, bar_code and shopFete start null.
     */
    private List<CommodUnit> commodPack = new ArrayList<>();
    private String description;
    private int express_model;//快递模式
    /**
     * delivery_factor and unitFactor are ints stored as given; no conversion between units happens
     * in this class.
     */
    private int delivery_factor;//处理系数
    private String unitName;
    private int unitFactor;//单位因子
    /**
     * These are Float lists here but Double lists in LogisticCommod, so moving them between the
     * two types needs a per-element conversion.
     */
    private List<Float> cost; // 成本的级数
    private List<Float> money;// 售价的级数
    private List<String> spec;
    /**
     * Its getter is isIs_group_gift because the field name already begins with "is"; nothing here
     * ties the flag to shopGive, which may be set or null either way.
     */
    private boolean is_group_gift;//是否满赠商品
    private List<String> bar_code;//展示所需的条码
    private List<LogisticFete> shopFete;//多种满减信息
    private LogisticGive shopGive;//满赠单品
    /**
     * starting_num and stock are floats, unlike the double fields of the same names in
     * LogisticCommod.
     */
    private float starting_num;
    private float stock;//商家的商品库存
    private int reserved_num;

    /**
     * Gson fills these two from "warehouseCommodStock" and "warehouseCommodPrice"; the stock field
     * above is the merchant's own figure and is kept separately.
     */
    @SerializedName("warehouseCommodStock")
    private WarehouseCommodStock warehouseStock;//货源仓商品库存
    @SerializedName("warehouseCommodPrice")
    private WarehouseCommodPrice warehousePrice;//货源仓商品价格

    /**
     * price, commodNum and totalPrice are independent: setting commodNum from 2 to 3 at price 4.0
     * leaves totalPrice at 8.0 until setTotalPrice is called.
     */
    private float price;
    private int commodNum;
    @SerializedName("priceCount")
    private float totalPrice;
    private Provider provider;

    public List<String> getBar_code() {
        return bar_code;
    }

    public int getCommodNum() {
        return commodNum;
    }

    public List<CommodUnit> getCommodPack() {
        return commodPack;
    }

    public long getCommod_id() {
        return commod_id;
    }

    public List<Float> getCost() {
        return cost;
    }

    public int getDelivery_factor() {
        return delivery_factor;
    }

    public String getDescription() {
        return description;
    }

    public int getExpress_model() {
        return express_model;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<Float> getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public long getPackId() {
        return packId;
    }

    public float getPrice() {
        return price;
    }

    public Provider getProvider() {
        return provider;
    }

    public int getReserved_num() {
        return reserved_num;
    }

    public List<LogisticFete> getShopFete() {
        return shopFete;
    }

    public LogisticGive getShopGive() {
        return shopGive;
    }

    public List<String> getSpec() {
        return spec;
    }

    public float getStarting_num() {
        return starting_num;
    }

    public float getStock() {
        return stock;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public int getUnitFactor() {
        return unitFactor;
    }

    public String getUnitName() {
        return unitName;
    }

    public WarehouseCommodPrice getWarehousePrice() {
        return warehousePrice;
    }

    public WarehouseCommodStock getWarehouseStock() {
        return warehouseStock;
    }

    public boolean isIs_group_gift() {
        return is_group_gift;
    }

    public void setBar_code(List<String> bar_code) {
        this.bar_code = bar_code;
    }

    public void setCommodNum(int commodNum) {
        this.commodNum = commodNum;
    }

    /**
     * Stores the passed list itself, so later changes the caller makes to it show up here; passing
     * null replaces the empty default.
     */
    public void setCommodPack(List<CommodUnit> commodPack) {
        this.commodPack = commodPack;
    }

    public void setCommod_id(long commod_id) {
        this.commod_id = commod_id;
    }

    public void setCost(List<Float> cost) {
        this.cost = cost;
    }

    public void setDelivery_factor(int delivery_factor) {
        this.delivery_factor = delivery_factor;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpress_model(int express_model) {
        this.express_model = express_model;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIs_group_gift(boolean is_group_gift) {
        this.is_group_gift = is_group_gift;
    }

    public void setMoney(List<Float> money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackId(long packId) {
        this.packId = packId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setReserved_num(int reserved_num) {
        this.reserved_num = reserved_num;
    }

    public void setShopFete(List<LogisticFete> shopFete) {
        this.shopFete = shopFete;
    }

    public void setShopGive(LogisticGive shopGive) {
        this.shopGive = shopGive;
    }

    public void setSpec(List<String> spec) {
        this.spec = spec;
    }

    public void setStarting_num(float starting_num) {
        this.starting_num = starting_num;
    }

    public void setStock(float stock) {
        this.stock = stock;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnitFactor(int unitFactor) {
        this.unitFactor = unitFactor;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setWarehousePrice(WarehouseCommodPrice warehousePrice) {
        this.warehousePrice = warehousePrice;
    }

    public void setWarehouseStock(WarehouseCommodStock warehouseStock) {
        this.warehouseStock = warehouseStock;
    }
}
