/*
 * Builds small JSON payloads for stream commands and sends each as an event through the
 * StreamAdapter, returning whether a session took it; setFrameAspect also records the aspect
 * locally in StreamInfo.
 */
package com.cylara.acsdk.helper;

import com.cylara.acsdk.adapter.StreamAdapter;
import com.cylara.acsdk.adapter.StreamInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stream commands: which indexes to receive, frame size and aspect, and messages to the cloud app.
 */
public class StreamHelper {
    /**
     * Single-pair object builder; if the put fails the object is returned without the pair.
     */
    private static JSONObject obj(String key, Object value) {
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (org.json.JSONException ignored) {
        }
        return json;
    }

    public static boolean selectIndexes(int[] indexes) {
        JSONArray array = new JSONArray();
        for (int index : indexes) {
            array.put(index);
        }
        return StreamAdapter.getInstance().sendEvent("selectIndexes", obj("indexes", array));
    }

    public static boolean sendMessage(String text) {
        return StreamAdapter.getInstance().sendEvent("message", obj("text", text));
    }

    /**
     * Unlike sendMessage, the caller's object is sent unchanged as the data, under the same
     * "message" event.
     */
    public static boolean sendJsonMessage(JSONObject data) {
        return StreamAdapter.getInstance().sendEvent("message", data);
    }

    public static boolean setFrameSize(int width, int height) {
        JSONObject data = obj("width", width);
        try {
            data.put("height", height);
        } catch (org.json.JSONException ignored) {
        }
        return StreamAdapter.getInstance().sendEvent("frameSize", data);
    }

    public static boolean setFrameAspect(int aspect) {
        // Stored before sending, so the local aspect changes even when no session is attached.
        StreamInfo.setFrameAspect(aspect);
        return StreamAdapter.getInstance().sendEvent("frameAspect", obj("aspect", aspect));
    }
}
