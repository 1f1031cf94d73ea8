/*
 * Singleton holding the local-input callback and the last chosen picture profile; selectProfile
 * records the index and also sends it to the server as a "profile" event.
 */
package com.cylara.acsdk.adapter;

import org.json.JSONObject;

/**
 * The session's picture profile and the callback of local input.
 */
public class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();
    private volatile AcsPlayer.CtrlCallback ctrlCallback;
    private volatile int profile;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public void setCtrlCallback(AcsPlayer.CtrlCallback callback) {
        ctrlCallback = callback;
    }

    public AcsPlayer.CtrlCallback getCtrlCallback() {
        return ctrlCallback;
    }

    public void selectProfile(int index) {
        // The index is stored before sending, so getProfile reports it even when no player is
        // attached and the event's false result is ignored.
        profile = index;
        try {
            JSONObject data = new JSONObject();
            data.put("profile", index);
            StreamAdapter.getInstance().sendEvent("profile", data);
        } catch (org.json.JSONException ignored) {
        }
    }

    public int getProfile() {
        return profile;
    }
}
