package logging;

import com.dalsalor.yiyuan.utils.LogUtils;

/**
 * Debug messages through the app log ({@link LogUtils}), shown only while debug logging is on.
 */
public class DebugLog {

    private static final String TAG = "DebugLog";

    public static void log(Object message) {
        LogUtils.logDebug(TAG, message);
    }

    public static void log(Object tag, Object message) {
        LogUtils.logDebug(tag, message);
    }

    public static void d(Object message) {
        log(message);
    }
}
