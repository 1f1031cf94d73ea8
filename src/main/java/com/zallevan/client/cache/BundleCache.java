/*
 * Keeps each session's launch bundle in memory for the life of the process, keyed by the
 * userPhoneId string of a key bundle. A null key bundle, or one without that id, is neither stored
 * nor removed.
 */
package com.zallevan.client.cache;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The launch bundles of the sessions started in this run, by user phone id.
 */
public class BundleCache {
    private static final BundleCache INSTANCE = new BundleCache();
    private final Map<String, Bundle> bundles = new ConcurrentHashMap<>();

    public static BundleCache getInstance() {
        return INSTANCE;
    }

    private static String keyOf(Bundle bundle) {
        return bundle == null ? null : bundle.getString("userPhoneId");
    }

    public void update(Bundle key, Bundle value) {
        String id = keyOf(key);
        if (id != null && value != null) {
            // A new Bundle is stored, so later puts on the caller's bundle do not show up in the
            // cache.
            bundles.put(id, new Bundle(value));
        }
    }

    public void remove(Bundle key) {
        String id = keyOf(key);
        if (id != null) {
            bundles.remove(id);
        }
    }

    public Bundle get(String userPhoneId) {
        return userPhoneId == null ? null : bundles.get(userPhoneId);
    }
}
