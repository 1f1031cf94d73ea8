/*
 * Holds the breakpoint parameters read from a debugger message, and normalizedUrl strips the app
 * base URL from url on each read.
 */
package com.syvonix.lib.applet.debugger


internal class BreakpointRequest : RpcResult {
    @JvmField
    @JsonField
    var url: String? = null

    @JvmField
    @JsonField
    var lineNumber: Int? = null

    @JvmField
    @JsonField
    var columnNumber: Int? = null

    val normalizedUrl: String?
        get() = DebuggerUrls.normalizeUrl(url)
}
