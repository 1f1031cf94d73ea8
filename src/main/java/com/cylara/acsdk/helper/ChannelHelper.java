package com.cylara.acsdk.helper;

/**
 * The distribution channel the session reports, and the trace log its lines go to.
 */
public class ChannelHelper {
    private static volatile String channel = "";
    private static volatile Object traceLogger;

    public static void setChannel(String value, Object logger) {
        channel = value == null ? "" : value;
        traceLogger = logger;
    }

    public static String getChannel() {
        return channel;
    }
}
