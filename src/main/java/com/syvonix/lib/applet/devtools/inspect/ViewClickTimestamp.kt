package com.syvonix.lib.applet.devtools.inspect

import okhttp3.WebSocket

/** Holds the debugging host's socket while a remote-debug session runs, for reporting view clicks to it. */
object ViewClickTimestamp {
    @Volatile
    private var socket: WebSocket? = null

    fun attachSocket(webSocket: WebSocket) {
        socket = webSocket
    }
}
