/*
 * Groups a jwt string, a Shop, a SubAccount and a UserBean. The first three fields are public as
 * well as having accessors, so they can change without the setters; user is reachable only through
 * its getter and setter.
 */
package com.synera.supermarketpos.bean;

import com.synera.supermarketpos.db.greendao.Shop;
import com.synera.supermarketpos.db.greendao.SubAccount;

public class LoginData {
    public String jwt;
    public Shop shop;
    public SubAccount sub_account;
    private UserBean user;

    public String getJwt() {
        return jwt;
    }


    public Shop getShop() {
        return shop;
    }

    public SubAccount getSub_account() {
        return sub_account;
    }

    public UserBean getUser() {
        return user;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public void setSub_account(SubAccount sub_account) {
        this.sub_account = sub_account;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
