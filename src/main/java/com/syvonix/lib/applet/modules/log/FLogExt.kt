/*
 * Turns applet state changes, downloads, JS bridge traffic and HTTP requests and responses into
 * one-line messages written through FLog under fixed tags such as "request", "download" and
 * "appletStatus". The HTTP extensions hand bodies to formatRequestBody or formatResponseBody,
 * which choose a rendering by body class and content type. Text bodies are read into strings, and
 * other bodies are summarised by size through formatSize and formatDecimal. Response bodies are
 * read from a cloned buffer, so the response can still be consumed after logging.
 */
package com.syvonix.lib.applet.modules.log

import com.syvonix.lib.applet.client.FinAppConfig
import okhttp3.FormBody
import okhttp3.Request as HttpRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.GzipSource
import com.syvonix.lib.applet.main.domaincert.AppletUpdateChecker
import com.syvonix.lib.applet.main.domaincert.CachedAppletLauncher
import com.syvonix.lib.applet.main.domaincert.FirstStartHandler
import com.syvonix.lib.applet.main.domaincert.FrameworkUnzipState
import com.syvonix.lib.applet.main.domaincert.AppletUnzipState
import com.syvonix.lib.applet.main.domaincert.NormalDownloadState
import com.syvonix.lib.applet.main.domaincert.PreloadHandler
import com.syvonix.lib.applet.main.domaincert.RemoteAppletLauncher
import com.syvonix.lib.applet.main.domaincert.ReloadHandler
import com.syvonix.lib.applet.main.domaincert.ResumeHandler
import com.syvonix.lib.applet.main.domaincert.RestartHandler
import com.syvonix.lib.applet.main.domaincert.SubPackageUnzipState
import com.syvonix.lib.applet.main.launch.state.AppLaunchState
import com.syvonix.lib.applet.main.launch.state.AppStartHandler
import com.syvonix.lib.applet.main.launch.state.ServiceLoadingState
import com.syvonix.lib.applet.main.launch.state.ServiceReadyState
import com.syvonix.lib.applet.main.lifecycle.error.AppErrorHandler
import com.syvonix.lib.applet.main.lifecycle.error.AppOpenHandler
import com.syvonix.lib.applet.main.lifecycle.error.PageErrorHandler
import com.syvonix.lib.applet.main.startup.ColdStartState
import com.syvonix.lib.applet.main.startup.HotStartState
import com.syvonix.lib.applet.main.startup.StartState
import com.syvonix.lib.applet.main.state.AppletState
import com.syvonix.lib.applet.main.state.AppletStateManager
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.google.gson.Gson

import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponseWrapper

import app.home.HomeActivityView

import java.math.RoundingMode
import java.nio.charset.Charset
import java.text.DecimalFormat
import kotlin.text.Charsets.UTF_8

/**
 * Builds the pattern "#." followed by scaleNumber zeros, so scale 2 gives "#.00" with half-up
 * rounding; for example 1.4648 becomes "1.46".
 */
private fun formatDecimal(content: Float, scaleNumber: Int): String {
    val builder = StringBuilder()
    builder.append("#.")
    for (i in 0 until scaleNumber) {
        builder.append("0")
    }
    val format = DecimalFormat(builder.toString())
    format.roundingMode = RoundingMode.HALF_UP
    return StringBuilder(format.format(content)).apply {
        // The "#" integer part prints nothing below 1, so 0.5 formats as ".50" and becomes "0.50",
        // and zero ends up as "0.00".
        if (this[0] == '.') { // 对于不足1的数，补0
            insert(0, "0")
        }
    }.toString()
}

/**
 * Form bodies become name=value pairs, multipart bodies only a label, and other bodies are read as
 * text or summarised by size, depending on their content type.
 */
private fun formatRequestBody(requestBody: RequestBody?): String {
    return when (requestBody) {
        is FormBody -> {
            // Each pair is followed by "&", so fields a=1 and b=2 build "a=1&b=2&" before the last
            // separator is removed; an empty form yields "".
            val builder = StringBuilder()
            for (i in 0 until requestBody.size) {
                builder.append(requestBody.name(i))
                builder.append("=")
                builder.append(requestBody.value(i))
                builder.append("&")
            }
            if (builder.isNotEmpty() && builder.last() == '&') {
                builder.deleteCharAt(builder.lastIndex)
            }
            builder.toString()
        }
        is MultipartBody -> {
            "MultipartBody"
        }
        null -> {
            "null"
        }
        else -> {
            // A body with no content type counts as text. contentLength can be -1 when the length
            // is unknown, and formatSize turns negative sizes into an empty string.
            val contentType = requestBody.contentType()?.toString() ?: ""
            if (isTextContentType(contentType)) {
                readRequestBodyString(requestBody)
            } else {
                "(binary, size:${formatSize(requestBody.contentLength())})"
            }
        }
    }
}

