package com.huawei.hms.mlsdk.livenessdetection.ui;

import android.app.Activity;
import android.os.Bundle;

import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCapture;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureConfig;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessCaptureResult;
import com.huawei.hms.mlsdk.livenessdetection.MLLivenessDetectView;
import com.huawei.hms.mlsdk.livenessdetection.OnMLLivenessDetectCallback;

/**
 * Stand-in for HMS ML Kit's LivenessDetectActivity, which no registry here serves: the detection
 * screen that the tree's MLLivenessCapture.startDetect opens. It shows an MLLivenessDetectView set up
 * from MLLivenessCapture's config, passes its result or error to MLLivenessCapture (notifySuccess /
 * notifyFailure) and closes. The detection itself is fed by the run, see MLLivenessDetectView.
 */
public class LivenessDetectActivity extends Activity {
    private MLLivenessDetectView detectView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLLivenessCaptureConfig config = MLLivenessCapture.getInstance().getConfig();
        detectView = new MLLivenessDetectView.Builder()
                .setContext(this)
                .setOptions(config.getOptions())
                .setType(config.getType())
                .setDetectCallback(new OnMLLivenessDetectCallback() {
                    @Override
                    public void onCompleted(MLLivenessCaptureResult result) {
                        MLLivenessCapture.getInstance().notifySuccess(result);
                        finish();
                    }

                    @Override
                    public void onError(int errorCode) {
                        MLLivenessCapture.getInstance().notifyFailure(errorCode);
                        finish();
                    }

                    @Override
                    public void onInfo(int infoCode, Bundle bundle) {
                    }

                    @Override
                    public void onStateChange(int state, Bundle bundle) {
                    }
                }).build();
        setContentView(detectView);
        detectView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        detectView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        detectView.onPause();
    }

    @Override
    protected void onDestroy() {
        detectView.onDestroy();
        super.onDestroy();
    }
}
