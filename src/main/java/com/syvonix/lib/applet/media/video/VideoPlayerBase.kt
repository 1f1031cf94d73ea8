package com.syvonix.lib.applet.media.video

import android.content.Context
import android.widget.FrameLayout

/** A player view that tells one callback (a same-layer controller) when a new video frame is drawn. */
abstract class VideoPlayerBase(context: Context) : FrameLayout(context) {

    interface VideoPlayerCallback {
        fun onFrameAvailable()
    }

    protected var frameCallback: VideoPlayerCallback? = null

    fun setCallback(callback: VideoPlayerCallback?) {
        frameCallback = callback
    }
}
