/*
 * Base for cold and hot start. onCreate queues a deferred "start" event stamped with startTime.
 * reportLaunchEvents sends launch start and done events and fetches favorite state.
 */
package com.syvonix.lib.applet.main.startup

import com.syvonix.lib.applet.favorite.AppletFavoriteManager
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.state.AbsFinAppletState

/**
 * 开始状态
 */
abstract class StartState(activity: FinAppHomeActivity) : AbsFinAppletState(activity) {

    override fun onCreate() {
        super.onCreate()
        container.homeDelegate().reportEvent("start", timestamp = finAppInfo.startTime, immediately = false)
    }

    fun reportLaunchEvents() {
        // Only the start event carries launchTime; the done event passes no timestamp.
        containerComponents.reportEvent("launch_applet_start", timestamp = finAppInfo.launchTime)
        containerComponents.reportEvent("launch_applet_done")
        AppletFavoriteManager.instance.fetchFavoriteState(activity.appContext)
    }
}
