package com.huawei.hms.mlsdk.livenessdetection;

import android.os.Bundle;

/**
 * Stand-in for HMS ML Kit's OnMLLivenessDetectCallback, which no registry here serves: what
 * member/LiveDetectionActivity registers on an MLLivenessDetectView to receive the detection.
 */
public interface OnMLLivenessDetectCallback {
    void onCompleted(MLLivenessCaptureResult result);

    void onError(int errorCode);

    void onInfo(int infoCode, Bundle bundle);

    void onStateChange(int state, Bundle bundle);
}
