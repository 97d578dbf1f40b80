/*
 * Holds a staff member's id, name and token; only the token has a setter, so id and name stay 0
 * and null unless written without accessors.
 */
package com.synera.supermarketpos.bean.nest;

public class StaffBean {

    private long id;
    private String jwt;
    private String name;

    public long getId() {
        return id;
    }

    public String getJwt() {
        return jwt;
    }

    public String getName() {
        return name;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

    @Override
    public String toString() {
        return "StaffBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", jwt='" + jwt + '\'' +
                '}';
    }
}
