package com.syvonix.lib.applet.main.loader

import com.syvonix.lib.applet.client.FinAppInfo

/**
 * Encrypted entry points and loadFromManager may download; the normal ones go through the
 * framework load; reshow and showLoadedApplet only redisplay.
 */
interface AppletLoadListener {

    fun reopenEncrypted(info: FinAppInfo)

    fun launchEncrypted(finAppInfo: FinAppInfo)

    fun showLoadedApplet(finAppInfo: FinAppInfo)

    fun loadFromManager(finAppInfo: FinAppInfo)

    fun reshowApplet(finAppInfo: FinAppInfo)

    fun loadNormal(finAppInfo: FinAppInfo)

    fun openNormal(finAppInfo: FinAppInfo)

    fun launchNormal(finAppInfo: FinAppInfo)

    fun openEncrypted(finAppInfo: FinAppInfo)
}
