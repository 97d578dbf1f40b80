package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

/**
 * Stand-in for HMS ML Kit's MLFrame, which no registry here serves: the image handed to an analyzer
 * (member/FaceActivity makes one from each camera frame).
 */
public class MLFrame {
    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }

    public Bitmap getPreviewBitmap() {
        return bitmap;
    }
}
