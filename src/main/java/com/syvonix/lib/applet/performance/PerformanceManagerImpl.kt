/*
 * Keeps the performance records of one applet activity and pairs trace start and end events to
 * compute their durations. traceEventStart parks a record in pendingTraces. traceEventEnd finds
 * the matching start, fills in the duration and start time, then goes through addPerformance,
 * which stores the record and calls notifyPerformance. notifyPerformance delivers it to matching
 * listeners, to the AIDL server's onPerformanceEvent and to PerformanceLogDelegate, in that order.
 * CopyOnWriteArrayList lets these lists be iterated while other calls add or remove entries.
 */
package com.syvonix.lib.applet.performance

import android.os.RemoteException
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log_delegate.PerformanceLogDelegate
import com.syvonix.lib.applet.sdk.api.IAppletPerformanceManager
import com.syvonix.lib.applet.sdk.model.Performance
import java.util.concurrent.CopyOnWriteArrayList

class PerformanceManagerImpl(val activity: FinAppHomeActivity) : IAppletPerformanceManager {

    companion object {
        private const val TAG = "PerformanceManagerImpl"
    }

    private val performances = CopyOnWriteArrayList<Performance>()
    private val pendingTraces = CopyOnWriteArrayList<Performance>()
    private val listeners = CopyOnWriteArrayList<Pair<List<String>, IAppletPerformanceManager.PerformanceListener>>()

    override fun addPerformance(performance: Performance) {
        // Appends lazyLoadTime, truncated to a whole number, only when it is set, and otherwise
        // adds nothing.
        val lazyLoadTime = performance.lazyLoadTime?.let { " lazyLoadTime:${it.toLong()}" } ?: ""
        FLog.d(
            TAG,
            "addPerformance: ${performance.entryType} ${performance.name} ${performance.duration}$lazyLoadTime"
        )
        performances.add(performance)
        notifyPerformance(performance)
    }

    override fun addPerformanceListener(
        entryTypes: List<String>,
        performanceListener: IAppletPerformanceManager.PerformanceListener
    ) {
        listeners.add(entryTypes to performanceListener)
    }

    fun notifyPerformance(performance: Performance) {
        listeners.forEach {
            if (it.first.contains(performance.entryType)) {
                it.second.onPerformanceEvents(listOf(performance))
            }
        }
        // The remote call sends the appId and the record as JSON. A RemoteException is printed
        // rather than rethrown, so the log delegate below still runs, and the lambda returns null.
        activity.invokeAidlServerApi("onPerformanceEvent") {
            try {
                onPerformanceEvent(activity.appContext.appId, gSon.toJson(performance))
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            null
        }

        PerformanceLogDelegate.logPerformance(activity.appContext.finAppInfo, performance)
    }

    override fun getPerformanceList(): List<Performance> {
        // Returns the backing list itself, so later additions show up in it.
        return performances
    }

    override fun removePerformanceListener(
        performanceListener: IAppletPerformanceManager.PerformanceListener
    ) {
        listeners.removeAll { it.second == performanceListener }
    }

    override fun traceEventEnd(performance: Performance) {
        // Matches on entryType and name. A tag on the end event must also match, but an end with a
        // null tag accepts any start, and the earliest pending start wins.
        val startPerformance = pendingTraces.firstOrNull {
            it.entryType == performance.entryType && it.name == performance.name
                    && (performance.tag == null || it.tag == performance.tag)
        }
        if (startPerformance != null) {
            // The end event's startTime is read as its end timestamp, and a missing time counts as
            // 0. For example, a start at 1000 and an end at 1350 give a duration of 350, and
            // startTime is then set back to 1000.
            performance.duration = (performance.startTime ?: 0L) - (startPerformance.startTime ?: 0L)
            performance.startTime = startPerformance.startTime
            // Route navigations also take their referrer page id and path from the start event.
            if (performance.entryType == "navigation" && performance.name == "route") {
                performance.referrerPageId = startPerformance.referrerPageId
                performance.referrerPath = startPerformance.referrerPath
            }
            // Dropping the matched start keeps it from pairing with a later end. An end with no
            // matching start is recorded unchanged.
            pendingTraces.remove(startPerformance)
        }
        val lazyLoadTime = performance.lazyLoadTime?.let { " lazyLoadTime:${it.toLong()}" } ?: ""
        FLog.d(
            TAG,
            "trace event end: ${performance.entryType} ${performance.name} ${performance.duration}$lazyLoadTime"
        )
        addPerformance(performance)
    }

    override fun traceEventStart(performance: Performance) {
        FLog.d(
            TAG,
            "trace event start: ${performance.entryType} ${performance.name} ${performance.startTime}"
        )
        pendingTraces.add(performance)
    }

    override fun getPerformanceList(callback: FinCallback<List<Performance>>) {
        // Answers synchronously with the stored list, without any IPC.
        callback.onSuccess(performances)
    }
}
