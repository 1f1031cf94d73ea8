/*
 * Holds the Debugger-domain method and event names in the DevTools protocol's Domain.name form.
 * Each name is kept both bare and prefixed, so removeBreakpointMethod is
 * "Debugger.removeBreakpoint".
 */
package com.syvonix.lib.applet.debugger

internal object DebuggerEvents {
    private const val DOMAIN = "Debugger"

    internal const val enable = "enable"
    internal const val enableMethod = "$DOMAIN.$enable"

    internal const val setBreakpointByUrl = "setBreakpointByUrl"
    internal const val setBreakpointByUrlMethod = "$DOMAIN.$setBreakpointByUrl"

    internal const val removeBreakpoint = "removeBreakpoint"
    internal const val removeBreakpointMethod = "$DOMAIN.$removeBreakpoint"

    /**
     * The bare name has a capital C, so the event is "Debugger.disConnected".
     */
    internal const val disconnected = "disConnected"
    internal val disconnectedEvent = "$DOMAIN.$disconnected"

    internal const val scriptParsed = "scriptParsed"
    internal const val scriptParsedEvent = "$DOMAIN.$scriptParsed"

    internal const val paused = "paused"
    internal const val pausedEvent = "$DOMAIN.$paused"

    internal const val resume = "resume"
    internal const val resumeMethod = "$DOMAIN.$resume"

    internal const val resumed = "resumed"
    internal const val resumedEvent = "$DOMAIN.$resumed"
}