/**
 * body is Any? because it takes whatever a Retrofit body() holds: a parsed ApiResponse is logged
 * through its toString, and any other unmatched object gets a placeholder.
 */
private fun formatResponseBody(body: Any?, contentEncoding: String?): String {
    if (body is ApiResponse<*>) {
        return body.toString()
    } else if (body is ResponseBody) {
        val contentType = body.contentType()?.toString() ?: ""
        return if (isTextContentType(contentType)) {
            readResponseBody(body, contentEncoding)
        } else {
            // When the length is unknown (-1), the size falls back to the bytes already in the
            // source's buffer. Nothing here requests the whole stream, so that count can be below
            // the full body size.
            val size = body.contentLength().let { length ->
                if (length == -1L) {
                    body.source().buffer.size
                } else {
                    length
                }
            }
            body.source().buffer.size
            "(binary, size=${formatSize(size)})"
        }
    } else if (body == null) {
        return "null"
    }
    return "unrecognizable body"
}

/**
 * Picks a unit by range and formats to two places: up to 1024 stays in bytes, KB divides by 1024,
 * MB by 1024*1000 and GB by 1024*1000*1000. For example 2048 gives "2.00KB", and 1500000/1024000
 * gives "1.46MB". Negative sizes and sizes above the GB range match no branch and return "".
 */
private fun formatSize(size: Long): String {
    val builder = StringBuilder()
    if (0 <= size && 1024 >= size) {
        builder.append(formatDecimal(size * 1.0F, 2))
        builder.append("Byte")
    } else if (1024 < size && 1024 * 1000 >= size) {
        builder.append(formatDecimal(size / 1024.0f, 2))
        builder.append("KB")
    } else if (1024 * 1000 < size && 1024 * 1000 * 1000 >= size) {
        builder.append(formatDecimal(size / (1024 * 1000.0f), 2))
        builder.append("MB")
    } else if (1024 * 1000 * 1000 < size && 1024L * 1000 * 1000 * 1000 >= size) {
        builder.append(formatDecimal(size / (1024 * 1000 * 1000.0f), 2))
        builder.append("GB")
    }
    return builder.toString()
}

/**
 * Matching uses contains, so a suffix such as "; charset=utf-8" does not change the result.
 */
private fun isTextContentType(contentType: String): Boolean =
    contentType.isEmpty() || contentType.contains("text/") || contentType.contains("application/json") || contentType.contains(
        "text/xml")

/**
 * The local mapping tests the types top to bottom, so an object matching several of them gets the
 * first label, and an object matching none logs as "unknown state".
 */
fun AppletStateManager.logAppletStatus(appId: String?, from: AppletState, to: AppletState) {
    fun AppletState.format(): String {
        return when (this) {
            is AppletUpdateChecker -> {
                "FinAppletCheckUpdateState"
            }
            is RemoteAppletLauncher -> {
                "FinAppletCryptDownloadState"
            }
            is CachedAppletLauncher -> {
                "FinAppletDirectDownloadState"
            }
            is ReloadHandler -> {
                "FinAppletGetAppletInfoState"
            }
            is PreloadHandler -> {
                "FinAppletGetFrameworkInfoState"
            }
            is RestartHandler -> {
                "FinAppletDownloadFrameworkState"
            }
            is FrameworkUnzipState -> {
                "FinAppletUnzipFrameworkState"
            }
            is FirstStartHandler -> {
                "FinAppletDownloadAppletState"
            }
            is AppletUnzipState -> {
                "FinAppletUnzipAppletState"
            }
            is ResumeHandler -> {
                "FinAppletDownloadPackageState"
            }
            is SubPackageUnzipState -> {
                "FinAppletUnzipPackageState"
            }
            is NormalDownloadState -> {
                "FinAppletNormalDownloadState"
            }
            is HomeActivityView -> {
                "FinAppletIdleState"
            }
            is AppLaunchState -> {
                "FinAppletPageLoadState"
            }
            is ServiceLoadingState -> {
                "FinAppletServiceLoadState"
            }
            is ServiceReadyState -> {
                "FinAppletServiceReadyState"
            }
            is AppStartHandler -> {
                "FinAppletServiceStartState"
            }
            is AppErrorHandler -> {
                "FinAppletFailureState"
            }
            is PageErrorHandler -> {
                "FinAppletPageFailureState"
            }
            is AppOpenHandler -> {
                "FinAppletSuccessState"
            }
            is ColdStartState -> {
                "FinAppletColdStartState"
            }
            is HotStartState -> {
                "FinAppletHotStartState"
            }
            is StartState -> {
                "FinAppletStartState"
            }
            else -> {
                "unknown state"
            }
        }
    }
    FLog.i("appletStatus", "[appId=$appId] from ${from.format()} to ${to.format()}")
}

