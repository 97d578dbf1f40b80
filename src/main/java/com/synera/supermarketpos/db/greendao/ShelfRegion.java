/*
 * Holds one shelf region, including shelvesCount and commodCount, as nullable wrapper fields with
 * plain getters and setters, and is the object ShelfRegionDao reads and writes.
 */
package com.synera.supermarketpos.db.greendao;

public class ShelfRegion {
    /**
     * A null id makes ShelfRegionDao leave the key unbound, so SQLite assigns one on insert, and
     * that key is then stored here through setId.
     */
    private Long id; //id

    private Integer user_id;

    private Integer shop_id;

    private String name;

    private String createby;

    private String updateby;

    private Integer shelvesCount;

    private Integer commodCount;

    /**
     * ShelfRegionDao.readEntity calls this constructor positionally in column order, so the
     * parameter order must not change.
     */
    public ShelfRegion(Long id, Integer user_id, Integer shop_id, String name,
            String createby, String updateby, Integer shelvesCount,
            Integer commodCount) {
        this.id = id;
        this.user_id = user_id;
        this.shop_id = shop_id;
        this.name = name;
        this.createby = createby;
        this.updateby = updateby;
        this.shelvesCount = shelvesCount;
        this.commodCount = commodCount;
    }

    /**
     * Leaves every field null; the setters below, which the DAO's in-place read also uses, fill
     * it.
     */
    public ShelfRegion() {
    }

    public Integer getCommodCount() {
        return commodCount;
    }

    public String getCreateby() {
        return createby;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getShelvesCount() {
        return shelvesCount;
    }

    public Integer getShop_id() {
        return shop_id;
    }

    public String getUpdateby() {
        return updateby;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setCommodCount(Integer commodCount) {
        this.commodCount = commodCount;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShelvesCount(Integer shelvesCount) {
        this.shelvesCount = shelvesCount;
    }

    public void setShop_id(Integer shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }
}
