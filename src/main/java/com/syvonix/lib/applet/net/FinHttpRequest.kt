/*
 * Builds an OkHttp request through chained calls and hands it to FinHttpManager, wrapping the
 * resulting Call. url and header go straight into the OkHttp builder. post, addFormField and
 * addFile switch the method to POST and collect a JSON text, form fields or file parts, and send
 * turns these into one body.
 */
package com.syvonix.lib.applet.net

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** Hears a request that failed before an answer came. */
fun interface FinHttpFailureCallback {
    fun onFailure(e: IOException)
}

/** Hears the answer of a request. */
fun interface FinHttpResponseCallback {
    fun onResponse(response: FinHttpResponse)
}

/** A request built step by step and sent through its manager's client. */
class FinHttpRequest internal constructor(private val manager: FinHttpManager) {
    private val builder = Request.Builder()
    private var method = "GET"
    private var json: String? = null
    private val parts = mutableListOf<FinHttpMultipartBody>()
    private val fields = mutableMapOf<String, String>()

    fun url(url: String): FinHttpRequest = apply { builder.url(url) }

    fun header(name: String, value: String): FinHttpRequest = apply { builder.header(name, value) }

    fun get(): FinHttpRequest = apply { method = "GET" }

    /** Sends [body] as JSON. */
    fun post(body: String): FinHttpRequest = apply {
        method = "POST"
        json = body
    }

    fun addFormField(name: String, value: String): FinHttpRequest = apply {
        method = "POST"
        fields[name] = value
    }

    fun addFile(part: FinHttpMultipartBody): FinHttpRequest = apply {
        method = "POST"
        parts += part
    }

    /**
     * The body is chosen at send time. With no fields and no files, it is the JSON text as
     * application/json, or empty text when none was given. Otherwise it is a multipart form of
     * every field and file, and the JSON text is not sent.
     */
    fun send(failure: FinHttpFailureCallback?, response: FinHttpResponseCallback?): FinHttpCall {
        if (method == "POST") {
            val body = if (parts.isEmpty() && fields.isEmpty()) {
                (json ?: "").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            } else {
                MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                    fields.forEach { (k, v) -> addFormDataPart(k, v) }
                    // A part's file name falls back to the file's own name when none was set. The
                    // file content is sent with no media type.
                    parts.forEach { addFormDataPart(it.name, it.fileName ?: it.file.name, it.file.asRequestBody(null)) }
                }.build()
            }
            builder.post(body)
        }
        val call: Call = manager.request(null, builder.build(), failure, response)
        return FinHttpCall(call)
    }
}
