/*
 * Declares how an applet's timed steps are recorded, read back and pushed to listeners registered
 * for given entry types, with traces marking a step's start and end.
 */
package com.syvonix.lib.applet.sdk.api

import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.sdk.model.Performance

/** Collects the timed steps of a running applet and tells listeners about them. */
interface IAppletPerformanceManager {
    /**
     * A fun interface, so Kotlin callers can pass a lambda as the listener.
     */
    fun interface PerformanceListener {
        fun onPerformanceEvents(performances: List<Performance>)
    }

    fun addPerformance(performance: Performance)

    fun addPerformanceListener(entryTypes: List<String>, performanceListener: PerformanceListener)

    fun removePerformanceListener(performanceListener: PerformanceListener)

    fun getPerformanceList(): List<Performance>

    fun getPerformanceList(callback: FinCallback<List<Performance>>)

    fun traceEventStart(performance: Performance)

    fun traceEventEnd(performance: Performance)
}
