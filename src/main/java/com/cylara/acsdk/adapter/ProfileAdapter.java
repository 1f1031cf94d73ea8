package com.cylara.acsdk.adapter;

/**
 * The picture profile a new session starts with.
 */
public class ProfileAdapter {
    private static volatile int defaultProfile;

    public static void setDefaultGFProfile(int profile) {
        defaultProfile = profile;
    }

    public static int getDefaultGFProfile() {
        return defaultProfile;
    }
}
