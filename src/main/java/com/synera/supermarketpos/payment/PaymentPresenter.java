/*
 * Checkout contract with three payment routes (cash, member card with password, and scanned code),
 * each given the order, a discount price and coupon maps; refresh is inherited from
 * ActionCallback.
 */
package com.synera.supermarketpos.payment;

import com.synera.supermarketpos.base.ActionCallback;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.Order;

import java.util.List;
import java.util.Map;

public interface PaymentPresenter extends ActionCallback {

    void payByCash(Order order, double discountPrice, List<Map<String,Object>> coupons);

    void payByMemberCard(String password, Member member, Order order, double discountPrice, List<Map<String,Object>> coupons);

    void payByScanCode(String scanCode, Order order,double discountPrice, List<Map<String,Object>> coupons);
}
