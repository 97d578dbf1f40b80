package com.synera.supermarketpos.util;

import android.util.Log;

import com.orhanobut.logger.LogStrategy;

/**
 * Where the Logger output goes: the system log, line by line as Logger formats it.
 */
public class LogPrinter implements LogStrategy {
    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
