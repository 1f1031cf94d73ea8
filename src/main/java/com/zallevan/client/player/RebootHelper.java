package com.zallevan.client.player;

import android.os.Bundle;

/**
 * Whether the device is being rebooted; a first frame after a reboot clears it.
 */
public class RebootHelper {
    private static final RebootHelper INSTANCE = new RebootHelper();
    private boolean rebooting;

    public static RebootHelper getInstance() {
        return INSTANCE;
    }

    public void setRebooting(boolean value) {
        rebooting = value;
    }

    public boolean isRebooting() {
        return rebooting;
    }

    public void reset(Bundle bundle) {
        rebooting = false;
        if (bundle != null) {
            bundle.remove("reboot");
        }
    }
}
