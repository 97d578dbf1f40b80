/*
 * Timer observer that, when its delay fires, asks the presenter to query the same order again.
 */
package com.synera.supermarketpos.flatrate.charge;

import com.synera.supermarketpos.api2.BaseObserver;

class DelayedRetry extends BaseObserver<Long> {
    final PollQuery pollQuery;

    DelayedRetry(PollQuery pollQuery) {
        this.pollQuery = pollQuery;
    }

    @Override
    public void onSuccess(Long aLong) {
        pollQuery.presenter.queryPayStatus(pollQuery.attempt, pollQuery.orderId);
    }
}
