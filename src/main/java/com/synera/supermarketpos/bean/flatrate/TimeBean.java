/*
 * A single purchase option of an item: one count with its price and integral value, plus the
 * item's shared name, picture, description, index and deleted flag. The exchangeToTimeBean methods
 * of TimeResultBean and DayResultBean build these through the all-field constructor, one per array
 * position. Unlike the other beans in this package, every field has a setter, so an instance can
 * be edited after it is built.
 */
package com.synera.supermarketpos.bean.flatrate;

import java.io.Serializable;

public class TimeBean  implements Serializable {

    private long id;
    private String name;
    private long user_id;
    /**
     * Holds one entry from the source item's count array; price and integral hold the entries at
     * the same position.
     */
    private int count;
    private double price;
    private int integral;
    private String picture;
    private String description;
    private int index;
    private boolean isDeleted;

    /**
     * user_id is a boxed Long unboxed into a long field, so null throws a NullPointerException.
     * The expanding methods pass a primitive long, which is boxed automatically and is never null.
     */
    public TimeBean(long id, String name, Long user_id, int count, double price, int integral, String picture, String description, int index, boolean isDeleted) {
        this.id = id;
        this.name = name;
        this.user_id = user_id;
        this.count = count;
        this.price = price;
        this.integral = integral;
        this.picture = picture;
        this.description = description;
        this.index = index;
        this.isDeleted = isDeleted;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getIntegral() {
        return integral;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public double getPrice() {
        return price;
    }

    public long getUser_id() {
        return user_id;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Writes the same flag that isDeleted() reads; it starts as the source item's deleted flag.
     */
    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "TimeBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", user_id=" + user_id +
                ", count=" + count +
                ", price=" + price +
                ", integral=" + integral +
                ", picture='" + picture + '\'' +
                ", description='" + description + '\'' +
                ", index=" + index +
                ", isDeleted=" + isDeleted +
                '}';
    }
}
