package com.huawei.hms.ml.scan;

/**
 * Stand-in for HMS Scan Kit's HmsScanBase (com.huawei.hms:scan), which no registry here serves: the
 * code-type constant that print/template/PrinterHelper passes to ScanUtil.buildBitmap.
 */
public class HmsScanBase {
    public static final int QRCODE_SCAN_TYPE = 1;
}
