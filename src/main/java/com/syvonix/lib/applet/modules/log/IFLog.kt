package com.syvonix.lib.applet.modules.log

import android.content.Context

/**
 * A log output FLog hands its messages to (FLogImpl, or an xlog-backed one when present).
 */
interface IFLog {

    fun init(context: Context, fLogConfig: FLogConfig)

    fun d(tag: String, msg: String?)

    fun e(tag: String, msg: String?)

    fun i(tag: String, msg: String?)

    fun v(tag: String, msg: String?)

    fun w(tag: String, msg: String?)
}
