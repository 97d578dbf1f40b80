/*
 * Timer observer for payment polling: once its delay fires, it asks the wrapped observer's
 * presenter to query the same id and order number again.
 */
package com.synera.supermarketpos.payment;

import com.synera.supermarketpos.api2.BaseObserver;

class DelayedQueryObserver extends BaseObserver<Long> {

    final WePayQueryObserver observer;

    DelayedQueryObserver(WePayQueryObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(Long aLong) {
        observer.presenter.queryPayStatus(observer.id, observer.orderNum);
    }
}
