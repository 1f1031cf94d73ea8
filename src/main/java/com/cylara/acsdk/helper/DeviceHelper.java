package com.cylara.acsdk.helper;

import com.cylara.acsdk.adapter.StreamAdapter;

import org.json.JSONObject;

/**
 * Device commands sent through the session.
 */
public class DeviceHelper {
    public static boolean reboot() {
        return StreamAdapter.getInstance().sendEvent("reboot", new JSONObject());
    }
}
