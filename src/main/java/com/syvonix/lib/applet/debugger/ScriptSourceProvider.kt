/*
 * Defines a marker interface with no members, and DebuggerSession takes one in its constructor.
 */
package com.syvonix.lib.applet.debugger

internal interface ScriptSourceProvider
