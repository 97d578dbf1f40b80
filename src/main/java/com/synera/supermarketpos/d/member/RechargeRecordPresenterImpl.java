/*
 * Loads one page of recharge records for a member through NestClient and passes the rows to a
 * RechargeRecordView. Unlike the other member presenters, it shows no loading dialog. On error the
 * view gets only the firstPage flag, without the message. The subscription ends when the fragment
 * view is destroyed.
 */
package com.synera.supermarketpos.d.member;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Recharge_record;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.ref.WeakReference;

public class RechargeRecordPresenterImpl implements RechargeRecordPresenter {
    private LifecycleProvider<FragmentEvent> lifecycleProvider;
    /**
     * Weak link to the view; refresh nulls it, so no load should be started after refresh.
     */
    private WeakReference<RechargeRecordView> viewRef;


    public RechargeRecordPresenterImpl(RechargeRecordView view, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void refresh() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public void loadRechargeRecords(Long memberId, final boolean firstPage, int limit, int offset) {
        // limit and offset are passed through; the trailing 1 is a fixed argument sent with every
        // request.
        NestClient.getInstance()
                .listRechargeRecords(memberId, limit, offset, 1)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<DataList<Recharge_record>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        // BaseObserver's handling runs first; the view is then told only that the
                        // load failed.
                        super.showError(code, msg);
                        if (viewRef.get() != null) {
                            viewRef.get().showRechargeRecordsFailed(firstPage);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<Recharge_record> data) {
                        if (viewRef.get() != null) {
                            // firstPage is echoed from the caller so the view knows whether to
                            // replace or extend its list.
                            viewRef.get().showRechargeRecords(firstPage, data.getRows());
                        }
                    }
                });
    }
}
