package com.huawei.hms.mlsdk.livenessdetection;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.hms.ml.common.utils.KeepOriginal;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.livenessdetection.ui.LivenessDetectActivity;

/**
 * Manage the starting of liveness detection and the delivery of its results.
 */
public final class MLLivenessCapture {
    private static final String TAG = "MLLivenessCapture";

    /**
     * Error code reported when the camera permission is missing.
     */
    private static final int ERROR_CAMERA_PERMISSION = 11401;

    /**
     * Default config comes from the builder defaults: type 0 and no option flags.
     */
    private MLLivenessCaptureConfig config = new MLLivenessCaptureConfig.Builder().build();

    /**
     * Holder idiom: the single instance is created when InstanceHolder is first loaded, which
     * first happens inside getInstance, so every caller gets the same object.
     */
    private static class InstanceHolder {
        private static MLLivenessCapture instance = new MLLivenessCapture();
    }

    private Callback callback;

    private MLLivenessCapture() {
    }

    /**
     * <p>Obtain the MLLivenessCapture instance.</p>
     *
     * @return MLLivenessCapture
     */
    @KeepOriginal
    public static synchronized MLLivenessCapture getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * <p>Get configuration information about MLLivenessCaptureConfig.</p>
     *
     * @return MLLivenessCaptureConfig
     */
    public MLLivenessCaptureConfig getConfig() {
        return config;
    }

    /**
     * <p>Set configuration information about MLLivenessCaptureConfig.</p>
     *
     * @param config MLLivenessCaptureConfig
     */
    @KeepOriginal
    public void setConfig(MLLivenessCaptureConfig config) {
        this.config = config;
    }

    /**
     * <p>To start liveness detection, you can call this API and pass in the callback interface.</p>
     *
     * @param activity Activity from which the detection screen is started
     * @param callback Callback
     * Registered callback, with which users can monitor the results of detection.
     */
    @KeepOriginal
    public void startDetect(Activity activity, Callback callback) {
        // Stored before the permission check, so later notify calls reach this caller. A later
        // startDetect replaces it, so only the most recent callback is ever notified.
        this.callback = callback;
        Context context = activity.getBaseContext();
        // Only CAMERA is required here. When it is missing, no activity starts and the failure is
        // reported at once, before startDetect returns.
        if (checkPermission(context, Manifest.permission.CAMERA)) {
            Intent intent = new Intent(activity, LivenessDetectActivity.class);
            activity.startActivity(intent);
        } else {
            SmartLog.e(TAG, "need CAMERA permission");
            // A null callback is accepted, and the missing permission is then only logged.
            if (callback != null) {
                this.callback.onFailure(ERROR_CAMERA_PERMISSION);
            }
        }
    }

    /**
     * Returns true only if every listed permission is granted. An empty list returns true.
     */
    private boolean checkPermission(Context context, String... permissions) {
        PackageManager manager = context.getPackageManager();
        String packageName = context.getPackageName();
        for (String permission : permissions) {
            if (manager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Goes to the callback from the latest startDetect. With no callback set, the result is
     * dropped.
     */
    public void notifySuccess(MLLivenessCaptureResult result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public void notifyFailure(int code) {
        if (callback != null) {
            callback.onFailure(code);
        }
    }

    /**
     * Notification of the callback to start liveness detection. The application obtains the detection result through this object.
     */
    @KeepOriginal
    public interface Callback {
        /**
         * Called when liveness detection is successful.
         *
         * @param result Result of the liveness detection
         */
        void onSuccess(MLLivenessCaptureResult result);

        /**
         * Called when liveness detection fails.
         *
         * @param errorCode error code of the failure
         */
        void onFailure(int errorCode);
    }
}
