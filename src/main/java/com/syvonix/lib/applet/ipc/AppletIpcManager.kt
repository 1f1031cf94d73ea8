package com.syvonix.lib.applet.ipc

/**
 * The host's view of the running applets: each applet registers its callback by appId when it
 * connects, and the host reaches it through that callback.
 */
object AppletIpcManager {
    private val callbacks = mutableMapOf<String, FinAppAidlCallback>()

    @Synchronized
    fun register(appId: String, callback: FinAppAidlCallback) {
        callbacks[appId] = callback
    }

    @Synchronized
    fun unregister(appId: String) {
        callbacks.remove(appId)
    }

    /** Runs [action] with the applet's callback, or [onMissing] when the applet is not running. */
    fun withAppletProcess(appId: String?, action: (FinAppAidlCallback) -> Unit, onMissing: () -> Unit) {
        val callback = synchronized(this) { callbacks[appId] }
        if (callback != null) action(callback) else onMissing()
    }

    /** Hands a performance record to the applet; [phase] is "start", "end" or "" for a plain record. */
    fun sendPerformanceEvent(callback: FinAppAidlCallback, phase: String, json: String) {
        callback.tracePerformance(phase, json)
    }

    fun getPerformanceList(callback: FinAppAidlCallback, result: ApiResultCallback) {
        callback.getPerformanceList(result)
    }
}
