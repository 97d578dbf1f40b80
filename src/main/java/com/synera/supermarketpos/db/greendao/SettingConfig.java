/*
 * Holds one shop setting as a plain bean: a row id, the owning shop's id, and a name and content
 * text pair. SettingConfigDao fills it from cursor columns and reads it back when binding
 * statements.
 */
package com.synera.supermarketpos.db.greendao;

/**
 * A shop's setting entry (name and content, as ShopDataEntity.setting carries them), one row of
 * tb_SettingConfig.
 */
public class SettingConfig {

    /**
     * Row key. Null until SettingConfigDao.updateKeyAfterInsert writes the SQLite row id back
     * after an insert.
     */
    private Long id;
    private Long shopId;
    private String name;
    private String content;

    public SettingConfig() {
    }

    /**
     * The argument order matches the column order id, shopId, name, content that
     * SettingConfigDao.readEntity reads.
     */
    public SettingConfig(Long id, Long shopId, String name, String content) {
        this.id = id;
        this.shopId = shopId;
        this.name = name;
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
