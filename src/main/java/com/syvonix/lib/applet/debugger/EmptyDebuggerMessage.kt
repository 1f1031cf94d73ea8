/*
 * Defines a marker result type with no fields, for replies that carry no data.
 */
package com.syvonix.lib.applet.debugger


internal class EmptyDebuggerMessage : RpcResult
