/*
 * Serializable holder for a category: id, owning user id, name, a verify flag, a default flag and
 * a sort index, each with a plain getter and setter.
 */
package com.synera.supermarketpos.bean.nest;

import java.io.Serializable;

public class Classify implements Serializable {
    private long id;
    private long user_id;
    private String name;
    private boolean verify;
    /**
     * verify and is_default default to false; the second one's accessors are isIs_default and
     * setIs_default, built from the field name.
     */
    private boolean is_default;
    private int sort_index;

    public long getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public boolean isVerify() {
        return verify;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public int getSort_index() {
        return sort_index;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    /**
     * Prints every field under the label ClassifyBean and quotes the name, e.g. ClassifyBean{id=3,
     * user_id=7, name='Fruit', verify=false, is_default=true, sort_index=0}; a null name prints as
     * name='null'.
     */
    @Override
    public String toString() {
        return "ClassifyBean{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", name='" + name + '\'' +
                ", verify=" + verify +
                ", is_default=" + is_default +
                ", sort_index=" + sort_index +
                '}';
    }
}
