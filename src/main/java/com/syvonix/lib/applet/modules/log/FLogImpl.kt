/*
 * Implements IFLog by forwarding each message to android.util.Log at the matching level. Null or
 * empty messages are dropped, and init does nothing.
 */
package com.syvonix.lib.applet.modules.log

import android.content.Context
import android.util.Log

class FLogImpl : IFLog {

    override fun init(context: Context, fLogConfig: FLogConfig) {
    }

    override fun d(tag: String, msg: String?) {
        // An empty message produces no log line at all, not even the tag; every level method
        // repeats this guard.
        if (msg == null || msg.isEmpty()) {
            return
        }
        Log.d(tag, msg)
    }

    override fun e(tag: String, msg: String?) {
        if (msg == null || msg.isEmpty()) {
            return
        }
        Log.e(tag, msg)
    }

    override fun i(tag: String, msg: String?) {
        if (msg == null || msg.isEmpty()) {
            return
        }
        Log.i(tag, msg)
    }

    override fun v(tag: String, msg: String?) {
        if (msg == null || msg.isEmpty()) {
            return
        }
        Log.v(tag, msg)
    }

    override fun w(tag: String, msg: String?) {
        if (msg == null || msg.isEmpty()) {
            return
        }
        Log.w(tag, msg)
    }

}
