/*
 * Holds a named group of choices in flavors with a price list in price, plus the index of the
 * current choice. selectedIndex indexes into price, with -1 meaning nothing is chosen.
 * GoodBean.getOriPrice adds the chosen price, GoodBean.reset sets the index back to -1, and
 * GoodBean.updateTo copies it between goods. Serializable lets it travel inside a deep-copied
 * GoodBean.
 */
package com.synera.supermarketpos.bean.nest;

import java.io.Serializable;
import java.util.ArrayList;

public class Flavor implements Serializable {
    private long id;
    private String name;
    private long user_id;
    /**
     * Indexed by selectedIndex, so its size must exceed any index stored there, or
     * GoodBean.getOriPrice fails with an index error.
     */
    private  ArrayList<Float> price;
    private ArrayList<String> flavors;
    private int control_type;
    private int sort_index;

    public int getControl_type() {
        return control_type;
    }

    public ArrayList<String> getFlavors() {
        return flavors;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Float> getPrice() {
        return price;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getSort_index() {
        return sort_index;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setControl_type(int control_type) {
        this.control_type = control_type;
    }

    public void setFlavors(ArrayList<String> flavors) {
        this.flavors = flavors;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(ArrayList<Float> price) {
        this.price = price;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * Starts at -1 for each new instance, so a fresh flavor adds nothing to a good's price until a
     * choice is set.
     */
    private int selectedIndex = -1;

    @Override
    public String toString() {
        return "Flavor{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", user_id=" + user_id +
                ", price=" + price +
                ", flavors=" + flavors +
                ", control_type=" + control_type +
                ", sort_index=" + sort_index +
                ", selectedIndex=" + selectedIndex +
                '}';
    }
}
