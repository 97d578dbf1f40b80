/*
 * A bottom dialog that lists rows from the local CityRegion table, above which sits a tab row with
 * an indicator line under the selected tab. onViewCreated creates the data holders, attaches the
 * list, builds the tabs and loads level-1 regions with no parent. loadRegions queries on an io
 * thread and refills cityList in place on the main thread, and the adapter shows the new rows.
 * Tabs are tagged 1 to 4 and only the first starts visible. Tapping another tab updates
 * selectedTab, and updateTabs then resizes and slides the indicator and marks the matching tab as
 * selected.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.PickAddressAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.db.greendao.CityRegion;
import com.synera.supermarketpos.db.greendao.CityRegionDao;
import com.synera.supermarketpos.util.DensityUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址选择Dialog
 */

public class PickerAddressDialog extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_tab_layout)
    LinearLayout llTabLayout;
    @BindView(R.id.indicate_line)
    TextView indicateLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * One-based, matching the tags set in initTabs, so tab views are looked up at selectedTab - 1.
     */
    private int selectedTab = 1;
    private List<CityRegion> cityList;
    private PickAddressAdapter addressAdapter;

    /**
     * Given to the adapter together with cityList; nothing in this dialog reads or fills it.
     */
    private Map<Integer, CityRegion> cityMap;

    private int indicatorPadding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_picker_address;
    }

    @Override
    public void onStart() {
        super.onStart();

        setWindowParams(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0f, false, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();

        initRecyclerView();

        initTabs();

        loadRegions(1, null);
    }

    // 按选项文本宽度设置指示条宽度
    private void moveIndicatorTo(int tabIndex) {
        // The indicator spans the tab's text plus 8dp. At density 2 with a 60px text width: 60 +
        // 16 = 76px.
        int textWidth = measureTextWidth((TextView) llTabLayout.getChildAt(tabIndex));
        ViewGroup.LayoutParams params = indicateLine.getLayoutParams();
        params.width = indicatorPadding + textWidth;
        indicateLine.setLayoutParams(params);
    }

    // 测量tab文本宽度
    private int measureTextWidth(TextView textView) {
        TextPaint paint = textView.getPaint();
        String textString = textView.getText().toString();
        return (int) paint.measureText(textString);
    }

    // 计算偏移距离
    private int tabOffset(int tabIndex) {
        // Sums the text width plus 15dp for each tab before tabIndex; the 15dp is the left margin
        // initTabs gives every tab after the first. At density 2, with tabs 60px and 80px wide,
        // the offset for index 2 is (60 + 30) + (80 + 30) = 200px.
        if (tabIndex == 0) {
            return 0;
        }

        int offset = 0;
        for (int i = 0; i < tabIndex; i++) {
            TextView childAt = (TextView) llTabLayout.getChildAt(i);
            offset += measureTextWidth(childAt) +
                    DensityUtils.dpToPx(App.getAppInstance(), 15);
        }

        return offset;
    }

    private void initData() {
        // Converted once here and reused by moveIndicatorTo.
        indicatorPadding = DensityUtils.dpToPx(App.getAppInstance(), 8);

        cityList = new ArrayList<>();
        cityMap = new HashMap<>();
        addressAdapter = new PickAddressAdapter(getContext(), cityList, cityMap);
    }

    private void initTabs() {
        // Clears the row first so calling this again does not add a second set of tabs.
        llTabLayout.removeAllViews();

        for (int i = 0; i < 4; i++) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated with a null parent, so layout params from the tab layout file are not
            // applied. Tabs after the first get theirs set explicitly below, including the 15dp
            // gap that tabOffset assumes.
            TextView view = (TextView) inflater.inflate(R.layout.layout_tab_picker_address, null);
            final int tabIndex = i + 1;
            view.setTag(tabIndex);
            if (i == 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.leftMargin = DensityUtils.dpToPx(getContext(), 15);
                view.setLayoutParams(params);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected does nothing.
                    if (tabIndex != selectedTab) {
                        selectedTab = tabIndex;
                        updateTabs();

                        int childCount = llTabLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                        }
                    }
                }
            });

            llTabLayout.addView(view);
        }
    }

    private void updateTabs() {
        // The indicator is sized first and then slid to the tab's offset, with the slide animated
        // over 100 ms.
        moveIndicatorTo(selectedTab - 1);

        com.nineoldandroids.view.ViewPropertyAnimator
                .animate(indicateLine)
                .translationX(tabOffset(selectedTab - 1))
                .setDuration(100L);

        int count = llTabLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View childAt = llTabLayout.getChildAt(i);
            // Tag values start at 1, so child i is selected when selectedTab equals i + 1.
            boolean selected = selectedTab == i + 1;
            childAt.setSelected(selected);
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(addressAdapter);
    }

    /**
     * With an empty or null parentCode, only the level is filtered (used at startup for level 1).
     * Otherwise rows must also have that parent code.
     */
    public void loadRegions(final int level, final String parentCode) {
        Observable.create(new ObservableOnSubscribe<List<CityRegion>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CityRegion>> emitter) throws Throwable {
                List<CityRegion> regions;
                if (TextUtils.isEmpty(parentCode)) {
                    regions = App.getDaoSession().getCityRegionDao()
                            .queryBuilder()
                            .where(CityRegionDao.Properties.Level.eq(level))
                            .list();
                } else {
                    regions = App.getDaoSession().getCityRegionDao()
                            .queryBuilder()
                            .where(CityRegionDao.Properties.Level.eq(level),
                                    CityRegionDao.Properties.ParentCode.eq(parentCode))
                            .list();
                }
                emitter.onNext(regions);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CityRegion>>() {
                    @Override
                    public void onSuccess(final List<CityRegion> cityRegions) {
                        // Refills the list the adapter was built with instead of replacing it,
                        // then tells the adapter to redraw.
                        cityList.clear();
                        cityList.addAll(cityRegions);
                        addressAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void releaseViews() {

    }
}
