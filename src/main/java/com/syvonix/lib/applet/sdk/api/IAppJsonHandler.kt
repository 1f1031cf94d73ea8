package com.syvonix.lib.applet.sdk.api

import com.syvonix.lib.applet.client.FinAppInfo

/** Hears the applet's app config as its service starts (host-provided). */
interface IAppJsonHandler {
    fun onAppJsonInit(finAppInfo: FinAppInfo, appJson: String)
}
