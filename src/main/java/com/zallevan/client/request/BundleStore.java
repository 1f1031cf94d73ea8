package com.zallevan.client.request;

import android.os.Bundle;

/**
 * The bundle of the last connected session, kept so a retry or reconnect can reuse it.
 */
public class BundleStore {
    private static volatile Bundle saved;

    public static void save(Bundle bundle) {
        saved = bundle == null ? null : new Bundle(bundle);
    }

    public static Bundle get() {
        return saved == null ? null : new Bundle(saved);
    }
}