fun logDownloadRequest(appId: String?, url: String) {
    FLog.i("download", "[appId=$appId] will download url:$url")
}

fun logDownloadResponse(success: Boolean, appId: String?, url: String, fileName: String?, error: String?) {
    if (success) {
        FLog.i("download", "[appId=$appId] download success url:$url fileName:$fileName")
    } else {
        FLog.w("download", "[appId=$appId] download fail url:$url fileName:$fileName error:$error")
    }
}

/**
 * Serialises the whole configuration to JSON, so every field Gson can reach appears in the log
 * line.
 */
fun logFinSdkInit(finAppConfig: FinAppConfig) {
    FLog.i("sdkInit", Gson().toJson(finAppConfig))
}

fun logOfflinePackage(msg: String) {
    FLog.i("offlinePackage", msg)
}

fun logPageToSdk(appId: String?, type: String, event: String?, params: String?) {
    FLog.i("page", "[appId=$appId] [type=$type] event:$event params:$params")
}

/**
 * Delegates to the OkHttp request behind the call, so both kinds of request share one message
 * format.
 */
fun ApiCall<*>.logRequest(appId: String?) {
    request().logRequest(appId)
}

fun HttpRequest.logRequest(appId: String?) {
    FLog.i("request", "[appId=$appId] will request url:${url} body:${formatRequestBody(body)}")
}

/**
 * The Content-Encoding header is passed on so gzip text bodies are decompressed before logging. A
 * failed response logs only its status message, never its body.
 */
fun ApiResponseWrapper<*>.logResponse(appId: String?, url: String) {
    if (isSuccessful()) {
        FLog.i(
            "request",
            "[appId=$appId] request success url:$url body:${formatResponseBody(body(), headers()["Content-Encoding"])}"
        )
    } else {
        FLog.w(
            "request", "[appId=$appId] request fail url:$url error:${message()}"
        )
    }
}

/**
 * Same format as the Retrofit variant, but the URL comes from the response's own request.
 */
fun Response.logResponse(appId: String?) {
    if (isSuccessful) {
        FLog.i(
            "request",
            "[appId=$appId] request success url:${request.url} body:${formatResponseBody(body, header("Content-Encoding"))}"
        )
    } else {
        FLog.w(
            "request", "[appId=$appId] request fail url:${request.url} error:${message}"
        )
    }
}

fun logSdkToPage(appId: String?, js: String?) {
    FLog.i("pageCallJS", "[appId=$appId] js:$js")
}

fun logSdkToService(appId: String?, js: String?) {
    FLog.i("serviceCallJS", "[appId=$appId] js:$js")
}

fun logSdkToWebViewPage(appId: String?, js: String?) {
    FLog.i("webViewCallJS", "[appId=$appId] js:$js")
}

/**
 * event defaults to null, which the message then shows as "event:null".
 */
fun logServiceToSdk(appId: String?, type: String, event: String? = null, params: String?) {
    FLog.i("service", "[appId=$appId] [type=$type] event:$event params:$params")
}

fun logWebViewPageToSdk(appId: String?, type: String, event: String?, params: String?) {
    FLog.i("webview", "[appId=$appId] [type=$type] event:$event params:$params")
}

/**
 * writeTo serialises the whole body into memory, and the bytes are decoded with the platform
 * default charset, not the content type's charset.
 */
private fun readRequestBodyString(requestBody: RequestBody): String {
    val buffer = Buffer()
    requestBody.writeTo(buffer)
    return buffer.readString(Charset.defaultCharset())
}

private fun readResponseBody(body: ResponseBody, contentEncoding: String?): String {
    // Requesting every byte fills the source's buffer with the full body. Reading only from clones
    // of it leaves those bytes in place for the next consumer.
    var source = body.source()
    source.request(Long.MAX_VALUE) // Buffer the entire body.
    val result = if ("gzip".equals(contentEncoding, ignoreCase = true)) {
        val unCompressBuffer = Buffer()
        // The charset of the decompressed text comes from the content type, defaulting to UTF-8,
        // and an empty result returns "".
        GzipSource(source.buffer().clone()).use { gzippedResponseBody -> unCompressBuffer.writeAll(gzippedResponseBody) }
        if (unCompressBuffer.size != 0L) {
            val charset = body.contentType()?.charset(UTF_8) ?: UTF_8
            unCompressBuffer.readString(charset)
        } else {
            ""
        }
    } else {
        source.buffer().clone().readString(Charset.defaultCharset())
    }

    return result
}
