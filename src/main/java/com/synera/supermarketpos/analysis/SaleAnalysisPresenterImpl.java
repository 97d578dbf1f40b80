/*
 * Loads a sales analysis by asking the shared NestClient for three results at once: the sales
 * summary, the trend rows and the payment-type breakdown. All three use the same time range and
 * shop, and zip combines them into one nested Pair. The combined call runs on the io scheduler,
 * delivers on the main thread and is disposed when the fragment's view is destroyed. Results and
 * errors reach the view only through a weak reference, which refresh clears so later callbacks
 * find no view.
 */
package com.synera.supermarketpos.analysis;

import android.util.Pair;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function3;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.analysis.PayTypeAnalysis;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisData;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisDeatil;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.lang.ref.WeakReference;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class SaleAnalysisPresenterImpl implements SaleAnalysisPresenter {

    /**
     * Weak so the pending request does not keep the view from garbage collection; refresh sets it
     * to null.
     */
    private WeakReference<SaleAnalysisView> viewRef;

    private LifecycleProvider<FragmentEvent> lifecycleProvider;

    public SaleAnalysisPresenterImpl(SaleAnalysisView view, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void loadAnalysis(long startTime, long endTime, int timeTrend, Long shopId) {
        // All three sources share startTime, endTime and shopId, and shopId is passed as given,
        // including null; only the trend list also takes timeTrend.
        final ObservableSource<SaleAnalysisDeatil> deatilObs = NestClient.getInstance().getSalesAnalysis(startTime, endTime, shopId);
        final ObservableSource<List<SaleAnalysisData>> dataObs = NestClient.getInstance().listSalesAnalysis(startTime, endTime, timeTrend, shopId);
        final ObservableSource<List<PayTypeAnalysis>> payTypeObs = NestClient.getInstance().listPayTypeAnalysis(startTime, endTime, shopId);

        // zip waits for one item from each source before combining them; if any source fails, the
        // whole result goes to showError and nothing partial is shown.
        Observable.zip(deatilObs, dataObs, payTypeObs, new Function3<SaleAnalysisDeatil, List<SaleAnalysisData>, List<PayTypeAnalysis>,
                android.util.Pair<SaleAnalysisDeatil, android.util.Pair<List<SaleAnalysisData>, List<PayTypeAnalysis>>>>() {
            @Override
            public android.util.Pair<SaleAnalysisDeatil, android.util.Pair<List<SaleAnalysisData>, List<PayTypeAnalysis>>> apply(
                    SaleAnalysisDeatil saleAnalysisDeatil, List<SaleAnalysisData> saleAnalysisData, List<PayTypeAnalysis> payTypeAnalysis) throws Throwable {
                return android.util.Pair.create(saleAnalysisDeatil, android.util.Pair.create(saleAnalysisData, payTypeAnalysis));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(lifecycleProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<android.util.Pair<SaleAnalysisDeatil, android.util.Pair<List<SaleAnalysisData>, List<PayTypeAnalysis>>>>() {
                    @Override
                    public void onSuccess(android.util.Pair<SaleAnalysisDeatil, Pair<List<SaleAnalysisData>, List<PayTypeAnalysis>>> analysisDeatilPairPair) {
                        // Both checks are needed: refresh sets viewRef to null, and the weakly
                        // held view may already have been collected.
                        if (viewRef != null && viewRef.get() != null) {
                            Pair<List<SaleAnalysisData>, List<PayTypeAnalysis>> pair = analysisDeatilPairPair.second;
                            viewRef.get().showAnalysis(analysisDeatilPairPair.first, pair.first, pair.second);
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        super.showError(code, msg);
                        if (viewRef != null && viewRef.get() != null) {
                            viewRef.get().showError(msg);
                        }
                    }
                });


    }

    @Override
    public void refresh() {
        // Detaches the view; callbacks still in flight then skip updating it.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
