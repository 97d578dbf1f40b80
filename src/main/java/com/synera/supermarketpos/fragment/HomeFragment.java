/*
 * Runs the POS home screen: it shows the shop name plus sales and member figures loaded by an
 * AnalysisPresenter, and offers entry points for member lookup, scanning, selling and quick
 * settlement. Figures are requested on every onResume and on pull-to-refresh. The presenter
 * answers through showAnalysis or showError, and both of those end the refresh animation. Camera
 * actions store a pendingAction code and check camera permission, then either launch at once or
 * request the permission and resume the same action in onPermissionsGranted. Results from the
 * scan, search and face activities return through three launchers registered in initView, and each
 * path ends at the member detail route.
 */
package com.synera.supermarketpos.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaeger.library.StatusBarUtil;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.activity.ScanActivity;
import com.synera.supermarketpos.base.BaseFragment;
import com.synera.supermarketpos.bean.SnackData;
import com.synera.supermarketpos.bean.analysis.MemberAnalysis;
import com.synera.supermarketpos.bean.analysis.SaleAnalysisDeatil;
import com.synera.supermarketpos.bean.nest.DataList;
import com.synera.supermarketpos.db.greendao.Member;
import com.synera.supermarketpos.dialog.AnimatedDialog;
import com.synera.supermarketpos.member.LiveDetectionActivity;
import com.synera.supermarketpos.member.SearchMemberActivity;
import com.synera.supermarketpos.api2.BaseObserver;
import com.synera.supermarketpos.api2.NestClient;
import com.synera.supermarketpos.presenter.analysis.AnalysisPresenter;
import com.synera.supermarketpos.presenter.analysis.AnalysisPresenterImpl;
import com.synera.supermarketpos.presenter.analysis.AnalysisView;
import com.synera.supermarketpos.util.DateUtils;
import com.synera.supermarketpos.util.DialogUtils;
import com.synera.supermarketpos.util.FileUtils;
import com.synera.supermarketpos.util.ImageUploader;
import com.synera.supermarketpos.util.PriceFormatter;
import com.synera.supermarketpos.util.StringUtils;
import com.synera.supermarketpos.util.ValidationUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements AnalysisView so the presenter built in initView can push results back. Implements
 * PermissionCallbacks so EasyPermissions can report the outcome of the camera request.
 */
public class HomeFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, AnalysisView {

