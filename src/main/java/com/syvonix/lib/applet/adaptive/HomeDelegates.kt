package com.syvonix.lib.applet.adaptive

import android.content.pm.ActivityInfo
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppHomeActivity

/** Turns the screen the way the applet's first page asks ("portrait", "landscape" or "auto"). */
internal fun FinAppHomeActivity.applyPageOrientation(appConfig: AppConfig, auto: Int) {
    requestedOrientation = when (appConfig.getPageOrientation(appConfig.rootPath)) {
        "landscape" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        "auto" -> auto
        else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
