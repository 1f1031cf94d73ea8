package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.loader.FinAppHomeDelegate
import com.syvonix.lib.applet.modules.log.FLog

/**
 * Hands the service script's start and ready events to the applet's loader through its launch
 * states (AppStartHandler, ServiceReadyState), which read the applet's config before telling the
 * listener; a listener without states hears them directly.
 */
class EventDispatcher {
    fun dispatchStart(listener: OnEventListener, params: String?) {
        FLog.d("EventDispatcher", "service start $params")
        val states = (listener as? FinAppHomeDelegate)?.getLoader()
        if (states != null) states.startPageReLaunch(listener, null) else listener.onServiceStart()
    }

    fun dispatchReady(listener: OnEventListener, params: String?) {
        FLog.d("EventDispatcher", "service ready $params")
        val states = (listener as? FinAppHomeDelegate)?.getLoader()
        if (states != null) states.startPageNavigate(listener, null) else listener.onServiceReady()
    }
}