    /**
     * The three launchers are registered in initView and unregistered and nulled in releaseViews,
     * so they can only be launched between those two calls.
     */
    private ActivityResultLauncher<Intent> scanLauncher;
    private ActivityResultLauncher<Intent> memberLauncher;
    private ActivityResultLauncher<Intent> faceLauncher;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shop_name_text)
    TextView shopNameText;
    @BindView(R.id.shop_info_layout)
    View shopInfoLayout;
    @BindView(R.id.recharge_text)
    TextView rechrgeText;
    @BindView(R.id.order_count_text)
    TextView orderCountText;
    @BindView(R.id.new_member_text)
    TextView newMemberText;
    @BindView(R.id.member_consume_text)
    TextView memberConsumeText;
    @BindView(R.id.sale_amount_text)
    TextView saleAmountText;

    private AnalysisPresenter presenter;
    /**
     * These are the time bounds passed to every loadAnalysis call. They are set once in initView
     * from DateUtils with argument 1, so later refreshes reuse the same window rather than
     * recomputing it.
     */
    private long startTime, endTime;
    /**
     * Records which camera action to run once permission is available: 1 opens the scanner, 2
     * opens the sale route, 3 opens face detection. It is set by onViewClicked just before
     * launchByMode, and 0 or any other value launches nothing.
     */
    private int pendingAction;

    /**
     * If CAMERA is already granted, runs the pending action at once and returns. Otherwise it
     * shows an explanation dialog whose negative button dismisses the dialog and starts the
     * runtime request with request code 3. onPermissionsGranted and onPermissionsDenied match
     * against that code.
     */
    private void launchByMode() {
        if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA)) {
            // Uses the same three cases as onPermissionsGranted, so a new action code must be
            // added in both places.
            switch (pendingAction) {
                case 1:
                    Intent intent = new Intent(getContext(), ScanActivity.class);
                    scanLauncher.launch(intent);
                    break;
                case 2:
                    ARouter.getInstance().build("/sale/home").navigation();
                    break;
                case 3:
                    Intent intent3 = new Intent(getContext(), LiveDetectionActivity.class);
                    faceLauncher.launch(intent3);
                    break;
            }
            return;
        }
        AnimatedDialog dialog = DialogUtils.createDialog(getContext(),
                "权限提示",
                "App需要访问您的相机，方便您使用扫描商品条码/会员码等",
                "取消");
        dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(AnimatedDialog dialog) {
                dialog.dismissAnimated();
                // The rationale string is empty because the dialog just dismissed has already
                // explained the need.
                EasyPermissions.requestPermissions(HomeFragment.this,
                        "",
                        3,
                        Manifest.permission.CAMERA);
            }
        });
        dialog.show();
    }

    /**
     * Looks up a member by the scanned code within the current shop. If at least one row comes
     * back, it opens the detail screen for the first row. Empty or invalid codes are dropped
     * without a request or a message.
     */
    private void searchMemberByNumber(String scanResult) {

        if (TextUtils.isEmpty(scanResult) || !ValidationUtils.isValid(scanResult)) return;
        Map<String, Object> params = new HashMap<>();
        params.put("shop_id", SnackData.getInstance().getShop().getId());
        params.put("number_key", scanResult);
        // The request runs on the io scheduler and its result arrives on the main thread. The
        // subscription is disposed when the fragment's view is destroyed, so onSuccess never
        // touches destroyed views.
        NestClient.getInstance().listMembers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<DataList<Member>>() {
                    @Override
                    public void onSuccess(DataList<Member> memberDataList) {
                        List<Member> list = memberDataList.getRows();
                        // An empty result opens nothing and shows nothing; with several matches,
                        // only the first is used.
                        if (!list.isEmpty()) {
                            Member member = list.get(0);
                            ARouter.getInstance().build("/member/detail")
                                    .withSerializable("memberData", member)
                                    .navigation();
                        }
                    }
                });
    }

    /**
     * Uploads the captured face image, searches for a member with the returned URL, and opens that
     * member's detail. The loading indicator is hidden and the local image deleted on each of the
     * three outcomes: upload failure, search error and search success.
     */
    private void searchMemberByFace(final String facePath) {
        showLoading("查询会员中");
        // The file name combines the shop id and the current millis; for example, shop 12 at
        // millis 5000 gives face_12_5000.jpeg.
        String fileName = "face_" + SnackData.getInstance().getShop().getId()
                + "_" + System.currentTimeMillis() + ".jpeg";
        ImageUploader.upload(facePath, fileName, new ImageUploader.UploadCallback() {
            @Override
            public void onSuccess(String imageUrl) {
                // The search starts only after the upload succeeds, because it needs the uploaded
                // image URL. It is scoped by the shop's user id and the logged-in account id.
                NestClient.getInstance().searchFace(SnackData.getInstance().getShop().getUser_id(),
                        imageUrl,
                        SnackData.getInstance().getLoginAccount().getId().longValue())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribe(new BaseObserver<Member>() {
                            @Override
                            protected void showError(int statusCode, String errorMsg) {
                                hideLoading();
                                showToast(errorMsg);
                                FileUtils.deleteFile(facePath);
                            }

                            @Override
                            public void onSuccess(Member member) {
                                FileUtils.deleteFile(facePath);
                                hideLoading();
                                // A null member means no match, so a toast is shown instead of
                                // navigating.
                                if (member == null) {
                                    showToast(R.string.net_member_not_find);
                                    return;
                                }
                                ARouter.getInstance().build("/member/detail")
                                        .withSerializable("memberData", member)
                                        .navigation();
                            }
                        });
            }

            @Override
            public void onFailure(String errorInfo) {
                hideLoading();
                // The toast text is the localized upload-failed message, then a period, then the
                // uploader's own error detail.
                showToast(StringUtils.getAppString(R.string.upload_image_failed) + "." + errorInfo);
                FileUtils.deleteFile(facePath);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {

        // Both bounds are fixed here when the view is set up; onResume and refresh only read them.
        startTime = DateUtils.getStartTime(1);
        endTime = DateUtils.getEndTime(1);

        // The fragment is passed as both arguments; the presenter reports back through
        // showAnalysis and showError.
        presenter = new AnalysisPresenterImpl(this, this);
        // Only a RESULT_OK with data passes the "scanResult" string on to searchMemberByNumber; a
        // cancelled scan does nothing.
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                            String scanResult = data.getStringExtra("scanResult");
                            searchMemberByNumber(scanResult);
                        }
                    }
                });
        // SearchMemberActivity hands back a Member under "member", which goes straight to the
        // detail route without another lookup.
        memberLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                            Member member = (Member) data.getSerializableExtra("member");
                            ARouter.getInstance().build("/member/detail")
                                    .withSerializable("memberData", member)
                                    .navigation();
                        }
                    }
                });
        // Face detection returns the saved image path under "face_result", which then drives the
        // upload-and-search flow.
        faceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Intent data = result.getData();
                        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                            String facePicturePath = data.getStringExtra("face_result");
                            searchMemberByFace(facePicturePath);
                        }

                    }
                });
    }

    @Override
    public void initData() {
        // shopInfoLayout is the view pushed below the translucent status bar.
        StatusBarUtil.setTranslucentForImageView(activity, 0, shopInfoLayout);
        shopNameText.setText(SnackData.getInstance().getShop().getName());

        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        classicsHeader.setAccentColor(getContext().getResources().getColor(R.color.heath_color));
        refreshLayout.setRefreshHeader(classicsHeader);
        // Only pull-to-refresh is used; load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        // A pull reloads with the stored window and the current shop id. The refresh stays open
        // until the presenter calls showAnalysis or showError.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                long shop_id = SnackData.getInstance().getShop().getId();
                presenter.loadAnalysis(startTime, endTime, shop_id);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        long shop_id = SnackData.getInstance().getShop().getId();
        // Reloads every time the fragment resumes, for example after returning from a sale or from
        // member detail, so the figures include work done on other screens.
        presenter.loadAnalysis(startTime, endTime, shop_id);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only request code 3, the camera request from launchByMode, is handled. The action run is
        // whatever pendingAction holds when the result arrives.
        if (requestCode == 3) {
            switch (pendingAction) {
                case 1:
                    Intent intent = new Intent(getContext(), ScanActivity.class);
                    scanLauncher.launch(intent);
                    break;
                case 2:
                    ARouter.getInstance().build("/sale/home").navigation();
                    break;
                case 3:
                    Intent intent3 = new Intent(getContext(), LiveDetectionActivity.class);
                    faceLauncher.launch(intent3);
                    break;
            }

        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On a refused camera request, the dialog's negative button opens this app's system
        // details page so the user can grant the permission there.
        if (requestCode == 3) {
            AnimatedDialog dialog = DialogUtils.createDialog(activity, "授权失败，功能无法使用！",
                    "没有权限, 你需要去设置中开启相机权限",
                    "取消");
            dialog.setNegativeListener(new AnimatedDialog.ButtonClickListener() {
                @Override
                public void onButtonClick(AnimatedDialog dialog) {
                    dialog.dismissAnimated();
                    Intent intent = new Intent();
                    // NEW_TASK lets the settings screen start as its own task outside this app's
                    // back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //下面这句指定显示应用详情页面
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            });
            dialog.show();
        }
    }

    @OnClick({R.id.member_button, R.id.scan_button, R.id.sale_button, R.id.settle_button,
            R.id.search_button, R.id.face_button})
    public void onViewClicked(View view) {
        // The camera count is read on every click, but only the scan and face cases use it: with
        // no camera they return without setting pendingAction or showing any message. The sale
        // case also goes through the permission check, though it only navigates.
        int numberOfCameras = Camera.getNumberOfCameras(); //是否有摄像头
        switch (view.getId()) {
            case R.id.member_button:
                ARouter.getInstance().build("/member/list").navigation();
                break;
            case R.id.scan_button:
                if (numberOfCameras == 0) return;
                pendingAction = 1;
                launchByMode();
                break;
            case R.id.sale_button:
                pendingAction = 2;
                launchByMode();
                break;
            case R.id.settle_button:
                ARouter.getInstance().build("/fast/settle").navigation();
                break;
            case R.id.search_button:
                memberLauncher.launch(new Intent(getContext(), SearchMemberActivity.class));
                break;
            case R.id.face_button:
                if (numberOfCameras == 0) return;
                pendingAction = 3;
                launchByMode();
                break;
        }
    }

    @Override
    public void showAnalysis(SaleAnalysisDeatil deatil, MemberAnalysis analysis) {
        // Either part may be null; a null part leaves its text views showing earlier values, and
        // the refresh still finishes as successful.
        if (deatil != null) {
            orderCountText.setText(deatil.getOrder_count());
            saleAmountText.setText(PriceFormatter.format(deatil.getSales_price_count()));
        }
        if (analysis != null) {
            // Recharge and member-sales amounts get a ¥ prefix in front of the PriceFormatter
            // output.
            rechrgeText.setText(String.format("¥%s", PriceFormatter.format(analysis.getMember_recharge())));
            newMemberText.setText(analysis.getNew_member());
            memberConsumeText.setText(String.format("¥%s", PriceFormatter.format(analysis.getMember_sales())));
        }

        refreshLayout.finishRefresh(true);
    }

    @Override
    public void showError(String errorMsg) {
        // Ends the refresh as failed; the message is not shown and the old figures stay on screen.
        refreshLayout.finishRefresh(false);
    }

    /**
     * Calls the presenter's refresh and drops the presenter, then unregisters each launcher so no
     * result callback reaches this fragment afterwards. The null checks let this run even if
     * initView never finished.
     */
    @Override
    public void releaseViews() {
        if (presenter != null) {
            presenter.refresh();
            presenter = null;
        }

        if (scanLauncher != null) {
            scanLauncher.unregister();
            scanLauncher = null;
        }

        if (memberLauncher != null) {
            memberLauncher.unregister();
            memberLauncher = null;
        }

        if (faceLauncher != null) {
            faceLauncher.unregister();
            faceLauncher = null;
        }
    }

}
