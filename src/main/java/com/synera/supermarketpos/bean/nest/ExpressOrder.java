/*
 * Describes an order whose purchased items sit in commod_list as database PurchaseItem objects,
 * with further entries in other_list. The order is identified by id, order_id and sub_order_id,
 * and the user, requesting user and requesting shop ids link it to its parties. Counts and totals
 * are stored as given and never derived from the item lists.
 */
package com.synera.supermarketpos.bean.nest;

import com.synera.supermarketpos.db.greendao.PurchaseItem;

import java.util.ArrayList;
import java.util.List;

public class ExpressOrder {
    private long id;
    private int user_id;
    private int request_user_id;
    /**
     * request_shop_id is a long while user_id and request_user_id are ints, so only the shop field
     * can hold values beyond int range.
     */
    private long request_shop_id;
    private String sub_order_id;
   private String order_id;
   /**
    * status is a free string; no set of allowed values is checked here.
    */
   private String status;
   /**
    * commod_count and total_price are independent of the lists: setting commod_list does not
    * update them, so callers keep them consistent.
    */
   private int commod_count;
    private float total_price;

    /**
     * commod_list is null until set, whereas other_list starts as an empty ArrayList, so
     * getOther_list returns a usable list unless null is passed to setOther_list.
     */
    private List<PurchaseItem> commod_list;
    private List<OtherItem> other_list = new ArrayList<OtherItem>();
    private String createby;
    private String updateby;

    public int getCommod_count() {
        return commod_count;
    }

    public List<PurchaseItem> getCommod_list() {
        return commod_list;
    }

    public String getCreateby() {
        return createby;
    }

    public long getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public List<OtherItem> getOther_list() {
        return other_list;
    }

    public long getRequest_shop_id() {
        return request_shop_id;
    }

    public int getRequest_user_id() {
        return request_user_id;
    }

    public String getStatus() {
        return status;
    }

    public String getSub_order_id() {
        return sub_order_id;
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

    public void setCommod_list(List<PurchaseItem> commod_list) {
        this.commod_list = commod_list;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOther_list(List<OtherItem> other_list) {
        this.other_list = other_list;
    }

    public void setRequest_shop_id(long request_shop_id) {
        this.request_shop_id = request_shop_id;
    }

    public void setRequest_user_id(int request_user_id) {
        this.request_user_id= request_user_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSub_order_id(String sub_order_id) {
        this.sub_order_id = sub_order_id;
    }

    public void setTotal_price(float total_price) {
        this.total_price = total_price;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id= user_id;
    }
}
