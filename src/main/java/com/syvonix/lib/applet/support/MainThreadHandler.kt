package com.syvonix.lib.applet.support

import android.os.Handler
import android.os.Looper

internal object MainThreadHandler {
    /**
     * Built on the main looper, so posted work always runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    fun getHandler(): Handler {
        return handler
    }
}
