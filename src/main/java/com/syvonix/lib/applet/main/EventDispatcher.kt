package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.modules.log.FLog

/** Hands the service script's start and ready events to the applet's listener. */
class EventDispatcher {
    fun dispatchStart(listener: OnEventListener, params: String?) {
        FLog.d("EventDispatcher", "service start $params")
        listener.onServiceStart()
    }

    fun dispatchReady(listener: OnEventListener, params: String?) {
        FLog.d("EventDispatcher", "service ready $params")
        listener.onServiceReady()
    }
}
