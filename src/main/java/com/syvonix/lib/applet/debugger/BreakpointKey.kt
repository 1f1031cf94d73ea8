/*
 * Builds the breakpoint id "1:line:column:url" from a breakpoint request.
 */
package com.syvonix.lib.applet.debugger


internal class BreakpointKey(request: BreakpointRequest) : RpcResult {
    @JvmField
    @JsonField
    val key: String = "1:${request.lineNumber}:${request.columnNumber}:${request.normalizedUrl}"
}
