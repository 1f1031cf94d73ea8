/*
 * Gives the ApisManager base the API modules of one applet home activity. The activity, delegate
 * and app config are passed through to the base.
 */
package com.syvonix.lib.applet.api

import com.syvonix.lib.applet.api.camera.LivePlayerModule
import com.syvonix.lib.applet.api.camera.LivePusherModule
import com.syvonix.lib.applet.api.camera.NativeViewModule
import com.syvonix.lib.applet.api.ui.KeyboardApi
import com.syvonix.lib.applet.api.ui.PageScrollApi
import com.syvonix.lib.applet.api.ui.TabBarApi
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.loader.FinAppHomeDelegate

/** The APIs an applet's pages invoke on their own page (keyboard, scrolling, tab bar, native views). */
class AppApi internal constructor(activity: FinAppHomeActivity, delegate: FinAppHomeDelegate, appConfig: AppConfig) :
    ApisManager(activity, delegate, appConfig) {

    /**
     * Each call builds six new module instances, all bound to the same activity, so none is shared
     * between calls.
     */
    override fun createApis(): List<BaseApi> = listOf(
        KeyboardApi(activity), PageScrollApi(activity), TabBarApi(activity), NativeViewModule(activity),
        LivePusherModule(activity), LivePlayerModule(activity)
    )
}
