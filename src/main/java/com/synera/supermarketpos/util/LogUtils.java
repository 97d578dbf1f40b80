/*
 * Forwards tagged messages to Logger at debug, info, warning or error level, gated by one static
 * flag that init() sets; the longer-named methods only forward to d, i or e.
 */
package com.synera.supermarketpos.util;

import com.orhanobut.logger.Logger;

/**
 * Logging through Logger (set up in App) with a tag per call. Nothing is logged before init().
 */
public class LogUtils {
    /**
     * False until init(), so every call before it is dropped silently; no code here sets it back.
     */
    private static boolean enabled;

    public static void init() {
        enabled = true;
    }

    public static void d(String tag, String msg) {
        if (enabled) Logger.t(tag).d(msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void print(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (enabled) Logger.t(tag).i(msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void log(String tag, String msg) {
        i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (enabled) Logger.t(tag).w(msg);
    }

    public static void e(String tag, String msg) {
        if (enabled) Logger.t(tag).e(msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void errorWithCode(String tag, String code, String msg) {
        // The code goes in brackets before the text, e.g. code "404" and msg "timeout" log "[404]
        // timeout".
        e(tag, "[" + code + "] " + msg);
    }
}
