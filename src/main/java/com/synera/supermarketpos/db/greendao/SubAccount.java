package com.synera.supermarketpos.db.greendao;

/**
 * An employee account of a shop (the login principal), one row of tb_SubAccount. The id fits an
 * int (callers assign it to one); isStoreManager is 1 for a store manager, 0 otherwise, under that
 * column name.
 */
public class SubAccount {

    private Integer id;
    private String name;
    private Long shop_id;
    private String createby;
    private Integer isStoreManager;

    public SubAccount() {
    }

    public SubAccount(Integer id, String name, Long shop_id, String createby, Integer isStoreManager) {
        this.id = id;
        this.name = name;
        this.shop_id = shop_id;
        this.createby = createby;
        this.isStoreManager = isStoreManager;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public Integer getIsStoreManager() {
        return isStoreManager;
    }

    public void setIsStoreManager(Integer isStoreManager) {
        this.isStoreManager = isStoreManager;
    }
}
