/*
 * Receives a player's seek-complete events; asBinder is the binder LocalBinders keeps for this
 * listener.
 */
package com.syvonix.lib.applet.media.video;

import android.os.IBinder;
import android.os.IInterface;

/** Told when a seek completes. */
public interface SeekCompleteListener extends IInterface {
    void onSeekComplete(IPlayer mp);

    @Override
    default IBinder asBinder() {
        return LocalBinders.of(this);
    }
}
