/*
 * Singleton that writes debug messages to the shared Log at info level under the "AcsDebug" tag.
 */
package com.cylara.acsdk.helper;

import com.cylara.utils.Log;

public class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.info("AcsDebug", message);
    }
}
