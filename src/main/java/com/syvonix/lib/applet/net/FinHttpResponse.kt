/*
 * Exposes an OkHttp response body either as a stream or as text. Both return null when the
 * response has no body.
 */
package com.syvonix.lib.applet.net

import okhttp3.Response
import java.io.InputStream

class FinHttpResponse internal constructor(private val response: Response) {

    fun stream(): InputStream? {
        return response.body?.byteStream()
    }

    /**
     * Reading the body as a string consumes it, so the body should be read only once, through just
     * one of these methods.
     */
    fun string(): String? {
        return response.body?.string()
    }
}
