package com.zallevan.client.trace;

import com.cylara.utils.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The last trace lines of the session, written to the device log as they come.
 */
public class TraceLogger {
    private static final int MAX_LINES = 500;
    private static final TraceLogger INSTANCE = new TraceLogger();
    private final ArrayDeque<String> lines = new ArrayDeque<>();

    public static TraceLogger getInstance() {
        return INSTANCE;
    }

    public synchronized void append(String line) {
        Log.info("StreamTrace", line);
        if (lines.size() >= MAX_LINES) {
            lines.removeFirst();
        }
        lines.addLast(line);
    }

    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }
}
