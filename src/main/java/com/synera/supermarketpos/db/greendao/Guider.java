/*
 * Mutable holder for seven values, with a constructor taking all of them, an empty constructor,
 * and a getter and setter for each. It checks nothing itself.
 */
package com.synera.supermarketpos.db.greendao;

/**
 * 导购员
 */
public class Guider {
    /**
     * Every field uses a boxed type, so any of them can be null; the empty constructor leaves all
     * seven null.
     */
    private Long id;
    /**
     * 用户id
     */
    private Long user_id;
    /**
     * 商店id
     */
    private Long shop_id;
    /**
     * 名字
     */
    private String name;
    /**
     * 用户名
     */
    private String user_name;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 提成
     */
    private Double commission;

    /**
     * Assigns the arguments in this order with no checks. user_id and shop_id are both Long, so
     * passing them in swapped order still compiles and silently stores them in the wrong fields.
     */
    public Guider(Long id, Long user_id, Long shop_id, String name,
                  String user_name, Integer status, Double commission) {
        this.id = id;
        this.user_id = user_id;
        this.shop_id = shop_id;
        this.name = name;
        this.user_name = user_name;
        this.status = status;
        this.commission = commission;
    }

    public Guider() {
    }

    public Double getCommission() {
        return commission;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
