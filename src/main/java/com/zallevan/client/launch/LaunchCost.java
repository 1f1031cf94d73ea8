/*
 * Stores elapsed launch times in the bundle itself and reports them to TraceManager. The first
 * traceCostInPartKey call stamps launchStartTime, and later calls and endTraceCostTime measure
 * from that stamp.
 */
package com.zallevan.client.launch;

import android.os.Bundle;

import com.zallevan.client.trace.TraceManager;

/**
 * Measures how long the parts of a launch take, from the launch's start time in the bundle.
 */
public class LaunchCost {
    private static final String KEY_START = "launchStartTime";

    public static void traceCostInPartKey(Bundle bundle, String part) {
        if (bundle == null) {
            return;
        }
        long now = System.currentTimeMillis();
        if (!bundle.containsKey(KEY_START)) {
            bundle.putLong(KEY_START, now);
        }
        // For example, with a start at 1000 and a call at 1250 for part apply_ready,
        // cost_apply_ready becomes 250 and "250ms" is reported. The call that sets the stamp
        // always records 0.
        long cost = now - bundle.getLong(KEY_START);
        bundle.putLong("cost_" + part, cost);
        TraceManager.getInstance().report(bundle, part, cost + "ms");
    }

    public static void endTraceCostTime(Bundle bundle, boolean success, int code, String message) {
        if (bundle == null) {
            return;
        }
        // With no start stamp, the default is the current time, so the reported cost is about 0.
        long cost = System.currentTimeMillis() - bundle.getLong(KEY_START, System.currentTimeMillis());
        bundle.putLong("traceCostTime", cost);
        TraceManager.getInstance().report(bundle, success ? "launch_success" : "launch_fail", code + " " + message + " " + cost + "ms");
    }
}
