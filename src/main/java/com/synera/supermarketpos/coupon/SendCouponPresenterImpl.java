/*
 * Sends each selected coupon to the same list of members, one push request per coupon, and tells
 * the view once all of them have finished. A loading indicator is shown before the first request
 * and hidden on both success and failure. Requests run in sequence on an io thread, and results
 * are delivered on the main thread until activity DESTROY.
 */
package com.synera.supermarketpos.coupon;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.coupon.CouponData;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendCouponPresenterImpl implements SendCouponPresenter {

    private WeakReference<SendCouponView> view;
    private LifecycleProvider<ActivityEvent> lifecycle;

    public SendCouponPresenterImpl(SendCouponView view, LifecycleProvider<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
        this.view = new WeakReference<>(view);
    }

    @Override
    public void sendCoupons(final List<Long> memberIds, List<CouponData> couponDataList, final boolean isSendSms) {
        // A raw list holding only the current shop's id; the shop must already be loaded in
        // SnackData.
        final List shopList = new ArrayList();
        shopList.add(SnackData.getInstance().getShop().getId());

        // Loading is shown on the calling thread, before the chain is subscribed.
        if (view.get() != null) {
            view.get().showLoading("优惠券发放中");
        }
        // one send request per coupon, issued one after another
        Observable.fromIterable(couponDataList).concatMap(new Function<CouponData, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(CouponData couponData) throws Throwable {
                // Each request targets one coupon but carries every member id, marked directional,
                // with the SMS flag passed through unchanged.
                Map<String, Object> params = new HashMap<>();
                params.put("coupon_id", couponData.getId());
                params.put("member_ids", memberIds);
                params.put("is_directional", true);
                params.put("shop_list", shopList);
                params.put("is_send_sms", isSendSms);

                return NestClient.getInstance().pushCoupon(params);
            }
        }).toList().flatMapObservable(new Function<List<Object>, ObservableSource<List<Object>>>() {
            // toList waits for every push to finish and emits all responses together, so success
            // is reported once. An empty coupon list emits an empty list at once and reports
            // success without any request.
            @Override
            public ObservableSource<List<Object>> apply(List<Object> objects) throws Throwable {
                // Turns the collected list back into an Observable for the observer below.
                return Observable.just(objects);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<Object>>() {
                    @Override
                    public void onSuccess(List<Object> flashes) {
                        // The response bodies are ignored; only the completion of every push
                        // matters.
                        if (view.get() != null) {
                            view.get().hideLoading();
                            view.get().onSendSuccess();
                        }
                    }

                    @Override
                    protected void showError(int code, String message) {
                        // A failed push stops the remaining ones and lands here; pushes that
                        // already succeeded are not undone. Unlike the list presenters, this does
                        // not call super.showError.
                        if (view.get() != null) {
                            view.get().hideLoading();
                            view.get().onSendError(message);
                        }
                    }
                });
    }

    /**
     * Clears and drops the view. sendCoupons reads this field, so it must be called before this.
     */
    @Override
    public void refresh() {
        if (view != null) {
            view.clear();
            view = null;
        }
    }
}
