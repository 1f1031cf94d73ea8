package com.syvonix.lib.applet.debugger

import json.JsonField
import rpc.RpcResult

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
