/*
 * A listener called with a player and its buffering percent; asBinder defaults to LocalBinders.of.
 */
package com.syvonix.lib.applet.media.video;

import android.os.IBinder;
import android.os.IInterface;

/** Told of buffering progress. */
public interface BufferingUpdateListener extends IInterface {
    void onBufferingUpdate(IPlayer mp, int percent);

    @Override
    default IBinder asBinder() {
        return LocalBinders.of(this);
    }
}
