package com.cylara.acsdk.helper;

import com.cylara.acsdk.adapter.SlotManager;
import com.cylara.acsdk.adapter.StreamAdapter;

/**
 * Clears what the last session left (seat, host flag) before a new launch.
 */
public class SessionHelper {
    private static final SessionHelper INSTANCE = new SessionHelper();

    public static SessionHelper getInstance() {
        return INSTANCE;
    }

    public void reset() {
        SlotManager.getInstance().setCurrentSlot(null);
        StreamAdapter.getInstance().getSessionInfo().admin = false;
        StreamAdapter.getInstance().getSessionInfo().session = null;
    }
}
