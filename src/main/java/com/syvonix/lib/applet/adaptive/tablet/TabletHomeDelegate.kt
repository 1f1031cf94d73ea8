/*
 * Applies the first page's orientation, with "auto" mapped to full sensor so all four rotations
 * are allowed. "landscape" means either landscape side, and anything else means portrait.
 */
package com.syvonix.lib.applet.adaptive.tablet

import android.content.pm.ActivityInfo
import com.syvonix.lib.applet.adaptive.MainAdaptive
import com.syvonix.lib.applet.adaptive.applyPageOrientation
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppHomeActivity

/** Tablets turn freely unless the applet's first page fixes a side. */
class TabletHomeDelegate(activity: FinAppHomeActivity) : MainAdaptive(activity) {
    override fun onAppConfigInitialized(appConfig: AppConfig) {
        appHomeActivity.applyPageOrientation(appConfig, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
    }
}
