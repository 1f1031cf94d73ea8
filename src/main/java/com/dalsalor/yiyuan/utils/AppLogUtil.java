package com.dalsalor.yiyuan.utils;

/**
 * The app log under the name most callers use; the output and its on/off switch are
 * {@link LogUtils}'s.
 */
public class AppLogUtil {

    public static boolean isEnabled() {
        return LogUtils.isEnabled();
    }

    public static void log(Object src, Object sth) {
        LogUtils.logInfo(src, sth);
    }

    public static void info(Object src, Object sth) {
        LogUtils.logInfo(src, sth);
    }

    public static void logInfo(Object src, Object sth) {
        LogUtils.logInfo(src, sth);
    }

    public static void debug(Object src, Object sth) {
        LogUtils.logDebug(src, sth);
    }

    public static void logDebug(Object src, Object sth) {
        LogUtils.logDebug(src, sth);
    }

    /** Logs the message as given (no format arguments are passed). */
    public static void logFormat(Object src, Object sth) {
        LogUtils.logDebug(src, sth);
    }

    public static void e(Object src, Object sth) {
        LogUtils.logError(src, sth);
    }

    public static void error(Object src, Object sth) {
        LogUtils.logError(src, sth);
    }

    public static void logError(Object src, Object sth) {
        LogUtils.logError(src, sth);
    }
}
