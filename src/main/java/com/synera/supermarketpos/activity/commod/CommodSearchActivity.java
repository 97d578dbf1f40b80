/*
 * Product search screen: text typed or scanned into the search box goes to the presenter, which
 * reports back through showCommods and showError to fill a paged list. A query made only of digits
 * is sent as a code search (fromCode true), and any other query as a non-code search. Pages hold
 * 50 items, and load-more uses the current list size as its offset. Scanning needs the camera
 * permission, which is requested through EasyPermissions after a dialog; the scanned value is
 * written into the search box, and that starts the debounced search. initData's listeners use the
 * list, adapter, presenter and launcher that initView creates, so initView must run first.
 */
package com.synera.supermarketpos.activity.commod;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.adapter.commod.CommodListAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.commod2.CommodPresenter;
import com.synera.supermarketpos.commod2.CommodPresenterImpl;
import com.synera.supermarketpos.commod2.CommodView;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.KeyboardUtils;
import com.synera.supermarketpos.view.edittext.ClearEditText;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/commod/search")
public class CommodSearchActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, CommodView {
    @BindView(R.id.et_search)
    ClearEditText searchEdit;
    @BindView(R.id.search_btn)
    ImageView scanBtn;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * matches() requires the whole input to be digits, and `*` also accepts the empty string:
     * "6901234" is a code search, while "milk" or "69a" is not.
     */
    private Pattern numericPattern = Pattern.compile("[0-9]*");
    /**
     * This list backs the adapter and is changed in place by showCommods, followed by an adapter
     * notify. It must not be replaced once the adapter holds it.
     */
    private List<CommodData> searchResults;
    private CommodListAdapter resultAdapter;
    private CommodPresenter searchPresenter;
    private ActivityResultLauncher<Intent> scanLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commod_search;
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    protected void releaseResources() {
        // The null checks let this run safely if initView never ran or if it runs twice.
        if (scanLauncher != null) {
            scanLauncher.unregister();
            scanLauncher = null;
        }
        if (searchResults != null) {
            searchResults.clear();
            searchResults = null;
        }
        if (searchPresenter != null) {
            searchPresenter.refresh();
            searchPresenter = null;
        }
        resultAdapter = null;
        numericPattern = null;
    }

    @Override
    protected void initView() {
        searchResults = new ArrayList<>();
        resultAdapter = new CommodListAdapter(this, searchResults);
        // Tapping a result opens the edit screen through ARouter and passes the item as the
        // parcelable extra "commod_data".
        resultAdapter.setOnCommodClickListener(new CommodListAdapter.OnCommodClickListener() {
            @Override
            public void onCommodSelected(CommodData commod) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/commod/edit").withParcelable("commod_data", commod).navigation();
            }
        });
        // The activity is passed twice; results come back through the CommodView methods
        // showCommods and showError below.
        searchPresenter = new CommodPresenterImpl(this, this);

        // An activity-result launcher must be registered before the activity reaches STARTED, so
        // it is created here rather than inside startScan.
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent intent = result.getData();
                // A cancelled scan, or one that returns no data, leaves the search box untouched.
                if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                    String scanId = intent.getStringExtra("scanResult");

