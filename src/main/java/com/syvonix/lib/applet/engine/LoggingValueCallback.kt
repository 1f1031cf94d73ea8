/*
 * Shared callback that only logs each value a package script injection sends back, with no further
 * effect.
 */
package com.syvonix.lib.applet.engine

import android.webkit.ValueCallback
import com.syvonix.lib.applet.modules.log.FLog

object LoggingValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        FLog.d("WebViewEngine", "injectPackageJss value: ${value}")
    }
}
