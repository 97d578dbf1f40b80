/*
 * Requests a page of recharge packages from the server for the shop's user id and hands it to the
 * view. Only page 0 shows a loading indicator, and the view is told whether the result is the
 * first page. The weak view reference is checked before each view call.
 */
package com.synera.supermarketpos.recharge;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.recharge.RechargeData;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RechargePackPresenterImpl implements RechargePackPresenter {

    private WeakReference<RechargePackView> view;

    public RechargePackPresenterImpl(RechargePackView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void refresh() {
        // Replaces the reference with an empty one, so later get() calls return null rather than
        // the field itself being null.
        if (view != null) {
            view.clear();
            view = new WeakReference<>(null);
        }
    }

    @Override
    public void loadRechargePacks(int rows, final int page) {
        // Only the first page shows the loading message, so loading later pages does not bring up
        // the indicator.
        if (page == 0) {
            if (view.get() != null) view.get().showLoading("\u83b7\u53d6\u5145\u503c\u5957\u9910\u6570\u636e\u4e2d");
        }
        // The user id comes from the shop held by the SnackData singleton.
        int userId = SnackData.getInstance().getShop().getUser_id();
        NestClient.getInstance()
                .listChargeCombos(userId, rows, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<RechargeData>>() {
                    @Override
                    protected void showError(int code, final String message) {
                        // The base observer's own error handling runs first, then the indicator is
                        // hidden and the message is shown.
                        super.showError(code, message);
                        if (view.get() != null) {
                            view.get().hideLoading();
                            view.get().showPackError(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<RechargeData> rechargeData) {
                        if (view.get() != null) {
                            view.get().hideLoading();
                            // page == 0 tells the view whether these records start a new list.
                            view.get().showRechargePacks(page == 0, rechargeData);
                        }
                    }
                });
    }
}
