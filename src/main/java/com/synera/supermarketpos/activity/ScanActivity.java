/*
 * Full-screen barcode scanner built on the HMS Scan Kit RemoteView. onCreate computes a centred
 * square scan box, builds the view and adds it to the frame, and the lifecycle callbacks forward
 * to it. The first non-empty result vibrates, plays a beep loaded in initView, returns the text as
 * the scanResult extra with RESULT_OK and finishes. The back view finishes without setting a
 * result, so the caller receives RESULT_CANCELED.
 */
package com.synera.supermarketpos.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.synera.supermarketpos.R;
import com.synera.supermarketpos.base.BaseActivity;
import com.synera.supermarketpos.util.statusbar.StatusBarHelper;

@Route(path = "/barcode/scan")
public class ScanActivity extends BaseActivity implements OnResultCallback {

    @BindView(R.id.frame)
    FrameLayout frameLayout;

    private SoundPool soundPool;

    private int soundId;

    /**
     * The lifecycle forwards below check it for null and skip the call when no view was built.
     */
    private RemoteView scanView;

    @Override
    protected void releaseResources() {
        if (scanView != null) {
            scanView.onDestroy();
        }
        if (soundPool != null) {
            // Nulling the pool makes a repeated release skip it.
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    protected void initView() {
        StatusBarHelper.applyFullScreen(this);
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(10);
        soundPool = builder.build();
        // Loading is asynchronous: soundId is returned at once, but play has no effect until the
        // sample has finished loading.
        soundId = soundPool.load(this, R.raw.scan_ok, 1);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        float density = getResources().getDisplayMetrics().density;
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // 500dp square scan area centred on the screen
        int offset = (int) (density * 500.0F) / 2;
        int x = width / 2;
        int y = height / 2;
        rect.left = x - offset;
        rect.right = x + offset;
        rect.top = y - offset;
        rect.bottom = y + offset;
        RemoteView.Builder builder = new RemoteView.Builder();
        builder.setContext(this).setBoundingBox(rect).setFormat(0);
        scanView = builder.build();
        // The saved-state bundle is forwarded, and onCreate must reach the view before the start,
        // resume, pause and stop forwards.
        scanView.onCreate(bundle);
        scanView.setOnResultCallback(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(scanView, params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (scanView != null) {
            scanView.onPause();
        }
    }

    @Override
    public void onResult(HmsScan[] result) {
        // Only the first result is used; a null or empty array, a null first entry or an empty
        // value is ignored and scanning continues.
        if (result == null || result.length <= 0 || result[0] == null || TextUtils.isEmpty(result[0].getOriginalValue()))
        {
            return;
        }
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        // Plays at full left and right volume, priority 0, without looping, at normal rate.
        soundPool.play(soundId, 1, 1, 0, 0, 1);
        String code = result[0].getOriginalValue();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("scanResult", code);
        // The result must be set before finish for the caller to receive the code.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (scanView != null) {
            scanView.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (scanView != null) {
            scanView.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (scanView != null) {
            scanView.onStop();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
