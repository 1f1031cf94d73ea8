package com.syvonix.lib.applet.debugger

internal object DebuggerUrls {
    private const val BASE_URL = "http://app/"

    /**
     * Null input gives null. A url without the base prefix is returned unchanged.
     */
    internal fun stripPrefix(url: String?) = url?.removePrefix(getBaseUrl())

    internal fun normalizeUrl(url: String?) = stripPrefix(url)
 
    internal fun getBaseUrl() = BASE_URL + DebugTarget.getAppPath()
}
