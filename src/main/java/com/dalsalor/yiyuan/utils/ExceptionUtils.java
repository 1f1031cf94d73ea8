package com.dalsalor.yiyuan.utils;

import android.util.Log;

/**
 * Stack trace of an exception as text, for error reports.
 */
public class ExceptionUtils {

    public static String getStackTrace(Throwable throwable) {
        return throwable == null ? "" : Log.getStackTraceString(throwable);
    }
}
