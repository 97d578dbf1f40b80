/*
 * Mutable header of a box order: ids for the order, shop, users and admin, the seal codes, a type,
 * a status and a list of BoxItem lines. Getters and setters pass values straight through.
 * commod_count is stored on its own and is not computed from commod_list.
 */
package com.synera.supermarketpos.bean.nest;

import java.util.List;

public class BoxOrderDetail {
    /**
     * Named int values 1 and 2 that callers can compare with getStatus(); setStatus itself accepts
     * any int and compares nothing.
     */
    public  static final  int PENDING = 1;
    public  static final  int ACCEPTANCE = 2;
    /**
     * id is public, so it can be read or changed directly as well as through getId and setId.
     */
    public int id;
    private int user_id;
    private int commod_count;
    private int status;
    private String sealing_code;
    private String order_id;
    private String createby;
    private long request_shop_id;
    private String short_sealing_code;
    private int type;
    private String updateby;
    private int user_admin_id;
    private int request_user_id;
    /**
     * Held by reference: setCommod_list keeps the caller's list and getCommod_list returns that
     * same object, so changes made by either side are shared. An unset list stays null.
     */
    private List<BoxItem> commod_list;

    public int getCommod_count() {
        return commod_count;
    }

    public List<BoxItem> getCommod_list() {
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

    public long getRequest_shop_id() {
        return request_shop_id;
    }

    public int getRequest_user_id() {
        return request_user_id;
    }

    public String getSealing_code() {
        return sealing_code;
    }

    public String getShort_sealing_code() {
        return short_sealing_code;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_admin_id() {
        return user_admin_id;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Stored as given and never checked against commod_list.size(); a list of 3 items can sit
     * beside a count of 5.
     */
    public void setCommod_count(int commod_count) {
        this.commod_count = commod_count;
    }

    public void setCommod_list(List<BoxItem> commod_list) {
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

    public void setRequest_shop_id(long request_shop_id) {
        this.request_shop_id = request_shop_id;
    }

    public void setRequest_user_id(int request_user_id) {
        this.request_user_id = request_user_id;
    }

    public void setSealing_code(String sealing_code) {
        this.sealing_code = sealing_code;
    }

    public void setShort_sealing_code(String short_sealing_code) {
        this.short_sealing_code = short_sealing_code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_admin_id(int user_admin_id) {
        this.user_admin_id = user_admin_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
