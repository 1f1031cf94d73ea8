package com.sq.sdk.cloudgame;

import android.content.Context;
import android.view.View;

import com.zallevan.client.api.CloudAppClient;

/**
 * Restarts the player on another device of the list, or on the same device after a token renewal.
 */
public class LaunchHelper {
    /**
     * Set while the player is relaunched for a device switch, so the closing screen keeps the
     * session's resources.
     */
    public static boolean sIsKeepNotToReleaseResource;

    public static void actionChangeDevice(Context context, StartConfig startConfig, int position, View.OnClickListener menuToggle) {
        if (menuToggle != null) {
            menuToggle.onClick(null);
        }
        sIsKeepNotToReleaseResource = true;
        CloudAppClient.stop();
        startConfig.setDevicePosition(position);
        CloudSdk.getInstance().start(context, startConfig);
    }

    public static void actionReStartDevice(Context context, StartConfig startConfig, View.OnClickListener menuToggle) {
        actionChangeDevice(context, startConfig, startConfig.getDevicePosition(), menuToggle);
    }
}
