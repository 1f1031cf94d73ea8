/*
 * Sends extension messages to the cloud app as "extMessage" events through the StreamAdapter.
 */
package com.cylara.acsdk.helper;

import com.cylara.acsdk.adapter.StreamAdapter;

import org.json.JSONObject;

/**
 * Sends an extension message (app-defined JSON) to the cloud app through the session.
 */
public class ExtMessageSender {
    public static boolean send(JSONObject message) {
        return StreamAdapter.getInstance().sendEvent("extMessage", message);
    }

    public static boolean send(String message) {
        // A string that parses as a JSON object is sent as is; anything else, e.g. hello, goes as
        // {"text": "hello"}.
        try {
            return send(new JSONObject(message));
        } catch (org.json.JSONException e) {
            JSONObject wrapped = new JSONObject();
            try {
                wrapped.put("text", message);
            } catch (org.json.JSONException ignored) {
            }
            return send(wrapped);
        }
    }
}
