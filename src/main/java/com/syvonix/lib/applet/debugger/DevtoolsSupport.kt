package com.syvonix.lib.applet.debugger

import com.google.gson.Gson
import okhttp3.WebSocket
import org.json.JSONObject

/** Marks a field that goes into a DevTools protocol message. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class JsonField

/** A DevTools protocol result object. */
interface RpcResult

/** A DevTools protocol domain served over the debugger socket. */
interface DevtoolsDomain {
    fun onConnected(socket: WebSocket)
}

/** Turns protocol JSON into result objects. */
class JsonMapper {
    private val gson = Gson()

    fun <T> convertValue(json: JSONObject?, clazz: Class<T>): T? = json?.let { gson.fromJson(it.toString(), clazz) }
}
