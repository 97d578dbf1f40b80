/*
 * Describes an item whose count, price and integral values sit in parallel arrays, each position
 * being one purchase option. exchangeToTimeBean flattens those positions into TimeBean objects and
 * copies the item's shared fields into each one. This is the nested type held by the order, member
 * and charge beans of this package. It has only getters, so nothing here changes the arrays.
 */
package com.synera.supermarketpos.bean.flatrate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class TimeResultBean implements Serializable {


    private long id;
    private String name;
    private long user_id;
    /**
     * Only the getter and toString read snapshot_id; exchangeToTimeBean does not carry it into the
     * TimeBean results.
     */
    private int[] snapshot_id;
    private int[] count;
    private double[] price;
    private int[] integral;
    private String picture;
    private String description;
    private int index;
    private boolean isDeleted;

    /**
     * The loop bound is count.length, so price and integral must be at least that long or an
     * ArrayIndexOutOfBoundsException is thrown. A null count throws a NullPointerException, and an
     * empty count returns an empty list. Example: count {10, 30}, price {50.0, 120.0}, integral
     * {5, 12} gives two beans, (10, 50.0, 5) and (30, 120.0, 12), both with the same id and name.
     */
    public ArrayList<TimeBean> exchangeToTimeBean() {
        ArrayList<TimeBean> arrayList = new ArrayList<>();
        for (int i = 0; i < getCount().length; i++) {
            arrayList.add(new TimeBean(getId(), getName(), getUser_id(), getCount()[i],
                    getPrice()[i], getIntegral()[i], getPicture(), getDescription(), getIndex(), isDeleted()));
        }
        return arrayList;
    }

    public int[] getCount() {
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

    public int[] getIntegral() {
        return integral;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public double[] getPrice() {
        return price;
    }

    public int[] getSnapshot_id() {
        return snapshot_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public boolean isDeleted() {
        return isDeleted;
    }


    @Override
    public String toString() {
        // The label printed is "TimeBean", the same one DayResultBean prints, so log output does
        // not show which of the two types it came from.
        return "TimeBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", user_id=" + user_id +
                ", snapshot_id=" + Arrays.toString(snapshot_id) +
                ", count=" + Arrays.toString(count) +
                ", price=" + Arrays.toString(price) +
                ", integral=" + Arrays.toString(integral) +
                ", picture='" + picture + '\'' +
                ", description='" + description + '\'' +
                ", index=" + index +
                ", isDeleted=" + isDeleted +
                '}';
    }
}
