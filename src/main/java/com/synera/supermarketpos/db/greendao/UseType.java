/*
 * Holds one use type of a shop: a nullable key, the shop id, a name and a sort position, accessed
 * through plain getters and setters.
 */
package com.synera.supermarketpos.db.greendao;

/**
 * A use type of the shop, one row of tb_UseType, shown in sort_index order.
 */
public class UseType {

    /**
     * Null until the entity is inserted; UseTypeDao then sets it from the new row id.
     */
    private Long id;
    private Long shop_id;
    private String name;
    /**
     * An Integer, so it may be null; UseTypeDao leaves the column NULL in that case.
     */
    private Integer sort_index;

    public UseType() {
    }

    public UseType(Long id, Long shop_id, String name, Integer sort_index) {
        this.id = id;
        this.shop_id = shop_id;
        this.name = name;
        this.sort_index = sort_index;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSort_index() {
        return sort_index;
    }

    public void setSort_index(Integer sort_index) {
        this.sort_index = sort_index;
    }
}
