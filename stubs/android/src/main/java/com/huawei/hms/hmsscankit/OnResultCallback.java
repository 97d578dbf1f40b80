package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stand-in for HMS Scan Kit's OnResultCallback (com.huawei.hms:scan), which no registry here serves:
 * what the scan screens register on a RemoteView to receive scanned codes.
 */
public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
