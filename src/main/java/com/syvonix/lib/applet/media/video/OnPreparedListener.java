package com.syvonix.lib.applet.media.video;

import android.os.IBinder;
import android.os.IInterface;

/** Told when the player is prepared. */
public interface OnPreparedListener extends IInterface {
    void onPrepared(IPlayer mp);

    @Override
    default IBinder asBinder() {
        return LocalBinders.of(this);
    }
}
