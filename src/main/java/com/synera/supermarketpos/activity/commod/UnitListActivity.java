/*
 * Shows product units in pages of 50 and lets the user add a unit. initView creates the shared
 * list, adapter and presenter. initData wires the navigation bar and refresh layout, then requests
 * the first page. The presenter answers through UnitView: showUnits and showUnitsError handle
 * paging, while showUnit and showUnitError handle creation. Creation runs from the navigation-bar
 * action through CreateUnitDialog, showLoading and presenter.searchUnit, and ends with the new
 * unit placed at the top of the list.
 */
package com.synera.supermarketpos.activity.commod;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.commod.UnitListAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.greendao.Unit;
import com.synera.supermarketpos.dialog.CreateUnitDialog;
import com.synera.supermarketpos.presenter.unit.UnitPresenter;
import com.synera.supermarketpos.presenter.unit.UnitPresenterImpl;
import com.synera.supermarketpos.presenter.unit.UnitView;
import com.synera.supermarketpos.view.NavigationBar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/commod/unit")
public class UnitListActivity extends BaseActivity implements UnitView {
    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * This list backs the adapter and is changed in place by showUnits and showUnit, each followed
     * by an adapter notify.
     */
    private List<Unit> units;
    private UnitListAdapter unitAdapter;
    private UnitPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unit_list;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {
        // The null checks let this run if initView never ran or if it runs a second time.
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (units != null) {
            units.clear();
            units = null;
        }
        this.unitAdapter = null;
    }

    @Override
    protected void initView() {
        units = new ArrayList<>();
        unitAdapter = new UnitListAdapter(this, units);
        presenter = new UnitPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);

        // A single text action is added with id 1. performAction does not check which action was
        // tapped, so any action opens the create dialog.
        navigationBar.addAction(new NavigationBar.TextAction("新增", 1));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }

            @Override
            public void performAction(View actionView) {
                showCreateUnitDialog();
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(unitAdapter);

        // The header is given a gray accent and a white background to match the white status bar
        // set above.
        final ClassicsHeader header = new ClassicsHeader(this);
        header.setAccentColor(getResources().getColor(R.color.gray_67));
        header.setPrimaryColor(getResources().getColor(R.color.white));

        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always reloads from offset 0; load-more passes the current row count as
                // the offset, for example 100 after two full pages.
                presenter.loadUnits(50, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadUnits(50, units.size());
            }
        });
        // The first page is requested here, without any pull gesture, as soon as the screen is set
        // up.
        presenter.loadUnits(50, 0);
    }

    /**
     * The loading indicator appears before the request is sent, and both showUnit and
     * showUnitError hide it, so each request path must end in one of them.
     */
    private void showCreateUnitDialog() {
        CreateUnitDialog dialog = new CreateUnitDialog();
        dialog.setCallback(new CreateUnitDialog.OnUnitCreatedListener() {
            @Override
            public void onUnitCreated(String unitDesc) {
                showLoading("添加商品单位中");

                presenter.searchUnit(unitDesc, false);
            }
        });
        dialog.show(getSupportFragmentManager(), "CreateUnitDialog");
    }

    @Override
    public void showUnitError(String msg) {
        hideLoading();
    }

    @Override
    public void showUnit(Unit newUnit) {
        hideLoading();
        showToast("添加商品单位成功");

        units.add(0, newUnit);
        unitAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUnits(boolean freshData, List<Unit> newUnits) {
        if (freshData) {
            units.clear();
            units.addAll(newUnits);
            unitAdapter.notifyDataSetChanged();

            refreshLayout.finishRefresh(true);
        } else {
            int insertIdx = units.size();

            units.addAll(newUnits);
            unitAdapter.notifyItemRangeInserted(insertIdx, newUnits.size());

            refreshLayout.finishLoadMore(0, true, newUnits.size() < 50);
        }

        refreshLayout.setEnableLoadMore(newUnits.size() >= 50);
    }

    @Override
    public void showUnitsError(boolean freshData, String msg) {
        if (freshData) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }
}
