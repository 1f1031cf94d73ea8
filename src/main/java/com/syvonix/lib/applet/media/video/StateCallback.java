/*
 * Receives player state codes as they change; asBinder is the in-process binder LocalBinders holds
 * for this callback.
 */
package com.syvonix.lib.applet.media.video;

import android.os.IBinder;
import android.os.IInterface;

/** Told of player state changes. */
public interface StateCallback extends IInterface {
    void onStateChanged(IPlayer mp, int state);

    @Override
    default IBinder asBinder() {
        return LocalBinders.of(this);
    }
}
