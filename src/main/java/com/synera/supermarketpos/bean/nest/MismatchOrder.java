/*
 * Plain bean with getters and setters and no logic. It holds header fields for ids, status,
 * totals, remark and audit strings, plus nested shop, supplier and operator beans and a list of
 * item beans. The String constants and the two groups of int constants only give names to values;
 * nothing in the class checks that any field holds one of them.
 */
package com.synera.supermarketpos.bean.nest;

import java.util.ArrayList;
import java.util.List;

public class MismatchOrder {
    /**
     * Status-named String constants. Being Strings, they must be compared with equals, not ==, to
     * match reliably against values built at run time.
     */
    public static final String Statu_Waiting = "waiting";
    public static final String Statu_Done = "done";
    public static final String Statu_Reject = "reject";

    /**
     * Int codes numbered from 1, so an int field that was never set, which reads 0, matches none
     * of them.
     */
    public static final int Process_Replenishment = 1;
    public static final int Process_Refund_Money = 2;

    /**
     * Second group of codes, also starting at 1. An unset shop_process_status reads 0 and so
     * equals none of these three.
     */
    public static final int Shop_Statu_UnProcess = 1;
    public static final int Shop_Statu_Into_Inventory = 2;
    public static final int Shop_Statu_Not_Stock = 3;
    /**
     * commod_count is stored on its own and is not derived from the size of commod_list. The two
     * can disagree if only one of them is set.
     */
    private int commod_count;
    /**
     * Starts as an empty ArrayList, so getCommod_list on a fresh object returns an empty list
     * rather than null. setCommod_list can still replace it with null.
     */
    private List<MismatchItem> commod_list = new ArrayList<>();
    private String createby;
    private int id;
    /**
     * The nested operator, shop and suppier beans sit beside separate operator_id, shop_id and
     * suppier_id ints. The class does not keep each bean's id in step with the matching int.
     */
    private OperatorBean operator;
    private int operator_id;
    private String order_id;
    /**
     * process_result and shop_process_status are bare ints with defaults of 0. Only the constants
     * above give names to their non-zero values.
     */
    private int process_result;
    private String remark;
    private ShopBean shop;
    private int shop_id;
    private int shop_process_status;
    /**
     * status is a String and defaults to null, so equals calls should be made on a constant, for
     * example Statu_Done.equals(status), to avoid a NullPointerException.
     */
    private String status;
    private SuppierBean suppier;
    private int suppier_id;
    /**
     * The total is a float and is not computed from the items. float cannot hold most decimal
     * amounts exactly; for example, 0.1f is stored as about 0.100000001.
     */
    private float total_price;
    private String updateby;
    private int user_id;

    public int getCommod_count() {
        return commod_count;
    }

    public List<MismatchItem> getCommod_list() {
        return commod_list;
    }

    public String getCreateby() {
        return createby;
    }

    public int getId() {
        return id;
    }

    public OperatorBean getOperator() {
        return operator;
    }

    public int getOperator_id() {
        return operator_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getProcess_result() {
        return process_result;
    }

    public String getRemark() {
        return remark;
    }

    public ShopBean getShop() {
        return shop;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getShop_process_status() {
        return shop_process_status;
    }

    public String getStatus() {
        return status;
    }

    public SuppierBean getSuppier() {
        return suppier;
    }

    public int getSuppier_id() {
        return suppier_id;
    }

    public float getTotal_price() {
        return total_price;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCommod_count(int commod_count) {
        this.commod_count = commod_count;
    }

    public void setCommod_list(List<MismatchItem> commod_list) {
        // Assignment keeps the caller's list object itself, so later changes to that list show
        // through getCommod_list.
        this.commod_list = commod_list;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperator(OperatorBean operator) {
        this.operator = operator;
    }

    public void setOperator_id(int operator_id) {
        this.operator_id = operator_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setProcess_result(int process_result) {
        this.process_result = process_result;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_process_status(int shop_process_status) {
        this.shop_process_status = shop_process_status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuppier(SuppierBean suppier) {
        this.suppier = suppier;
    }

    public void setSuppier_id(int suppier_id) {
        this.suppier_id = suppier_id;
    }

    public void setTotal_price(float total_price) {
        this.total_price = total_price;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Describes one line of the order: name, bar code, spec and image URL, plus count and several
     * float figures. Each value is set and read on its own, with no computed totals.
     */
    public static class MismatchItem {
        /**
         * 错单商品数据体
         */
        private float total_price;
        private int count;
        private String name;
        private String bar_code;
        private String spec;
        private float cost;
        private float stock;
        private String imageUrl;
        /**
         * total_price, cost, money and stock are independent floats. No method here multiplies
         * count by cost or fills total_price, so whoever sets them must keep them consistent.
         */
        private float money;

        public String getBar_code() {
            return bar_code;
        }

        public float getCost() {
            return cost;
        }

        public int getCount() {
            return count;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public float getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }

        public float getStock() {
            return stock;
        }

        public float getTotal_price() {
            return total_price;
        }

        public void setBar_code(String bar_code) {
            this.bar_code = bar_code;
        }

        public void setCost(float cost) {
            this.cost = cost;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setTotal_price(float total_price) {
            this.total_price = total_price;
        }
    }

    /**
     * Id-and-name pair for the nested shop. Its id is separate from the outer shop_id field and is
     * not synced with it.
     */
    public static class ShopBean {
        /**
         * 门店数据.
         */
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
     * Same id-and-name shape as ShopBean, used for the nested suppier field. Its id is independent
     * of suppier_id.
     */
    public static class SuppierBean {
        /**
         * 供应商信息
         */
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
     * Same id-and-name shape again, used for the nested operator field. Its id is independent of
     * operator_id.
     */
    public static class OperatorBean {
        /**
         * 用户信息.
         */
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
