/*
 * Static logging wrappers over android.util.Log that prefix each tag and write only while
 * debugEnabled is true. Constructing the singleton sets debugEnabled from whether a flag file
 * exists on external storage; before getInstance is first called, logging stays enabled by
 * default.
 */
package com.dalsalor.yiyuan.utils;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public class LogUtils {
    public static boolean debugEnabled = true;
    public static String tag = "-----AppLogUtil-----";
    /**
     * Computed once when the class loads, before any instance exists.
     */
    public static String externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static LogUtils instance;

    @SuppressLint("LogNotTimber")
    public LogUtils() {
        // This is the only place in this class that changes debugEnabled. It becomes true if the
        // flag file exists and false otherwise, for all the static methods.
        try {
            String flagPath = externalStoragePath + "/yxFan/yxFan.flag";
            File file = new File(flagPath);
            if (file.exists()) {
                debugEnabled = true;
            } else {
                debugEnabled = false;
            }
        } catch (Exception e) {
            LogUtils.logError(tag, "日志文件异常");
        }
    }

    /**
     * 静态方法获取唯一实例对象
     */
    public static synchronized LogUtils getInstance() {
        if (instance == null) {
            instance = new LogUtils();
        }
        return instance;
    }

    @SuppressLint("LogNotTimber")
    public static void logInfo(Object src, Object sth) {
        // A null message is skipped, while a null src still logs as the text "null" in the tag.
        if (debugEnabled && null != sth) {
            Log.i(tag + "-" + src, sth + "");
        }
    }

    @SuppressLint("LogNotTimber")
    public static void logDebug(Object src, Object sth) {
        try {
            // Each chunk is kept to about 2001 characters minus the tag suffix length. The chunks
            // are printed only when debugEnabled is set.
            int chunkLength = 2001 - src.toString().length();
            while (debugEnabled && sth.toString().length() > chunkLength) {
                Log.d(tag + "-" + src, sth.toString().substring(0, chunkLength));
                sth = sth.toString().substring(chunkLength);
            }
            if (debugEnabled) {
                Log.d(tag + "-" + src, sth + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("LogNotTimber")
    public static void logFormat(Object src, String format, Object... sth) {
        // The string is formatted before the enabled check, so the formatting cost is paid even
        // when logging is off. The null check applies to the varargs array, not to its elements.
        String msg = String.format(format, sth);
        if (debugEnabled && null != sth) {
            Log.d(tag + "-" + src, msg);
        }
    }

    @SuppressLint("LogNotTimber")
    public static void logError(Object src, Object sth) {
        if (debugEnabled && null != sth) {
            Log.e(tag + "-" + src, sth + "");
        }
    }

    /**
     * Short alias of logError.
     */
    public static void e(Object src, Object sth) {
        logError(src, sth);
    }

    public static void logMessage(Object src, Object sth) {
        logInfo(src, sth);
    }

    public static boolean isEnabled() {
        return debugEnabled;
    }

}
