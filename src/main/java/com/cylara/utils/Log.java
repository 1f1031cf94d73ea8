package com.cylara.utils;

import java.util.Locale;

/**
 * The streaming SDK's log, written through android.util.Log; info takes a format and its
 * arguments.
 */
public class Log {
    public static void info(String tag, String msg, Object... args) {
        android.util.Log.i(tag, args.length == 0 ? String.valueOf(msg) : String.format(Locale.US, msg, args));
    }

    public static void warn(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
