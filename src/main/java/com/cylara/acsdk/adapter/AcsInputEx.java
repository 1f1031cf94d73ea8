/*
 * Gates key input to the cloud device behind a process-wide switch; while it is on, a key code is
 * wrapped as a "key" event and sent through the StreamAdapter singleton.
 */
package com.cylara.acsdk.adapter;

import org.json.JSONObject;

/**
 * Key input to the cloud device; a viewer without control permission sends none.
 */
public class AcsInputEx {
    private static volatile boolean controlEnabled = true;

    public static void setControlEnabled(boolean enabled) {
        controlEnabled = enabled;
    }

    public static boolean isControlEnabled() {
        return controlEnabled;
    }

    public static boolean sendKeyCode(int keyCode) {
        // False is returned when control is off, when building the JSON fails, and when no session
        // takes the event.
        if (!controlEnabled) {
            return false;
        }
        try {
            JSONObject data = new JSONObject();
            data.put("keyCode", keyCode);
            return StreamAdapter.getInstance().sendEvent("key", data);
        } catch (org.json.JSONException e) {
            return false;
        }
    }
}
