/*
 * Handles the "uploadFile" API. It checks the target URL and its domain, turns the applet's file
 * path into an absolute path, and builds a multipart POST with merged headers and form fields. The
 * request is sent asynchronously through OkHttp. Each in-flight Call is kept in a concurrent map
 * under the task id (or a random UUID), so cancelTask and onDestroy can cancel it. The response
 * callback removes the entry when the call finishes. Progress, response headers and results are
 * posted through HANDLER instead of being delivered on OkHttp's callback thread, and progress
 * events are throttled to one per 200 ms except the final one.
 */
package com.syvonix.lib.applet.api.download

import com.syvonix.lib.applet.support.domain.DomainCheckResult

import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Headers.Companion.toHeaders
import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.api.illegalDomain
import com.syvonix.lib.applet.api.unknownHost
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContextInner
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.HttpUtils
import com.syvonix.lib.applet.utils.AppUtils
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.utils.ProgressListener
import com.syvonix.lib.applet.utils.ProgressRequestBody
import com.syvonix.lib.applet.utils.hasHeader
import interceptor.TrustInterceptor
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLConnection
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException

class UploadApi(context: Context?, private val mApiListener: ApiListener) : BaseApi(context) {
    /**
     * Serves as the shared client's connect, read and write timeout, and as the exclusive upper
     * bound for per-request timeouts in createClient.
     */
    private val maxTimeout = 60000L

    /**
     * Built once from the app context's shared client, with the 60 s timeouts and TrustInterceptor
     * added. HttpUtils.ignoreCert is applied only when isIgnoreWebviewCertAuth is set and the
     * applet is local.
     */
    val okHttpClient: OkHttpClient by lazy {
        val timeout = maxTimeout
        val builder = mApiListener.appContext.okHttpUtil.okHttpClient.newBuilder()
            .connectTimeout(timeout, TimeUnit.MILLISECONDS)
            .readTimeout(timeout, TimeUnit.MILLISECONDS)
            .writeTimeout(timeout, TimeUnit.MILLISECONDS)
            .addInterceptor(TrustInterceptor())
        if (mApiListener.appContext.finAppConfig.isIgnoreWebviewCertAuth) {
            if (mApiListener.appContext.isLocalApplet){
                HttpUtils.ignoreCert(builder)
            }
        }
        builder.build()
    }

    /**
     * Maps a task key to its Call. It is concurrent because enqueue callbacks remove entries on
     * OkHttp dispatcher threads while invoke and cancelTask add and remove them from the caller.
     */
    private val requests: ConcurrentHashMap<String, Call> by lazy {
        ConcurrentHashMap<String, Call>()
    }

    override fun apis(): Array<String> {
        return arrayOf("uploadFile")
    }

    /**
     * A timeout from 1 to 59999 ms gets a derived client with that value. Anything else falls back
     * to the 60 s client, including 0 when the parameter is absent, negatives and values of 60000
     * or more. For example, 5000 gives a 5 s client and 90000 gives 60 s.
     */
    fun createClient(timeout: Long): OkHttpClient {
        if (1L <= timeout && timeout < maxTimeout) {
            return okHttpClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build()
        }
        return okHttpClient
    }

    /**
     * Cancelling makes OkHttp report the call through onFailure, where a canceled call becomes
     * "abort". Removing the entry also stops progress events. An unknown id does nothing, and
     * uploads started without a taskId are stored under a UUID, so only onDestroy reaches them.
     */
    fun cancelTask(taskId: String) {
        requests[taskId]?.cancel()
        requests.remove(taskId)
    }

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        FLog.d("UploadModule", "invoke $param")

