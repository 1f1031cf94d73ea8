package com.zallevan.client.trace;

import android.os.Bundle;

import com.cylara.utils.Log;

/**
 * Keeps the session's trace lines (launch steps and events) in a bounded in-memory log and the
 * device log; TraceLogger hands them to the streaming core.
 */
public class TraceManager {
    private static final String TAG = "TraceManager";
    private static final TraceManager INSTANCE = new TraceManager();

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void report(Bundle bundle, String step, String message) {
        TraceLogger.getInstance().append(traceId(bundle) + " [" + step + "] " + message);
    }

    public void reportMessage(Bundle bundle, String message) {
        TraceLogger.getInstance().append(traceId(bundle) + " " + message);
    }

    private static String traceId(Bundle bundle) {
        return bundle == null ? "-" : bundle.getString("traceId", "-");
    }
}
