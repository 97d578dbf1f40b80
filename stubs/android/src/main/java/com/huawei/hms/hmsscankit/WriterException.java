package com.huawei.hms.hmsscankit;

/**
 * Stand-in for HMS Scan Kit's WriterException (com.huawei.hms:scan), which no registry here serves:
 * thrown by ScanUtil.buildBitmap when no code bitmap can be made from its arguments.
 */
public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
