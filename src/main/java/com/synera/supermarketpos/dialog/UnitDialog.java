/*
 * Bottom-sheet picker listing units of measure from the local greenDAO database, filtered by
 * whether they are weighed units. newInstance stores the weighed flag in the fragment arguments,
 * onCreate reads it back, and onViewCreated calls loadUnits. loadUnits attaches an empty adapter
 * and fills it once the background query returns. A tap reported by the adapter goes to the
 * registered OnUnitPickedListener before the dialog closes, and onStart sizes the window from the
 * same flag.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import butterknife.BindView;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.commod.UnitAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.db.greendao.Unit;
import com.synera.supermarketpos.db.greendao.UnitDao;
import com.synera.supermarketpos.util.DensityUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class UnitDialog extends BaseDialogFragment implements UnitAdapter.OnUnitSelectedListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private UnitAdapter adapter;
    private OnUnitPickedListener listener;
    /**
     * Shared with the adapter by reference: query results are copied into this list rather than
     * replacing it, so the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<Unit> units;
    private boolean isWeight = false;

    private void loadUnits() {
        units = new ArrayList<>();
        adapter = new UnitAdapter(getContext(), units);
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The query runs on the io scheduler and results return on the main thread;
        // bindUntilEvent(DESTROY_VIEW) ends the subscription when the view is destroyed, so no
        // result is applied to a torn-down list.
        Observable.create(new ObservableOnSubscribe<List<Unit>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Unit>> emitter) throws Throwable {
                QueryBuilder<Unit> unitG = App.getDaoSession().getUnitDao().queryBuilder();
                // Only units whose Is_weight column equals isWeight are listed.
                unitG.where(UnitDao.Properties.Is_weight.eq(isWeight));
                emitter.onNext(unitG.list());
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new BaseObserver<List<Unit>>() {
            @Override
            public void onSuccess(List<Unit> list) {
                units.clear();
                units.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fragment arguments are restored when the system recreates the fragment, so the flag survives
     * that, unlike a constructor parameter.
     */
    public static UnitDialog newInstance(boolean isWeight) {
        UnitDialog unitDialog = new UnitDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWeight", isWeight);
        unitDialog.setArguments(bundle);
        return unitDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_unit;
    }

    @Override
    public void onUnitSelected(Unit unit) {
        // With no listener registered the pick is dropped, but the dialog still closes.
        if (listener != null) {
            listener.onUnitPicked(unit);
        }
        dismiss();
    }

    public void setOnUnitSelectedListener(OnUnitPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void releaseViews() {
        // Null-guarded because units is only created in loadUnits.
        if (units != null) {
            units.clear();
            units = null;
        }
        adapter = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key defaults to false, which lists non-weighed units.
            isWeight = getArguments().getBoolean("isWeight", false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Divides before multiplying: for 1920 px, 1920 / 5 = 384 and times 3 gives 1152 px; for
        // 1001 px, integer division gives 200 and the height is 600.
        int height = dm.heightPixels / 5 * 3;

        // Weighed units get a fixed height of 51 dp in pixels times four; other units get three
        // fifths of the screen height.
        setWindowParams(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, isWeight ? DensityUtils.dp2px(51) * 4 : height, 0, true, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadUnits();
    }

    public interface OnUnitPickedListener {
        void onUnitPicked(Unit unit);
    }
}
