package com.syvonix.lib.applet.media.video.server

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Hosts the applets' video players so playback can go on in the background; bound by PlayerServiceManager. */
class PlayerService : Service() {

    private val binder by lazy { PlayerBinder(this) }

    override fun onBind(intent: Intent?): IBinder = binder
}