                    // Setting the text fires the textChanges stream below, so a scanned code is
                    // searched after the 500 ms pause without pressing the search key.
                    searchEdit.setText(scanId);
                    searchEdit.setSelection(scanId.length());
                }
            }
        });
    }

    @Override
    protected void initData() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        KeyboardUtils.showSoftInput(searchEdit);

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Any other action returns false, so the
                // default editor handling still runs.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        KeyboardUtils.hideSoftInput(searchEdit);

                        String idOrCode = searchEdit.getText().toString().trim();

                        search(idOrCode);

                        return true;
                }

                return false;
            }
        });

        // Search automatically once typing has paused for 500 ms
        com.jakewharton.rxbinding4.widget.RxTextView.textChanges(searchEdit).debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CharSequence>() {
                    // RxTextView.textChanges also emits the current text when subscribed, so at
                    // start the empty box shows the scan button and clears the list.
                    @Override
                    public void onSuccess(CharSequence cs) {
                        String value = cs.toString().trim();

                        // The scan button is shown only while the box is empty. Typing "690" and
                        // pausing hides the button and searches the first page for "690".
                        if (TextUtils.isEmpty(value)) {
                            scanBtn.setVisibility(View.VISIBLE);

                            searchResults.clear();
                            resultAdapter.notifyDataSetChanged();
                        } else {
                            search(value);

                            scanBtn.setVisibility(View.GONE);
                        }
                    }
                });

        // Fixed size lets RecyclerView skip re-measuring itself when items change; the list fills
        // its parent regardless of content.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(resultAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With auto load-more on, reaching the end of the list triggers onLoadMore without a pull
        // on the footer.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                String idOrCode = searchEdit.getText().toString().trim();

                // Pulling to refresh with an empty box just closes the header; otherwise it
                // reloads the first page of the current query.
                if (TextUtils.isEmpty(idOrCode)) { refreshLayout.finishRefresh(); return; }

                search(idOrCode);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                String idOrCode = searchEdit.getText().toString().trim();

                if (TextUtils.isEmpty(idOrCode)) return;

                boolean fromCode = numericPattern.matcher(idOrCode).matches();

                // The offset is the number of rows already shown. After two full pages of 50, the
                // next request starts at 100.
                searchPresenter.searchCommods(fromCode, idOrCode, 50, searchResults.size());
            }
        });
    }

    /**
     * With the camera permission it opens the scanner directly. Without it, a dialog is shown
     * whose only button closes it and then requests the permission with request code 3, which the
     * permission callbacks below check for.
     */
    private void startScan() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            scanLauncher.launch(new Intent(CommodSearchActivity.this, ScanActivity.class));
        } else {
            AnimatedDialog dialog = DialogUtils.createDialog(CommodSearchActivity.this, "权限提示",
                    "App需要访问您的相机，方便您使用扫描商品条码/会员码等", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog animatedDialog) {
                    animatedDialog.dismissAnimated();

                    EasyPermissions.requestPermissions(CommodSearchActivity.this, "", 3,
                            Manifest.permission.CAMERA);
                }
            });
            dialog.show();
        }
    }

    /**
     * Always requests the first page (offset 0, size 50), so showCommods gets a fresh result that
     * replaces the list.
     */
    private void search(String idOrCode) {
        boolean fromCode = numericPattern.matcher(idOrCode).matches();

        searchPresenter.searchCommods(fromCode, idOrCode, 50, 0);
    }

    /**
     * When freshData is true the list is replaced and the header closes; otherwise the page is
     * appended and only the inserted range is notified. Load-more stays enabled only after a full
     * page: 50 rows keep it on, while 23 rows mark the footer as having no more data and turn it
     * off. An empty page shows the toast in either case.
     */
    @Override
    public void showCommods(boolean freshData, List<CommodData> commods) {
        if (commods.isEmpty()) {
            showToast("查询不到商品");
        }

        if (freshData) {
            searchResults.clear();
            searchResults.addAll(commods);
            resultAdapter.notifyDataSetChanged();

            refreshLayout.finishRefresh(true);
        } else {
            int insertIdx = searchResults.size();

            searchResults.addAll(commods);
            resultAdapter.notifyItemRangeInserted(insertIdx, commods.size());

            // The arguments are delay 0, success true, and no-more-data set when the page has
            // fewer than 50 rows.
            refreshLayout.finishLoadMore(0, true, commods.size() < 50);
        }

        refreshLayout.setEnableLoadMore(commods.size() >= 50);
    }

    @Override
    public void showError(boolean freshData, String msg) {
        if (freshData) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @OnClick({R.id.iv_back, R.id.search_btn})
    public void onViewClicked(View view) {
        // search_btn is the scan icon (bound as scanBtn), so a click on it starts scanning rather
        // than searching.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search_btn:
                startScan();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request code 3 matches the request made in startScan; once the permission is granted the
        // scanner opens without another tap.
        if (requestCode == 3) {
            scanLauncher.launch(new Intent(CommodSearchActivity.this, ScanActivity.class));
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a denial, the dialog's button opens this app's page in system settings. The
        // "package" URI built from getPackageName selects that page, and FLAG_ACTIVITY_NEW_TASK
        // starts it as its own task.
        if (requestCode == 3) {
            AnimatedDialog dialog = DialogUtils.createDialog(CommodSearchActivity.this, "授权失败，功能无法使用！",
                    "没有权限, 你需要去设置中开启相机权限", "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog animatedDialog) {
                    animatedDialog.dismissAnimated();
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }
}
