package com.syvonix.lib.applet.sdk.api

import android.content.Context
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.modules.log.FLog

/**
 * Host hook that shows its own authorization settings page instead of the engine's
 * (FinAppConfig.scopeSettingHandlerClass names the implementation).
 */
interface IScopeSettingHandler {

    /** Whether the host shows the settings page of this applet itself. */
    fun customizeSettingPageOnAppletInfo(applet: FinApplet): Boolean

    fun openCustomizeSettingPage(context: Context, applet: FinApplet)

    companion object {
        private const val TAG = "IScopeSettingHandler"

        /**
         * A new instance of the named class (it needs a public no-arg constructor); null when no
         * class is named or it can't be created.
         */
        @JvmStatic
        fun getInstance(className: String?): IScopeSettingHandler? {
            if (className.isNullOrEmpty()) return null
            return try {
                Class.forName(className).newInstance() as IScopeSettingHandler
            } catch (e: Exception) {
                FLog.e(TAG, null, e)
                null
            }
        }
    }
}
