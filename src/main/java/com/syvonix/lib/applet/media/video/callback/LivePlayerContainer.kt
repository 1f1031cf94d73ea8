package com.syvonix.lib.applet.media.video.callback

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** Holds a page's live-player views, by the native view id the page gave each. */
class LivePlayerContainer(context: Context) : FrameLayout(context) {
    val livePlayerViews = mutableMapOf<String, View>()
}
