package com.synera.supermarketpos.base;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Rect;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.util.ConvertUtils;
import com.synera.supermarketpos.util.ToastUtils;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the screens: injects the ARouter extras, sets the layout, binds the ButterKnife views,
 * then runs initView and initData. releaseResources runs on destroy. Also holds the loading
 * dialog, toasts and NFC card reading (initNfc, then onCardScanned for every card held to the
 * device while the screen is in front).
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BaseView {

    private Unbinder unbinder;
    private Dialog loadingDialog;
    private NfcAdapter nfcAdapter;
    private PendingIntent nfcIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        setStatusBarLight(getWindow(), isStatusBarLight());
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * True gives dark status bar icons, for screens with a light top.
     */
    protected abstract boolean isStatusBarLight();

    protected abstract void releaseResources();

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            nfcAdapter.enableForegroundDispatch(this, nfcIntent, null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        releaseResources();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Cards are delivered to this screen while it is in front. A device without NFC does nothing.
     */
    protected void initNfc() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            return;
        }
        Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        nfcIntent = PendingIntent.getActivity(this, 0, intent, flags);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            // The card id is the tag id as hex, bytes in reverse order.
            onCardScanned(ConvertUtils.reverseHexPairs(ConvertUtils.bytesToHex(tag.getId())));
        }
    }

    protected void onCardScanned(String cardId) {
    }

    @Override
    public void showLoading(String message) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.dialog_loading);
            loadingDialog.setCancelable(false);
        }
        TextView text = loadingDialog.findViewById(R.id.messageText);
        text.setText(message);
        text.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showPlain(this, message);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showPlain(this, resId);
    }

    /**
     * Makes the view react to touches up to size pixels around it, through its parent.
     */
    protected static void expandTouchArea(final View view, final int size) {
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = new Rect();
                view.getHitRect(rect);
                rect.inset(-size, -size);
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }

    private static void setStatusBarLight(Window window, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Hands the answer to a permission request on to EasyPermissions, which calls the screen's
     * PermissionCallbacks (the screens that ask through it implement them).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
