/*
 * Describes the options for a liveness capture. The Builder keeps a type, an options bit mask and
 * two flags derived from that mask, and build() copies them into an instance. The instance has no
 * setters, so its values are fixed once built. A builder that never calls setOptions yields
 * options 0 and both flags false.
 */
package com.huawei.hms.mlsdk.livenessdetection;

import com.huawei.hms.ml.common.utils.KeepOriginal;

public final class MLLivenessCaptureConfig {
    /**
     * Option flag that enables mask detection.
     */
    @KeepOriginal
    public static final int DETECT_MASK = 1;

    /**
     * Option flag that enables sunglass detection.
     */
    private static final int DETECT_SUNGLASS = 2;

    private int type;
    private boolean switchMask;
    private boolean switchSunglass;
    private int options;

    public int getOptions() {
        return options;
    }

    public boolean isSwitchMask() {
        return switchMask;
    }

    public boolean isSwitchSunglass() {
        return switchSunglass;
    }

    /**
     * Only Builder.build() calls this, so every instance comes from a builder.
     */
    private MLLivenessCaptureConfig(int type, boolean switchMask, boolean switchSunglass, int options) {
        this.type = type;
        this.switchMask = switchMask;
        this.switchSunglass = switchSunglass;
        this.options = options;
    }

    public int getType() {
        return type;
    }

    /**
     * Builder for MLLivenessCaptureConfig.
     */
    @KeepOriginal
    public static final class Builder {
        private int type = 0;
        private boolean switchMask = false;
        private boolean switchSunglass = false;
        private int options;

        /**
         * Create a MLLivenessCaptureConfig instance.
         */
        @KeepOriginal
        public MLLivenessCaptureConfig build() {
            return new MLLivenessCaptureConfig(type, switchMask, switchSunglass, options);
        }

        /**
         * Set detection options.
         *
         * @param options bit flags enabling mask and sunglass detection.
         */
        @KeepOriginal
        public Builder setOptions(int options) {
            // The two flags are recomputed on each call, so a later setOptions replaces an earlier
            // one rather than merging with it. For example, options 3 sets both flags, options 2
            // sets only the sunglass flag, and options 4 sets neither.
            this.options = options;
            this.switchMask = (this.options & DETECT_MASK) == DETECT_MASK;
            this.switchSunglass = (options & DETECT_SUNGLASS) == DETECT_SUNGLASS;
            return this;
        }

        /**
         * Set liveness detection type.
         *
         * @param type detection type.
         */
        public Builder setType(int type) {
            this.type = type;
            return this;
        }
    }
}
