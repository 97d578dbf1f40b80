/*
 * Shows commodity classifies in two lists: first-level entries, and the children of the selected
 * entry, both loaded through ClassifyPresenter. onResume requests the first level or, once an
 * entry is selected, that entry's children. On a fresh first-level load, showClassifies fills the
 * lists, selects the first entry and requests its children. Tapping a first-level entry changes
 * selectedClassify and requests its children. Pull-to-refresh and load-more page through the
 * second list 50 entries at a time, using the current list size as the offset.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.commod.ClassifyAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.classify.ClassifyPresenter;
import com.synera.supermarketpos.classify.ClassifyPresenterImpl;
import com.synera.supermarketpos.classify.ClassifyView;
import com.synera.supermarketpos.db.greendao.Commod_classify;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/commod/category")
public class ClassifyActivity extends BaseActivity implements ClassifyView, ClassifyAdapter.OnClassifyClickListener {

    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.first_recyclerView)
    RecyclerView firstRecyclerView;
    @BindView(R.id.second_recyclerView)
    RecyclerView secondRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing lists shared with the adapters, which render them directly, so they are changed in
     * place and the adapters are then notified.
     */
    private List<Commod_classify> firstList;
    private List<Commod_classify> secondList;
    private ClassifyAdapter firstAdapter;
    private ClassifyAdapter secondAdapter;
    /**
     * First-level entry whose children fill the second list. It is null until the first level
     * loads or the user taps an entry, and while it is null refresh and load-more do nothing.
     */
    private Commod_classify selectedClassify;

    private ClassifyPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void releaseResources() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (firstList != null) {
            firstList.clear();
            firstList = null;
        }
        if (secondList != null) {
            secondList.clear();
            secondList = null;
        }
        firstAdapter = null;
        secondAdapter = null;
    }

    @Override
    protected void initView() {
        firstList = new ArrayList<>();
        secondList = new ArrayList<>();
        // Only the first-level adapter gets the click listener, so taps on second-level entries do
        // not change the selection.
        firstAdapter = new ClassifyAdapter(this, 1, firstList);
        firstAdapter.setOnClassifyClickListener(this);
        secondAdapter = new ClassifyAdapter(this, 2, secondList);
        presenter = new ClassifyPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        navigationBar.addAction(new NavigationBar.TextAction("添加", 1));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View action) {
                // Opens the add-category screen; on return, onResume requests the current level
                // again.
                ARouter.getInstance().build("/commod/add/category")
                        .navigation();
            }
        });
        firstRecyclerView.setHasFixedSize(true);
        firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        firstRecyclerView.setAdapter(firstAdapter);
        secondRecyclerView.setHasFixedSize(true);
        secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        secondRecyclerView.setAdapter(secondAdapter);
        ClassicsHeader header = new ClassicsHeader(this);
        header.setAccentColor(getResources().getColor(R.color.primaryDark));
        header.setPrimaryColor(getResources().getColor(R.color.primaryColor));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (selectedClassify != null) {
                    // Refresh reloads the selected entry's children from offset 0.
                    presenter.loadClassify(2, selectedClassify.getId(), 50, 0);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (selectedClassify != null) {
                    // Load-more continues at the current list size; for example, with 50 children
                    // shown, the next request starts at offset 50.
                    presenter.loadClassify(2, selectedClassify.getId(), 50, secondList.size());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the lists are requested again each time, and the
        // second level restarts at offset 0.
        if (selectedClassify == null) {
            presenter.loadClassify(1, null, 50, 0);
        } else {
            presenter.loadClassify(2, selectedClassify.getId(), 50, 0);
        }
    }

    // id 1 fills the first-level list, id 2 the second-level list of the selected classify
    @Override
    public void showClassifies(boolean refresh, int id, @NonNull List<Commod_classify> classifies) {
        int oldSize;
        // A refresh replaces a list's contents, while the else branch appends a page, so the
        // adapter is either fully redrawn or told about an inserted range.
        if (refresh) {
            if (id == 1) {
                firstList.clear();
                firstList.addAll(classifies);
                firstAdapter.notifyDataSetChanged();
                // An empty first level leaves selectedClassify unchanged and loads no children.
                if (!classifies.isEmpty()) {
                    selectedClassify = classifies.get(0);
                    firstAdapter.setSelectedPosition(0);
                    presenter.loadClassify(2, selectedClassify.getId(), 50, 0);
                }
            }

            if (id == 2) {
                secondList.clear();
                secondList.addAll(classifies);
                secondAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);
            }
        } else {
            if (id == 1) {
                oldSize = firstList.size();
                firstList.addAll(classifies);
                firstAdapter.notifyItemRangeInserted(oldSize, classifies.size());
            }

            if (id == 2) {
                oldSize = secondList.size();
                secondList.addAll(classifies);
                secondAdapter.notifyItemRangeInserted(oldSize, classifies.size());
                // A short page marks that there is no more data; for example, 37 entries arriving
                // at offset 50 end paging at 87 items.
                refreshLayout.finishLoadMore(0, true, classifies.size() < 50);
            }
        }
        // Load-more is enabled only when the latest response, at either level, held a full page of
        // 50. A first-level reply of 10 turns it off until a full second-level page arrives.
        refreshLayout.setEnableLoadMore(classifies.size() >= 50 ? true : false);
    }

    @Override
    public void showError(boolean isNetwork, String msg) {

    }

    @Override
    public void onClassifySelected(Commod_classify classify) {
        selectedClassify = classify;
        // Requests the new entry's children from offset 0.
        presenter.loadClassify(2, classify.getId(), 50, 0);
    }
}