        val finAppConfig = (context as FinAppHomeActivity).finAppletContainer.finAppConfig
        val mFinAppInfo  = (context as FinAppHomeActivity).mFinAppInfo
        val url = param.optString("url")
        // Without a domain checker the call fails with no message, before the URL is looked at.
        val domainChecker = (mApiListener.appContext as FinAppContextInner).domainChecker ?: run {
            callback.onFail()
            return
        }
        // Checks run in order: empty URL, web-URL pattern, then domain legality. Each failure
        // reports and returns before any file or network work.
        if (url.isNullOrEmpty()) {
            callback.fail("url is null or nil")
            return
        }
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            callback.onFail(apiFail(event, "Not a web url($url)"))
            return
        }
        domainChecker.checkUploadUrl(url).let {
            if (it != DomainCheckResult.LEGAL) {
                callback.illegalDomain(event, it)
                return
            }
        }

        val filePath = param.optString("filePath")
        val name = param.optString("name")
        val header = param.optJSONObject("header")
        val formData = param.optJSONObject("formData")
        val taskId = param.optString("taskId")
        // optLong yields 0 when "timeout" is missing, which createClient treats as the 60 s
        // default.
        val timeout = param.optLong("timeout")

        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(name)) {
            callback.onFail()
            return
        }

        val absoluteFilePath = when {
            filePath.startsWith("finfile://usr/") -> {
                mApiListener.appConfig.getUserDataFileAbsolutePath(context, filePath)
            }
            filePath.startsWith("finfile://") -> {
                mApiListener.appConfig.getFinFileAbsolutePath(context, filePath)
            }
            else -> {
                val appConfig = mApiListener.appConfig
                when {
                    filePath.startsWith("file:") -> {
                        // Only a file in the applet's own source, temp, user or store directory.
                        val path = File(filePath.substring(5)).path
                        // Strips the five-character "file:" prefix, takes the first applet
                        // directory the path starts with, and resolves the remainder inside it
                        // with inDir. If no directory matches, the IllegalArgumentException
                        // escapes invoke instead of reaching the callback.
                        listOf(appConfig.getMiniAppSourcePath(context), appConfig.getMiniAppTempPathWithUserId(context),
                            appConfig.getMiniAppUserDataPath(context), appConfig.getMiniAppStorePath(context))
                            .firstOrNull { path.startsWith(it) }?.let { appConfig.inDir(it, path.removePrefix(it)) }
                            ?: throw IllegalArgumentException("Path outside applet directory")
                    }
                    else -> {
                        // Any other path is taken as relative to the applet's source directory.
                        appConfig.inDir(appConfig.getMiniAppSourcePath(context), filePath)
                    }
                }
            }
        }

        // Later putAll calls win. User-Agent is the base, finAppConfig.header overrides it, and
        // the request's own "header" object overrides both.
        val formDataMap = JsonUtils.toStringMap(formData)
        val headerMap = mutableMapOf(
            "User-Agent" to UserAgentManager.getUserAgent()
        )
        headerMap.putAll(finAppConfig.header ?: emptyMap())
        headerMap.putAll(JsonUtils.toStringMap(header))

        // Referer is filled in only when none of the merged sources set one.
        if (!headerMap.hasHeader("Referer")) {
            headerMap["Referer"] = AppUtils.getReferer(mFinAppInfo)
        }

        val sendHeader = headerMap.toHeaders()

        // The file is not checked here. A missing or unreadable file surfaces when the body is
        // written, as an IOException in onFailure.
        val file = File(absoluteFilePath!!)

        // Form fields are added before the file part. The file's content type is guessed from its
        // extension, for example "a.png" gives image/png, with application/octet-stream when no
        // guess is found.
        val multipartBuilder = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            for ((key, value) in formDataMap) {
                addFormDataPart(key, value)
            }
            addFormDataPart(
                name,
                file.name,
                file.asRequestBody((URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaTypeOrNull())
            )
        }
        val requestBuilder = Request.Builder()
            .headers(sendHeader)
            .url(url)
        // Wraps the multipart body so that bytes written are reported to the listener below.
        val requestBody =
            ProgressRequestBody(
                multipartBuilder.build(),
                object : ProgressListener {
                    var lastUpdate: Long = 0
                    override fun onProgress(
                        progress: Long,
                        total: Long,
                        done: Boolean
                    ) {
                        // lastUpdate starts at 0, so the first report always passes. Later ones
                        // are dropped if under 200 ms apart, unless done is true.
                        if (System.currentTimeMillis() - lastUpdate < 200 && !done) {
                            return
                        }
                        lastUpdate = System.currentTimeMillis()
                        // Looked up by taskId, so uploads without a taskId, stored under a UUID,
                        // send no progress. Finished or cancelled tasks send none either.
                        if (!requests.containsKey(taskId)) {
                            return
                        }
                        // Integer percentage: 512 of 2048 bytes gives 512*100/2048 = 25.
                        val map = mutableMapOf<String, Any>(
                            "taskId" to taskId,
                            "progress" to progress * 100 / total,
                            "totalBytesSent" to progress,
                            "totalBytesExpectedToSend" to total
                        )
                        HANDLER.post {
                            (context as FinAppHomeActivity).subscribeHandler("onTaskProgressUpdate", gSon.toJson(map), 0, null)
                        }
                    }
                })
        val request = requestBuilder.post(requestBody).build()

        // When the merged headers carry a Cookie, a derived client appends CookieInterceptor after
        // the inherited interceptors. The Cookie value is then set again after any interceptor
        // inherited from the shared client has run.
        var uploadClient = createClient(timeout)
        val sendCookie = sendHeader["Cookie"]
        uploadClient = if (!sendCookie.isNullOrEmpty()) {
            uploadClient.newBuilder().addInterceptor(CookieInterceptor(sendCookie)).build()
        } else uploadClient

        val call = uploadClient.newCall(request)

        // Without a taskId a random UUID keys the call, so concurrent anonymous uploads never
        // overwrite each other.
        val key = if (taskId.isNotEmpty()) taskId else UUID.randomUUID().toString()
        requests[key] = call
        call.enqueue(UploadCallback(callback, event, key, taskId))
    }

    /**
     * Cancelled calls still reach onFailure, so their callbacks get "abort" after this.
     */
    override fun onDestroy() {
        for (call in requests.values) {
            call.cancel()
        }
        requests.clear()
    }

    /**
     * Uses header() rather than addHeader(), replacing any Cookie already on the request instead
     * of adding a second one.
     */
    private class CookieInterceptor(private val cookie: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val newRequest = request.newBuilder().header("Cookie", cookie).build()
            return chain.proceed(newRequest)
        }
    }

    /**
     * Runs on OkHttp's thread and hands every outcome to HANDLER. The map entry is removed only
     * after the result has been posted.
     */
    private inner class UploadCallback(
        private val callback: ICallback,
        private val event: String,
        private val key: String,
        private val taskId: String
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            HANDLER.post(FailureRunnable(e, call))
            requests.remove(key)
        }

        /**
         * Every HTTP status counts as success. The status code and the body text go back in a JSON
         * result, and the caller inspects statusCode.
         */
        override fun onResponse(call: Call, response: Response) {
            try {
                val responseHeaders = response.headers
                // toMap keeps the last value for a repeated header name, so two Set-Cookie headers
                // leave only the second.
                val headers = (0 until responseHeaders.size)
                    .map { responseHeaders.name(it) to responseHeaders.value(it) }
                    .toMap()
                HANDLER.post(HeadersRunnable(headers))

                val result = JSONObject()
                val statusCode = response.code
                result.put("statusCode", statusCode)
                result.put("data", response.body!!.string())
                HANDLER.post(SuccessRunnable(result))
            } catch (e: JSONException) {
                FLog.e("UploadModule", "uploadFile assemble result exception!")
                HANDLER.post(ErrorRunnable())
            } catch (e: IOException) {
                FLog.e("UploadModule", "uploadFile read response exception!")
                response.close()
                HANDLER.post(ErrorRunnable())
            }
            requests.remove(key)
        }

        private inner class FailureRunnable(
            private val e: IOException,
            private val call: Call
        ) : Runnable {
            override fun run() {
                // An unknown host is reported first, even for a cancelled call. Otherwise
                // cancellation gives "abort", then timeout, then SSL peer errors, then the
                // exception message, which is empty when null.
                if (e is UnknownHostException) {
                    callback.unknownHost("uploadFile:fail upload fail:")
                } else {
                    if (call.isCanceled()) {
                        callback.fail("abort")
                    } else {
                        if (e is SocketTimeoutException) {
                            callback.fail("fail:time out")
                        } else if (e is SSLPeerUnverifiedException) {
                            callback.onFail(apiFail(event, e))
                        } else {
                            callback.fail(e.message ?: "")
                        }
                    }
                }
                FLog.e("UploadModule", "upload onFailure : " + e.localizedMessage)
            }
        }

        /**
         * Posted before SuccessRunnable, so header listeners are queued ahead of the result
         * callback.
         */
        private inner class HeadersRunnable(
            private val headers: Map<String, String>
        ) : Runnable {
            override fun run() {
                val param = mutableMapOf(
                    "taskId" to taskId,
                    "header" to headers
                )
                (context as FinAppHomeActivity).subscribeHandler("onTaskHeadersReceived", gSon.toJson(param), 0, null)
            }
        }

        /**
         * Delivers the JSON holding statusCode and data to the caller.
         */
        private inner class SuccessRunnable(
            private val json: JSONObject?
        ) : Runnable {
            override fun run() {
                callback.onSuccess(json)
            }
        }

        /**
         * Reports a failure with no message when the response could not be read or assembled.
         */
        private inner class ErrorRunnable : Runnable {
            override fun run() {
                callback.onFail()
            }
        }
    }

}
