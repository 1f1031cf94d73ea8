package com.syvonix.lib.applet.debugger

import rpc.RpcResult

/**
 * An RpcResult with no fields of its own.
 */
internal class EmptyDebuggerMessage : RpcResult
