/*
 * Drives the flat-rate card screen. It checks a member card in for the day or deducts one use from
 * it, and it loads that member's day and count records along with the shop's day and count plans,
 * passing each result to a ChargeView. The view is held only through a WeakReference, and every
 * network callback checks that it is still alive before using it. Each request runs on the io
 * scheduler, delivers on the main thread and stops at the fragment's DESTROY_VIEW event. The
 * no-argument refresh() nulls the view reference, so it has to be the last call made on an
 * instance.
 */
package com.synera.supermarketpos.flatrate.charge;

import android.util.Pair;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.flatrate.DayResultBean;
import com.synera.supermarketpos.bean.flatrate.MemDayBean;
import com.synera.supermarketpos.bean.flatrate.MemTimeBean;
import com.synera.supermarketpos.bean.flatrate.TimeChargeBean;
import com.synera.supermarketpos.bean.flatrate.TimeResultBean;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.util.NetworkUtils;
import com.synera.supermarketpos.util.ToastUtils;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

public class ChargePresenterImpl implements ChargePresenter {

    /**
     * Weak so a pending request cannot keep a destroyed screen in memory; it becomes null after
     * refresh().
     */
    private WeakReference<ChargeView> viewRef;

    /**
     * Supplies the DESTROY_VIEW binding, so results that arrive after the fragment's view is gone
     * are dropped instead of being delivered.
     */
    private LifecycleProvider<FragmentEvent> lifecycle;

    public ChargePresenterImpl(ChargeView view, LifecycleProvider<FragmentEvent> lifecycle) {
        this.lifecycle = lifecycle;
        viewRef = new WeakReference<ChargeView>(view);
    }


    // Releases the view reference
    @Override
    public void refresh() {
        // After this runs, viewRef is null and every other method here reads it, so this must come
        // after all other calls on this presenter.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void signIn(long cardNum) {

        // The connectivity check comes before any view or session access. If the view is gone, the
        // message falls back to an app-wide warning toast.
        if (!NetworkUtils.isNetworkAvailable(App.getAppInstance())) {
            if (viewRef.get() != null) {
                viewRef.get().showToast(R.string.toast_network);
            } else {
                ToastUtils.showWarning(App.getAppInstance(), App.getAppInstance().getString(R.string.toast_network));
            }
            return;
        }
        // The loading indicator is shown before the request starts, and both callbacks below hide
        // it again.
        viewRef.get().showLoading("正在签到中");
        // Shop and operator IDs come from the session singleton at call time, so a shop or account
        // must already be set.
        final long shopId = SnackData.getInstance().getShop().getId();
        final long accountId = SnackData.getInstance().getLoginAccount().getId();
        // Records a day check-in for the card under the current operator and shop.
        NestClient.getInstance().consumeDay(cardNum, accountId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<TimeChargeBean>() {
                    // Only a check-in failure goes to the general showError; deduct failures use
                    // showDeductError instead.
                    @Override
                    protected void showError(int errorCode, String errorMsg) {
                        if (viewRef.get() != null) {
                            viewRef.get().showError(errorMsg);
                            viewRef.get().hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(TimeChargeBean bean) {
                        if (viewRef.get() != null) {
                            viewRef.get().showSignInResult(bean);
                            viewRef.get().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void loadRecords(long cardNum) {

        // zip emits once, after both listings succeed, pairing the rows of each. If either request
        // fails, the error reaches showError and nothing is shown. Day records come sorted by
        // endTime descending and count records by count descending.
        Observable.zip(NestClient.getInstance().listMemberDays("endTime desc", cardNum, null),
                NestClient.getInstance().listMemberTimes("count desc", cardNum, null),
                new BiFunction<DataList<MemDayBean>, DataList<MemTimeBean>, Pair<List<MemDayBean>, List<MemTimeBean>>>() {
                    @Override
                    public Pair<List<MemDayBean>, List<MemTimeBean>> apply(DataList<MemDayBean> dayBeanDataList, DataList<MemTimeBean> timeBeanDataList) {
                        return Pair.create(dayBeanDataList.getRows(), timeBeanDataList.getRows());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Pair<List<MemDayBean>, List<MemTimeBean>>>() {
                    // Leaves the error to the base observer and does not change the view, so the
                    // record lists keep their previous contents.
                    @Override
                    protected void showError(int errorCode, String errorMsg) {
                        super.showError(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(Pair<List<MemDayBean>, List<MemTimeBean>> pair) {
                        if (viewRef.get() != null) {
                            viewRef.get().showMemberRecords(pair.first, pair.second);
                        }
                    }
                });
    }

    /**
     * Starts two independent requests, the shop plans and then the card's records. Their results
     * may arrive in either order, and one can fail while the other still updates the view.
     */
    @Override
    public void refresh(long cardNum) {
        refreshRecords();
        loadRecords(cardNum);
    }

    /**
     * Loads the shop-wide day and count plans for the current shop and pairs them the same way
     * loadRecords pairs the member rows.
     */
    public void refreshRecords() {
        Observable.zip(NestClient.getInstance().listDays(SnackData.getInstance().getShop().getId()),
                NestClient.getInstance().listTimes(SnackData.getInstance().getShop().getId()),
                new BiFunction<List<DayResultBean>, List<TimeResultBean>, Pair<List<DayResultBean>, List<TimeResultBean>>>() {
                    @Override
                    public Pair<List<DayResultBean>, List<TimeResultBean>> apply(List<DayResultBean> dayResultBeans, List<TimeResultBean> timeResultBeans) throws Throwable {
                        return Pair.create(dayResultBeans, timeResultBeans);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Pair<List<DayResultBean>, List<TimeResultBean>>>() {
                    @Override
                    protected void showError(int errorCode, String errorMsg) {
                        super.showError(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(Pair<List<DayResultBean>, List<TimeResultBean>> pair) {
                        if (viewRef.get() != null) {
                            viewRef.get().showResultRecords(pair.first, pair.second);
                        }

                    }
                });
    }

    /**
     * Follows signIn step for step, but it consumes a counted use rather than a day and reports
     * through the deduct-specific view methods.
     */
    @Override
    public void deduct(long cardNum) {
        if (!NetworkUtils.isNetworkAvailable(App.getAppInstance())) {
            if (viewRef.get() != null) {
                viewRef.get().showToast(R.string.toast_network);
            } else {
                ToastUtils.showWarning(App.getAppInstance(), App.getAppInstance().getString(R.string.toast_network));
            }
            return;
        }
        viewRef.get().showLoading("正在扣次中");

        final long shopId = SnackData.getInstance().getShop().getId();
        final long accountId = SnackData.getInstance().getLoginAccount().getId();

        // A failure here calls showDeductError, so the screen can tell a failed deduction apart
        // from a failed check-in.
        NestClient.getInstance().consumeTime(cardNum, accountId, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<TimeChargeBean>() {
                    @Override
                    protected void showError(int errorCode, String errorMsg) {
                        if (viewRef.get() != null) {
                            viewRef.get().showDeductError(errorMsg);
                            viewRef.get().hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(TimeChargeBean bean) {
                        if (viewRef.get() != null) {
                            viewRef.get().showDeductResult(bean);
                            viewRef.get().hideLoading();
                        }
                    }
                });
    }


}
