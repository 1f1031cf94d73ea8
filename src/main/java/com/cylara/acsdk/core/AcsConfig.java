package com.cylara.acsdk.core;

/**
 * Stream settings of the core: which media run (bit 1 audio, bit 2 video) and its version.
 */
public class AcsConfig {
    private static volatile int streamFlags = 3;

    public static int getStreamFlags() {
        return streamFlags;
    }

    public static void setStreamFlags(int flags) {
        streamFlags = flags;
    }

    public static String getVersion() {
        return "1.0.0";
    }
}
