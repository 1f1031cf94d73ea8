/*
 * Applies the configured common UI orientation to an activity. It uses ActivityRegistry's config
 * once that is initialized, and otherwise FinAppClient's config.
 */
package com.syvonix.lib.applet.utils

import android.annotation.SuppressLint
import android.app.Activity
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.main.ActivityRegistry

object OrientationUtil {

    @SuppressLint("WrongConstant")
    fun configOrientation(activity: Activity) {
        // Example: if the registry is uninitialized and FinAppClient.finAppConfig is null, the
        // value is -3 and the activity's requested orientation stays as it was.
        val orientation = if (ActivityRegistry.isFinAppConfigInitialized()) {
            ActivityRegistry.finAppConfig.uiConfig.commonUISupportOrientation
        } else {
            FinAppClient.finAppConfig?.uiConfig?.commonUISupportOrientation
                ?: -3
        }
        // -3 表示未配置支持的方向
        if (orientation != -3) {
            activity.requestedOrientation = orientation
        }
    }
}
