package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.client.FinAppInfo

/** The applet a start is for. */
class LaunchContext(val finAppInfo: FinAppInfo) {
    /** The start options the service was started with. */
    var startParams: FinAppInfo.StartParams? = null

    /** When this start of the applet began. */
    var launchTime: Long = 0
        private set

    fun initialize() {
        launchTime = System.currentTimeMillis()
    }

    fun onCreate() = initialize()
}
