/*
 * Holds a type string and a list of Shop objects. shop_list has package access, so code in this
 * package can reach it without going through the getter.
 */
package com.synera.supermarketpos.bean;

import com.synera.supermarketpos.db.greendao.Shop;

import java.util.List;

public class LoginBean {
    private String type;
    List<Shop> shop_list;


    public List<Shop> getShop_list() {
        return shop_list;
    }

    public String getType() {
        return type;
    }

    public void setShop_list(List<Shop> shop_list) {
        this.shop_list = shop_list;
    }

    public void setType(String type) {
        this.type = type;
    }
}
