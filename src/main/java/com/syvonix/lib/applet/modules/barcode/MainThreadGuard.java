package com.syvonix.lib.applet.modules.barcode;

import android.os.Looper;

/** Scanner settings change on the main thread only. */
public final class MainThreadGuard {
    private MainThreadGuard() {
    }

    public static void check() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
