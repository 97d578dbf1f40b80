/*
 * Models a stock transfer order between a requesting shop and operator and a target shop and
 * operator, with its TransferItem lines, status, total and audit strings. Each party appears
 * twice: once as a long id field and once as a small nested bean with an int id and a name. No
 * code keeps the two in step. The class has no logic, and counts and totals are stored as set
 * rather than computed from the lines.
 */
package com.synera.supermarketpos.bean.nest;

import java.util.ArrayList;
import java.util.List;

public class TransferOrder {

    /**
     * Independent of commod_list; an order with three lines still reports 0 here until
     * setCommod_count is called.
     */
    private int commod_count;
    private String createby;
    private int id;
    private String order_id;
    /**
     * The nested operator bean carries an int id while request_operator_id is a long, so reading
     * the long into the int needs a cast.
     */
    private OperatorBean request_operator;
    private long request_operator_id;
    private ShopBean request_shop;
    private long request_shop_id;
    /**
     * Status is a raw int with no constants or checks here.
     */
    private int status;
    private OperatorBean target_operator;
    private long target_operator_id;
    private ShopBean target_shop;
    private long target_shop_id;
    /**
     * A float while TransferItem prices are double, so storing a double total here narrows it and
     * may lose precision; it is never summed from the lines.
     */
    private float total_price;
    private String updateby;
    private int user_id;
    /**
     * Starts as an empty ArrayList, so a new order yields an empty list rather than null;
     * setCommod_list can still replace it with null.
     */
    private List<TransferItem> commod_list = new ArrayList<>();

    public int getCommod_count() {
        return commod_count;
    }

    /**
     * Returns the live list, so callers that add or remove items change the order itself.
     */
    public List<TransferItem> getCommod_list() {
        return commod_list;
    }

    public String getCreateby() {
        return createby;
    }

    public int getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public OperatorBean getRequest_operator() {
        return request_operator;
    }

    public long getRequest_operator_id() {
        return request_operator_id;
    }

    public ShopBean getRequest_shop() {
        return request_shop;
    }

    public long getRequest_shop_id() {
        return request_shop_id;
    }

    public int getStatus() {
        return status;
    }

    public OperatorBean getTarget_operator() {
        return target_operator;
    }

    public long getTarget_operator_id() {
        return target_operator_id;
    }

    public ShopBean getTarget_shop() {
        return target_shop;
    }

    public long getTarget_shop_id() {
        return target_shop_id;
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

    public void setCommod_list(List<TransferItem> commod_list) {
        this.commod_list = commod_list;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setRequest_operator(OperatorBean request_operator) {
        this.request_operator = request_operator;
    }

    public void setRequest_operator_id(long request_operator_id) {
        this.request_operator_id = request_operator_id;
    }

    public void setRequest_shop(ShopBean request_shop) {
        this.request_shop = request_shop;
    }

    public void setRequest_shop_id(long request_shop_id) {
        this.request_shop_id = request_shop_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTarget_operator(OperatorBean target_operator) {
        this.target_operator = target_operator;
    }

    public void setTarget_operator_id(long target_operator_id) {
        this.target_operator_id = target_operator_id;
    }

    public void setTarget_shop(ShopBean target_shop) {
        this.target_shop = target_shop;
    }

    public void setTarget_shop_id(long target_shop_id) {
        this.target_shop_id = target_shop_id;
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
     * A static nested type, so it holds no reference to an outer order and can be created on its
     * own.
     */
    public static class OperatorBean {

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
     * Same shape as OperatorBean, an int id and a name, used for both the requesting shop and the
     * target shop.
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
