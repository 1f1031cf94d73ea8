/*
 * Resumes an applet that is already running. After the base start event, it reports launch events,
 * shows the top page, recreates the environment and dispatches queued events.
 */
package com.syvonix.lib.applet.main.startup

import com.syvonix.lib.applet.main.FinAppHomeActivity

/**
 * 热启动状态
 */
class HotStartState(activity: FinAppHomeActivity) : com.syvonix.lib.applet.main.startup.StartState(activity) {

    override fun onCreate() {
        super.onCreate()
        resumeApplet()
    }

    fun resumeApplet() {
        reportLaunchEvents()
        topPage?.setVisible(true)

        appletEnv.onCreate()

        // Offline web applets get only a single hot_start event. The storage-dependent dispatch
        // below is skipped for them.
        if (finAppInfo.isOfflineWeb) {
            eventQueueManager.dispatch("hot_start", "")

            return
        }

        if (storage.isReady()) {
            eventQueueManager.dispatch(true)
        } else {
            eventQueueManager.flush()
        }
    }
}
