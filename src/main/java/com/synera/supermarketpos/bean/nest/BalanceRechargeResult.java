/*
 * Read-only view of a balance recharge: record id, user id, money, give_money and deleted/valid
 * flags. Fields keep Java defaults unless filled reflectively. toString prints all six fields,
 * e.g. BalanceRechargeResult{id=1, user_id=2, money=50.0, give_money=5.0, isDeleted=false,
 * isValid=true}.
 */
package com.synera.supermarketpos.bean.nest;

import java.io.Serializable;

/**
 * 余额充值结果
 */
public class BalanceRechargeResult implements Serializable {

    private long id;
    private long user_id;
    private double money;
    private double give_money;
    private boolean isDeleted;
    private boolean isValid;

    public long getId() {
        return id;
    }

    public long getUser_id() {
        return user_id;
    }

    public double getMoney() {
        return money;
    }

    public double getGive_money() {
        return give_money;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isValid() {
        return isValid;
    }

    @Override
    public String toString() {
        return "BalanceRechargeResult{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", money=" + money +
                ", give_money=" + give_money +
                ", isDeleted=" + isDeleted +
                ", isValid=" + isValid +
                '}';
    }
}
