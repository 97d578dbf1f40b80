package com.synera.supermarketpos.payment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.bean.WePayQuery;

import java.util.concurrent.TimeUnit;

/**
 * Handles one poll result and keeps presenter, id and orderNum so the next poll reuses the same
 * values.
 */
class WePayQueryObserver extends BaseObserver<WePayQuery> {
    final PaymentPresenterImpl presenter;
    final long id;
    final String orderNum;

    WePayQueryObserver(PaymentPresenterImpl presenter, long id, String orderNo) {
        this.presenter = presenter;
        this.id = id;
        this.orderNum = orderNo;
    }

    @Override
    protected void showError(int code, String msg) {
        if (presenter.view.get() != null) {
            presenter.view.get().showPayError(msg);
        }
    }

    @Override
    public void onSuccess(WePayQuery wePayQuery) {
        // Only USERPAYING keeps polling, with no attempt limit; NOTPAY, CLOSED, REVOKED and
        // PAYERROR end polling and report the state to the view as an error. Unlisted states end
        // polling without telling the view.
        switch (wePayQuery.getTrade_state()) {
            case "USERPAYING":
                //用户支付中，2秒后再次查询
                Observable.timer(2L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new DelayedQueryObserver(this));
                break;
            case "SUCCESS":
                if (presenter.view.get() != null)
                    presenter.view.get().showPaySuccess();
                break;
            case "NOTPAY":
            case "CLOSED":
            case "REVOKED":
            case "PAYERROR":
                if (presenter.view.get() != null)
                    presenter.view.get().showPayError(wePayQuery.getTrade_state());
                break;
        }
    }
}
