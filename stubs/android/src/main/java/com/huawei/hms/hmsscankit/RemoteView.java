package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for HMS Scan Kit's RemoteView (com.huawei.hms:scan), which no registry here serves. The
 * camera scanner is a device, so this view only shows the scan area (a dark preview with the bounding
 * box); the codes come from the run instead of a camera.
 *
 * <p>Feeding a scan: {@code RemoteView.feedScan("6901234567892")}, called on the main thread (the
 * driver's thread under Robolectric), hands the code as a one-element {@code HmsScan[]} to the
 * OnResultCallback registered on the newest RemoteView that is scanning: created and not destroyed,
 * resumed (between onResume and onPause) and not paused by pauseContinuouslyScan. It returns false
 * when no RemoteView is scanning, as a camera pointed at nothing would report nothing.
 */
public class RemoteView extends View {
    private static final List<RemoteView> LIVE_VIEWS = new ArrayList<>();

    private final Rect boundingBox;
    private OnResultCallback callback;
    private boolean resumed;
    private boolean continuouslyScanPaused;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RemoteView(Builder builder) {
        super(builder.context);
        this.boundingBox = builder.boundingBox;
        setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
    }

    /** Hands a scanned code to the newest scanning RemoteView's callback; false if none is scanning. */
    public static boolean feedScan(String code) {
        for (int i = LIVE_VIEWS.size() - 1; i >= 0; i--) {
            RemoteView view = LIVE_VIEWS.get(i);
            if (view.resumed && !view.continuouslyScanPaused && view.callback != null) {
                view.callback.onResult(new HmsScan[]{new HmsScan(code)});
                return true;
            }
        }
        return false;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (!LIVE_VIEWS.contains(this)) {
            LIVE_VIEWS.add(this);
        }
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resumed = false;
        LIVE_VIEWS.remove(this);
    }

    public void pauseContinuouslyScan() {
        continuouslyScanPaused = true;
    }

    public void resumeContinuouslyScan() {
        continuouslyScanPaused = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boundingBox != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.GREEN);
            canvas.drawRect(boundingBox, paint);
        }
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        /** Code types to scan; 0 is every type. Fed codes are taken whatever their type. */
        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(this);
        }
    }
}
