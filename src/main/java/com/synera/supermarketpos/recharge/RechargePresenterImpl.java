/*
 * Creates recharge orders for a member, pays them and then shows the refreshed member. Both
 * recharge methods first call chargeMember to create an order. rechargeBalance then pays it
 * through payByCash with a parameter map, and rechargeWithCode pays it with a payment code. A
 * payment status of 1 reloads the member, and a status of 0 starts queryPayResult, whose
 * PayStatusCallback polls every two seconds while the user is paying. Every stream runs on an io
 * thread, delivers on the main thread and is bound to DESTROY.
 */
package com.synera.supermarketpos.recharge;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.BalanceRechargeResult;
import com.synera.supermarketpos.bean.nest.PayResult;
import com.synera.supermarketpos.bean.nest.RechargeResult;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.Order;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RechargePresenterImpl implements RechargePresenter {

    /**
     * Package-visible so that PayStatusCallback can reach the view; refresh sets it to null.
     */
    WeakReference<RechargeView> view;
    private LifecycleProvider<ActivityEvent> lifecycleProvider;

    public RechargePresenterImpl(RechargeView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }

    /**
     * Fetches the member from the server by its id passed as a string. Errors are left to the base
     * observer's handling.
     */
    final void loadMember(long memberId) {
        NestClient.getInstance()
                .getMemberInfo(String.valueOf(memberId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Member>() {
                    @Override
                    public void onSuccess(Member member) {
                        if (view.get() != null) view.get().showMember(member);
                    }
                });
    }

    /**
     * Only orderId goes to the server; payType and memberId ride along in the callback so that a
     * retry can repeat the same query.
     */
    final void queryPayResult(int payType, long orderId, final long memberId) {
        NestClient.getInstance()
                .queryWePayOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new PayStatusCallback(this, memberId, payType, orderId));
    }

    @Override
    public void refresh() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    @Override
    public void rechargeBalance(final long memberId, final int payType, final double amount, double fete, boolean isAddition) {
        final long shopId = SnackData.getInstance().getShop().getId();
        final long userId = SnackData.getInstance().getLoginAccount().getId();
        NestClient.getInstance()
                .chargeMember(String.valueOf(memberId), shopId, amount, fete, userId, isAddition)
                .flatMap(new Function<RechargeResult, ObservableSource<PayResult>>() {
                    @Override
                    public ObservableSource<PayResult> apply(RechargeResult result) throws Throwable {
                        // orderNum is taken from the created recharge order. user_id is the shop's
                        // user id, while subaccount_id carries the logged-in account id read
                        // above.
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderNum", result.getOrder_id());
                        map.put("amount", amount);
                        map.put("type", "recharge");
                        map.put("shop_id", shopId);
                        map.put("user_id", SnackData.getInstance().getShop().getUser_id());
                        map.put("subaccount_id", userId);
                        map.put("member_id", memberId);
                        return NestClient.getInstance().payByCash(map);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PayResult>() {
                    @Override
                    protected void showError(int code, String message) {
                        // Errors from either step land here, and the view is told that the payment
                        // failed.
                        super.showError(code, message);
                        if (view.get() != null) view.get().onPayFailed();
                    }

                    @Override
                    public void onSuccess(PayResult payResult) {
                        // Status 1 means paid, and status 0 starts polling with the payment's id.
                        // Any other status leaves the view unchanged.
                        if (payResult.getStatus() == 1) {
                            loadMember(memberId);
                        } else if (payResult.getStatus() == 0) {
                            queryPayResult(payType, payResult.getId(), memberId);
                        }
                    }
                });
    }


    @Override
    public void rechargeWithCode(String authCode, final long memberId, final int payType, final double amount, double fete, boolean isAddition) {
        final long shopId = SnackData.getInstance().getShop().getId();
        final long userId = SnackData.getInstance().getLoginAccount().getId();
        NestClient.getInstance()
                .chargeMember(String.valueOf(memberId), shopId, amount, fete, userId, isAddition)
                .flatMap(new Function<RechargeResult, ObservableSource<PayResult>>() {
                    @Override
                    public ObservableSource<PayResult> apply(RechargeResult result) throws Throwable {
                        long shopId = SnackData.getInstance().getShop().getId();
                        String commodName = SnackData.getInstance().getShop().getName() + "-" + App.getAppInstance().getString(R.string.charge_card);
                        // The Order only carries the order id and member id into payWithCode; its
                        // shop guider id is read without being set here.
                        Order order = new Order();
                        order.setOrder_id(result.getOrder_id());
                        order.setMember_id(memberId);
                        return NestClient.getInstance()
                                .payWithCode(authCode, order.getOrder_id(), result.getRecord(), commodName, "recharge", shopId, userId, order.getMember_id(), order.getShop_guider_id());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PayResult>() {
                    @Override
                    protected void showError(int code, String message) {
                        // Errors from either step land here, and the view is told that the payment
                        // failed.
                        super.showError(code, message);
                        if (view.get() != null) view.get().onPayFailed();
                    }

                    @Override
                    public void onSuccess(PayResult payResult) {
                        if (payResult.getStatus() == 1) {
                            loadMember(memberId);
                        } else if (payResult.getStatus() == 0) {
                            queryPayResult(payType, payResult.getId(), memberId);
                        }
                    }
                });
    }

    @Override
    public void loadBalanceRecords() {
        int rows = 99;
        String orderBy = "money asc";
        boolean isRecharge = true;
        int userId = SnackData.getInstance().getShop().getUser_id();
        NestClient.getInstance()
                .listValidChargeCombos(rows, orderBy, isRecharge, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<ArrayList<BalanceRechargeResult>>() {
                    @Override
                    protected void showError(int code, String message) {
                        // The view gets the message before the base observer's handling, which is
                        // the reverse of the order used in the recharge methods.
                        if (view.get() != null) {
                            view.get().showBalanceError(message);
                        }
                        super.showError(code, message);
                    }

                    @Override
                    public void onSuccess(ArrayList<BalanceRechargeResult> results) {
                        if (view.get() != null) view.get().showBalanceRecords(results);
                    }
                });
    }
}
