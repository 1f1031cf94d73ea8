/*
 * Persists a map of bundles as one JSON string under a preference key. saveBundles turns each
 * bundle into a nested object through BundleJson, and loadBundles parses them back, so only scalar
 * bundle values survive a save and load.
 */
package com.zallevan.client.cache;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Saves a map of bundles under one preference key, as a JSON object of JSON objects.
 */
public class BundleMapCache {
    private static final BundleMapCache INSTANCE = new BundleMapCache();

    public static BundleMapCache getInstance() {
        return INSTANCE;
    }

    public void saveBundles(SharedPreferences preferences, String key, Map<String, Bundle> bundles) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Bundle> entry : bundles.entrySet()) {
            try {
                json.put(entry.getKey(), BundleJson.toJson(entry.getValue()));
            } catch (org.json.JSONException ignored) {
            }
        }
        // apply() writes asynchronously and replaces the whole map stored under this key.
        preferences.edit().putString(key, json.toString()).apply();
    }

    public Map<String, Bundle> loadBundles(SharedPreferences preferences, String key) {
        Map<String, Bundle> result = new ConcurrentHashMap<>();
        try {
            // A missing key reads as "{}", and text that is not a JSON object lands in the catch,
            // so both give an empty map. Entries that are not objects are skipped.
            JSONObject json = new JSONObject(preferences.getString(key, "{}"));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                JSONObject item = json.optJSONObject(id);
                if (item != null) {
                    result.put(id, BundleJson.fromJson(item));
                }
            }
        } catch (org.json.JSONException ignored) {
        }
        return result;
    }
}
