/*
 * Runs the applet's HTTP request API on OkHttp. `request` checks the URL's domain and builds the
 * request from the JSON parameters: headers, a body taken from a base64 native buffer or the
 * `data` string, and the method. It then picks a client adjusted for timeout, socket factory and
 * cookies. Each Call is stored in `requests` under its taskId or a random UUID, so `cancel` and
 * `cancelAll` can abort it. `RequestCallback` turns the outcome into JSON and posts it to the main
 * thread, dispatching a headers event before the success result.
 */
package com.syvonix.lib.applet.api.download

import com.syvonix.lib.applet.support.domain.DomainCheckResult

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Headers.Companion.toHeaders
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.api.illegalDomain
import com.syvonix.lib.applet.api.unknownHost
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.main.FinAppContextInner
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.HttpUtils
import com.syvonix.lib.applet.utils.AppUtils
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.utils.hasHeader
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import javax.net.ssl.SSLPeerUnverifiedException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class RequestModule(
    private val context: Context,
    private val appContext: FinAppContext
) {
    /**
     * Sixty seconds in milliseconds, used both as the base timeout and as the upper bound for
     * per-request timeouts.
     */
    private val defaultTimeout = 60 * 1000L
    /**
     * Built once, on first use, from the shared client of `appContext`; every per-request client
     * is derived from this one.
     */
    private val okHttpClient: OkHttpClient by lazy {
        val builder = appContext.okHttpUtil.client()
            .newBuilder()
            .connectTimeout(defaultTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(defaultTimeout, TimeUnit.MILLISECONDS)
            .writeTimeout(defaultTimeout, TimeUnit.MILLISECONDS)
            .hostnameVerifier(CustomHostnameVerifier())

        // 配置忽略证书校验且为本地小程序时，跳过https证书校验
        if (appContext.finAppConfig.isIgnoreWebviewCertAuth && appContext.isLocalApplet) {
            // Certificate checks are skipped only when the config flag is set and the applet is
            // local; either condition alone leaves them on.
            HttpUtils.ignoreCert(builder)
        }

        builder.build()
    }
    /**
     * All calls into `ICallback` are posted here, so results reach the caller on the main thread
     * even when OkHttp finishes on a background thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Holds in-flight calls; a concurrent map because entries are removed from OkHttp callback
     * threads while `cancel` may run elsewhere.
     */
    private val requests = ConcurrentHashMap<String, Call>()

    /**
     * A timeout can only shorten the default. For example, 5000 builds a 5-second client, while 0
     * (what `optLong` returns when `timeout` is absent) or 90000 returns the shared 60-second
     * client.
     */
    fun clientWithTimeout(timeout: Long): OkHttpClient {
        return if (timeout in 1 until defaultTimeout) {
            okHttpClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build()
        } else {
            okHttpClient
        }
    }

    /**
     * 取消全部任务
     */
    fun cancelAll() {
        // A cancelled call reports through `onFailure`, where `isCanceled()` maps it to "abort".
        for (call in requests.values) {
            call.cancel()
        }
        requests.clear()
    }

    /**
     * 取消指定任务的网络请求，并从 map 中移除对应的 call 对象
     */
    fun cancel(taskId: String) {
        // An unknown taskId is a no-op; the later removal in `RequestCallback` is then harmless.
        requests[taskId]?.cancel()
        requests.remove(taskId)
    }

    /**
     * Requires `context` to be a `FinAppHomeActivity`, since it is cast before the try block and
     * again when headers are received.
     */
    fun request(event: String, param: JSONObject, callback: ICallback, customSocketFactory: SocketFactory? = null) {
        val finAppConfig = (context as FinAppHomeActivity).finAppletContainer.finAppConfig
        val finAppInfo = context.mFinAppInfo
        try {
            val url = param.optString("url")

            // When no domain checker exists, the call fails with no detail and no request is made.
            val finCheckResult =
                (appContext as FinAppContextInner).domainChecker?.checkRequestUrl(url) ?: return callback.onFail()
            if (finCheckResult != DomainCheckResult.LEGAL) {
                illegalDomain(callback, event, finCheckResult)
                return
            }

            val header = param.optJSONObject("header")
            val requestData = param.optString("data")
            val nativeBuffers: JSONArray? = param.optJSONArray("__nativeBuffers__")

            var body: ByteArray? = null

            // Only the first native buffer is read, and only if its key is "data"; such a body
            // takes precedence over the `data` string.
            if (nativeBuffers != null && nativeBuffers.length() > 0) {
                nativeBuffers.optJSONObject(0)?.apply {
                    val key = optString("key")
                    val base64 = optString("base64")
                    if (key == "data" && base64.isNotBlank()) {
                        body = Base64.decode(base64, Base64.NO_WRAP)
                    }
                }
            }

            // Only the exact value "arraybuffer" changes how the response body is encoded in
            // `onResponse`.
            val responseType = param.optString("responseType") // arraybuffer

            // Later `putAll` calls win, so per-request headers override config headers, which
            // override the default User-Agent.
            val headerMap = mutableMapOf(
                "User-Agent" to userAgent()
            )
            headerMap.putAll(finAppConfig.header ?: emptyMap())
            headerMap.putAll(JsonUtils.toMap(header))

            // 无论是开发者还是普通版本的小程序，都需要设置 referer
            if (!headerMap.hasHeader("Referer")) {
                // Added only when the caller and config supplied no Referer.
                headerMap["Referer"] = AppUtils.getReferer(finAppInfo)
            }

            val headers = headerMap.toHeaders()
            val builder = Request.Builder()
                .headers(headers)
            val httpMethod = param.optString("method")
            val taskId = param.optString("taskId")
            val timeout = param.optLong("timeout")

            // Compared exactly, so only an upper-case "GET" takes the bodiless branch.
            val method = if (TextUtils.isEmpty(httpMethod)) "GET" else httpMethod
            if ("GET" == method) {
                builder.url(url).get()
            } else {
                // Stays null when the parameters had no `header` object, leaving the body without
                // a media type and encoded as UTF-8. Otherwise it uses the merged Content-Type,
                // looked up case-insensitively by OkHttp, or "application/json".
                val contentType = header?.let { headers["Content-Type"] ?: "application/json" }
                var mediaType: MediaType? = null
                var charset: Charset? = null
                if (!contentType.isNullOrEmpty()) {
                    mediaType = contentType.toMediaTypeOrNull()
                    charset = mediaType?.charset()
                }

                // Example: with "text/plain; charset=ISO-8859-1" the `data` string is encoded in
                // Latin-1. Native buffer bytes are sent as they are, with no media type.
                val requestBody = body?.let {
                    RequestBody.create(null, it)
                } ?: requestData.toByteArray(charset ?: Charsets.UTF_8).let {
                    RequestBody.create(mediaType, it)
                }

                builder.url(url).apply {
                    // HEAD is matched case-insensitively and sends no body, so the prepared
                    // `requestBody` is discarded.
                    if (method.equals("head", true)) {
                        head()
                    } else {
                        method(method, requestBody)
                    }
                }
            }

            val request = builder.build()
            var client = clientWithTimeout(timeout)

            if (customSocketFactory != null) {
                client = client.newBuilder().socketFactory(customSocketFactory).build()
            }

            // The interceptor reapplies the caller's Cookie value with `header()`, which replaces
            // any existing Cookie entry on the request passing through it.
            if (headers["Cookie"].isNullOrEmpty().not()) {
                client = client.newBuilder()
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            return chain.proceed(
                                chain.request()
                                    .newBuilder()
                                    .header("Cookie", headers["Cookie"]!!).build()
                            )
                        }
                    }).build()
            }

            val requestCall = client.newCall(request)
            // A repeated taskId overwrites the earlier entry, after which that earlier call can no
            // longer be cancelled by id.
            val requestMap = taskId.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
            requests[requestMap] = requestCall
            val requestCallBack = RequestCallback(callback, event, requestMap, responseType, taskId)
            // With a custom socket factory the call blocks the calling thread; results still reach
            // the caller through the main-thread handler.
            if (customSocketFactory != null) {
                try {
                    val response = requestCall.execute()
                    requestCallBack.onResponse(requestCall, response)
                } catch (e: IOException) {
                    requestCallBack.onFailure(requestCall, e)
                }

            } else {
                requestCall.enqueue(requestCallBack)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    /**
     * Inner, so it can reach `handler`, `requests` and `context` of the enclosing module.
     */
    private inner class RequestCallback(
        private val callback: ICallback,
        private val event: String,
        private val requestKey: String,
        private val responseType: String, //返回的数据格式
        private val taskId: String
    ) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            handler.post {
                // Unknown host is checked first; after that, cancellation wins over timeout and
                // SSL errors, so an aborted call that also timed out reports "abort".
                when (e) {
                    is UnknownHostException -> {
                        unknownHost(callback, "request:fail")
                    }
                    else -> {
                        when {
                            call.isCanceled() -> fail(callback, "abort")
                            e is SocketTimeoutException -> {
                                fail(callback, "time out")
                            }
                            e is SSLPeerUnverifiedException -> {
                                callback.onFail(apiFail(event, e))
                            }
                            else -> {
                                fail(callback, e.localizedMessage ?: "")
                            }
                        }
                    }
                }
                FLog.e(TAG, "request onFailure : ${e.localizedMessage}")
            }
            // Removal runs right away on the callback thread and does not wait for the posted
            // failure handling.
            requests.remove(requestKey)
        }

        /**
         * Reads the entire body into memory before building the result.
         */
        override fun onResponse(call: Call, response: Response) {
            try {
                val result = JSONObject()
                result.put("statusCode", response.code)
                val responseBody = response.body
                // For arraybuffer, `contentToString` yields text such as "[72, -1]" for the bytes
                // 0x48 and 0xFF, since Kotlin bytes are signed.
                val data = when {
                    responseBody == null -> ""
                    "arraybuffer" == responseType -> responseBody.bytes().contentToString()
                    else -> {
                        responseBody.bytes().toString(Charsets.UTF_8)
                    }
                }
                FLog.d(TAG, "request data length : ${data.length}")
                result.put("data", data)
                val header = response.headers

                val headerResult = JSONObject()
                // Repeated header names overwrite each other here, so only the last value
                // survives, while `cookies` below keeps every Set-Cookie line.
                for (i in 0 until header.size) {
                    headerResult.put(header.name(i), header.value(i))
                }

                // 对外提供 onTaskHeadersReceived 事件以获取头信息，在回调结果之前抛出
                handler.post {
                    // Both posts go to the same main looper, so this headers event runs before the
                    // success callback posted later.
                    val headerJson = JSONObject().put("taskId", taskId)
                        .put("header", headerResult)
                        .toString()
                    (context as FinAppHomeActivity).subscribeHandler("onTaskHeadersReceived", headerJson, 0, null)
                }

                // response cookies
                val cookies: List<String> = header.values("Set-Cookie")
                // Empty Set-Cookie values are skipped.
                result.put("cookies", JSONArray().apply {
                    for (cookie in cookies) {
                        if (cookie.isNotEmpty()) {
                            put(cookie)
                        }
                    }
                })
                result.put("header", headerResult)
                handler.post {
                    callback.onSuccess(result)
                    FLog.d(TAG, "request onResponse : $result")
                }
            } catch (ex: JSONException) {
                // A JSON failure is reported as a generic failure, also on the main thread.
                handler.post {
                    FLog.e(TAG, "request onResponse : $ex")
                    callback.onFail()
                }
            }
            // Runs after both success and JSON failure, so completed tasks leave the map.
            requests.remove(requestKey)
        }
    }

    companion object {
        private const val TAG = "RequestModuleHandler"

        /**
         * Only the Android release, brand and model vary by device; the rest of the string is
         * fixed.
         */
        fun userAgent(): String {
            return "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.BRAND} ${Build.MODEL}) " +
                    "AppleWebKit/537.36 (KHTML, like Gecko) Mobile/15A372 Chrome/67.0.3396.99 Safari/537.36"
        }
    }
}
