/*
 * Static holder of a log level, android.util.Log.INFO until setLevel replaces it, and of a flag
 * that setup raises and nothing here lowers.
 */
package com.cylara.utils;

/**
 * The native streaming library's log level (android.util.Log priorities).
 */
public class BSLog {
    private static int level = android.util.Log.INFO;
    private static boolean setup;

    public static void setup() {
        setup = true;
    }

    public static boolean isSetup() {
        return setup;
    }

    public static void setLevel(int value) {
        level = value;
    }

    public static int getLevel() {
        return level;
    }
}
