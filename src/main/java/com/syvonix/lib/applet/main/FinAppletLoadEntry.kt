package com.syvonix.lib.applet.main

import com.syvonix.lib.applet.engine.AppServiceView

/** Starts the applet's service script once its service view is loading. */
class FinAppletLoadEntry(private val activity: FinAppHomeActivity, private val appService: AppServiceView) {
    fun loadService(service: AppServiceView = appService) {
        service.start(activity.finAppletContainer.getFinAppInfo().startParams)
    }
}
