/*
 * Writes one debug log line under a single tag for each resume, pause and destroy the controller
 * receives, and keeps no state of its own.
 */
package com.syvonix.lib.applet.main.loader

import com.syvonix.lib.applet.lifecycle.BaseController
import com.syvonix.lib.applet.modules.log.FLog

/** Logs the applet screen's foreground and background changes. */
class AppletLifecycleObserver : BaseController() {
    override fun onResume() {
        FLog.d(TAG, "applet resumed")
    }

    override fun onPause() {
        FLog.d(TAG, "applet paused")
    }

    override fun onDestroy() {
        FLog.d(TAG, "applet destroyed")
    }

    private companion object {
        const val TAG = "AppletLifecycle"
    }
}
