/*
 * Thin wrappers over android.util.Log; each turns a null message into the text "null" through
 * String.valueOf, and print logs at info level just like i.
 */
package com.sq.base.pub;

/**
 * The base module's log, written through android.util.Log.
 */
public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void print(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
