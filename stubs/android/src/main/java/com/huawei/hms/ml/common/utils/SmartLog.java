package com.huawei.hms.ml.common.utils;

import android.util.Log;

/**
 * Stand-in for SmartLog of HMS ML common utils, which no registry here serves: the error log call
 * of the tree's MLLivenessCapture, handed on to android.util.Log.
 */
public class SmartLog {
    private SmartLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
