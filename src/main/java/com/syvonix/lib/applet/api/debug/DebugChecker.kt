package com.syvonix.lib.applet.api.debug

import android.content.Context
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo

/**
 * Whether an applet runs in debug mode (debug info and the vConsole): the host's
 * FinAppConfig.appletDebugMode decides when it forces it on or off, else the applet's own
 * setEnableDebug choice.
 */
object DebugChecker {

    @JvmStatic
    fun isDebugEnabled(context: Context, config: FinAppConfig?, appInfo: FinAppInfo?): Boolean {
        return when (config?.appletDebugMode) {
            FinAppConfig.AppletDebugMode.appletDebugModeEnable -> true
            FinAppConfig.AppletDebugMode.appletDebugModeForbidden -> false
            else -> DebugModeStore(context, appInfo?.appId).isEnabled()
        }
    }
}
