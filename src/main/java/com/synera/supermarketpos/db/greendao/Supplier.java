/*
 * Holds one supplier as a plain bean: row id, owning user id, code, name, contact person, phone,
 * address, and the creator and updater texts. Every field is a nullable wrapper or String, and the
 * type has no logic beyond getters and setters.
 */
package com.synera.supermarketpos.db.greendao;

import java.io.Serializable;

/**
 * A supplier (wire spelling "suppier"), one row of tb_Supplier. Serializable because it travels
 * as an Intent extra between the supplier screens.
 */
public class Supplier implements Serializable {

    /**
     * Fixed serialization version. Changing it, or changing the fields incompatibly, makes earlier
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Row key. Null until SupplierDao.updateKeyAfterInsert writes the SQLite row id back.
     */
    private Long id;
    /**
     * Integer, while the key is Long. SupplierDao binds it with bindLong and reads it with getInt.
     */
    private Integer user_id;
    private String code;
    private String name;
    private String contact;
    private String phone;
    private String address;
    private String createby;
    private String updateby;

    public Supplier() {
    }

    /**
     * Parameters follow the column order that SupplierDao.readEntity reads, from id first to
     * updateby last.
     */
    public Supplier(Long id, Integer user_id, String code, String name, String contact, String phone, String address, String createby, String updateby) {
        this.id = id;
        this.user_id = user_id;
        this.code = code;
        this.name = name;
        this.contact = contact;
        this.phone = phone;
        this.address = address;
        this.createby = createby;
        this.updateby = updateby;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
