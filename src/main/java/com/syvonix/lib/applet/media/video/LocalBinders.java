/*
 * Maps each callback to one Binder whose local interface is that callback, building the binder on
 * demand. The map holds callbacks weakly and binders through weak references.
 */
package com.syvonix.lib.applet.media.video;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/** The binder standing for a player callback inside this process (the player runs in-process). */
final class LocalBinders {
    /**
     * The value is weak, so the binder's own reference to its callback does not keep the map entry
     * alive.
     */
    private static final WeakHashMap<IInterface, WeakReference<Binder>> BINDERS = new WeakHashMap<>();

    private LocalBinders() {
    }

    static synchronized IBinder of(IInterface callback) {
        WeakReference<Binder> ref = BINDERS.get(callback);
        // Once the binder has been collected, the get returns null and the next call builds a new
        // binder for the same callback.
        Binder binder = ref == null ? null : ref.get();
        if (binder == null) {
            binder = new Binder();
            // The descriptor is the callback's runtime class name, so only a query with exactly
            // that name returns the callback.
            binder.attachInterface(callback, callback.getClass().getName());
            BINDERS.put(callback, new WeakReference<>(binder));
        }
        return binder;
    }
}
