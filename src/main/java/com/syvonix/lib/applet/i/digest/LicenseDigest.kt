/*
 * Builds a comma-joined string from an event name and its arguments and hashes it through the
 * license service's messageDigest. The service is fetched lazily on the first signing.
 */
package com.syvonix.lib.applet.i.digest

import com.syvonix.finochat.sdkcore.client.FinoChatSDKCoreClient
import com.syvonix.finochat.sdkcore.client.IFinoLicenseService
import org.json.JSONObject

internal object LicenseDigest {

    private val service: IFinoLicenseService by lazy {
        FinoChatSDKCoreClient.getInstance().finoLicenseService()
    }

    private fun digest(content: String): String {
        return service.messageDigest(content)
    }

    fun signEvent(event: String, value: Any?): String {
        val builder = StringBuilder().append(event)
        // Only the value's hashCode is signed, so values with equal hashes give the same
        // signature.
        if (value != null) builder.append(",${value.hashCode()}")
        return digest(builder.toString())
    }


    fun signEventWithIntArray(
        event: String,
        jsonString: String?,
        intArray: IntArray?
    ): String {
        val builder = StringBuilder().append(event)
        jsonString?.apply {
            // Only top-level JSON keys, not their values, go into the string, and malformed JSON
            // throws JSONException.
            JSONObject(jsonString).keys().forEach { key ->
                builder.append(",").append(key)
            }
        }
        intArray?.forEach {
            // Each int is truncated to Short, so event e, JSON {"a":1} and [70000] sign
            // "e,a,4464".
            builder.append(",").append(it.toShort())
        }
        return digest(builder.toString())
    }

    fun signEventWithExtra(event: String, jsonString: String?, extra: String?): String {
        val builder = StringBuilder().append(event)
        jsonString?.apply {
            JSONObject(jsonString).keys().forEach { key ->
                builder.append(",").append(key)
            }
        }
        if (extra != null) builder.append(",").append(extra)
        return digest(builder.toString())
    }

    fun signEventWithInt(event: String, jsonString: String?, value: Int): String {
        return signEventWithIntArray(event, jsonString, intArrayOf(value))
    }

}
