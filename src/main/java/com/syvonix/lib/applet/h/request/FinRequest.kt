/*
 * Pairs a dedup key with an OkHttp request and an optional typed callback, the unit
 * FinRequestManager queues and notifies per key.
 */
package com.syvonix.lib.applet.h.request

import okhttp3.Request as HttpRequest
import com.syvonix.lib.applet.interfaces.FinCallback

class FinRequest<T>(
        val key: String,
        val request: HttpRequest,
        val callback: FinCallback<T>? = null
) {

    override fun toString(): String {
        return "FinRequest(key='$key', request=$request, callback=$callback)"
    }

}
