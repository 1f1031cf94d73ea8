package com.syvonix.lib.applet.debugger.json

import org.json.JSONArray
import org.json.JSONObject

/** Turns an object into protocol JSON: each field that is not null by its name, nested objects in turn. */
class ObjectMapper {
    fun <T> convertValue(value: Any, type: Class<T>): T = type.cast(toJson(value))

    private fun toJson(value: Any): Any {
        if (value is JSONObject || value is JSONArray || value is String || value is Number || value is Boolean) {
            return value
        }
        val json = JSONObject()
        for (field in value.javaClass.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
            field.isAccessible = true
            field.get(value)?.let { json.put(field.name, toJson(it)) }
        }
        return json
    }
}
