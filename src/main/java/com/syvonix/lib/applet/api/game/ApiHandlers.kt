package com.syvonix.lib.applet.api.game

import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.interfaces.api.ApiHandler
import com.syvonix.lib.applet.modules.common.gSon
import org.json.JSONObject

private fun String.toJsonParams(): JSONObject = if (isBlank()) JSONObject() else JSONObject(this)

/**
 * A game API with its parameters as JSON: handleSync gives a synchronous answer; handleAsync
 * answers through the callback, by default with handleSync's answer.
 */
abstract class BaseApiHandler : ApiHandler {

    open fun handleSync(event: String, data: JSONObject): String? = null

    open fun handleAsync(event: String, data: JSONObject, callback: ICallback) {
        val result = handleSync(event, data)
        if (result == null) callback.onFail() else callback.onSuccess(JSONObject(result))
    }

    override fun invoke(event: String, params: String): String? = handleSync(event, params.toJsonParams())

    override fun invokeAsync(event: String, params: String, callback: ICallback) {
        handleAsync(event, params.toJsonParams(), callback)
    }
}

/** An asynchronous API taking its parameters as JSON. */
abstract class JsonApiHandler : ApiHandler {

    abstract fun onJsonCall(event: String, data: JSONObject, callback: ICallback)

    override fun invokeAsync(event: String, params: String, callback: ICallback) {
        onJsonCall(event, params.toJsonParams(), callback)
    }
}

/** An asynchronous API taking its parameters as the raw string. */
abstract class StringApiHandler : ApiHandler {

    abstract fun onStringCall(event: String, params: String, callback: ICallback)

    override fun invokeAsync(event: String, params: String, callback: ICallback) {
        onStringCall(event, params, callback)
    }
}

/** An asynchronous API whose JSON parameters are read into a T. */
abstract class TypedApiHandler<T>(private val type: Class<T>) : ApiHandler {

    abstract fun onTypedCall(event: String, data: T, callback: ICallback)

    override fun invokeAsync(event: String, params: String, callback: ICallback) {
        onTypedCall(event, gSon.fromJson(params.ifBlank { "{}" }, type), callback)
    }
}
