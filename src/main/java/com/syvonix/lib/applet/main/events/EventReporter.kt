/*
 * Wraps a performance profiler that is created on first use, turning calls into AppletEvent
 * records. A null app id or pack name is recorded as an empty string. Pack events pass the pack
 * name to recordPackEvent alongside the event.
 */
package com.syvonix.lib.applet.main.events

import com.syvonix.lib.applet.modules.profiler.PerformanceProfiler

class EventReporter {

    private val finAppletPerformanceProfiler: PerformanceProfiler by lazy {
        PerformanceProfiler()
    }

    fun reportEvent(appId: String?, eventName: String, timestamp: Long) {
        finAppletPerformanceProfiler.recordEvent(AppletEvent(appId.orEmpty(), eventName, timestamp))
    }

    fun reportEventWithPack(appId: String?, packName: String?, eventName: String, timestamp: Long) {
        finAppletPerformanceProfiler.recordPackEvent(
            AppletEvent(appId.orEmpty(), eventName, timestamp),
            packName.orEmpty()
        )
    }

}
