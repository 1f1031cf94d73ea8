/*
 * Holds Runtime-domain DevTools method names, each bare and prefixed, so runIfWaitingMethod is
 * "Runtime.runIfWaitingForDebugger".
 */
package com.syvonix.lib.applet.debugger

internal object RuntimeEvents {
    private const val DOMAIN = "Runtime"

    internal const val runIfWaitingForDebugger = "runIfWaitingForDebugger"
    internal val runIfWaitingMethod = "$DOMAIN.$runIfWaitingForDebugger"

    internal const val getProperties = "getProperties"
    internal val getPropertiesMethod = "$DOMAIN.$getProperties"
}
