package com.syvonix.lib.applet.model

import org.json.JSONObject

/** One call of an applet API: its name, its parameters as JSON text and the script's callback id. */
class Event @JvmOverloads constructor(
    val name: String?,
    val params: String?,
    val callbackId: String? = null
) {
    val paramsJson: JSONObject
        get() = try {
            JSONObject(params ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }

    override fun toString(): String = "Event(name=$name, params=$params, callbackId=$callbackId)"
}
