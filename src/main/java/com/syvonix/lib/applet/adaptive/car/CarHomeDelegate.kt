/*
 * Forces sensor landscape once the app config is ready, ignoring what the applet's pages request;
 * either landscape side is allowed.
 */
package com.syvonix.lib.applet.adaptive.car

import android.content.pm.ActivityInfo
import com.syvonix.lib.applet.adaptive.MainAdaptive
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppHomeActivity

/** Car screens are wide: the applet runs sideways. */
class CarHomeDelegate(activity: FinAppHomeActivity) : MainAdaptive(activity) {
    override fun onAppConfigInitialized(appConfig: AppConfig) {
        appHomeActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
}
