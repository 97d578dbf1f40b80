/*
 * Holds the warehouse stock record for one commodity: a record id, the commodity id as a long, an
 * owner id, virtual, real and locked stock as floats, and audit names. LogisticCommod and
 * ShopCartItem reach it under the JSON key "warehouseCommodStock".
 */
package com.synera.supermarketpos.bean.logistic;

public class WarehouseCommodStock {
    private int id;//服务器存储的仓匣商品库存编号
    private long commod_id;
    private int user_id;
    /**
     * The three stock figures are stored side by side and no figure is derived from them here, so
     * any available-quantity calculation belongs to the caller.
     */
    private float virtual_stock;//仓匣上虚拟库存
    private float real_stock;//仓匣上真实库存
    private float lock_stock;//仓匣上锁定库存
    private String createby;
    private String updateby;

    public long getCommod_id() {
        return commod_id;
    }

    public String getCreateby() {
        return createby;
    }

    public int getId() {
        return id;
    }

    public float getLock_stock() {
        return lock_stock;
    }

    public float getReal_stock() {
        return real_stock;
    }

    public String getUpdateby() {
        return updateby;
    }

    public int getUser_id() {
        return user_id;
    }

    public float getVirtual_stock() {
        return virtual_stock;
    }

    public void setCommod_id(long commod_id) {
        this.commod_id = commod_id;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLock_stock(float lock_stock) {
        this.lock_stock = lock_stock;
    }

    public void setReal_stock(float real_stock) {
        this.real_stock = real_stock;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVirtual_stock(float virtual_stock) {
        this.virtual_stock = virtual_stock;
    }
}
