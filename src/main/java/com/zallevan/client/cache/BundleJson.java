/*
 * Converts a bundle to a flat JSON object for storage and back again. Only String, Number and
 * Boolean values survive; any other value is dropped.
 */
package com.zallevan.client.cache;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Stores a bundle's scalar values (strings, numbers, booleans) as JSON text and back.
 */
final class BundleJson {
    private BundleJson() {
    }

    static JSONObject toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                try {
                    // A value that JSON cannot hold, such as a NaN double, throws here, and only
                    // that key is left out.
                    json.put(key, value);
                } catch (org.json.JSONException ignored) {
                }
            }
        }
        return json;
    }

    static Bundle fromJson(JSONObject json) {
        return ApplyInfoParser.parse(json);
    }
}
