/*
 * Holds one entry with ids, a name, a sort position, and a summed amount and count as text,
 * through plain accessors.
 */
package com.synera.supermarketpos.bean.analysis;

public class PayTypeAnalysis {

    /**
     * Ids are primitives, so an unset id, shop_id or user_id reads as 0 rather than null; user_id
     * is an int while the other two are long.
     */
    private long id;
    private String name;
    private long shop_id;
    private int sort_index;
    /**
     * The sums are Strings, unlike the numeric ids, and need parsing before arithmetic.
     */
    private String sum_amount;
    private String sum_count;
    private int user_id;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getShop_id() {
        return shop_id;
    }

    public int getSort_index() {
        return sort_index;
    }

    public String getSum_amount() {
        return sum_amount;
    }

    public String getSum_count() {
        return sum_count;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop_id(long shop_id) {
        this.shop_id = shop_id;
    }

    public void setSort_index(int sort_index) {
        this.sort_index = sort_index;
    }

    public void setSum_amount(String sum_amount) {
        this.sum_amount = sum_amount;
    }

    public void setSum_count(String sum_count) {
        this.sum_count = sum_count;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
