/*
 * Receives player errors with the two codes; asBinder hands back the in-process binder
 * LocalBinders keeps for this listener.
 */
package com.syvonix.lib.applet.media.video;

import android.os.IBinder;
import android.os.IInterface;

/** Told of player errors. */
public interface ErrorListener extends IInterface {
    boolean onError(IPlayer mp, int what, int extra);

    @Override
    default IBinder asBinder() {
        return LocalBinders.of(this);
    }
}
