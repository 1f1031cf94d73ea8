package com.syvonix.lib.applet.adaptive.landscape

import android.content.pm.ActivityInfo
import com.syvonix.lib.applet.adaptive.MainAdaptive
import com.syvonix.lib.applet.adaptive.applyPageOrientation
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppHomeActivity

/** Phones: the screen turns as the applet's first page asks ("auto" follows the sensor). */
class LandscapeHomeDelegate(activity: FinAppHomeActivity) : MainAdaptive(activity) {
    override fun onAppConfigInitialized(appConfig: AppConfig) {
        appHomeActivity.applyPageOrientation(appConfig, ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    }
}
