/*
 * Pairs an int class id with a String max, which are set together by the only constructor, so
 * there is no no-arg constructor; being Serializable, it can travel through Java serialization.
 */
package com.synera.supermarketpos.bean.logistic;

import java.io.Serializable;

public class LogisticClassify implements Serializable {
    private int class_id;
    private String max;

    public LogisticClassify(int class_id, String max) {
        this.class_id = class_id;
        this.max = max;
    }

    public int getClass_id() {
        return class_id;
    }

    public String getMax() {
        return max;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
