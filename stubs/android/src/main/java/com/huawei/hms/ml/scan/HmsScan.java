package com.huawei.hms.ml.scan;

/**
 * Stand-in for HMS Scan Kit's HmsScan (com.huawei.hms:scan), which no registry here serves: one
 * scanned code, as the scan screens read it (getOriginalValue). RemoteView makes them from the codes
 * that the run hands it (see RemoteView.feedScan).
 */
public class HmsScan extends HmsScanBase {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
