/*
 * Fetches one page of classifies from the server, converts each row to a local database entity,
 * stores the batch and hands it to the view on the main thread. loadClassify builds the request
 * map. The Rx chain then runs the network call, the conversion and the database write on an io
 * thread before switching to the main thread. The view is held weakly and the subscription ends at
 * activity DESTROY, so a closed screen is not updated. refresh() drops both the view and the DAO
 * helper, so every load has to be issued before it.
 */
package com.synera.supermarketpos.classify;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.bean.ClassifyData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.DaoHelper.ClassifyDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.util.EntityConverter;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyPresenterImpl implements ClassifyPresenter {

    /**
     * Weak, so a pending request does not keep the view from being collected; refresh() clears it.
     */
    private WeakReference<ClassifyView> view;
    /**
     * Supplies the DESTROY event that ends each request's subscription.
     */
    private LifecycleProvider<ActivityEvent> lifecycle;

    /**
     * Writes fetched classifies to the local database; refresh() sets it to null.
     */
    private ClassifyDaoHelper classifyDaoHelper;

    public ClassifyPresenterImpl(ClassifyView view, LifecycleProvider<ActivityEvent> lifecycle) {
        this.lifecycle = lifecycle;
        this.view = new WeakReference<>(view);
        classifyDaoHelper = new ClassifyDaoHelper();
    }

    /**
     * Clears the weak reference so pending callbacks see null, then drops both fields.
     * loadClassify reads these fields, so every load must come before this call.
     */
    @Override
    public void refresh() {
        if (view != null) {
            view.clear();
            view = null;
        }
        classifyDaoHelper = null;
    }

    @Override
    public void loadClassify(final int level, Long fatherClassifyId, final int limit, final int offset) {
        // The shop must already be loaded into SnackData, because its user id is dereferenced here
        // without a check.
        int userID = SnackData.getInstance().getShop().getUser_id();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userID);
        params.put("level", level);
        // A null parent id leaves the key out of the request rather than sending null.
        if (fatherClassifyId != null) {
            params.put("father_classify_id", fatherClassifyId);
        }
        params.put("limit", limit);
        params.put("offset", offset);

        // Copied into locals so the callbacks keep using this call's objects even after refresh()
        // nulls the fields. The cleared weak reference then returns null and the result is
        // dropped.
        final WeakReference<ClassifyView> viewRef = view;
        final ClassifyDaoHelper daoHelper = classifyDaoHelper;
        NestClient.getInstance().listClassifies(params)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<DataList<ClassifyData>, ObservableSource<ClassifyData>>() {
                    @Override
                    public ObservableSource<ClassifyData> apply(DataList<ClassifyData> commodDataDataList) throws Throwable {
                        // Splits the page into single rows so each row can be converted on its
                        // own.
                        return Observable.fromIterable(commodDataDataList.getRows());
                    }
                })
                .concatMap(new Function<ClassifyData, ObservableSource<Commod_classify>>() {
                    // concatMap keeps the server's row order, so the stored and shown list matches
                    // the returned order.
                    @Override
                    public ObservableSource<Commod_classify> apply(ClassifyData classifyData) throws Throwable {
                        Commod_classify classify = EntityConverter.toClassifyEntity(classifyData);
                        return Observable.just(classify);
                    }
                })
                .toList()
                .flatMapObservable(new Function<List<Commod_classify>, ObservableSource<List<Commod_classify>>>() {
                    // toList gathers every converted row, so this runs once per page. An empty
                    // page arrives here as an empty list, which is still stored and shown.
                    @Override
                    public ObservableSource<List<Commod_classify>> apply(List<Commod_classify> commodEntities) throws Throwable {
                        // store the fetched classifies in the local database
                        daoHelper.addListData(commodEntities);
                        // Emits the same list after the write, still on the io thread, so the view
                        // only receives lists that were stored first.
                        return Observable.just(commodEntities);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<List<Commod_classify>>() {
                    @Override
                    public void onSuccess(List<Commod_classify> commodEntities) {
                        // offset 0 marks a first page. For example, with limit 20, offset 0 sends
                        // isRefresh true and offset 20 sends false. level is passed back so the
                        // view knows which level the list belongs to.
                        if (viewRef.get() != null) {
                            viewRef.get().showClassifies(offset == 0, level, commodEntities);
                        }
                    }

                    @Override
                    protected void showError(int code, String message) {
                        // The base observer handles the error first; the view then gets the
                        // message with the same first-page flag.
                        super.showError(code, message);
                        if (viewRef.get() != null) {
                            viewRef.get().showError(offset == 0, message);
                        }
                    }
                });
    }
}
