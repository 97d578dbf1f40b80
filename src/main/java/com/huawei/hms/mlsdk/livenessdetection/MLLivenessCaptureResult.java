/*
 * Holds one liveness detection outcome: a live flag, a score, three head angles and an optional
 * bitmap. ResultBuilder collects the values through chained setters, and build() copies them into
 * a new instance. Because the constructor is private and the class has no setters, a result cannot
 * change after it is built.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Bitmap;

import com.huawei.hms.ml.common.utils.KeepOriginal;

/**
 * Result of the liveness detection.
 */
@KeepOriginal
public final class MLLivenessCaptureResult {
    private float score;

    private boolean isLive;

    private float roll;

    private float pitch;

    private float yaw;

    private Bitmap bitmap;


    /**
     * Setters that are not called leave their field at the Java default, so a result built from a
     * fresh builder is not live, has a score and angles of 0, and has a null bitmap.
     */
    public static final class ResultBuilder {
        private boolean live;
        private float roll;
        private float score;
        private float yaw;
        private float pitch;
        private Bitmap bitmap;
        public ResultBuilder(){}

        public ResultBuilder setLive(boolean live) {
            this.live = live;
            return this;
        }

        public ResultBuilder setRoll(float roll) {
            this.roll = roll;
            return this;
        }

        public ResultBuilder setScore(float score) {
            this.score = score;
            return this;
        }

        public ResultBuilder setYaw(float yaw) {
            this.yaw = yaw;
            return this;
        }

        public ResultBuilder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public ResultBuilder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public MLLivenessCaptureResult build() {
            // Each build() creates a separate result, so one builder can produce several results.
            // They all share the same bitmap reference, because the reference is assigned rather
            // than copied.
            MLLivenessCaptureResult result = new MLLivenessCaptureResult();
            result.isLive = this.live;
            result.bitmap = this.bitmap;
            result.score = this.score;
            result.yaw = this.yaw;
            result.pitch = this.pitch;
            result.roll = this.roll;
            return result;
        }
    }

    /**
     * Private so that ResultBuilder is the only way to create a result.
     */
    private MLLivenessCaptureResult() {
    }

    /**
     * Obtain the captured bitmap.
     *
     * @return the bitmap, maybe null.
     */
    @KeepOriginal
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Get angles on the pitch axis.
     *
     * @return the pitch .
     */
    @KeepOriginal
    public float getPitch() {
        return pitch;
    }

    /**
     * Get angles on the roll axis.
     *
     * @return the roll .
     */
    @KeepOriginal
    public float getRoll() {
        return roll;
    }

    /**
     * Obtain the detection score.
     *
     * @return the score .
     */
    @KeepOriginal
    public float getScore() {
        return score;
    }

    /**
     * Get angles on the yaw axis.
     *
     * @return the yaw .
     */
    @KeepOriginal
    public float getYaw() {
        return yaw;
    }

    /**
     * Check whether the detected subject is live.
     *
     * @return the alive status .
     */
    @KeepOriginal
    public boolean isLive() {
        return isLive;
    }

    /**
     * The bitmap is left out, so logging a result prints only the flag, score, yaw, pitch and roll
     * in that order, for example MLLivenessCaptureResult{isLive=true, score=0.9, yaw=1.0,
     * pitch=0.0, roll=0.0}.
     */
    @Override
    public String toString() {
        return new StringBuilder("MLLivenessCaptureResult{")
                .append("isLive=")
                .append(isLive)
                .append(", score=")
                .append(score)
                .append(", yaw=")
                .append(yaw)
                .append(", pitch=")
                .append(pitch)
                .append(", roll=")
                .append(roll)
                .append('}').toString();
    }
}
