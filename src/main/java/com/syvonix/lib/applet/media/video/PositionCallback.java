/*
 * Receives position and duration updates for a player; asBinder is the binder LocalBinders builds
 * on first use.
 */
package com.syvonix.lib.applet.media.video;

import android.os.IBinder;
import android.os.IInterface;

/** Told of the playing position. */
public interface PositionCallback extends IInterface {
    void onPositionChanged(IPlayer mp, int position, int duration);

    @Override
    default IBinder asBinder() {
        return LocalBinders.of(this);
    }
}
