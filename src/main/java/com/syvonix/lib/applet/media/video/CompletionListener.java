/*
 * A listener called with the finished player; asBinder defaults to LocalBinders.of, leaving only
 * onCompletion.
 */
package com.syvonix.lib.applet.media.video;

import android.os.IBinder;
import android.os.IInterface;

/** Told when playback completes. */
public interface CompletionListener extends IInterface {
    void onCompletion(IPlayer mp);

    @Override
    default IBinder asBinder() {
        return LocalBinders.of(this);
    }
}
