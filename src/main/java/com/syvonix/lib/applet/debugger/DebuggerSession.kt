/*
 * Tracks the breakpoint keys set through the debugger connection. On disconnect, it asks the V8
 * side to remove each breakpoint and then unpauses. attach must run first to supply the handler
 * and messenger, because until then disconnect and pause send nothing. Breakpoints are added by
 * onSetBreakpoint and dropped by onRemoveBreakpoint, and both read the message's params object.
 */
package com.syvonix.lib.applet.debugger

import android.os.Handler
import android.util.Log
import com.syvonix.lib.applet.modules.log.FLog
import okhttp3.WebSocket
import org.json.JSONObject

internal class DebuggerSession(
    private val scriptSourceProvider: ScriptSourceProvider
) {

    private var handler: Handler? = null
    private var messenger: V8Messenger? = null
    private var dispatcher = JsonMapper()
    private val breakpointIds = mutableListOf<String>()

    /**
     * Logs a warning and returns null instead of letting any Throwable escape from block.
     */
    private fun <T> runSafely(block: () -> T?): T? {
        return try {
            block()
        } catch (throwable: Throwable) {
            FLog.w("Debugger", "Unable to perform ", throwable)
            null
        }
    }

    fun attach(v8Executor: Handler, v8Messenger: V8Messenger) {
        this.handler = v8Executor
        this.messenger = v8Messenger
    }

    fun onConnected(socket: WebSocket) {
        Log.e("Test", "onConnected socket in debugger")
    }

    fun onSetBreakpoint(json: JSONObject?) {
        // Returns early when the conversion yields null. The stored key takes the form built by
        // BreakpointKey.
        val bkTask = dispatcher.convertValue(json?.optJSONObject("params"), BreakpointRequest::class.java) ?: return
        val bkTaskKey = BreakpointKey(bkTask)
        // The contains check keeps each key in the list at most once.
        if (!breakpointIds.contains(bkTaskKey.key)) {
            breakpointIds.add(bkTaskKey.key)
        }
    }

    fun onRemoveBreakpoint(json: JSONObject?) {
        // A null json or missing params yields null and removes nothing. getString throws when
        // params has no breakpointId.
        val breakpointId = json?.optJSONObject("params")?.getString("breakpointId")
        breakpointId?.let {
            breakpointIds.remove(it)
        }
    }

    fun disconnect() {
        FLog.d("Debugger", "Disconnecting from Chrome")
        runSafely {
            // Each known breakpoint is removed on the V8 thread before resuming
            breakpointIds.forEach {
                // Each posted lambda captures its own id string, so clearing the list below leaves
                // the queued removals intact.
                handler?.post {
                    Log.e("Test", "removeBreakpoint: $it")
                    messenger?.sendMessage(
                        DebuggerEvents.removeBreakpointMethod,
                        JSONObject().put("breakpointId", it),
                        false
                    )
                }
            }
            breakpointIds.clear()
            messenger?.setPaused(false)
        }
    }

    fun pause() {
        messenger?.setPaused(true)
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
