/*
 * A bottom dialog where the user picks one value in each of four member filter groups (birthday,
 * pay count, pay time and level) and hands the result back on confirm. newInstance stores the
 * starting choices in the arguments, onCreate reads them into the four selected fields, and
 * initViews gives them to four grid adapters as their preselection. Levels come from the local
 * database through loadLevels. Each adapter callback toggles its field, so picking the same value
 * again clears it. Confirm passes the four fields to OnFilterConfirmListener and closes; reset
 * nulls them and clears every adapter's selection.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.member.LevelFilterAdapter;
import com.synera.supermarketpos.adapter.member.MemberBirthdayAdapter;
import com.synera.supermarketpos.adapter.member.MemberPayCountAdapter;
import com.synera.supermarketpos.adapter.member.MemberPayTimeAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.db.greendao.Level;
import com.synera.supermarketpos.util.DensityUtils;
import com.synera.supermarketpos.view.decoration.GridSpaceItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员筛选Dialog
 */

public class MemberFilterDialog extends BaseDialogFragment implements
        MemberBirthdayAdapter.OnBirthdayClickListener, MemberPayCountAdapter.CountFilterListener,
        MemberPayTimeAdapter.TimeFilterListener, LevelFilterAdapter.OnFilterSelectedListener {

    @BindView(R.id.rv_birthday)
    RecyclerView birthdayRecyclerView;
    @BindView(R.id.rv_pay_count)
    RecyclerView payCountRecyclerView;
    @BindView(R.id.rv_loss)
    RecyclerView lossRecyclerView;
    @BindView(R.id.rv_level)
    RecyclerView levelRecyclerView;

    private MemberBirthdayAdapter birthdayAdapter;
    private MemberPayCountAdapter payCountAdapter;
    private MemberPayTimeAdapter payTimeAdapter;
    private LevelFilterAdapter levelAdapter;
    private String selectedBirthday;
    private String selectedPayCount;
    private String selectedPayTime;
    private Level selectedLevel;
    /**
     * The same instance is given to LevelFilterAdapter in initViews and refilled in place by
     * loadLevels, followed by notifyDataSetChanged.
     */
    private List<Level> levelList;
    private OnFilterConfirmListener filterListener;

    /**
     * Clears and nulls the level list and every adapter. loadLevels checks for null before
     * touching them, so a database result that arrives after this runs is dropped.
     */
    @Override
    public void releaseViews() {
        if (levelList != null) {
            levelList.clear();
            levelList = null;
        }

        levelAdapter = null;
        birthdayAdapter = null;
        payCountAdapter = null;
        payTimeAdapter = null;
    }

    /**
     * Receives the four current selections; any of them may be null when that group has nothing
     * picked.
     */
    public interface OnFilterConfirmListener {
        void onFilterConfirm(Level level, String selectedBirthday, String selectedPayTime, String selectedPayCount);
    }

    public void setFilterListener(OnFilterConfirmListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * 通过给定值设定默认选中项
     */
    public static MemberFilterDialog newInstance(Level selectedLevel,
                                                 String selectedBirthday,
                                                 String selectedPayTime,
                                                 String selectedPayCount) {
        MemberFilterDialog dialog = new MemberFilterDialog();

        Bundle bundle = new Bundle();
        if (selectedLevel != null) {
            bundle.putParcelable("select_level", selectedLevel);
        }

        if (!TextUtils.isEmpty(selectedBirthday)) {
            bundle.putString("select_birthday", selectedBirthday);
        }

        if (!TextUtils.isEmpty(selectedPayTime)) {
            bundle.putString("select_payTime", selectedPayTime);
        }

        if (!TextUtils.isEmpty(selectedPayCount)) {
            bundle.putString("select_payCount", selectedPayCount);
        }

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_filter_member;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keys that newInstance left out read back as null. These fields must be set before
        // onViewCreated, because initViews hands them to the adapters as the initial selection.
        if (getArguments() != null) {
            selectedLevel = getArguments().getParcelable("select_level");
            selectedBirthday = getArguments().getString("select_birthday");
            selectedPayTime = getArguments().getString("select_payTime");
            selectedPayCount = getArguments().getString("select_payCount");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    private void initViews() {
        // Created empty before the level adapter is built, so the level grid shows nothing until
        // loadLevels delivers rows.
        levelList = new ArrayList<>();

        birthdayAdapter = new MemberBirthdayAdapter(getContext(), selectedBirthday);
        birthdayAdapter.setOnBirthdayClickListener(this);

        // Each grid gets 10dp spacing in both directions. Birthday, pay time and level use 4
        // columns; pay count uses 3.
        GridSpaceItemDecoration birthdayDecoration = new GridSpaceItemDecoration(
                DensityUtils.dpToPx(10), DensityUtils.dpToPx(10));

        birthdayRecyclerView.addItemDecoration(birthdayDecoration);
        birthdayRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        birthdayRecyclerView.setAdapter(birthdayAdapter);

        payCountAdapter = new MemberPayCountAdapter(getContext(), selectedPayCount);
        payCountAdapter.setOnFilterSelectListener(this);

        GridSpaceItemDecoration payCountDecoration = new GridSpaceItemDecoration(
                DensityUtils.dpToPx(10), DensityUtils.dpToPx(10));

        payCountRecyclerView.addItemDecoration(payCountDecoration);
        payCountRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        payCountRecyclerView.setAdapter(payCountAdapter);

        payTimeAdapter = new MemberPayTimeAdapter(getContext(), selectedPayTime);
        payTimeAdapter.setOnFilterSelectListener(this);

        GridSpaceItemDecoration payTimeDecoration = new GridSpaceItemDecoration(
                DensityUtils.dpToPx(10), DensityUtils.dpToPx(10));

        lossRecyclerView.addItemDecoration(payTimeDecoration);
        lossRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        lossRecyclerView.setAdapter(payTimeAdapter);

        levelAdapter = new LevelFilterAdapter(getContext(), levelList, selectedLevel);
        levelAdapter.setOnFilterSelectedListener(this);

        GridSpaceItemDecoration levelDecoration = new GridSpaceItemDecoration(DensityUtils.dpToPx(10),
                DensityUtils.dpToPx(10));

        levelRecyclerView.addItemDecoration(levelDecoration);
        levelRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        levelRecyclerView.setAdapter(levelAdapter);

        loadLevels();
    }

    private void loadLevels() {
        Observable.create(new ObservableOnSubscribe<List<Level>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Level>> emitter) throws Throwable {
                // loadAll runs on the io scheduler; the list is delivered to onSuccess on the main
                // thread.
                List<Level> levels = App.getDaoSession().getLevelDao().loadAll();
                emitter.onNext(levels);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Level>>() {
                    @Override
                    public void onSuccess(List<Level> levels) {
                        // Null after releaseViews, when the view has gone before the query
                        // finished.
                        if (levelList == null || levelAdapter == null) {
                            return;
                        }
                        levelList.clear();
                        levelList.addAll(levels);
                        levelAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Set in onStart because the dialog's window is ready by then, and the settings are
        // applied again each time the dialog starts.
        setWindowParams(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0f, true, false);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The dialog closes even when no listener is set; in that case the selections are
                // discarded.
                if (filterListener != null) {
                    filterListener.onFilterConfirm(selectedLevel, selectedBirthday, selectedPayTime,
                            selectedPayCount);
                }
                dismiss();
                break;

            // Reset leaves the dialog open so the user can pick again or confirm an empty filter.
            case R.id.btn_reset:
                resetFilters();
                break;
        }
    }

    // 重置筛选项
    private void resetFilters() {
        selectedLevel = null;
        selectedBirthday = null;
        selectedPayTime = null;
        selectedPayCount = null;

        // The adapters are null after releaseViews, so each is checked before its selection is
        // cleared.
        if (levelAdapter != null) {
            levelAdapter.clearSelection();
        }

        if (birthdayAdapter != null) {
            birthdayAdapter.clearSelection();
        }

        if (payCountAdapter != null) {
            payCountAdapter.clearFilter();
        }

        if (payTimeAdapter != null) {
            payTimeAdapter.clearFilter();
        }
    }

    @Override
    public void onBirthdayClicked(String selectedBirthday) {
        if (TextUtils.isEmpty(this.selectedBirthday)) {
            this.selectedBirthday = selectedBirthday;
        } else {
            if (selectedBirthday.equals(this.selectedBirthday)) {
                this.selectedBirthday = null;
            } else {
                this.selectedBirthday = selectedBirthday;
            }
        }
    }

    @Override
    public void onCountSelected(String selectedCount) {
        if (TextUtils.isEmpty(selectedPayCount)) {
            selectedPayCount = selectedCount;
        } else {
            if (selectedCount.equals(selectedPayCount)) {
                selectedPayCount = null;
            } else {
                selectedPayCount = selectedCount;
            }
        }
    }

    @Override
    public void onTimeSelected(String selectedTime) {
        if (TextUtils.isEmpty(selectedPayTime)) {
            selectedPayTime = selectedTime;
        } else {
            if (selectedTime.equals(selectedPayTime)) {
                selectedPayTime = null;
            } else {
                selectedPayTime = selectedTime;
            }
        }
    }

    @Override
    public void onFilterSelected(Level level) {
        if (selectedLevel == null) {
            selectedLevel = level;
        } else {
            if (selectedLevel.getId().equals(level.getId())) {
                selectedLevel = null;
            } else {
                selectedLevel = level;
            }
        }
    }
}
