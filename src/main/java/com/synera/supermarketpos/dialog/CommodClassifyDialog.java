/*
 * Bottom dialog that lists the top-level product categories for the current shop's user and
 * reports the one the user taps. When the view is created it builds an adapter over a shared
 * classifyList and starts paging. Each request fetches up to 50 level-1 categories at an offset,
 * converts every row to a Commod_classify entity off the main thread, and appends the page to
 * classifyList on the main thread. A full page triggers the next request at the new list size; a
 * short page ends paging and refreshes the adapter once. Tapping a row forwards it to the optional
 * listener and closes the dialog.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.commod.CommodClassifyAdapter;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.bean.ClassifyData;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.util.EntityConverter;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodClassifyDialog extends BaseDialogFragment implements CommodClassifyAdapter.OnCommodClassifyClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Optional; when it is null, a selection only closes the dialog.
     */
    private OnClassifySelectedListener listener;
    private CommodClassifyAdapter adapter;
    /**
     * The adapter displays this same list instance, and pages are appended to it in order.
     */
    private List<Commod_classify> classifyList;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_classify_commod;
    }

    @Override
    public void releaseViews() {
        // Empties and drops the list and the adapter; setupRecyclerView builds new ones the next
        // time the view is created.
        if (classifyList != null) {
            classifyList.clear();
            classifyList = null;
        }
        adapter = null;
    }

    /**
     * The offset counts rows already loaded, not pages.
     */
    private void loadClassifyPage(final int offset) {
        int userId = SnackData.getInstance().getShop().getUser_id();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        // Only level-1 categories are requested, 50 per page; this 50 must match the short-page
        // check in onSuccess.
        params.put("level", 1);
        params.put("limit", 50);
        params.put("offset", offset);

        NestClient.getInstance().listClassifies(params)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .flatMap(new io.reactivex.rxjava3.functions.Function<DataList<ClassifyData>, io.reactivex.rxjava3.core.ObservableSource<ClassifyData>>() {
                    @Override
                    public io.reactivex.rxjava3.core.ObservableSource<ClassifyData> apply(DataList<ClassifyData> classifyDataDataList) throws Throwable {
                        List<ClassifyData> list = classifyDataDataList.getRows();
                        return io.reactivex.rxjava3.core.Observable.fromIterable(list);
                    }
                })
                .concatMap(new io.reactivex.rxjava3.functions.Function<ClassifyData, io.reactivex.rxjava3.core.ObservableSource<Commod_classify>>() {
                    @Override
                    public io.reactivex.rxjava3.core.ObservableSource<Commod_classify> apply(ClassifyData data) throws Throwable {
                        Commod_classify classify = EntityConverter.toClassifyEntity(data);
                        return io.reactivex.rxjava3.core.Observable.just(classify);
                    }
                })
                .toList()
                .flatMapObservable(new io.reactivex.rxjava3.functions.Function<List<Commod_classify>, io.reactivex.rxjava3.core.ObservableSource<List<Commod_classify>>>() {
                    @Override
                    public io.reactivex.rxjava3.core.ObservableSource<List<Commod_classify>> apply(List<Commod_classify> commod_classifies) throws Throwable {
                        return io.reactivex.rxjava3.core.Observable.just(commod_classifies);
                    }
                })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<Commod_classify>>() {
                    @Override
                    public void onSuccess(List<Commod_classify> commod_classifies) {
                        classifyList.addAll(commod_classifies);
                        //已经没有数据了，刷新一下
                        if (commod_classifies.size() < 50) {
                            adapter.notifyDataSetChanged();
                        } else {//还有数据
                            loadClassifyPage(classifyList.size());
                        }
                    }
                });
    }

    private void setupRecyclerView() {
        classifyList = new ArrayList<>();
        adapter = new CommodClassifyAdapter(getContext(), classifyList);
        adapter.setOnCommodClassifyClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        loadClassifyPage(0);
    }

    public void setOnClassifySelectedListener(OnClassifySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Divides before multiplying, in integers: a 1920px tall screen gives 1920 / 5 * 3 =
        // 1152px, three fifths of the screen.
        int height = metrics.heightPixels / 5 * 3;
        setWindowParams(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                height, 0, true, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupRecyclerView needs the bound recyclerView, so it runs from here once the view
        // exists.
        setupRecyclerView();
    }

    @Override
    public void onCommodClassifySelected(Commod_classify classify) {
        if (listener != null) {
            listener.onClassifySelected(classify);
        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    public interface OnClassifySelectedListener {
        void onClassifySelected(Commod_classify classify);
    }
}
