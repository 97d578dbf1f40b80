/*
 * Pairs an Order with a refund_type string through plain accessors with no checks, so either one
 * may be null.
 */
package com.synera.supermarketpos.bean.nest;

import com.synera.supermarketpos.db.greendao.Order;

/**
 * 退款返回结果处理
 */

public class RefundResult {
    private Order order;
    private String refund_type;

    public Order getOrder() {
        return order;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }
}
