/*
 * Handles the logic service becoming ready. It finishes the release step, initializes appConfig
 * once with the app path, notifies the listener, then makes the WebView background transparent.
 */
package com.syvonix.lib.applet.main.launch.state

import androidx.core.content.ContextCompat
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.FinAppHomeActivity

class ServiceReadyState(
        activity: FinAppHomeActivity,
        private val eventListener: OnEventListener,
        private val appPath: String?
) : BaseLaunchState(activity) {

    override fun onCreate() {
        super.onCreate()
        onServiceReady()
    }

    private fun onServiceReady() {
        containerComponents.finishReleaseAndReload("on_service_ready", reload = false)

        if (!appConfig.isInitialized) {
            appConfig.initConfig(activity, appPath)
        }
        eventListener.onServiceReady()
        storage.setWebViewBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
    }
}
