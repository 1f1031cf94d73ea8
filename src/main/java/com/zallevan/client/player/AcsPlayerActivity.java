package com.zallevan.client.player;

import android.os.Bundle;

/**
 * Shows a stream that was not started through the cloud SDK (join, share, direct): the player
 * screen hears of it through the stream-connected status.
 */
public class AcsPlayerActivity {
    public static void start(Bundle bundle) {
        AcsPlayerService.getInstance().sendStatus(5, bundle == null ? null : bundle.getString("method"));
    }
}
