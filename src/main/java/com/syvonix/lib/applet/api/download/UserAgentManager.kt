package com.syvonix.lib.applet.api.download

/** The User-Agent applet network requests carry unless the applet sets its own. */
object UserAgentManager {

    /** The runtime's http agent (e.g. "Dalvik/2.1.0 (Linux; U; Android 14; …)"). */
    @JvmStatic
    fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()
}
