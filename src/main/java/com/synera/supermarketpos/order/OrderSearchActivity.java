/*
 * Searches orders by a typed or scanned keyword and lists the matches; tapping a match opens the
 * order detail screen. A keyword reaches the presenter two ways: the IME search action, and a 500
 * ms debounced stream of text changes. Both call loadOrders with the same date range, fixed in
 * initView from the shop's creation date to today. Results come back through showOrders, which
 * replaces the shared list. The scan button asks for camera permission through EasyPermissions and
 * then starts ScanActivity. The scanned code is written into the search box, which feeds the text
 * stream.
 */
package com.synera.supermarketpos.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.adapter.order.OrderListAdapter;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.presenter.order.OrderPresenter;
import com.synera.supermarketpos.presenter.order.OrderView;
import com.synera.supermarketpos.presenter.order.OrderPresenterImpl;
import com.synera.supermarketpos.db.greendao.Order;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/order/search")
public class OrderSearchActivity extends BaseActivity implements OrderView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    // 订单数据
    private List<Order> orders;
    /**
     * Both bounds are set once in initView, as yyyy-MM-dd strings, and reused for every search.
     */
    private String startDate;
    private String endDate;
    private OrderListAdapter adapter;
    // 订单P
    private OrderPresenter presenter;

    // 扫描二维码返回参数
    private ActivityResultLauncher<Intent> scanLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {
        // Unregistering stops the launcher from delivering later results to a finished screen.
        if (scanLauncher != null) {
            scanLauncher.unregister();
            scanLauncher = null;
        }
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }
        if (orders != null) {
            orders.clear();
            orders = null;
        }
        adapter = null;
    }

    @Override
    protected void initView() {
        orders = new ArrayList<>();
        presenter = new OrderPresenterImpl(this, this);
        // 初始化筛选日期
        String startDate = SnackData.getInstance().getShop().getCreateby();
        String endDate = DateUtils.formatDate(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        this.startDate = DateUtils.convertIsoFormat(startDate, "yyyy-MM-dd");
        this.endDate = endDate;
        // 注册回调
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                    String resultString = data.getStringExtra("scanResult");
                    // Setting the text fires the textChanges stream, so the scanned code is
                    // searched after the debounce without further input.
                    searchEdit.setText(resultString);
                }
            }
        });
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        // 搜索
        KeyboardUtils.showKeyboard(searchEdit);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true only for the search action leaves other editor actions to their
                // default handling.
                boolean handleEnable = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handleEnable = true;
                    // 隐藏软键盘
                    KeyboardUtils.hideKeyboard(searchEdit);
                    String keyWorld = searchEdit.getText().toString().trim();
                    // An empty keyword clears the list locally without querying the presenter.
                    if (TextUtils.isEmpty(keyWorld)) {
                        orders.clear();
                        adapter.notifyDataSetChanged();
                    } else {
                        presenter.loadOrders(keyWorld, startDate, endDate, 50, 0);
                    }
                }
                return handleEnable;
            }
        });
        // textChanges emits the current text when subscribed, so the list starts cleared. debounce
        // delivers on a background scheduler, which makes observeOn(mainThread) necessary before
        // touching the adapter. Typing "abc" quickly triggers one load, not three. Pressing search
        // may load the same keyword again after the debounce. The subscription is disposed on
        // DESTROY.
        com.jakewharton.rxbinding4.widget.RxTextView.textChanges(searchEdit).debounce(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CharSequence>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CharSequence>() {
                    @Override
                    public void onSuccess(CharSequence charSequence) {
                        String keyWorld = charSequence.toString().trim();
                        if (TextUtils.isEmpty(keyWorld)) {
                            orders.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            presenter.loadOrders(keyWorld, startDate, endDate, 50, 0);
                        }
                    }
                });
        // 列表
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        // The adapter holds the same orders list, so showOrders mutates it in place instead of
        // replacing the reference.
        adapter = new OrderListAdapter(this, orders, dateFormat);
        // A found order opens its detail, as a row of the order list does.
        adapter.setOnOrderClickListener(new OrderListAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(Order o) {
                ARouter.getInstance().build("/order/detail").withSerializable("order_data", o).navigation();
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showOrders(List<Order> data, boolean loadMoreEnable) {
        // Each result replaces the list rather than appending to it, and the view scrolls back to
        // the first row.
        orders.clear();
        orders.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * On error the current list is left as it was.
     */
    @Override
    public void showOrdersError(boolean isLoadMore, String message) {

    }

    @OnClick({R.id.scan_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                finish();
                break;
            case R.id.scan_btn:
                requestCamera();
                break;
            default:
                break;
        }
    }

    /**
     * 请求摄像头权限
     */
    private void requestCamera() {
        // Without permission, an explanation dialog appears first, and its button starts the
        // system request with code 3. Once granted, the result arrives in onPermissionsGranted
        // rather than here.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            AnimatedDialog dialog = DialogUtils.createTipDialog(this, "权限提示", "App需要访问您的相机，方便您使用扫描商品条码/会员码等", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog dialog) {
                    dialog.dismissAnimated();
                    EasyPermissions.requestPermissions(OrderSearchActivity.this, "", 3, Manifest.permission.CAMERA);
                }
            });
            dialog.show();
        } else {
            scanLauncher.launch(new Intent(OrderSearchActivity.this, ScanActivity.class));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 3 matches the request in requestCamera; other codes are ignored.
        if (requestCode == 3) {
            scanLauncher.launch(new Intent(OrderSearchActivity.this, ScanActivity.class));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 3) {
            // On denial, the dialog's button opens this app's system settings page, built from the
            // package name, so the camera can be enabled there.
            AnimatedDialog dialog = DialogUtils.createTipDialog(this, "授权失败，功能无法使用！", "没有权限, 你需要去设置中开启相机权限", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog dialog) {
                    dialog.dismissAnimated();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

}
