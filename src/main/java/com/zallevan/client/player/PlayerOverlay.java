package com.zallevan.client.player;

import com.cylara.utils.Log;

/**
 * The stream statistics overlay (enabled by CloudAppClientInternal.Config.overlayEnabled); with no
 * video rendered its statistics go to the log.
 */
public class PlayerOverlay {
    private static boolean shown;

    public static void show(int x, int y) {
        shown = true;
        Log.info("PlayerOverlay", "overlay on at " + x + "," + y);
    }

    public static void hide() {
        shown = false;
    }

    public static boolean isShown() {
        return shown;
    }
}
