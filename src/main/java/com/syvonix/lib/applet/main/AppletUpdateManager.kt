package com.syvonix.lib.applet.main

/**
 * Tells the applet's service about version updates: whether the store has a newer version
 * (onCheckForUpdate) and whether it was fetched (onUpdateReady / onUpdateFailed). A result that
 * comes before the service has launched is held until it has.
 */
class AppletUpdateManager(private val activity: FinAppHomeActivity) {
    private var launched = false
    private val pending = mutableListOf<Pair<String, String>>()

    fun onLaunchCalled() {
        launched = true
        val events = pending.toList()
        pending.clear()
        events.forEach { (event, data) -> send(event, data) }
    }

    /** The store was asked for a newer version; [hasUpdate] tells whether there is one. */
    fun checkUpdate(hasUpdate: Boolean, silent: Boolean) {
        send("onCheckForUpdate", "{\"hasUpdate\":$hasUpdate}")
    }

    fun onDownloadResult(success: Boolean, fromUpdate: Boolean) {
        if (!fromUpdate) return
        send(if (success) "onUpdateReady" else "onUpdateFailed", "{}")
    }

    private fun send(event: String, data: String) {
        if (!launched) {
            pending += event to data
            return
        }
        activity.runOnUiThread { activity.notifyServiceSubscribeHandler(event, data, 0) }
    }
}
