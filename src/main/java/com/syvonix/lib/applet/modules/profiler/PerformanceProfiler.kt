package com.syvonix.lib.applet.modules.profiler

import com.syvonix.lib.applet.main.events.AppletEvent
import com.syvonix.lib.applet.modules.log.FLog

/** Keeps the timeline of an applet's start events (and of its packages') and logs them. */
class PerformanceProfiler {
    private val events = mutableListOf<Pair<AppletEvent, String?>>()

    @Synchronized
    fun recordEvent(event: AppletEvent) {
        events += event to null
        FLog.d(TAG, "$event")
    }

    @Synchronized
    fun recordPackEvent(event: AppletEvent, packName: String) {
        events += event to packName
        FLog.d(TAG, "$event pack=$packName")
    }

    @Synchronized
    fun events(): List<Pair<AppletEvent, String?>> = events.toList()

    private companion object {
        const val TAG = "PerformanceProfiler"
    }
}
