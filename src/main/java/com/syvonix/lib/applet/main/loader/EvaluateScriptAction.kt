package com.syvonix.lib.applet.main.loader

import android.webkit.ValueCallback

/** Runs a script in the service once the applet is ready, and hands back its result. */
class EvaluateScriptAction(
    private val eventName: String?,
    private val params: String?,
    private val webviewId: Int,
    private val callback: ValueCallback<String>?
) : (FinAppHomeDelegate) -> Unit {
    override fun invoke(delegate: FinAppHomeDelegate) {
        delegate.getNavigator().evaluateSubscribeHandler(eventName, params, webviewId, callback)
    }
}
