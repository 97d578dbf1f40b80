package com.synera.supermarketpos.commod;

/**
 * 采购模式，用来区分是统配、直配、自采的商品
 * 统配：  1
 * 直配：  2
 * 自采：  3
 *
 * */
public enum PurchaseMode {

    tong_pei(1,"统配"),     // 统配
    zhi_pei(2,"直配"),     // 直配
    zi_cai(3,"自采");      // 自采

    public final int code;

    /**
     * Only code is kept; the label is dropped.
     */
    PurchaseMode(int code, String msg) {
        this.code = code;
    }

}
