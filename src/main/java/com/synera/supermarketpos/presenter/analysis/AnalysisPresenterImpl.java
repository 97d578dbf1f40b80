/*
 * Loads sales and member analysis for one time range and an optional member in parallel, and hands
 * both results together to a weakly held view on the main thread. Both requests run on the IO
 * scheduler and are paired by zip. The subscription is disposed when the fragment's view is
 * destroyed. After refresh() detaches the view, any later result or error is dropped without
 * reaching it.
 */
package com.synera.supermarketpos.presenter.analysis;

import android.util.Pair;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.analysis.MemberAnalysis;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisDeatil;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.ref.WeakReference;

public class AnalysisPresenterImpl implements AnalysisPresenter {

    /**
     * Fragment lifecycle that each request is bound to, so the request is disposed at
     * DESTROY_VIEW.
     */
    private LifecycleProvider<FragmentEvent> lifecycle;
    /**
     * Held weakly so a pending request does not keep the view alive; refresh() sets this field to
     * null.
     */
    private WeakReference<AnalysisView> view;

    public AnalysisPresenterImpl(AnalysisView view, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        this.lifecycle = lifecycleProvider;
        this.view = new WeakReference<>(view);
    }

    // Releases the view reference.
    @Override
    public void refresh() {
        if (null != view) {
            view.clear();
            view = null;
        }
    }

    /**
     * memberId is passed unchanged to both requests, so the sales and member figures share the
     * same range and member filter.
     */
    @Override
    public void loadAnalysis(long startTime, long endTime, Long memberId) {
        // Combines the sales and member analysis requests into one result.
        Observable.zip(NestClient.getInstance().getSalesAnalysis(startTime, endTime, memberId),
                NestClient.getInstance().getMemberAnalysis(startTime, endTime, memberId), new BiFunction<SaleAnalysisDeatil, MemberAnalysis, Pair<SaleAnalysisDeatil, MemberAnalysis>>() {
                    @Override
                    public Pair<SaleAnalysisDeatil, MemberAnalysis> apply(SaleAnalysisDeatil analysisDeatil, MemberAnalysis memberAnalysis) throws Throwable {
                        return Pair.create(analysisDeatil, memberAnalysis);
                    }
                })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Pair<SaleAnalysisDeatil, MemberAnalysis>>() {
                    @Override
                    protected void showError(int errorCode, String message) {
                        super.showError(errorCode, message);
                        // Both the field and its referent are checked because refresh() may have
                        // nulled the field or the view may have been collected.
                        if(view != null && view.get() != null) {
                            view.get().showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(Pair<SaleAnalysisDeatil, MemberAnalysis> pair) {
                        if(view != null && view.get() != null) {
                            view.get().showAnalysis(pair.first, pair.second);
                        }
                    }
                });
    }
}
