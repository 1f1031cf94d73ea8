package com.syvonix.lib.applet.debugger

import android.os.Handler
import okhttp3.WebSocket

internal class DebuggerCallbackAdapter : DevtoolsDomain {

    init {
        // The mapper is constructed but never kept
        JsonMapper()
    }

    /**
     * Takes the same V8 executor and messenger pair as DebuggerSession.attach.
     */
    fun attachTo(v8Executor: Handler, v8Messenger: V8Messenger) {
    }


    override fun onConnected(socket: WebSocket) {
    }
}
