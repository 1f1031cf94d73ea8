package com.syvonix.lib.applet.rest.model

import android.content.Context
import com.google.gson.JsonParser
import retrofit2.Response

/**
 * A failed store call: the server's errcode and error text (bodyError is the raw error body), the
 * HTTP status and the local error code the engine shows for it.
 */
class ApiError(
    var errorCode: String = "",
    var errorMsg: String = "",
    var bodyError: String = ""
) {
    var httpStatusCode: Int = 0
    var localCode: Int = -1
    var title: String? = null

    fun getErrorMsg(context: Context? = null): String = errorMsg.ifBlank { bodyError }

    fun getErrorTitle(context: Context?): String = title ?: ""

    fun getErrorLocalCode(context: Context?): Int =
        if (localCode != -1) localCode else errorCode.toIntOrNull() ?: httpStatusCode

    /**
     * Replaces the message with [message] and the local code with [code] when this error carries
     * [code]; other errors come back unchanged.
     */
    fun translateSpecificError(code: Int, message: String, context: Context?): ApiError {
        if (getErrorLocalCode(context) == code || errorCode == code.toString()) {
            errorMsg = message
            localCode = code
        }
        return this
    }

    override fun toString(): String = "ApiError(code=$errorCode, msg=$errorMsg, http=$httpStatusCode)"

    companion object {
        @JvmStatic
        fun withError(message: String): ApiError = ApiError(errorMsg = message, bodyError = message)

        @JvmStatic
        fun withError(message: String, code: Int): ApiError =
            ApiError(code.toString(), message, message).also { it.localCode = code }

        /** Reads {errcode, error} from a failed response's body. */
        @JvmStatic
        fun convert(response: Response<*>): ApiError {
            val body = try {
                response.errorBody()?.string().orEmpty()
            } catch (e: Exception) {
                ""
            }
            val error = ApiError(bodyError = body)
            error.httpStatusCode = response.code()
            try {
                val json = JsonParser.parseString(body).asJsonObject
                error.errorCode = json.get("errcode")?.takeIf { !it.isJsonNull }?.asString ?: ""
                error.errorMsg = json.get("error")?.takeIf { !it.isJsonNull }?.asString ?: ""
            } catch (e: Exception) {
                error.errorMsg = response.message()
            }
            return error
        }

        /** Reads {errcode, error} from a failed raw HTTP response. */
        @JvmStatic
        fun convert(response: okhttp3.Response): ApiError {
            val body = try {
                response.body?.string().orEmpty()
            } catch (e: Exception) {
                ""
            }
            val error = ApiError(bodyError = body)
            error.httpStatusCode = response.code
            try {
                val json = JsonParser.parseString(body).asJsonObject
                error.errorCode = json.get("errcode")?.takeIf { !it.isJsonNull }?.asString ?: ""
                error.errorMsg = json.get("error")?.takeIf { !it.isJsonNull }?.asString ?: ""
            } catch (e: Exception) {
                error.errorMsg = response.message
            }
            return error
        }

        @JvmStatic
        fun translateSpecificError(error: ApiError, code: Int, message: String, context: Context?): ApiError =
            error.translateSpecificError(code, message, context)

        /** The error whose title is shown for a local error code; null for codes without one. */
        @JvmStatic
        fun getTitleError(code: Int): ApiError? = null
    }
}
