/*
 * Reads audio (value 1) and video (value 2) bits from stream flags.
 */
package com.cylara.acsdk.core;

public class AcsCore {
    public static boolean isAudioEnabled(int flags) {
        return (flags & 1) != 0;
    }

    public static boolean isVideoEnabled(int flags) {
        return (flags & 2) != 0;
    }
}
