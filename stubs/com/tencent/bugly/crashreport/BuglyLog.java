// Stand-in for Tencent Bugly (com.tencent.bugly:crashreport, not usable on the JVM): the custom log that
// Bugly attaches to crash reports; written to the Android log and kept (last 500 lines).
package com.tencent.bugly.crashreport;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class BuglyLog {
    private static final int MAX_LINES = 500;
    private static final ArrayDeque<String> lines = new ArrayDeque<>();

    private BuglyLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
        synchronized (lines) {
            if (lines.size() == MAX_LINES) {
                lines.removeFirst();
            }
            lines.addLast("E/" + tag + ": " + msg);
        }
    }

    public static List<String> getLines() {
        synchronized (lines) {
            return new ArrayList<>(lines);
        }
    }
}
