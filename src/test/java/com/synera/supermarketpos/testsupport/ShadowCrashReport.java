package com.synera.supermarketpos.testsupport;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The crash-report service is not reached from this host: its start does nothing here, so no run
 * or test tries to send anything off the machine.
 */
@Implements(CrashReport.class)
public class ShadowCrashReport {

    @Implementation
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
