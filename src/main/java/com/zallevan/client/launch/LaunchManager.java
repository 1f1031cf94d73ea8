package com.zallevan.client.launch;

import android.os.Bundle;

import com.zallevan.client.api.CloudAppClient;

/**
 * The launch in progress: its bundle and whether it runs a cloud game rather than a cloud app.
 */
public class LaunchManager {
    private static final LaunchManager INSTANCE = new LaunchManager();

    public static LaunchManager getInstance() {
        return INSTANCE;
    }

    public Bundle getLaunchBundle() {
        return PlayerLauncher.getInstance().getLaunchBundle();
    }

    public boolean isCloudGame() {
        Bundle bundle = getLaunchBundle();
        String type = bundle == null ? null : bundle.getString("cloud_type");
        return "cloudgame".equals(type != null ? type : CloudAppClient.sCloudType);
    }
}
