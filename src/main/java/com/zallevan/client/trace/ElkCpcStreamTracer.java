package com.zallevan.client.trace;

import android.os.Bundle;

/**
 * Traces the steps of a streaming session (launch, pause, resume) with their result code.
 */
public class ElkCpcStreamTracer {
    private static final ElkCpcStreamTracer INSTANCE = new ElkCpcStreamTracer();

    public enum StreamingSteps {
        ACSDEMO_CALL_LAUNCH,
        PAUSE,
        RESUME
    }

    public static ElkCpcStreamTracer getInstance() {
        return INSTANCE;
    }

    public void trace(StreamingSteps step, Bundle bundle, int code, String message) {
        TraceManager.getInstance().report(bundle, step.name(), code + " " + message);
    }
}
