package com.sq.libhotfix.utils.log;

import android.util.Log;

/**
 * Log settings of the cloud SDK: whether it logs and from which level.
 */
public class LogHelper {
    public boolean enabled;
    public int level = Log.INFO;

    public boolean isLoggable(int priority) {
        return enabled && priority >= level;
    }

    public static class Holder {
        public static final LogHelper INSTANCE = new LogHelper();
    }
}
