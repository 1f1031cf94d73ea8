package com.syvonix.lib.applet.utils

import android.content.Context
import android.webkit.WebView
import com.syvonix.lib.applet.client.FinAppClient

/** One-time WebView setup for the engine's web views. */
object WebViewInitializer {
    @Volatile
    private var initialized = false

    /** Whether the X5 core runs the engine's web views: only when the host enabled it and it is ready. */
    @JvmStatic
    fun isX5Enabled(): Boolean = FinAppClient.finAppConfig?.isDisableTbs == false && FinAppClient.isX5InitFinished()

    /** Turns on remote debugging of web views in debug mode, once. */
    @JvmStatic
    fun initialize(context: Context, x5: Boolean) {
        if (initialized) return
        initialized = true
        if (FinAppClient.finAppConfig?.isDebugMode == true) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }
}
