/*
 * Describes one commodity as Gson maps it from JSON: identity, images, description, barcodes,
 * specs, cost and sale price lists, the merchant's stock, and nested promotion data (LogisticFete
 * rules, a LogisticGiveCommod gift, GroupFete and UserLevel). It also carries warehouse stock and
 * price objects and the list of providers offering the item. selectedProvider and localStock hold
 * the provider picked when the item is added to the cart and a cached stock figure. Each accessor
 * reads or writes one field with no checks, and lists are returned and stored by reference, not
 * copied.
 */
package com.synera.supermarketpos.bean.logistic;

import com.google.gson.annotations.SerializedName;
import com.synera.supermarketpos.bean.nest.LogisticGiveCommod;
import com.synera.supermarketpos.db.greendao.CommodUnit;

import java.util.List;

public class LogisticCommod {
    private long commod_id;
    private int express_model;//快递模式
    private int reserved_num;
    /**
     * Several LogisticFete rules can sit here at once; nothing in this class picks which one
     * applies.
     */
    private List<LogisticFete> shopFete;//多种满减信息
    private LogisticGiveCommod giveCommod;//满赠单品
    private String description;
    private String img;
    private List<String> imgs;
    /**
     * cost and money are Double lists here but Float lists in ShopCartItem, so moving them between
     * the two types needs a per-element conversion.
     */
    private List<Double> cost;
    private List<Double> money;
    /**
     * spec, bar_code, cost and money are separate lists, and no code here keeps their sizes in
     * step.
     */
    private List<String> spec;
    private List<String> bar_code;
    private List<CommodUnit> commodPackList;//商品的单位列表
    /**
     * stock, starting_num and localStock are doubles, while ShopCartItem holds stock and
     * starting_num as floats, so passing values across needs a narrowing cast.
     */
    private double stock;//商家的商品库存
    private String name;
    private int delivery_factor;
    private double starting_num;
    /**
     * Gson maps the JSON key "warehouseCommodStock" to this field and "warehouseCommodPrice" to
     * warehousePrice below; without these annotations the keys would have to match the field
     * names.
     */
    @SerializedName("warehouseCommodStock")
    private WarehouseCommodStock warehouseStock;//货源仓商品库存
    @SerializedName("warehouseCommodPrice")
    private WarehouseCommodPrice warehousePrice;//货源仓商品价格
    /**
     * These two are held as ints, not booleans, and the codes they may take are not defined in
     * this class.
     */
    private int mainCommodFull;//是否主权商品
    private int secCommodFull;//是否权益商品
    private GroupFete groupFetes;//组合团购信息
    private UserLevel userLevel;//会员等级及优惠信息
    /**
     * provider_list and selectedProvider are set independently; nothing here ensures that the
     * selected provider appears in the list.
     */
    private List<Provider> provider_list;//货源列表
    private Provider selectedProvider;//加入购物车时，商家所选的货源
    /**
     * localStock sits beside stock and can differ from it, so reading code must choose which
     * figure it needs.
     */
    private double localStock;//缓存商品库存


    /**
     * Because it is static, it can be created without an enclosing LogisticCommod; it carries only
     * the group-buy record id.
     */
    public static class GroupFete {
        private long id; //服务器存储的团购信息编号

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    /**
     * Static holder for the merchant's member level: a discount, ids, a name, a deletion flag and
     * audit names; discount and is_deleted are ints whose scale or codes are not defined here.
     */
    public static class UserLevel {
        private int discount;
        private int id;//服务器存储的商家会员信息编号
        private int user_id;
        private String name;
        private String createby;
        private int is_deleted;
        private String updateby;

        public String getCreateby() {
            return createby;
        }

        public int getDiscount() {
            return discount;
        }

        public int getId() {
            return id;
        }

        public int getIs_deleted() {
            return is_deleted;
        }

        public String getName() {
            return name;
        }

        public String getUpdateby() {
            return updateby;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCreateby(String createby) {
            this.createby = createby;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_deleted(int is_deleted) {
            this.is_deleted = is_deleted;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUpdateby(String updateby) {
            this.updateby = updateby;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    public List<String> getBar_code() {
        return bar_code;
    }

    public List<CommodUnit> getCommodPackList() {
        return commodPackList;
    }

    public long getCommod_id() {
        return commod_id;
    }

    public List<Double> getCost() {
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

    public LogisticGiveCommod getGiveCommod() {
        return giveCommod;
    }

    public GroupFete getGroupFetes() {
        return groupFetes;
    }

    public String getImg() {
        return img;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public double getLocalStock() {
        return localStock;
    }

    public int getMainCommodFull() {
        return mainCommodFull;
    }

    public List<Double> getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public List<Provider> getProvider_list() {
        return provider_list;
    }

    public int getReserved_num() {
        return reserved_num;
    }

    public int getSecCommodFull() {
        return secCommodFull;
    }

    public Provider getSelectedProvider() {
        return selectedProvider;
    }

    public List<LogisticFete> getShopFete() {
        return shopFete;
    }

    public List<String> getSpec() {
        return spec;
    }

    public double getStarting_num() {
        return starting_num;
    }

    public double getStock() {
        return stock;
    }

    public UserLevel getUserLevel() {
        return userLevel;
    }

    public WarehouseCommodPrice getWarehousePrice() {
        return warehousePrice;
    }

    public WarehouseCommodStock getWarehouseStock() {
        return warehouseStock;
    }

    public void setBar_code(List<String> bar_code) {
        this.bar_code = bar_code;
    }

    public void setCommodPackList(List<CommodUnit> commodPackList) {
        this.commodPackList = commodPackList;
    }

    public void setCommod_id(long commod_id) {
        this.commod_id = commod_id;
    }

    public void setCost(List<Double> cost) {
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

    public void setGiveCommod(LogisticGiveCommod giveCommod) {
        this.giveCommod = giveCommod;
    }

    public void setGroupFetes(GroupFete groupFetes) {
        this.groupFetes = groupFetes;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setLocalStock(double localStock) {
        this.localStock = localStock;
    }

    public void setMainCommodFull(int mainCommodFull) {
        this.mainCommodFull = mainCommodFull;
    }

    public void setMoney(List<Double> money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvider_list(List<Provider> provider_list) {
        this.provider_list = provider_list;
    }

    public void setReserved_num(int reserved_num) {
        this.reserved_num = reserved_num;
    }

    public void setSecCommodFull(int secCommodFull) {
        this.secCommodFull = secCommodFull;
    }

    /**
     * Stores the reference as passed, so later changes to that Provider object are seen through
     * this commodity too.
     */
    public void setSelectedProvider(Provider selectedProvider) {
        this.selectedProvider = selectedProvider;
    }

    public void setShopFete(List<LogisticFete> shopFete) {
        this.shopFete = shopFete;
    }

    public void setSpec(List<String> spec) {
        this.spec = spec;
    }

    public void setStarting_num(double starting_num) {
        this.starting_num = starting_num;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public void setUserLevel(UserLevel userLevel) {
        this.userLevel = userLevel;
    }

    public void setWarehousePrice(WarehouseCommodPrice warehousePrice) {
        this.warehousePrice = warehousePrice;
    }

    public void setWarehouseStock(WarehouseCommodStock warehouseStock) {
        this.warehouseStock = warehouseStock;
    }
}
