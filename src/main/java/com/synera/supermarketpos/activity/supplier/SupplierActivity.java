/*
 * Shows a searchable, paged supplier list where tapping a row either returns that supplier to the
 * caller or opens it in the create screen. initView has to run before initData, because initData
 * hands the list built in initView to the adapter. initData also wires refresh, load-more, the
 * search key and debounced typing, and each of these calls presenter.loadSuppliers with a page
 * size of 50 and an offset. The presenter answers through showSuppliers or showLoadError, and
 * isRefresh decides whether the shared supplierList is replaced or appended to. onResume reloads
 * from offset 0 each time the screen returns to the foreground.
 */
package com.synera.supermarketpos.activity.supplier;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.supplier.SupplierListAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.db.greendao.Supplier;
import com.synera.supermarketpos.supplier.SupplierListPresenter;
import com.synera.supermarketpos.supplier.SupplierListPresenterImpl;
import com.synera.supermarketpos.supplier.SupplierListView;
import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.view.NavigationBar;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/Supplier/select")
public class SupplierActivity extends BaseActivity implements SupplierListView, SupplierListAdapter.OnSupplierClickListener {
    @BindView(R.id.navigationBar)
    NavigationBar navigationBar;
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.count)
    TextView countText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Filled from the launching Intent by the matching injector; true changes the title and makes
     * a tap return the supplier instead of opening the editor.
     */
    @Autowired
    boolean isSelectSupplier = false;

    private SupplierListAdapter adapter;

    private SupplierListPresenter presenter;
    /**
     * The adapter holds this same list, so showSuppliers changes it in place and then notifies the
     * adapter; its size is also the offset for the next page.
     */
    private List<Supplier> supplierList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {
        if (supplierList != null) {
            supplierList.clear();
            supplierList = null;
        }
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        this.adapter = null;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // Created here because the adapter built in initData must receive this same instance for
        // in-place updates to show.
        supplierList = new ArrayList<>();
        presenter = new SupplierListPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        navigationBar.setTitleText(isSelectSupplier ? "选择供应商" : "供应商列表");
        navigationBar.addAction(new NavigationBar.TextAction("新建", 1));
        navigationBar.setListener(new NavigationBar.INavigationBarOnClickListener() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void performAction(View v) {
                ARouter.getInstance().build("/Supplier/create").navigation();
            }
        });

        adapter = new SupplierListAdapter(this, supplierList);
        adapter.setOnSupplierClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // 刷新样式
        ClassicsHeader header = new ClassicsHeader(this);
        header.setAccentColor(getResources().getColor(R.color.accentColor));
        header.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // 设置加载刷新事件
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                String keyword = searchEdit.getText().toString().trim();
                // Pull-to-refresh always reloads the first page (offset 0) with the current
                // trimmed keyword.
                presenter.loadSuppliers(keyword, 50, 0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                String keyword = searchEdit.getText().toString().trim();
                // The offset is the number of rows already held: with 100 rows loaded, this asks
                // for the 50 rows starting at row 100.
                presenter.loadSuppliers(keyword, 50, supplierList.size());
            }
        });

        // 搜索事件
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to the default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH: {
                        // 关闭键盘
                        KeyboardUtils.hideKeyboard(searchEdit);
                        String keyword = searchEdit.getText().toString().trim();
                        presenter.loadSuppliers(keyword, 50, 0);
                        return true;
                    }
                }
                return false;
            }
        });
        // Reloads page one 500 ms after typing stops, and every keystroke inside that window
        // restarts the wait. textChanges also emits the current text on subscription, so this runs
        // once soon after setup. The subscription ends on DESTROY.
        com.jakewharton.rxbinding4.widget.RxTextView.textChanges(searchEdit)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CharSequence>() {
                    @Override
                    public void onSuccess(CharSequence s) {
                        String text = s.toString().trim();
                        presenter.loadSuppliers(text, 50, 0);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and on every later return, so a supplier created or edited on
        // the create screen shows up in the list.
        String keyword = searchEdit.getText().toString().trim();
        presenter.loadSuppliers(keyword, 50, 0);
    }

    @Override
    public void showSuppliers(boolean isRefresh, int totalCount, List<Supplier> list) {
        // A refresh replaces the whole list; a load-more appends and notifies only the inserted
        // range, which starts at the old size.
        if (isRefresh) {
            supplierList.clear();
            supplierList.addAll(list);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(true);
        } else {
            int index = supplierList.size();
            supplierList.addAll(list);
            adapter.notifyItemRangeInserted(index, list.size());
            // A short page means there is no more data: for example, 30 returned rows pass
            // noMoreData as true.
            refreshLayout.finishLoadMore(0, true, list.size() < 50);
        }

        // Load-more stays enabled only when the last page came back full, so a 50-row page allows
        // another request and a 49-row page stops paging.
        refreshLayout.setEnableLoadMore(list.size() >= 50);
        // Shows the total reported by the presenter, not the number of rows loaded so far.
        countText.setText(String.format("共%d个供应商", totalCount));
    }

    @Override
    public void showLoadError(boolean isRefresh, String error) {
        // Only stops the matching indicator in its failure state; the list and the error text are
        // left untouched.
        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onSupplierClick(int position, Supplier supplier) {
        // In select mode the supplier goes back to the caller as the "supplier" extra with
        // RESULT_OK. Otherwise the create screen opens with it, and that screen treats it as edit
        // mode.
        if (isSelectSupplier) {
            Intent intent = new Intent();
            intent.putExtra("supplier", supplier);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ARouter.getInstance().build("/Supplier/create")
                    .withSerializable("supplier", supplier)
                    .navigation();
        }
    }
}
