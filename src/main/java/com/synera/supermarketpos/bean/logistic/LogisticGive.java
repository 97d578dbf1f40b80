/*
 * Holds one single-item full-gift rule: an id, a name, the threshold fete_full and the gift amount
 * fete_give, both floats. A rule with fete_full 10 and fete_give 1 just stores those two numbers;
 * no gift is computed here.
 */
package com.synera.supermarketpos.bean.logistic;

/**
 * 货源版赠品
 */
public class LogisticGive {
    private int id;
    private String fete_name;
    private float fete_full;//货源版单品满赠
    private float fete_give;//赠送品数量

    public float getFete_full() {
        return fete_full;
    }

    public float getFete_give() {
        return fete_give;
    }

    public String getFete_name() {
        return fete_name;
    }

    public int getId() {
        return id;
    }

    public void setFete_full(float fete_full) {
        this.fete_full = fete_full;
    }

    public void setFete_give(float fete_give) {
        this.fete_give = fete_give;
    }

    public void setFete_name(String fete_name) {
        this.fete_name = fete_name;
    }

    public void setId(int id) {
        this.id = id;
    }
}
