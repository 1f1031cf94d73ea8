/*
 * Flattens one level of a JSON reply into a Bundle. parse takes the reply's data object when there
 * is one, and otherwise the reply itself, then writes each key with a put that matches its JSON
 * value type. BundleJson also uses it to read stored bundles back.
 */
package com.zallevan.client.cache;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Turns a client API reply's data object into bundle entries (objects and arrays as JSON text).
 */
public class ApplyInfoParser {
    public static Bundle parse(JSONObject reply) {
        // A reply with no data object, such as a stored bundle, is parsed as it stands.
        JSONObject data = reply.optJSONObject("data");
        if (data == null) {
            data = reply;
        }
        Bundle bundle = new Bundle();
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = data.opt(key);
            // Boolean comes first, then Integer, Long and any other Number, so whole numbers stay
            // exact and a value like 1.5 is stored as a double.
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof JSONObject || value instanceof JSONArray) {
                // Nested values are kept as JSON text, so {"ids":[1,2]} gives the string "[1,2]".
                // Null and JSONObject.NULL values are skipped, which leaves their keys absent.
                bundle.putString(key, value.toString());
            } else if (value != null && value != JSONObject.NULL) {
                bundle.putString(key, String.valueOf(value));
            }
        }
        return bundle;
    }
}
