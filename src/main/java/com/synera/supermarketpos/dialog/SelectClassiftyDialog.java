/*
 * Bottom dialog that walks the user down up to three levels of product classes and reports one
 * choice to the listener. Level-1 classes are read from the database off the main thread. Picking
 * an item queries its children and either fills the next list and reveals its tab, or, when there
 * are none, reports that item and dismisses. Any level-3 pick is reported directly. Three
 * pre-inflated RecyclerView pages sit in a ViewPager whose page count is the size of tabTitles,
 * and the index fields carry selection state across the asynchronous loads.
 */
package com.synera.supermarketpos.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.rxjava3.core.Observable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.commod.SelectClassifyAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseDialogFragment;
import com.synera.supermarketpos.db.DaoHelper.ClassifyDaoHelper;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.util.DensityUtils;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class SelectClassiftyDialog extends BaseDialogFragment {

    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles of the visible tabs, one per level reached: the chosen class names, then a
     * placeholder for the level still to pick. Its size is also the pager's page count.
     */
    private List<String> tabTitles;
    private ClassifyPagerAdapter pagerAdapter;

    /**
     * The three pages in level order, each holding one RecyclerView; pages past the size of
     * tabTitles stay hidden.
     */
    private List<View> viewList;

    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;

    /**
     * Backing lists for the three adapters, refilled in place with clear and addAll before the
     * adapter is notified.
     */
    private List<Commod_classify> level1Classes;
    private List<Commod_classify> level2Classes;
    private List<Commod_classify> level3Classes;

    private SelectClassifyAdapter level1Adapter;
    private SelectClassifyAdapter level2Adapter;
    private SelectClassifyAdapter level3Adapter;

    /**
     * Database access used by the three loaders on the io scheduler.
     */
    private ClassifyDaoHelper classifyDaoHelper;

    private OnClassifySelectListener selectListener;

    /**
     * With no listener set, a finished pick still dismisses the dialog but reports nothing.
     */
    public void setSelectListener(OnClassifySelectListener listener) {
        this.selectListener = listener;
    }

    // 选中的分类索引
    private int selectedIndex1 = -1;
    /**
     * Scratch copy of the tapped level-2 position, used only inside that click handler.
     */
    private int pendingIndex2 = -1;
    /**
     * Level-1 position from the last completed level-2 load, or -1. Comparing a new pick against
     * it tells a re-pick of the same item from a change, which decides whether the deeper lists,
     * indexes and tab titles are reset.
     */
    private int previousIndex1 = -1;
    /**
     * -1 means no highlight in that list; these are passed straight to setSelectedPosition after
     * each load.
     */
    private int selectedIndex2 = -1;
    private int selectedIndex3 = -1;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_classify;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 获取屏幕宽高
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        // Fills the full width at the bottom with three fifths of the screen height. The division
        // runs first in integers, so a 1920-pixel screen gives 3 * 384 = 1152.
        setWindowParams(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, 3 * (height / 5), 0.0f, false, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must come first because the loader and initViews both use the lists and DAO it
        // creates. The level-1 load can start before initViews builds level1Adapter because its
        // result comes through the main-thread scheduler, which queues it until this method has
        // returned.
        initData();
        loadLevel1Classes();
        initViews();
    }

    private void loadLevel1Classes() {
        // Runs the level-1 query on the io scheduler, emits the list once and completes, then
        // delivers on the main thread so the adapter can be touched. The subscription is bound to
        // DESTROY_VIEW, so a result that arrives after that event is not delivered.
        Observable.create(new io.reactivex.rxjava3.core.ObservableOnSubscribe<List<Commod_classify>>() {
            @Override
            public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<List<Commod_classify>> emitter) throws Throwable {
                emitter.onNext(classifyDaoHelper.getClassListByLevel(1));
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<Commod_classify>>() {
                    @Override
                    public void onSuccess(List<Commod_classify> allFirstClasses) {
                        // Refills the same list instance the adapter was constructed with, then
                        // notifies it.
                        level1Classes.clear();
                        level1Classes.addAll(allFirstClasses);
                        level1Adapter.notifyDataSetChanged();
                    }
                });
    }

    private void initData() {
        tabTitles = new ArrayList<>();
        viewList = new ArrayList<>();

        level1Classes = new ArrayList<>();
        level2Classes = new ArrayList<>();
        level3Classes = new ArrayList<>();
        classifyDaoHelper = new ClassifyDaoHelper();
    }

    private void resetTabs() {
        // Starts with a single placeholder tab for level 1. setupWithViewPager rebuilds the tabs
        // from the adapter's titles, and tab 0 is selected so the level-1 page shows.
        tabTitles.add("请选择");
        tabLayout.setupWithViewPager(viewPager);
        pagerAdapter.notifyDataSetChanged();
        tabLayout.getTabAt(0).select();
    }

    private void initViews() {
        // All three pages are inflated from the same layout, so each findViewById below returns
        // that page's own RecyclerView.
        View view1 = LayoutInflater.from(App.getAppInstance()).inflate(R.layout.recy_layout_common, null, false);
        View view2 = LayoutInflater.from(App.getAppInstance()).inflate(R.layout.recy_layout_common, null, false);
        View view3 = LayoutInflater.from(App.getAppInstance()).inflate(R.layout.recy_layout_common, null, false);
        recyclerView1 = view1.findViewById(R.id.recyclerView);
        recyclerView2 = view2.findViewById(R.id.recyclerView);
        recyclerView3 = view3.findViewById(R.id.recyclerView);
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);

        pagerAdapter = new ClassifyPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Each adapter is constructed with its matching backing list, which the loaders later
        // refill in place.
        level1Adapter = new SelectClassifyAdapter(getActivity(), level1Classes);
        level2Adapter = new SelectClassifyAdapter(getActivity(), level2Classes);
        level3Adapter = new SelectClassifyAdapter(getActivity(), level3Classes);

        //recyclerView一级分类
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView1.setAdapter(level1Adapter);
        // Level-1 pick: clears deeper state, highlights the item and queries its children. The tab
        // and selection handling happens when that query returns.
        level1Adapter.setListener(new SelectClassifyAdapter.OnClassifySelectedListener() {
            @Override
            public void onItemClick(int position) {
                // The deeper lists are emptied at once, so old children never show while the new
                // query runs. Picking the same item again keeps the level-3 list.
                level2Classes.clear();
                if (position != previousIndex1) {
                    level3Classes.clear();
                }
                level2Adapter.notifyDataSetChanged();
                level3Adapter.notifyDataSetChanged();
                selectedIndex1 = position;
                level1Adapter.setSelectedPosition(selectedIndex1);

                // On a different item both deeper selections are forgotten. On the same item they
                // are kept, so the level-2 and level-3 highlights are restored after the reload.
                if (position != previousIndex1) {
                    selectedIndex2 = -1;
                    selectedIndex3 = -1;
                }

                // previousIndex1 is not updated here; loadLevel2Classes compares position against
                // it first and only then stores the new value.
                loadLevel2Classes(position, level1Classes.get(position));
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(layoutManager2);
        recyclerView2.setAdapter(level2Adapter);
        level2Adapter.setListener(new SelectClassifyAdapter.OnClassifySelectedListener() {
            @Override
            public void onItemClick(int position) {
                level3Classes.clear();
                // Net effect of the next lines: selectedIndex2 becomes position either way, while
                // selectedIndex3 is reset to -1 only when a different level-2 item is picked.
                pendingIndex2 = position;
                if (position != selectedIndex2) {
                    selectedIndex2 = -1;
                    selectedIndex3 = -1;
                }
                selectedIndex2 = pendingIndex2;

                loadLevel3Classes(position, level2Classes.get(position));
            }
        });

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        recyclerView3.setLayoutManager(layoutManager3);
        recyclerView3.setAdapter(level3Adapter);
        level3Adapter.setListener(new SelectClassifyAdapter.OnClassifySelectedListener() {
            @Override
            public void onItemClick(int position) {
                // A level-3 item is final because there is no fourth level, so it is reported and
                // the dialog closes without a query.
                Commod_classify selectedClass = level3Classes.get(position);
                if (selectListener != null) {
                    selectListener.onClassifySelected(selectedClass);
                }
                dismiss();
            }
        });

        expandTouchArea(closeBtn, DensityUtils.dp2px(100));
        // Must follow the adapter setup above, since resetTabs notifies pagerAdapter and selects
        // tab 0 of the rebuilt tab row.
        resetTabs();
    }

    /**
     * Queries the children of the picked level-1 class off the main thread and is bound to
     * DESTROY_VIEW like the level-1 load. position is the picked level-1 index; it is compared
     * with previousIndex1 to decide how the tab titles change.
     */
    private void loadLevel2Classes(final int position, final Commod_classify classify) {
        Observable.create(new io.reactivex.rxjava3.core.ObservableOnSubscribe<List<Commod_classify>>() {
            @Override
            public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<List<Commod_classify>> emitter) throws Throwable {
                emitter.onNext(classifyDaoHelper.getClassByFatherId(classify.getId()));
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(new BaseObserver<List<Commod_classify>>() {
            @Override
            public void onSuccess(List<Commod_classify> allSecondClasses) {
                // No children means the level-1 class is itself the answer. The tabs collapse to
                // one titled with its name, the listener gets the class and the dialog closes.
                if (allSecondClasses.isEmpty()) {
                    previousIndex1 = selectedIndex1;
                    tabTitles.clear();
                    tabTitles.add(classify.getName());
                    tabLayout.setupWithViewPager(viewPager);
                    pagerAdapter.notifyDataSetChanged();
                    tabLayout.getTabAt(0).select();
                    if (selectListener != null) {
                        selectListener.onClassifySelected(classify);
                    }
                    dismiss();
                } else {
                    level2Classes.clear();
                    level2Classes.addAll(allSecondClasses);
                    level2Adapter.notifyDataSetChanged();
                    level3Adapter.notifyDataSetChanged();
                    // After a new level-1 pick both indexes are -1, so nothing is highlighted.
                    // After re-picking the same item, the earlier level-2 and level-3 positions
                    // are highlighted again.
                    level2Adapter.setSelectedPosition(selectedIndex2);
                    level3Adapter.setSelectedPosition(selectedIndex3);
                    // Tab 0 now shows the chosen name. A first pick with one tab adds a
                    // placeholder, giving two tabs. Switching to another level-1 item with three
                    // tabs resets tab 1 to the placeholder and drops tab 2, giving two. Re-picking
                    // the same item leaves the titles as they were.
                    tabTitles.set(0, classify.getName());
                    if (tabTitles.size() == 1) {
                        tabTitles.add("请选择");
                    } else if (tabTitles.size() > 1 && position != previousIndex1) {
                        tabTitles.set(1, "请选择");
                        if (tabTitles.size() == 3) {
                            tabTitles.remove(2);
                        }
                    }
                    tabLayout.setupWithViewPager(viewPager);
                    pagerAdapter.notifyDataSetChanged();
                    // Jumps to the level-2 page. previousIndex1 is stored only after the
                    // comparison above has used the old value.
                    tabLayout.getTabAt(1).select();
                    previousIndex1 = selectedIndex1;
                }
            }
        });
    }

    /**
     * Queries the children of the picked level-2 class the same way. position is the level-2
     * index, and it is highlighted whichever way the result goes.
     */
    private void loadLevel3Classes(final int position, final Commod_classify classify) {
        Observable.create(new io.reactivex.rxjava3.core.ObservableOnSubscribe<List<Commod_classify>>() {
            @Override
            public void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<List<Commod_classify>> emitter) throws Throwable {
                emitter.onNext(classifyDaoHelper.getClassByFatherId(classify.getId()));
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<List<Commod_classify>>() {
                    @Override
                    public void onSuccess(List<Commod_classify> allThirdClasses) {
                        // No children means the level-2 class is the answer. Tab 1 takes its name,
                        // the listener gets the class and the dialog closes.
                        if (allThirdClasses.isEmpty()) {
                            selectedIndex3 = -1;
                            level2Adapter.setSelectedPosition(position);
                            level2Adapter.notifyDataSetChanged();
                            level3Adapter.notifyDataSetChanged();
                            tabTitles.set(1, classify.getName());
                            tabLayout.setupWithViewPager(viewPager);
                            pagerAdapter.notifyDataSetChanged();
                            if (selectListener != null) {
                                selectListener.onClassifySelected(classify);
                            }
                            dismiss();
                        } else {
                            level3Classes.clear();
                            level3Classes.addAll(allThirdClasses);
                            level3Adapter.notifyDataSetChanged();
                            level2Adapter.setSelectedPosition(position);
                            level3Adapter.setSelectedPosition(selectedIndex3);
                            // Tab 1 takes the level-2 name, and tab 2 becomes the placeholder. It
                            // is added when there were two tabs or reset when a third already
                            // existed, giving three tabs before tab 2 is selected.
                            tabTitles.set(1, classify.getName());
                            if (tabTitles.size() == 2) {
                                tabTitles.add("请选择");
                            } else if (tabTitles.size() == 3) {
                                tabTitles.set(2, "请选择");
                            }
                            tabLayout.setupWithViewPager(viewPager);
                            pagerAdapter.notifyDataSetChanged();
                            tabLayout.getTabAt(2).select();
                        }
                    }
                });
    }

    /**
     * Empties and nulls the title, page and class lists and drops the four adapters.
     */
    @Override
    public void releaseViews() {
        if (viewList != null) {
            viewList.clear();
            viewList = null;
        }
        if (tabTitles != null) {
            tabTitles.clear();
            tabTitles = null;
        }
        if (level1Classes != null) {
            level1Classes.clear();
            level1Classes = null;
        }
        if (level2Classes != null) {
            level2Classes.clear();
            level2Classes = null;
        }
        if (level3Classes != null) {
            level3Classes.clear();
            level3Classes = null;
        }
        pagerAdapter = null;
        level1Adapter = null;
        level2Adapter = null;
        level3Adapter = null;
    }

    @OnClick(R.id.closeBtn)
    public void onClick() {
        dismiss();
    }

    /**
     * Pager over the fixed three pages. The count comes from tabTitles, so adding or removing a
     * title and calling notifyDataSetChanged shows or hides a page. tabTitles must stay within the
     * three entries of viewList.
     */
    class ClassifyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds the pre-inflated page and returns the view itself as the page key, which is
            // what the identity check in isViewFromObject expects.
            View view = viewList.get(position);
            container.addView(view);

            return viewList.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in viewList and is re-added when the page comes
            // back.
            container.removeView(viewList.get(position));
        }
    }

    // 定义接口
    public interface OnClassifySelectListener {
        /**
         * Receives the chosen class: a level-1 or level-2 class with no children, or any level-3
         * class.
         */
        void onClassifySelected(Commod_classify selectedClass);
    }

}
