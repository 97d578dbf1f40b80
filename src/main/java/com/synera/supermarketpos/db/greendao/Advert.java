/*
 * Advert record with id, shop and user ids, creator and updater, a path and name, url and banner
 * types, a sort index and an in-use flag. Every field is a nullable wrapper or String with a plain
 * getter and setter. The two string constants declare the values "img" and "video" for use by
 * other code.
 */
package com.synera.supermarketpos.db.greendao;

public class Advert {



    private Long id;
    private String shop_id;
    private String createby;
    private String updateby;
    private String user_id;
    private String url_type;
    private String path;
    private String name;
    private String banner_type;
    /**
     * Integer rather than int, so a missing sort position is null; callers sorting on it must
     * handle that.
     */
    private Integer sort_index;
    /**
     * Boolean wrapper, so the flag can be true, false or null. Unboxing a null value in a
     * condition throws NullPointerException.
     */
    private Boolean is_use;

    public final static String IMAGE_TYPE = "img";
    public final static String VIDEO_TYPE = "video";

    /**
     * The parameter order differs from the field order: path and name come before url_type here.
     * Positional callers must pass path and name before url_type, or the three strings end up in
     * the wrong fields.
     */
    public Advert(Long id, String shop_id, String createby, String updateby,
            String user_id, String path, String name, String url_type, String banner_type,
            Integer sort_index, Boolean is_use) {
        this.id = id;
        this.shop_id = shop_id;
        this.createby = createby;
        this.updateby = updateby;
        this.user_id = user_id;
        this.path = path;
        this.name = name;
        this.url_type = url_type;
        this.banner_type = banner_type;
        this.sort_index = sort_index;
        this.is_use = is_use;
    }

    public Advert() {
    }

    public String getBanner_type() {
        return this.banner_type;
    }

    public String getCreateby() {
        return this.createby;
    }

    public Long getId() {
        return this.id;
    }

    public Boolean getIs_use() {
        return this.is_use;
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public String getShop_id() {
        return this.shop_id;
    }

    public Integer getSort_index() {
        return this.sort_index;
    }

    public String getUpdateby() {
        return this.updateby;
    }

    public String getUrl_type() {
        return this.url_type;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_use(Boolean is_use) {
        this.is_use = is_use;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setSort_index(Integer sort_index) {
        this.sort_index = sort_index;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
