/*
 * Routes four mini program navigation events to a single AppletNavigateModuleHandler built from
 * the host activity and listener, and forwards activity results to that same handler.
 */
package com.syvonix.lib.applet.api.applet

import android.content.Intent
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

class MiniProgramNavigateApi(
    activity: FinAppHomeActivity,
    apiListener: ApiListener
) : BaseApi(activity) {

    /**
     * The handler is created on first use, which may be an activity result if one arrives before
     * any event.
     */
    private val appletNavigateModuleHandler by lazy {
        AppletNavigateModuleHandler(activity, apiListener)
    }

    override fun apis(): Array<String> {
        return arrayOf(
            "navigateToMiniProgram",
            "navigateBackMiniProgram",
            "goToMiniProgram",
            "exitMiniProgram"
        )
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {

        // Event names don't map one-to-one onto handler methods: navigateToMiniProgram calls
        // navigateToApp, goToMiniProgram calls navigateToMiniProgram, and exitMiniProgram passes
        // no param. Unlisted events are ignored.
        when (event) {
            "navigateToMiniProgram" -> {
                appletNavigateModuleHandler.navigateToApp(param, callback)
            }
            "navigateBackMiniProgram" -> {
                appletNavigateModuleHandler.navigateBackMiniProgram(param, callback)
            }
            "goToMiniProgram" -> {
                appletNavigateModuleHandler.navigateToMiniProgram(param, callback)
            }
            "exitMiniProgram" -> {
                appletNavigateModuleHandler.closeApplet(callback)
            }
        }
    }

    /**
     * Results are passed through whatever their requestCode, and any filtering is left to the
     * handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent, callback: ICallback) {
        appletNavigateModuleHandler.onActivityResult(requestCode, resultCode, data, callback)
    }
}
