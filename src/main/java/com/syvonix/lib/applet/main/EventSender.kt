package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.support.MainThreadHandler

/** Sends events to the applet's service on behalf of native modules (sockets, timers …). */
class EventSender private constructor(private val activity: FinAppHomeActivity) {

    /** Publishes [event] with its JSON [data] to the service, from the main thread. */
    fun sendEvent(event: String, data: String?) {
        MainThreadHandler.getHandler().post {
            if (!activity.isFinishing) {
                activity.finAppletContainer?.publishEvent(event, data, true, null)
            }
        }
    }

    companion object {
        @JvmStatic
        fun from(activity: FinAppHomeActivity): EventSender = EventSender(activity)
    }
}
