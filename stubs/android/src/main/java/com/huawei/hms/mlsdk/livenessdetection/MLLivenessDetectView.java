package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for HMS ML Kit's MLLivenessDetectView, which no registry here serves. Liveness detection
 * is a camera device job, so this view only shows the face frame over a dark preview; the detection
 * comes from the run.
 *
 * <p>Feeding a detection, on the main thread (the driver's thread under Robolectric):
 * {@code MLLivenessDetectView.feedResult(new MLLivenessCaptureResult.ResultBuilder().setLive(true)
 * .setBitmap(bitmap).build())} hands the result to onCompleted, and {@code feedError(code)} hands the
 * code to onError, of the callback registered on the newest MLLivenessDetectView that is detecting
 * (created, resumed and not destroyed). Both return false when no view is detecting.
 */
public class MLLivenessDetectView extends View {
    private static final List<MLLivenessDetectView> LIVE_VIEWS = new ArrayList<>();

    private final Rect faceFrameRect;
    private final OnMLLivenessDetectCallback callback;
    private boolean resumed;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private MLLivenessDetectView(Builder builder) {
        super(builder.context);
        this.faceFrameRect = builder.faceFrameRect;
        this.callback = builder.callback;
        setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
    }

    /** Hands a detection result to the newest detecting view's onCompleted; false if none is detecting. */
    public static boolean feedResult(MLLivenessCaptureResult result) {
        MLLivenessDetectView view = detecting();
        if (view == null) {
            return false;
        }
        view.callback.onCompleted(result);
        return true;
    }

    /** Hands an error code to the newest detecting view's onError; false if none is detecting. */
    public static boolean feedError(int errorCode) {
        MLLivenessDetectView view = detecting();
        if (view == null) {
            return false;
        }
        view.callback.onError(errorCode);
        return true;
    }

    private static MLLivenessDetectView detecting() {
        for (int i = LIVE_VIEWS.size() - 1; i >= 0; i--) {
            MLLivenessDetectView view = LIVE_VIEWS.get(i);
            if (view.resumed && view.callback != null) {
                return view;
            }
        }
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (!LIVE_VIEWS.contains(this)) {
            LIVE_VIEWS.add(this);
        }
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        LIVE_VIEWS.remove(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (faceFrameRect != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.WHITE);
            canvas.drawOval(faceFrameRect.left, faceFrameRect.top, faceFrameRect.right, faceFrameRect.bottom, paint);
        }
    }

    public static class Builder {
        private Activity context;
        private int options;
        private int type;
        private Rect faceFrameRect;
        private OnMLLivenessDetectCallback callback;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** Detection options (MLLivenessCaptureConfig flags); the fed results stand for them. */
        public Builder setOptions(int options) {
            this.options = options;
            return this;
        }

        /** Detection type; the fed results stand for it. */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setFaceFrameRect(Rect faceFrameRect) {
            this.faceFrameRect = faceFrameRect;
            return this;
        }

        public Builder setDetectCallback(OnMLLivenessDetectCallback callback) {
            this.callback = callback;
            return this;
        }

        public MLLivenessDetectView build() {
            return new MLLivenessDetectView(this);
        }
    }
}
