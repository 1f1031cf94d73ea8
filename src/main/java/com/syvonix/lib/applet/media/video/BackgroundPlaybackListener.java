package com.syvonix.lib.applet.media.video;

import android.os.IBinder;
import android.os.IInterface;

/** Told when playback moves to or from the background. */
public interface BackgroundPlaybackListener extends IInterface {
    void onBackgroundPlaybackChanged(IPlayer mp, boolean isBackground);

    @Override
    default IBinder asBinder() {
        return LocalBinders.of(this);
    }
}
