package com.zallevan.client.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Ends the session when its paid time runs out: the launch bundle's "expireTime" (ms from the
 * first frame), if any.
 */
public class PlayerMonitor {
    private static final PlayerMonitor INSTANCE = new PlayerMonitor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expired = () -> AcsPlayerService.getInstance().checkExpiredAndNotify();

    public static PlayerMonitor getInstance() {
        return INSTANCE;
    }

    public void start(Bundle bundle) {
        handler.removeCallbacks(expired);
        long expireTime = bundle == null ? 0 : bundle.getLong("expireTime", 0);
        if (expireTime > 0) {
            handler.postDelayed(expired, expireTime);
        }
    }

    public void release() {
        handler.removeCallbacks(expired);
    }
}
