/*
 * Searches warehouse orders as the user types and lists the matches; tapping one opens the order
 * detail route. The keyboard's search action and a 500 ms debounce on text changes both pass the
 * trimmed text and the injected type to the presenter, with the fixed arguments 50 and 0. An empty
 * query clears the list instead of asking the presenter. The presenter answers through
 * showWarehouseOrders, which refills the single list the adapter displays.
 */
package com.synera.supermarketpos.activity.purchase;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.adapter.purchase.WarhuseListAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.nest.WarehuseOrder;
import com.synera.supermarketpos.presenter.warehouseorder.WarehouseOrderPresenter;
import com.synera.supermarketpos.presenter.warehouseorder.WarehouseOrderPresenterImpl;
import com.synera.supermarketpos.presenter.warehouseorder.WarehouseOrderView;
import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/purchase/order/search")
public class SearchPurchaseOrderActivity extends BaseActivity implements WarhuseListAdapter.OnOrderClickListener, WarehouseOrderView {

    @BindView(R.id.search_edit_text)
    ClearEditText searchEditText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private WarhuseListAdapter adapter;

    /**
     * Overwritten by the router's injector when the intent carries a "type" extra, and passed to
     * every presenter query.
     */
    @Autowired(name = "type")
    String type = "local";
    /**
     * One list shared with the adapter; it is cleared and refilled in place, so the adapter always
     * sees the current results.
     */
    private List<WarehuseOrder> warehuseOrders;

    private WarehouseOrderPresenter presenter;

    @Override
    protected void releaseResources() {
        if (warehuseOrders != null) {
            warehuseOrders.clear();
            warehuseOrders = null;
        }
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        adapter = null;
    }

    @Override
    protected void initView() {
        // Both must exist before initData hands the list to the adapter and the listeners call the
        // presenter.
        warehuseOrders = new ArrayList<>();
        presenter = new WarehouseOrderPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        KeyboardUtils.showKeyboard(searchEditText);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other editor actions return false so their default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }

                KeyboardUtils.hideKeyboard(searchEditText);

                // Whitespace-only input counts as empty and clears the shown results.
                String search = searchEditText.getText().toString().trim();
                if (TextUtils.isEmpty(search)) {
                    warehuseOrders.clear();
                    adapter.notifyDataSetChanged();
                    return true;
                }

                presenter.loadWarehouseOrders(search, type, 50, 0);

                return true;
            }
        });

        // Subscribed before the adapter is created; because debounce holds every emission,
        // including the current text RxTextView emits on subscribe, for 500 ms, adapter is
        // assigned by the time onSuccess runs. The binding ends the stream when the activity is
        // destroyed.
        com.jakewharton.rxbinding4.widget.RxTextView.textChanges(searchEditText).debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CharSequence>() {
                    @Override
                    public void onSuccess(CharSequence data) {
                        String search = data.toString().trim();
                        if (TextUtils.isEmpty(search)) {
                            warehuseOrders.clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }

                        presenter.loadWarehouseOrders(search, type, 50, 0);
                    }
                });

        adapter = new WarhuseListAdapter(this, warehuseOrders);
        adapter.setClickListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_purchase_order;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    /**
     * The append flag is ignored; every answer replaces the whole list.
     */
    @Override
    public void showWarehouseOrders(boolean append, List<WarehuseOrder> warehuseOrders) {
        this.warehuseOrders.clear();
        this.warehuseOrders.addAll(warehuseOrders);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showWarehouseOrdersError(boolean loadMore, String toast) {

    }


    @Override
    public void onOrderClick(WarehuseOrder warehuseOrder) {
        // Sends the whole order object through withObject, which ARouter serialises with its
        // SerializationService.
        ARouter.getInstance().build("/purchase/order/detail")
                .withObject("warehuseOrder", warehuseOrder)
                .navigation();
    }
}
