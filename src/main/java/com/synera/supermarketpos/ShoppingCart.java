/*
 * Process-wide cart singleton that holds the Commod lines being sold. addCommod merges repeats of
 * the same product and pack into one line and posts SaleEvent(1) on the default EventBus after
 * each change it makes. clear empties the list without posting any event.
 */
package com.synera.supermarketpos;

import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.event.SaleEvent;
import com.synera.supermarketpos.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCart {
    private List<Commod> commods = new ArrayList<>();

    /**
     * volatile lets the double-checked lazy creation in getInstance publish a fully constructed
     * object.
     */
    private volatile static ShoppingCart instance;

    private ShoppingCart() {
    }

    public static ShoppingCart getInstance() {
        if (instance == null) {
            synchronized (ShoppingCart.class) {
                if (instance == null) {
                    instance = new ShoppingCart();
                }
            }
        }

        return instance;

    }

    /**
     * Items with status "outline" are refused with a toast and no event. Items with bar code
     * 0000001 are always appended as their own line. Any other item matches an existing line when
     * name, id, bar code and selected pack id all agree. A new item with quantity 0 first goes
     * through addToCart. On a match the quantities add up, so 2 already in the cart plus 1 gives
     * 3.
     */
    public void addCommod(Commod commod) {
        if (commods == null) {
            commods = new ArrayList<>();
        }
        if (commod.getStatus().equals("outline")) {
            ToastUtils.showPlain(App.getAppInstance(), R.string.toast_product_outline);
            return;
        }
        if (commod.getBar_code().equals("0000001")) {
            commods.add(commod);
            EventBus.getDefault().post(new SaleEvent(1));
            return;
        }
        // 查找购物车中相同的商品，找到则合并数量
        int index = -1;
        for (int i = 0; i < commods.size(); i++) {
            Commod temp = commods.get(i);
            if (temp.getName().equals(commod.getName()) && temp.getId().equals(commod.getId()) && temp.getBar_code().equals(commod.getBar_code()) && temp.getSelectPackId() == commod.getSelectPackId() && !commod.getBar_code().equals("0000001")) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            if (commod.getSelectorNumber() == 0) {
                commod.addToCart();
            }
            commods.add(commod);
            EventBus.getDefault().post(new SaleEvent(1));
            return;
        }
        Commod temp = commods.get(index);
        if (commod.getSelectorNumber() == 0) {
            commod.addToCart();
        }
        temp.setSelectorNumber(temp.getSelectorNumber() + commod.getSelectorNumber());
        commods.set(index, temp);
        EventBus.getDefault().post(new SaleEvent(1));
    }

    public void clear() {
        commods.clear();
    }

    /**
     * Returns the live list itself, so edits made through it post no SaleEvent.
     */
    public List<Commod> getCommods() {
        return commods;
    }
}
