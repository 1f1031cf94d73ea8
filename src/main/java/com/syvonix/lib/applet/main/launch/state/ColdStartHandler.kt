/*
 * On creation, posts to the main thread so the page view is marked ready and a cold_start event is
 * queued once the current main-thread message finishes.
 */
package com.syvonix.lib.applet.main.launch.state

import com.syvonix.lib.applet.main.AppletPageView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.support.MainThreadHandler

class ColdStartHandler(activity: FinAppHomeActivity) :
    BaseLaunchState(activity) {

    override fun onCreate() {
        super.onCreate()
        MainThreadHandler.get().post {
            AppletPageView.get(activity).ready()
            eventQueueManager.enqueue("cold_start", "")
        }
    }
}
