/*
 * Accepts the prepared callback on any thread and posts onPreparedAtMainThread to the main-thread
 * handler, so subclasses handle it there.
 */
package com.syvonix.lib.applet.media.video.server

import com.syvonix.lib.applet.media.video.MediaPlayerListener
import com.syvonix.lib.applet.support.MainThreadHandler

abstract class OnPreparedImpl : MediaPlayerListener.PreparedListener() {
    override fun onPrepared() {
        MainThreadHandler.get().post {
            onPreparedAtMainThread()
        }
    }

    abstract fun onPreparedAtMainThread()
}
