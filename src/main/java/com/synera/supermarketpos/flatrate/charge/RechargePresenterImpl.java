/*
 * Pays for a flat-rate recharge in two chained steps. The server first creates a day or count
 * recharge order, and then the customer's payment code is charged against that order. A status of
 * 1 reports success right away, while 0 hands the payment ID to queryPayStatus. From there,
 * PollQuery and DelayedRetry re-query it every 2 seconds while the state is USERPAYING. All
 * results reach the RechargeView through a weak reference, and requests stop at the activity's
 * DESTROY event.
 */
package com.synera.supermarketpos.flatrate.charge;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.flatrate.DayRechargeOrderBean;
import com.synera.supermarketpos.bean.flatrate.TimeRechargeOrderBean;
import com.synera.supermarketpos.bean.nest.PayResult;
import com.synera.supermarketpos.db.greendao.Order;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class RechargePresenterImpl implements RechargePresenter {


    /**
     * Package-private so PollQuery can report poll results to the same view; it becomes null after
     * refresh().
     */
    WeakReference<RechargeView> viewRef;
    private LifecycleProvider<ActivityEvent> lifecycle;

    public RechargePresenterImpl(RechargeView view, LifecycleProvider<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
        viewRef = new WeakReference<>(view);
    }

    /**
     * Starts one status query whose reply PollQuery handles. This is the entry point of the
     * polling loop, and attempt is passed along unchanged to every query.
     */
    final void queryPayStatus(int attempt, long orderId) {
        NestClient.getInstance().queryWePayOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PollQuery(this, attempt, orderId));
    }


    @Override
    public void payDayRecharge(String payCode, int attempt, double totalPrice, long rechargeId, long memberId) {
        final long shopId = SnackData.getInstance().getShop().getId();
        final long serverAccountId = SnackData.getInstance().getLoginAccount().getId();
        // flatMap runs the payment only once the order exists, so a failure in either step reaches
        // the single showError below.
        NestClient.getInstance().chargeByDay(totalPrice, shopId, memberId, serverAccountId, rechargeId).flatMap(new Function<DayRechargeOrderBean, ObservableSource<PayResult>>() {
            @Override
            public ObservableSource<PayResult> apply(DayRechargeOrderBean bean) throws Throwable {
                // The payment description is the plan name and the member card joined by a hyphen.
                String body = bean.getDayBean().getName() + "-" + bean.getMember_cart();
                // The Order here only carries the order and member IDs from the new recharge order
                // into payWithCode.
                Order order = new Order();
                order.setOrder_id(bean.getOrder_id());
                order.setMember_id(bean.getMember_id());
                return NestClient.getInstance()
                        .payWithCode(payCode, order.getOrder_id(), bean.getRecord(), body, "dayRecharge", shopId, serverAccountId, order.getMember_id(), order.getShop_guider_id());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PayResult>() {

                    @Override
                    protected void showError(int errorCode, String errorMsg) {
                        super.showError(errorCode, errorMsg);
                        if (viewRef.get() != null) {
                            viewRef.get().showRechargeFailure();
                        }
                    }

                    @Override
                    public void onSuccess(PayResult payResult) {
                        // Status 1 means paid, 0 means still pending and starts polling with the
                        // payment's ID; any other value leaves the view unchanged.
                        if (payResult.getStatus() == 1) {
                            if (viewRef.get() != null) {
                                viewRef.get().showRechargeSuccess();
                            }
                        } else if (payResult.getStatus() == 0) {
                            queryPayStatus(attempt, payResult.getId());
                        }
                    }
                });
    }

    // Releases the view reference
    @Override
    public void refresh() {
        // After this, viewRef is null, so it has to be the last call made on this presenter.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * Same flow as payDayRecharge, but it creates a count-plan order and tags the payment
     * "timeRecharge".
     */
    @Override
    public void payTimeRecharge(String payCode, int attempt, double totalPrice, long rechargeId, long memberId) {
        final long shopId = SnackData.getInstance().getShop().getId();
        final long serverAccountId = SnackData.getInstance().getLoginAccount().getId();
        NestClient.getInstance().chargeByTime(totalPrice, shopId, memberId, serverAccountId, rechargeId).flatMap(new Function<TimeRechargeOrderBean, ObservableSource<PayResult>>() {
            @Override
            public ObservableSource<PayResult> apply(TimeRechargeOrderBean bean) throws Throwable {
                // Uses the count plan's name in place of the day plan's name.
                String body = bean.getTimeBean().getName() + "-" + bean.getMember_cart();
                Order order = new Order();
                order.setOrder_id(bean.getOrder_id());
                order.setMember_id(bean.getMember_id());
                return NestClient.getInstance()
                        .payWithCode(payCode, order.getOrder_id(), bean.getRecord(), body, "timeRecharge", shopId, serverAccountId, order.getMember_id(), order.getShop_guider_id());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PayResult>() {
                    @Override
                    protected void showError(int errorCode, String errorMsg) {
                        super.showError(errorCode, errorMsg);
                        if (viewRef.get() != null) {
                            viewRef.get().showRechargeFailure();
                        }
                    }

                    @Override
                    public void onSuccess(PayResult payResult) {
                        if (payResult.getStatus() == 1) {
                            if (viewRef.get() != null) {
                                viewRef.get().showRechargeSuccess();
                            }
                        } else if (payResult.getStatus() == 0) {
                            queryPayStatus(attempt, payResult.getId());
                        }
                    }
                });
    }
}
