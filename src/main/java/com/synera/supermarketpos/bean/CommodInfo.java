/*
 * Pairs one Commod with its list of CommodUnit entries as a plain holder with no logic of its own.
 */
package com.synera.supermarketpos.bean;

import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.CommodUnit;

import java.util.ArrayList;
import java.util.List;

public class CommodInfo {
    private Commod commod;
    /**
     * Starts empty, so the no-arg constructor yields a usable list; the two-argument constructor
     * and the setter store whatever list they get, including null.
     */
    private List<CommodUnit> commodUnitList = new ArrayList<>();

    public CommodInfo() {
    }

    public Commod getCommod() {
        return commod;
    }

    public List<CommodUnit> getCommodUnitList() {
        return commodUnitList;
    }

    public void setCommod(Commod commod) {
        this.commod = commod;
    }

    public void setCommodUnitList(List<CommodUnit> commodUnitList) {
        this.commodUnitList = commodUnitList;
    }

    public CommodInfo(Commod commod, List<CommodUnit> commodUnitList) {
        this.commod = commod;
        this.commodUnitList = commodUnitList;
    }
}
