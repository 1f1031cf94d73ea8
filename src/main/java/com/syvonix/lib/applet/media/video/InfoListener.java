/*
 * Receives player info events with their two codes; asBinder is the in-process binder LocalBinders
 * keeps for this listener.
 */
package com.syvonix.lib.applet.media.video;

import android.os.IBinder;
import android.os.IInterface;

/** Told of player info events. */
public interface InfoListener extends IInterface {
    boolean onInfo(IPlayer mp, int what, int extra);

    @Override
    default IBinder asBinder() {
        return LocalBinders.of(this);
    }
}
