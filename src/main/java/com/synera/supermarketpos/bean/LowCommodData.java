/*
 * Pairs a Commod with one CommodUnit, a selection flag that starts true, and a count derived from
 * the two. The two-argument constructor computes the count at once, while the no-arg constructor
 * leaves it at 0 until calculateReplenishmentCount runs with both objects set.
 */
package com.synera.supermarketpos.bean;

import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;

public class LowCommodData {
    private Commod commod;
    private CommodUnit commodUnit;
    private boolean isSelected = true;
    private int count;

    public LowCommodData() {
    }


    public Commod getCommod() {
        return commod;
    }

    public CommodUnit getCommodUnit() {
        return commodUnit;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCommod(Commod commod) {
        this.commod = commod;
    }

    public void setCommodUnit(CommodUnit commodUnit) {
        this.commodUnit = commodUnit;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public LowCommodData(Commod commod, CommodUnit commodUnit) {
        this.commod = commod;
        this.commodUnit = commodUnit;
        calculateReplenishmentCount();
    }

    /**
     * The count is the ceiling of the unit factor divided by replenishment. For example, factor 10
     * and replenishment 3 give ceil(3.33) = 4, and a replenishment of 0 or less gives 1. If either
     * object is null, the count is left as it was.
     */
    public void calculateReplenishmentCount(){
        if (commod != null && commodUnit != null){
            double topCount ;
            double replenishment;


            // The value passes through String.valueOf and parseDouble, so text that isn't a number
            // throws NumberFormatException.
            topCount = Double.parseDouble(String.valueOf(commodUnit.getUnitFactor()));
            replenishment = commod.getReplenishment();
            if(replenishment<=0){
                // 没有补货阈值时默认补 1 件
                setCount(1);
            }else {
                setCount((int) Math.ceil(topCount/replenishment));
            }


        }
    }
}
