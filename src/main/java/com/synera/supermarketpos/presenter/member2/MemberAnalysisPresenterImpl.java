/*
 * Loads member consume-rank data for a fragment, either as one page of rank rows or as that page
 * zipped with the member summary, and hands the result to a weakly held view. Both loads run the
 * network call on the io scheduler, deliver on the Android main thread and dispose the
 * subscription when the fragment's view is destroyed. Each callback checks that the view is still
 * reachable before touching it. refresh() drops the view reference, so it belongs at teardown,
 * after which no load should start.
 */
package com.synera.supermarketpos.presenter.member2;

import android.util.Pair;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.analysis.MemberAnalysis;
import com.synera.supermarketpos.bean.analysis.MemberAnalysisData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.ref.WeakReference;
import java.util.List;

public class MemberAnalysisPresenterImpl implements MemberAnalysisPresenter {
    private LifecycleProvider<FragmentEvent> lifecycleProvider;
    /**
     * Held weakly so a pending request does not keep the fragment's view alive; callbacks skip the
     * view once it has been collected.
     */
    private WeakReference<MemberAnalysisView> viewReference;

    public MemberAnalysisPresenterImpl(MemberAnalysisView view, LifecycleProvider<FragmentEvent> provider) {
        this.lifecycleProvider = provider;
        viewReference = new WeakReference<>(view);
    }

    /**
     * Detaches the view by clearing the weak reference and setting the field to null, so loads and
     * their callbacks are meant to run only before this call.
     */
    @Override
    public void refresh() {
        if(viewReference != null) {
            viewReference.clear();
            viewReference = null;
        }
    }

    @Override
    public void loadMemberAnalysisList(long memberId, long staffId, Long mem_disc_id, int limit, int offset) {
        NestClient.getInstance().listMemberConsumeRank(memberId,staffId,mem_disc_id,limit,offset)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<DataList<MemberAnalysisData>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        // The base observer's error handling runs first, then the view gets the
                        // message with the same first-page flag.
                        super.showError(code, msg);

                        if (viewReference.get() != null) {
                            viewReference.get().showListError(msg,offset==0);
                        }
                    }

                    @Override
                    public void onSuccess(DataList<MemberAnalysisData> memberAnalysisDataDataList) {
                        if (viewReference.get() != null) {
                            viewReference.get().showMemberAnalysisList(memberAnalysisDataDataList.getRows(),offset==0);
                        }
                    }
                });
    }

    @Override
    public void loadMemberAnalysis(long memberId, long staffId, Long mem_disc_id, int limit, int offset) {
        Observable.zip(NestClient.getInstance().getMemberAnalysis(memberId,staffId,mem_disc_id),
                NestClient.getInstance().listMemberConsumeRank(memberId,staffId,mem_disc_id,limit,offset), new BiFunction<MemberAnalysis,DataList<MemberAnalysisData>,Pair<MemberAnalysis, List<MemberAnalysisData>>>() {
                    @Override
                    public Pair<MemberAnalysis, List<MemberAnalysisData>> apply(MemberAnalysis memberAnalysis, DataList<MemberAnalysisData> analysisData) throws Throwable {
                        // Only getRows() of the DataList is passed on; the rest of that object
                        // does not reach the view.
                        return Pair.create(memberAnalysis, analysisData.getRows());
                    }
                }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<Pair<MemberAnalysis, List<MemberAnalysisData>>>() {
                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);

                        if (viewReference.get() != null) {
                            viewReference.get().showLoadError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(Pair<MemberAnalysis, List<MemberAnalysisData>> memberAnalysisListPair) {
                        if (viewReference.get() != null) {
                            final MemberAnalysis  analysis = memberAnalysisListPair.first;
                            final List<MemberAnalysisData > list = memberAnalysisListPair.second;
                                viewReference.get().showMemberAnalysis(analysis,list);
                            }
                    }
                });
    }
}
