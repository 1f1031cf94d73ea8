/*
 * Reports that an asynchronous prepare has ended. PreparedListener is itself a Binder registered
 * under this interface's name, so its asBinder returns the object itself.
 */
package com.syvonix.lib.applet.media.video;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Told once an asynchronous prepare has finished. */
public interface MediaPlayerListener extends IInterface {
    void onPrepared();

    abstract class PreparedListener extends Binder implements MediaPlayerListener {
        public PreparedListener() {
            attachInterface(this, MediaPlayerListener.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
