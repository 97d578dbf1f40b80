package com.huawei.hms.ml.scan;

import android.graphics.Color;

/**
 * Stand-in for HMS Scan Kit's HmsBuildBitmapOption (com.huawei.hms:scan), which no registry here
 * serves: margin and colours of a code bitmap made by ScanUtil.buildBitmap (print/template/PrinterHelper).
 */
public class HmsBuildBitmapOption {
    private final int bitmapMargin;
    private final int bitmapColor;
    private final int bitmapBackgroundColor;

    private HmsBuildBitmapOption(Creator creator) {
        this.bitmapMargin = creator.bitmapMargin;
        this.bitmapColor = creator.bitmapColor;
        this.bitmapBackgroundColor = creator.bitmapBackgroundColor;
    }

    public int getBitmapMargin() {
        return bitmapMargin;
    }

    public int getBitmapColor() {
        return bitmapColor;
    }

    public int getBitmapBackgroundColor() {
        return bitmapBackgroundColor;
    }

    public static class Creator {
        private int bitmapMargin = 1;
        private int bitmapColor = Color.BLACK;
        private int bitmapBackgroundColor = Color.WHITE;

        /** Quiet zone around the code, in modules. */
        public Creator setBitmapMargin(int bitmapMargin) {
            this.bitmapMargin = bitmapMargin;
            return this;
        }

        public Creator setBitmapColor(int bitmapColor) {
            this.bitmapColor = bitmapColor;
            return this;
        }

        public Creator setBitmapBackgroundColor(int bitmapBackgroundColor) {
            this.bitmapBackgroundColor = bitmapBackgroundColor;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(this);
        }
    }
}
