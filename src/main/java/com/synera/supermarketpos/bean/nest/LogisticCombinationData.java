/*
 * Groups a list of LogisticCommod rows with their count, one LogisticGiveCommod entry, and the two
 * integers mainCommodFull and secCommodFull. All are stored as given, with no computation linking
 * them.
 */
package com.synera.supermarketpos.bean.nest;

import com.synera.supermarketpos.bean.logistic.LogisticCommod;

import java.util.List;

public class LogisticCombinationData {

    /**
     * count is held apart from rows, so it need not equal rows.size(); callers that change rows
     * update it themselves.
     */
    private int count;
    private LogisticGiveCommod giveCommod;
    private int mainCommodFull;
    private List<LogisticCommod> rows;
    private int secCommodFull;

    public int getCount() {
        return count;
    }

    public LogisticGiveCommod getGiveCommod() {
        return giveCommod;
    }

    public int getMainCommodFull() {
        return mainCommodFull;
    }

    public List<LogisticCommod> getRows() {
        return rows;
    }

    public int getSecCommodFull() {
        return secCommodFull;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiveCommod(LogisticGiveCommod giveCommod) {
        this.giveCommod = giveCommod;
    }

    public void setMainCommodFull(int mainCommodFull) {
        this.mainCommodFull = mainCommodFull;
    }

    public void setRows(List<LogisticCommod> rows) {
        this.rows = rows;
    }

    public void setSecCommodFull(int secCommodFull) {
        this.secCommodFull = secCommodFull;
    }
}
