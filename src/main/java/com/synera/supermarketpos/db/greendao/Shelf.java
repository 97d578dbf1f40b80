/*
 * Holds one shelf as a plain bean: row id, name, the id of its shelf region, user and shop ids,
 * and the creator and updater texts. Every field is a nullable wrapper or String, and the type has
 * no logic beyond getters and setters.
 */
package com.synera.supermarketpos.db.greendao;

/**
 * A shelf in a shelf region, one row of tb_Shelf.
 */
public class Shelf {

    private Long id;
    private String name;
    /**
     * A Long like the row id, while user_id and shop_id are Integer. Callers must box and compare
     * these with the matching types.
     */
    private Long shelves_region_id;
    private Integer user_id;
    private Integer shop_id;
    private String createby;
    private String updateby;

    public Shelf() {
    }

    /**
     * Takes every field in declaration order. Null is accepted for each, and nothing is checked.
     */
    public Shelf(Long id, String name, Long shelves_region_id, Integer user_id, Integer shop_id, String createby, String updateby) {
        this.id = id;
        this.name = name;
        this.shelves_region_id = shelves_region_id;
        this.user_id = user_id;
        this.shop_id = shop_id;
        this.createby = createby;
        this.updateby = updateby;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getShelves_region_id() {
        return shelves_region_id;
    }

    public void setShelves_region_id(Long shelves_region_id) {
        this.shelves_region_id = shelves_region_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public Integer getShop_id() {
        return shop_id;
    }

    public void setShop_id(Integer shop_id) {
        this.shop_id = shop_id;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public String getUpdateby() {
        return updateby;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }
}
