package com.cylara.acsdk.adapter;

/**
 * The frame aspect the session streams in (see MediaInfo.getFitSize).
 */
public class StreamInfo {
    private static volatile int frameAspect;

    public static int getFrameAspect() {
        return frameAspect;
    }

    public static void setFrameAspect(int value) {
        frameAspect = value;
    }
}
