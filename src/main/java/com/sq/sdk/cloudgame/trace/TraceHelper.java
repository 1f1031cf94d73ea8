/*
 * Packs a trace event into a JSON object and hands it, with the original Bundle, to TraceManager.
 * Any failure while building or sending is logged and swallowed.
 */
package com.sq.sdk.cloudgame.trace;

import android.os.Bundle;

import com.sq.sdk.cloudgame.Log;
import com.zallevan.client.trace.TraceManager;
import com.zallevan.client.trace.TraceType;

import org.json.JSONObject;

/**
 * Sends one trace line (type, step, code, message, user and details) to the trace service.
 */
public class TraceHelper {
    public static void traceLog(TraceType type, String classify, int code, String message, String userId, Bundle params) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", type.name());
            json.put("classify", classify);
            json.put("code", code);
            json.put("message", message);
            json.put("userId", userId);
            if (params != null) {
                // Bundle entries are added after the fixed fields, so a params key such as "code"
                // overwrites the value set above.
                for (String key : params.keySet()) {
                    json.put(key, JSONObject.wrap(params.get(key)));
                }
            }
            TraceManager.getInstance().report(params, type.name(), json.toString());
        } catch (Exception e) {
            Log.e("TraceHelper", "traceLog " + e.getMessage());
        }
    }
}
