package com.syvonix.lib.applet.debugger

import org.json.JSONObject

/**
 * Sends DevTools protocol messages to the V8 inspector of the service and keeps whether the
 * debugger holds the script paused. Without an inspector the messages are recorded only.
 */
class V8Messenger {
    @Volatile
    private var paused = false

    fun isPaused(): Boolean = paused

    private val sent = mutableListOf<Pair<String, JSONObject?>>()

    @Synchronized
    fun sendMessage(method: String, params: JSONObject?, crossThread: Boolean) {
        sent += method to params
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }
}
