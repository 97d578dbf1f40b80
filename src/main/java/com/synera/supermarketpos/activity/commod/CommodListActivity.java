/*
 * Shows a paged list of commodities, with pull-to-refresh, automatic load-more, camera barcode
 * search and navigation to the search, add and edit routes. initView creates the adapter over a
 * shared commodList, the presenter and the scan launcher; initData wires these into the
 * RecyclerView and refresh layout, so it depends on initView having run first. Every request asks
 * for 50 items. Refresh and scan searches use offset 0, and load-more uses the current list size
 * as the offset. The presenter reports back through showCommods or showError, and its isRefresh
 * flag chooses between replacing the list and appending to it.
 */
package com.synera.supermarketpos.activity.commod;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.adapter.commod.CommodListAdapter;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.bean.CommodData;
import com.synera.supermarketpos.commod2.CommodPresenter;
import com.synera.supermarketpos.commod2.CommodPresenterImpl;
import com.synera.supermarketpos.commod2.CommodView;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.util.DialogUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/commod/list")
public class CommodListActivity extends BaseActivity implements CommodView, EasyPermissions.PermissionCallbacks, CommodListAdapter.OnCommodClickListener {


    @BindView(R.id.commod_rv)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Wraps the same list instance as commodList, so every change to that list must be followed by
     * an adapter notify call.
     */
    private CommodListAdapter adapter;
    private List<CommodData> commodList;
    private CommodPresenter presenter;
    /**
     * Must be registered while the activity is being created, because AndroidX rejects
     * registerForActivityResult once the lifecycle is STARTED; it is set up in initView for that
     * reason.
     */
    private ActivityResultLauncher<Intent> scanLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commod_list;
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    /**
     * Unregisters the scan launcher and drops the list, adapter and presenter references; after
     * this, any view callback that reaches commodList or presenter would find null.
     */
    @Override
    protected void releaseResources() {

        if (scanLauncher != null) {
            scanLauncher.unregister();
            scanLauncher = null;
        }
        if (commodList != null) {
            commodList.clear();
            commodList = null;
        }

        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        adapter = null;


    }

    @Override
    protected void initView() {

        // The assignment inside the argument makes commodList and the adapter's data one and the
        // same list.
        adapter = new CommodListAdapter(this, commodList = new ArrayList<>());
        adapter.setOnCommodClickListener(this);
        presenter = new CommodPresenterImpl(this, this);
        scanLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        // Only a RESULT_OK result that carries an Intent triggers a search; a
                        // cancelled or empty scan is ignored.
                        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                            String scanResult = data.getStringExtra("scanResult");
                            // The scanned text is passed as the search keyword with isRefresh
                            // true, size 50 and offset 0, so its results replace the list rather
                            // than append to it.
                            presenter.searchCommods(true, scanResult, 50, 0);
                        }
                    }
                }
        );
    }

    @Override
    protected void initData() {

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always reloads the first page from offset 0.
                presenter.loadCommods(50, 0);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the number of rows already loaded; with two full pages shown, the
                // next request is loadCommods(50, 100).
                presenter.loadCommods( 50, commodList.size());
            }
        });

        presenter.loadCommods(50, 0);

    }

    @Override
    public void showError(boolean isRefresh, String error) {

        if (isRefresh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showCommods(boolean isRefresh, List<CommodData> commods) {
        if (isRefresh) {
            // Refresh clears and refills the shared list, so a full notifyDataSetChanged is
            // needed.
            commodList.clear();
            commodList.addAll(commods);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh(true);
        } else {
            // The size is read before addAll so the insert range starts at the first new row; for
            // example, 50 existing rows plus 20 new ones notify positions 50 to 69.
            int oldCount = commodList.size();
            commodList.addAll(commods);
            adapter.notifyItemRangeInserted(oldCount, commods.size());
            // The third argument marks no more data when the page is shorter than 50.
            refreshLayout.finishLoadMore(0,true,commods.size()<50);
        }
        // Load-more stays enabled only after a full page. If exactly 50 rows come back, the next
        // load-more runs and may return an empty page, which then disables it.
        refreshLayout.setEnableLoadMore(commods.size() >= 50);
    }

    @OnClick({R.id.back_btn,R.id.add_btn,R.id.search_btn,R.id.scan_btn})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.scan_btn:
            case R.id.unit_btn:
                startCameraScan();
                break;
            case R.id.search_btn:
                ARouter.getInstance().build("/commod/search").navigation();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.add_btn:
                ARouter.getInstance().build("/commod/add").navigation();
                break;
        }
    }

    private  void startCameraScan(){

        // Launches the scanner only if camera permission is already granted; otherwise a dialog is
        // shown first and the request is made with code 3, which the callbacks below match on.
        if (EasyPermissions.hasPermissions(CommodListActivity.this, Manifest.permission.CAMERA)) {
            scanLauncher.launch(new Intent(CommodListActivity.this, ScanActivity.class));
        } else {
            AnimatedDialog alertDialog = DialogUtils.createDialog(CommodListActivity.this, "权限提示", "App需要访问您的相机，方便您使用扫描商品条码/会员码等", "取消");
            alertDialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog animatedDialog) {
                    animatedDialog.dismissAnimated();
                    EasyPermissions.requestPermissions(CommodListActivity.this, "", 3, Manifest.permission.CAMERA);
                }
            });
            alertDialog.show();
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // Only request code 3 is handled. A later tap opens this app's system settings page, built
        // from a package URI, where the permission can be turned on.
        if (requestCode == 3) {
            AnimatedDialog alertDialog = DialogUtils.createDialog(CommodListActivity.this, "授权失败，功能无法使用！", "没有权限, 你需要去设置中开启相机权限", "取消");
            alertDialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog animatedDialog) {
                    animatedDialog.dismissAnimated();
                    Intent intent = new Intent();
                    // FLAG_ACTIVITY_NEW_TASK starts the settings screen as its own task, separate
                    // from this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            alertDialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {

        if (requestCode == 3) {
            // Once the camera is granted, the scan starts directly without asking the user to tap
            // again.
            scanLauncher.launch(new Intent(CommodListActivity.this, ScanActivity.class));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page every time the screen resumes, so changes saved on the add or
        // edit screens appear when the user comes back.
        presenter.loadCommods(50, 0);
    }

    @Override
    public void onCommodSelected(CommodData commod) {
        // The selected CommodData is passed to the edit route as a Parcelable extra under the key
        // commod_data.
        ARouter.getInstance().build("/commod/edit").withParcelable("commod_data", commod).navigation();
    }

}
