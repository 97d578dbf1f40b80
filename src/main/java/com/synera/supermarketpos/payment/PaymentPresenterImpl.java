/*
 * Runs the payment flows for a checkout screen and reports the outcome to a weakly held
 * PaymentView. Each pay method first builds the order body and stops if that fails, then posts the
 * order and, through flatMap, sends a route-specific payment map once the post emits. Each stream
 * is subscribed on the io scheduler, delivers on the main thread and is disposed on activity
 * DESTROY. Cash and scan-code replies with status 0 start polling through queryPayStatus, whose
 * replies go to WePayQueryObserver, which re-queries after two seconds while the trade is still
 * being paid. The member-card route never polls.
 */
package com.synera.supermarketpos.payment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.PayResult;
import com.synera.supermarketpos.db.greendao.Commod;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.util.CryptoUtils;
import com.synera.supermarketpos.util.EntityConverter;
import com.synera.supermarketpos.util.JsonUtils;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import okhttp3.RequestBody;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentPresenterImpl implements PaymentPresenter {

    /**
     * Package-private so WePayQueryObserver can read it, and held weakly so a pending request does
     * not keep the screen reachable; get() returns null once the view is collected or cleared,
     * hence the check before each use.
     */
    WeakReference<PaymentView> view;
    /**
     * Supplies the DESTROY binding composed into every request stream in this class.
     */
    private LifecycleProvider<ActivityEvent> lifecycleProvider;


    /**
     * Only the view is wrapped weakly; the lifecycle provider is held strongly.
     */
    public PaymentPresenterImpl(PaymentView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }


    @Override
    public void refresh() {
        // The null check makes a second refresh call do nothing.
        if (view != null) {
            view.clear();
            view = null;
        }
    }

    /**
     * 微信支付轮询查询接口
     */
    final void queryPayStatus(long id, String orderNo) {
        // Each call sends one status query and subscribes a new WePayQueryObserver carrying id and
        // orderNo, and that observer calls back here after a delay while the trade is pending;
        // polling is therefore a chain of single requests, each disposed on DESTROY.
        NestClient.getInstance().queryPaymentByOrder(id,orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new WePayQueryObserver(this,id,orderNo));


    }


    /**
     * The order's request body, or null when it could not be built: the view is then told, and
     * nothing is sent.
     */
    private RequestBody buildOrderBody(Order order, double discountPrice, List<Map<String, Object>> coupons) {
        // Only RuntimeException is caught, and its message is passed on as the error text.
        try {
            return EntityConverter.buildOrderJson(order, discountPrice, coupons);
        } catch (RuntimeException e) {
            // get() is checked because the weak referent may have been collected since the
            // presenter was built.
            if (view.get() != null) {
                view.get().showPayError(e.getMessage());
            }
            return null;
        }
    }

    @Override
    public void payByCash(final Order order, final double discountPrice, final List<Map<String, Object>> coupons) {

        // Shop and login-account ids are read on the caller's thread before any request and
        // captured by the flatMap function; SnackData must already hold a shop and a login account
        // here.
        final long tenantId = SnackData.getInstance().getShop().getId();
        final long userId = SnackData.getInstance().getLoginAccount().getId();
        //先将order的信息绑定到Nest服务器上页面
        RequestBody requestBody = buildOrderBody(order, discountPrice, coupons);
        // On null the error has already gone to the view, so returning is all that is left.
        if (requestBody == null) return;
        // postOrder runs first, subscribed on an io thread; the payment request is built only
        // after it emits, so a failed post reaches showError without any payment request being
        // sent. Results come back on the main thread because the callbacks touch the view.
        NestClient.getInstance()
                .postOrder(requestBody)
                .flatMap(new Function<Order, ObservableSource<PayResult>>() {
                    @Override
                    public ObservableSource<PayResult> apply(Order order1) throws Throwable {
                        // order1, the server's reply, is unused on this route: every field comes
                        // from the local order, the captured ids or SnackData.
                        Map<String,Object> payData = new HashMap<>();
                        payData.put("orderNum", order.getOrder_id());
                        // amount is the order's own price; discountPrice reaches the server only
                        // inside the posted order body.
                        payData.put("amount", order.getPrice());
                        payData.put("type", "consume");
                        payData.put("shop_id", tenantId);
                        // Unlike tenantId, user_id is read from SnackData when apply runs, after
                        // the post has returned.
                        payData.put("user_id", SnackData.getInstance().getShop().getUser_id());
                        payData.put("subaccount_id", userId);
                        payData.put("member_id", order.getMember_id());
                        payData.put("coupon_list", coupons);
                        return NestClient.getInstance().payByCash(payData);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PayResult>() {
                    @Override
                    protected void showError(int code, String msg) {
                        // BaseObserver hands over a code and a message; only the message is shown.
                        if (view.get() != null) {
                            view.get().showPayError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(PayResult payResult) {
                        // Status 1 shows success and 0 starts polling with the id and order number
                        // from the reply; any other status ends here with no view call. For
                        // example, status 0 with id 7 and orderNum "A1" leads to queryPayStatus(7,
                        // "A1").
                        if (payResult.getStatus() == 1) {
                            if (view.get() != null) {
                                view.get().showPaySuccess();//显示支付结果
                            }
                        } else if (payResult.getStatus() == 0) {
                            //支付未完成，轮询查询支付状态
                            queryPayStatus(payResult.getId(), payResult.getOrderNum());
                        }
                    }
                });
    }

    /**
     * Member-card route: the same post-then-pay chain, with the card number, member id and
     * encrypted password added to the payment map.
     */
    @Override
    public void payByMemberCard(final String password,final Member member,final Order order, final double discountPrice, final List<Map<String, Object>> coupons) {

        final long tenantId = SnackData.getInstance().getShop().getId();
        final long userId = SnackData.getInstance().getLoginAccount().getId();

        //先将order的信息绑定到Nest服务器上
        RequestBody requestBody = buildOrderBody(order, discountPrice, coupons);
        if (requestBody == null) return;
        NestClient.getInstance()
                .postOrder(requestBody)
                .flatMap(new Function<Order, ObservableSource<PayResult>>() {
                    @Override
                    public ObservableSource<PayResult> apply(Order order1) throws Throwable {
                        // As on the cash route, the amount is the local order price; discountPrice
                        // travels only in the posted body.
                        double payPrice = order.getPrice();
                        // The raw password never enters the request; only the CryptoUtils result
                        // goes under "pass".
                        String mi_pass = CryptoUtils.encrypt(password);//加密密码

                        Map<String, Object> postData = new HashMap<>();
                        postData.put("type", "consume");
                        postData.put("orderNum", order.getOrder_id());
                        postData.put("card_number", member.getCard_number());
                        // This member id comes from the passed Member, not from the order's
                        // member_id field used on the cash route.
                        postData.put("member_id", member.getId());
                        postData.put("pass", mi_pass);
                        postData.put("amount", payPrice);
                        postData.put("shop_id", tenantId);
                        postData.put("subaccount_id", userId);
                        postData.put("shop_guider_id", order.getShop_guider_id());//导购员
                        postData.put("coupon_list", coupons);//优惠券

                        return NestClient.getInstance().payByMemberCard(postData);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PayResult>() {
                    @Override
                    protected void showError(int code, String msg) {
                        if (view.get() != null) {
                            view.get().showPayError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(PayResult payResult) {
                        // Any successful response is taken as paid: status is not read and no
                        // polling starts on this route.
                        if (view.get() != null) {
                            view.get().showPaySuccess();//显示支付结果
                        }

                    }
                });
    }


    /**
     * Scan-code route: the scanned code is sent under "code", and the reply follows the same
     * status rules as cash.
     */
    @Override
    public void payByScanCode(final String code, final Order order,final double discountPrice, final List<Map<String, Object>> coupons) {

        final long tenantId = SnackData.getInstance().getShop().getId();
        final long userId = SnackData.getInstance().getLoginAccount().getId();

        //先将order的信息绑定到NEST服务器上
        RequestBody requestBody = buildOrderBody(order, discountPrice, coupons);
        if (requestBody == null) return;
        NestClient.getInstance()
                .postOrder(requestBody)
                .flatMap(new Function<Order, ObservableSource<PayResult>>() {
                    @Override
                    public ObservableSource<PayResult> apply(Order order1) throws Throwable {

                        //拼接商品名作为支付标题，超过24个字符时截断
                        List<Commod> mCommodList = JsonUtils
                                .fromJson(order.getCommod(), new com.google.gson.reflect.TypeToken<List<Commod>>(){}.getType());
                        // Names are joined with no separator; the order's commodity JSON must
                        // parse to a list for the loop below to run.
                        StringBuilder sb = new StringBuilder();
                        for (Commod goods : mCommodList) {
                            sb.append(goods.getName());//商品名
                        }

                        String subject = sb.toString();
                        // Length counts UTF-16 chars: a 30-char result keeps its first 24 and
                        // gains "...", giving 27, while a 24-char result is kept whole.
                        if (subject.length() > 24) {
                            subject = subject.substring(0, 24) + "...";
                        }

                        Map<String,Object> map = new HashMap<>();
                        map.put("code", code);
                        // orderNum, member_id and shop_guider_id come from the server's reply
                        // order1, while amount is still the local order's price.
                        map.put("orderNum", order1.getOrder_id());
                        map.put("amount", order.getPrice());
                        map.put("subject", subject);
                        map.put("type", "consume");
                        map.put("shop_id", tenantId);
                        map.put("subaccount_id", userId);
                        map.put("member_id", order1.getMember_id());
                        map.put("shop_guider_id", order1.getShop_guider_id());//导购员
                        map.put("coupon_list", coupons);//优惠券

                        return NestClient.getInstance().payOrder(map);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<PayResult>() {
                    @Override
                    protected void showError(int code, String msg) {
                        if (view.get() != null) {
                            view.get().showPayError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(PayResult payResult) {
                        // Same handling as cash: 1 shows success, 0 starts polling, any other
                        // status is ignored.
                        if (payResult.getStatus() == 1) {
                            if (view.get() != null) {
                                view.get().showPaySuccess();//显示支付结果
                            }
                        } else if (payResult.getStatus() == 0) {
                            //支付未完成，轮询查询支付状态
                            queryPayStatus(payResult.getId(), payResult.getOrderNum());
                        }
                    }
                });
    }
}
