/*
 * Loads a member's commodity analysis for an activity, either as one page of commodity rows or as
 * that page zipped with the member's detail record behind a loading indicator. Requests run on the
 * io scheduler, results arrive on the main thread, and subscriptions are disposed when the
 * activity is destroyed. A weakly held view receives the results and is checked before each use.
 * refresh() nulls that reference and is meant for teardown.
 */
package com.synera.supermarketpos.presenter.member2;

import android.util.Pair;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.analysis.MemberAnalysisDeatil;
import com.synera.supermarketpos.bean.analysis.MemberCommodAnalysisData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberCommodPresenterImpl implements MemberCommodPresenter {
    private LifecycleProvider<ActivityEvent> lifecycleProvider;
    /**
     * Held weakly so a pending request does not keep the activity alive.
     */
    private WeakReference<MemberCommodView> viewReference;

    public MemberCommodPresenterImpl(MemberCommodView view, LifecycleProvider<ActivityEvent> provider) {
        this.lifecycleProvider = provider;
        viewReference = new WeakReference<>(view);
    }

    @Override
    public void refresh() {
        if (viewReference != null) {
            viewReference.clear();
            viewReference = null;
        }
    }

    @Override
    public void loadCommodList(long commodId, int page, int pageSize) {
        NestClient.getInstance().listMemberCommodAnalysis(commodId,page, pageSize).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<DataList<MemberCommodAnalysisData>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        if (viewReference.get() != null) {
                            viewReference.get().showCommodError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<MemberCommodAnalysisData> memberCommodAnalysisDataDataList) {
                        if (viewReference.get() != null) {
                            viewReference.get().showCommodList(memberCommodAnalysisDataDataList.getRows());
                        }
                    }
                });
    }

    @Override
    public void loadCommodDetail(long memId, int page, int pageSize) {

        if (viewReference.get() != null) {
            viewReference.get().showLoading("获取会员分析数据中..");
        }
        // zip emits once, after both the detail and the commodity page arrive; a failure of either
        // skips onSuccess and lands in showError.
        Observable.zip(NestClient.getInstance().getMemberDetail(memId),
                NestClient.getInstance().listMemberCommodAnalysis(memId, page, pageSize), new BiFunction<MemberAnalysisDeatil, DataList<MemberCommodAnalysisData>, Pair<MemberAnalysisDeatil, List<MemberCommodAnalysisData>>>() {
                    @Override
                    public Pair<MemberAnalysisDeatil, List<MemberCommodAnalysisData>> apply( MemberAnalysisDeatil memberAnalysis, DataList<MemberCommodAnalysisData> analysisData) throws Throwable {
                        return Pair.create(memberAnalysis, analysisData.getRows());
                    }
                }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<Pair<MemberAnalysisDeatil, List<MemberCommodAnalysisData>>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        // Here the indicator is hidden before the base observer's error handling,
                        // and no view-specific error method is called, unlike loadCommodList.
                        if (viewReference.get() != null) {
                            viewReference.get().hideLoading();
                        }
                        super.showError(code, msg);
                    }

                    @Override
                    public void onSuccess(Pair<MemberAnalysisDeatil, List<MemberCommodAnalysisData>> memberAnalysisDeatilListPair) {
                        if (viewReference.get() != null) {
                            viewReference.get().hideLoading();
                            // Pair.first is the detail and Pair.second the rows, matching the
                            // order given to zip.
                            final MemberAnalysisDeatil  detail = memberAnalysisDeatilListPair.first;
                            final List<MemberCommodAnalysisData > list = memberAnalysisDeatilListPair.second;
                            viewReference.get().showCommodDetail(detail,list);
                        }
                    }
                });
    }
}
