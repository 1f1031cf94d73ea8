package com.zallevan.client.cache;

import android.os.Bundle;

import com.zallevan.client.launch.PlayerLauncher;

/**
 * Makes a changed bundle the launch bundle of the session being started.
 */
public class LaunchBundleCache {
    private static final LaunchBundleCache INSTANCE = new LaunchBundleCache();

    public static LaunchBundleCache getInstance() {
        return INSTANCE;
    }

    public void saveBundle(Bundle bundle) {
        Bundle launch = PlayerLauncher.getInstance().getLaunchBundle();
        if (launch != null && bundle != null && launch != bundle) {
            launch.putAll(bundle);
        }
    }
}
