/*
 * Callbacks for a refund on the screen side: either the server result with the positive-amount
 * refund order and the formatted amount, or an error message.
 */
package com.synera.supermarketpos.presenter.order;

import com.synera.supermarketpos.base.BaseView;
import com.synera.supermarketpos.bean.nest.RefundResult;
import com.synera.supermarketpos.db.greendao.Order;

public interface RefundView extends BaseView {
    public void showRefundResult(RefundResult refundResult, Order order, String refundMoney);

    public void showRefundError(String message);
}
