/*
 * Serializes each performance record to JSON and hands it to the applet process for this appId
 * over AppletIpcManager, tagging it as a plain add, a trace "start" or a trace "end". When no
 * applet process is found, the fire-and-forget calls only log an error, while the callback-based
 * list query reports an error code instead. Listeners live in a local list and are notified only
 * when a caller invokes dispatchPerformance. The synchronous list query returns an empty list, so
 * the full list can only be obtained through the callback variant.
 */
package com.syvonix.lib.applet.performance

import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.ipc.ApiResultCallback
import com.syvonix.lib.applet.ipc.AppletIpcManager
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.sdk.api.IAppletPerformanceManager
import com.syvonix.lib.applet.sdk.model.Performance
import com.google.gson.reflect.TypeToken

// Forwards performance data to the applet process over IPC.
class MainPerformanceManager(private val appId: String) : IAppletPerformanceManager {

    companion object {
        private const val TAG = "MainPerformance"
    }

    /**
     * Each entry pairs the entry types a listener subscribed to with the listener; adding the same
     * listener twice creates two entries.
     */
    private val listeners = arrayListOf<Pair<List<String>, IAppletPerformanceManager.PerformanceListener>>()

    /**
     * For example, a listener registered with ["navigation"] receives a "navigation" record as a
     * one-element list but is skipped for a "render" record.
     */
    fun dispatchPerformance(performance: Performance) {
        listeners.forEach {
            if (it.first.contains(performance.entryType)) {
                it.second.onPerformanceEvents(listOf(performance))
            }
        }
    }

    override fun addPerformance(performance: Performance) {
        val json = gSon.toJson(performance)
        AppletIpcManager.withAppletProcess(appId, {
            // The empty event type marks a plain record, as opposed to the "start" and "end"
            // traces sent below.
            AppletIpcManager.sendPerformanceEvent(it, "", json)
        }, {
            FLog.e(TAG, "traceEvent no process")
        })
    }

    override fun addPerformanceListener(entryTypes: List<String>, performanceListener: IAppletPerformanceManager.PerformanceListener) {
        listeners.add(entryTypes to performanceListener)
    }

    override fun getPerformanceList(): List<Performance> {
        return emptyList()
    }

    override fun removePerformanceListener(performanceListener: IAppletPerformanceManager.PerformanceListener) {
        // Removes every entry holding this listener, whatever entry types it was registered with.
        listeners.removeAll { it.second == performanceListener }
    }

    override fun traceEventEnd(performance: Performance) {
        val json = gSon.toJson(performance)
        AppletIpcManager.withAppletProcess(appId, {
            AppletIpcManager.sendPerformanceEvent(it, "end", json)
        }, {
            FLog.e(TAG, "traceEventEnd no process")
        })
    }

    override fun traceEventStart(performance: Performance) {
        val json = gSon.toJson(performance)
        AppletIpcManager.withAppletProcess(appId, {
            AppletIpcManager.sendPerformanceEvent(it, "start", json)
        }, {
            FLog.e(TAG, "traceEventStart no process")
        })
    }

    override fun getPerformanceList(callback: FinCallback<List<Performance>>) {
        AppletIpcManager.withAppletProcess(appId, {
            AppletIpcManager.getPerformanceList(it, object : ApiResultCallback.IpcCallback() {
                override fun onSuccess(result: String?) {
                    // The TypeToken keeps the generic element type, so Gson builds a
                    // List<Performance> rather than a list of maps.
                    callback.onSuccess(gSon.fromJson<List<Performance>>(result, object : TypeToken<List<Performance>>() {}.type))
                }

                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                }

                override fun onCancel() {
                }

            })
        }, {
            // The code -1 is the only error this class raises itself, and it means no applet
            // process was found.
            callback.onError(-1, "no applet process")
        })
    }
}
