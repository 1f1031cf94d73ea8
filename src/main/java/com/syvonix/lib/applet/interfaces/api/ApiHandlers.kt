package com.syvonix.lib.applet.interfaces.api

import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject

/** Answers one named API of a module, at once or through a callback. */
interface ApiHandler {
    /** The synchronous answer; null when the API only answers asynchronously. */
    fun invoke(event: String, params: String): String? = null

    fun invokeAsync(event: String, params: String, callback: ICallback)
}

/** An API that answers through its callback, with its parameters as JSON. */
interface AsyncApiHandler : ApiHandler {
    fun handle(event: String, data: JSONObject, callback: ICallback)

    override fun invokeAsync(event: String, params: String, callback: ICallback) {
        handle(event, if (params.isBlank()) JSONObject() else JSONObject(params), callback)
    }
}
