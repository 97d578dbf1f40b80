/*
 * Payment screen callbacks: success, or an error message to show.
 */
package com.synera.supermarketpos.payment;

import com.synera.supermarketpos.base.BaseView;

public interface PaymentView extends BaseView {
    void showPaySuccess();
    void showPayError(String msg);
}
