/*
 * Holds one line of a purchase: the product's identifiers and display data, its quantity, unit
 * cost and a derived total, plus an optional FeteGive naming a shop promotion and its gift
 * product. total_price follows count and cost only through setCount and setCost, which both
 * recompute it as count times cost with NumberUtils.multiplyStrings. setTotal_price overwrites it
 * directly without checking. setCount also resets pick_up_count to the new count, so a different
 * pick-up count has to be set after setCount.
 */
package com.synera.supermarketpos.db.greendao;

import com.synera.supermarketpos.util.NumberUtils;

// 购买商品
public class PurchaseItem {

    private String production_date;
    private String spec;
    private long commod_id;
    private Long provider_id; //供应id
    private String imageUrl;

    private int count;//数量
    private String name;// 商品名称
    private String bar_code;// 条形码
    /**
     * Derived from count and cost by setCount and setCost; setMoney does not touch it.
     */
    private double total_price;
    private double money;// 购买价格
    private boolean is_group_gift;
    private FeteGive fete_give;
    private boolean is_sign;
    private long pack_id;
    /**
     * Starts at 0 from the constructor, so a total computed by setCount before setCost uses a cost
     * of 0.
     */
    private float cost;
    private int express_model;

    /**
     * Reset to count by every setCount call.
     */
    private int pick_up_count;//拿走的数量
    public PurchaseItem() {
        cost = 0f;
        is_group_gift = false;
    }
    public int getPick_up_count() {
        return pick_up_count;
    }

    public void setPick_up_count(int pick_up_count) {
        this.pick_up_count = pick_up_count;
    }
    public String getBar_code() {
        return bar_code;
    }

    public long getCommod_id() {
        return commod_id;
    }

    public float getCost() {
        return cost;
    }

    public int getCount() {
        return count;
    }


    public int getExpress_model() {
        return express_model;
    }



    public FeteGive getFete_give() {
        return fete_give;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }
    /**
     * getPackId and getPack_id both read pack_id, and setPackId and setPack_id both write it, so
     * either name pair can be used.
     */
    public long getPackId() {
        return pack_id;
    }
    public long getPack_id() {
        return pack_id;
    }


    public String getProduction_date() {
        return production_date;
    }

    public Long getProvider_id() {
        return provider_id;
    }

    public String getSpec() {
        return spec;
    }

    public double getTotal_price() {
        return total_price;
    }

    public boolean isIs_group_gift() {
        return is_group_gift;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setCommod_id(long commod_id) {
        this.commod_id = commod_id;
    }

    public void setCost(float cost) {
        this.cost = cost;
        // Passes the decimal strings of count and cost, so count 3 with cost 2.5f sends "3" and
        // "2.5". Cost must be set after count for the total to use the new count.
        setTotal_price(NumberUtils.multiplyStrings(String.valueOf(getCount()), String.valueOf(this.cost)));
    }

    public void setCount(int count) {
        this.count = count;
        //这里更新总价
        setTotal_price(NumberUtils.multiplyStrings(String.valueOf(count),String.valueOf(getCost())));
        // This runs after the total update, so any pick-up count set earlier is lost when the
        // count changes.
        setPick_up_count(count);
    }


    public void setExpress_model(int express_model) {
        this.express_model = express_model;
    }

    public void setFete_give(FeteGive fete_give) {
        this.fete_give = fete_give;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIs_group_gift(boolean is_group_gift) {
        this.is_group_gift = is_group_gift;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setPackId(long pack_id) {
        this.pack_id = pack_id;
    }
    public void setPack_id(long pack_id) {
        this.pack_id = pack_id;
    }


    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public void setProvider_id(Long provider_id) {
        this.provider_id = provider_id;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }



    /**
     * Promotion data for the item: the shop promotion's id and name, and the product given with
     * it.
     */
    public static class FeteGive {
        private String shop_fete_name;
        private int shop_fete_id;
        private FeteGive.CommodBean commod;

        public FeteGive.CommodBean getCommod() {
            return commod;
        }

        public int getShop_fete_id() {
            return shop_fete_id;
        }

        public String getShop_fete_name() {
            return shop_fete_name;
        }

        public void setCommod(FeteGive.CommodBean commod) {
            this.commod = commod;
        }

        public void setShop_fete_id(int shop_fete_id) {
            this.shop_fete_id = shop_fete_id;
        }

        public void setShop_fete_name(String shop_fete_name) {
            this.shop_fete_name = shop_fete_name;
        }

        public static class CommodBean {
            private long commod_id;
            /**
             * The gift quantity is a float, unlike the item's int count.
             */
            private float count;


            public long getCommod_id() {
                return commod_id;
            }

            public float getCount() {
                return count;
            }


            public void setCommod_id(long commod_id) {
                this.commod_id = commod_id;
            }


            public void setCount(float count) {
                this.count = count;
            }
        }
    }
}
