package com.cylara.acsdk.helper;

/**
 * The screen aspect (MediaInfo.calculateAspect) the next stream is sized for.
 */
public class PlayerHelper {
    private static volatile int screenAspect;

    public static void setScreenAspect(int aspect) {
        screenAspect = aspect;
    }

    public static int getScreenAspect() {
        return screenAspect;
    }
}
