package com.syvonix.lib.applet.adaptive.home

import android.content.pm.ActivityInfo
import com.syvonix.lib.applet.adaptive.MainAdaptive
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppHomeActivity

/** On televisions the applet keeps one upright layout, whatever its pages ask. */
class PortraitHomeDelegate(activity: FinAppHomeActivity) : MainAdaptive(activity) {
    override fun onAppConfigInitialized(appConfig: AppConfig) {
        appHomeActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
