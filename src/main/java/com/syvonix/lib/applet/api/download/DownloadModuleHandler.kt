/*
 * Downloads a URL to a file in the applet's temp or user-data directory, reporting progress,
 * headers and the outcome to the applet. downloadFile validates the parameters, URL, domain and
 * save path, merges headers, and builds an OkHttp call with per-request timeouts and a progress
 * listener. It stores the call in requests under a task key and enqueues it with a
 * DownloadCallback. That callback runs on OkHttp's threads, writes the body to disk and posts
 * Runnables to the UI thread for the headers, failure or result. The task key stays in requests
 * until the callback finishes, so cancelTask and cancelAll can abort calls still in flight.
 */
package com.syvonix.lib.applet.api.download

import com.syvonix.lib.applet.support.domain.DomainCheckResult

import okhttp3.Headers.Companion.toHeaders
import android.content.Context
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.api.illegalDomain
import com.syvonix.lib.applet.api.unknownHost
import com.syvonix.lib.applet.support.HttpUtils
import com.syvonix.lib.applet.support.MimeUtils
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContextInner
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dns
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import com.syvonix.lib.applet.utils.AppUtils
import com.syvonix.lib.applet.utils.HeaderUtils
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.utils.ProgressCallFactory
import com.syvonix.lib.applet.utils.ProgressListener
import com.syvonix.lib.applet.utils.StreamUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Expects context to be a FinAppHomeActivity; downloadFile and the callbacks cast it, and any
 * other Context throws ClassCastException.
 */
internal class DownloadModuleHandler(
    private val context: Context,
    private val apiListener: ApiListener
) {

    companion object {
        private const val TAG = "DownloadModuleHandler"
    }

    /**
     * Also serves as the exclusive upper bound for a caller-supplied timeout in downloadFile.
     */
    private val timeout = 1000L * 60 //默认1分钟
    /**
     * Concurrent because downloadFile and the cancel methods write it while the OkHttp callback
     * threads remove entries and the progress listener reads them.
     */
    private val requests = ConcurrentHashMap<String, Call>()
    /**
     * Takes the first Content-Disposition field containing "filename" and returns the text after
     * its last "=", with one pair of double or single quotes stripped. For example, attachment;
     * filename="report.pdf" yields report.pdf. Returns null if the header is missing, has no such
     * field, or the field has no "=".
     */
    private fun parseFileName(response: Response): String? {
        val contentDisposition = response.header("Content-Disposition") ?: return null
        val split = contentDisposition.split(";").map { f -> f.trim() }
        val filenameField = split.firstOrNull { it.contains("filename") } ?: return null
        val nameSplit = filenameField.split("=")
        if (nameSplit.size <= 1) {
            return null
        }
        return nameSplit.last().removePrefix("\"").removeSuffix("\"").removePrefix("'")
            .removeSuffix("'")
    }

    /**
     * Canonicalizes both paths, so "../" segments and symlinks are resolved before the comparison.
     * "a/b.txt" passes, "../x" fails, and an empty path fails because the target must lie strictly
     * below base. Any IOException counts as outside.
     */
    private fun isInsideDirectory(base: String, relativePath: String): Boolean {
        return try {
            val baseDir = File(base).canonicalFile
            val target = File(baseDir, relativePath).canonicalFile
            target.path.startsWith(baseDir.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Cancelled calls still reach DownloadCallback.onFailure, which reports "abort" unless the
     * error is an UnknownHostException.
     */
    fun cancelAll() {
        requests.values.forEach {
            it.cancel()
        }
        requests.clear()
    }

    /**
     * Removing the key also stops progress events at once, because the listener checks requests
     * before each report.
     */
    fun cancelTask(taskId: String) {
        requests[taskId]?.cancel()
        requests.remove(taskId)
    }

    fun downloadFile(
        event: String,
        param: JSONObject,
        callback: ICallback
    ) {
        val container = (context as FinAppHomeActivity).getFinAppletContainer()
        val finAppConfig = container.getFinAppConfig()
        val finAppInfo = context.mFinAppInfo

        val url = param.optString("url")
        if (url.isBlank()) {
            return callback.onFail()
        }

        // Values outside 1 until 60000 fall back to 60000 ms: 0 gives 60000, 30000 stays 30000,
        // and 90000 gives 60000.
        val timeout = param.optLong("timeout").let {
            if (it !in (1.toLong() until this.timeout)) {
                this.timeout
            } else it
        }
        // 指定保存路径 filePath 时只能保存到用户目录 finfile://usr/ 下
        val savePath = param.optString("filePath")
        if (savePath.isNotEmpty() && !savePath.contains("finfile://usr/")) {
            callback.fail("permission denied, open $savePath")
            return
        } else if (!URLUtil.isNetworkUrl(url)) {
            return callback.onFail(apiFail(event, "Not a web url($url)"))
        }

        // getAppContext() must be a FinAppContextInner, or this cast throws.
        val domainChecker = (apiListener.getAppContext() as FinAppContextInner).getDomainChecker()
        if (domainChecker == null) {
            callback.onFail()
            return
        }

        val checkResult = domainChecker.checkDownloadUrl(url)
        if (checkResult != DomainCheckResult.LEGAL) {
            callback.illegalDomain(event, checkResult)
            return
        }

        // A caller filePath saves under the user-data directory, and without one the file goes
        // under the per-user temp directory.
        var basePath = apiListener.getAppConfig().getMiniAppTempPathWithUserId(context)
        if (savePath.isNotEmpty()) {
            basePath = apiListener.getAppConfig().getMiniAppUserDataPath(context)
        }
        if (TextUtils.isEmpty(basePath)) {
            callback.onFail()
            return
        }
        if (savePath.isNotEmpty() && !isInsideDirectory(basePath, savePath.substringAfter("finfile://usr/"))) {
            callback.fail("permission denied, open $savePath")
            return
        }

        val taskId = param.optString("taskId")
        // Without a caller taskId, a random id is used as the map key. The callback
        // receives both the key and the caller's taskId, which may be empty.
        val finalTaskId = if (taskId.isNullOrEmpty()) UUID.randomUUID().toString() else taskId

        val headerObj = param.optJSONObject("header")

        // Later puts overwrite earlier ones, so request headers beat the config's headers, which
        // beat the default User-Agent. Referer is only filled in if neither source set it.
        val headers = mutableMapOf("User-Agent" to UserAgentManager.getUserAgent())
        headers.putAll(finAppConfig.header ?: mapOf())
        headers.putAll(JsonUtils.toMap(headerObj))
        if (!HeaderUtils.containsHeader(headers, "Referer")) {
            headers["Referer"] = AppUtils.getReferer(finAppInfo)
        }

        val requestHeaders = headers.toHeaders()
        val request = Request.Builder()
            .headers(requestHeaders)
            .url(url)
            .build()

        // The listener is wired into the client before newBuilder(), so the timeout, DNS and
        // certificate settings below apply on top of the progress-reporting client.
        val builder =
            ProgressCallFactory.withProgress(apiListener.getAppContext().okHttpUtil.okHttpClient, object : ProgressListener {

                private var lastUpdate = 0L

                override fun onProgress(
                    bytesWritten: Long,
                    contentLength: Long,
                    done: Boolean
                ) {
                    // Reports at most once per 200 ms, but the final update (done) is always let
                    // through.
                    if (System.currentTimeMillis() - lastUpdate < 200 && !done) {
                        return
                    } else {
                        lastUpdate = System.currentTimeMillis()
                    }
                    // Drops updates for a task that was cancelled or has already finished.
                    if (!requests.containsKey(finalTaskId)) return

                    val result = mutableMapOf<String, Any>(
                        "taskId" to taskId
                    )

                    // An unknown length, where contentLength is -1, gives a negative value that is
                    // clamped to 0 below. For example, 512 of 2048 bytes gives 25.
                    val progress = 100 * bytesWritten / (if (contentLength != 0L) contentLength else 1L)
                    result["progress"] = if (progress < 0) 0L else progress
                    result["totalBytesWritten"] = bytesWritten
                    result["totalBytesExpectedToWrite"] =
                        if (contentLength < 0) 0L else contentLength

                    context.runOnUiThread(Runnable {
                        context.subscribeHandler(
                            "onTaskProgressUpdate",
                            gSon.toJson(result),
                            0,
                            null
                        )
                    })
                }

            })
                .newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .dns(Dns.SYSTEM)

        if (finAppConfig.isIgnoreWebviewCertAuth && apiListener.getAppContext().isLocalApplet) {
            HttpUtils.ignoreCertAuth(builder)
        }

        val call = builder
            .build()
            .newCall(request)

        // Registered before enqueue so a cancelTask issued right after this call can find the
        // call.
        requests[finalTaskId] = call
        call.enqueue(DownloadCallback(
            this,
            callback,
            event,
            finalTaskId,
            taskId,
            savePath,
            basePath
        ))
    }

    /**
     * Runs on OkHttp's callback threads, so all applet callbacks are posted to the UI thread.
     * requestKey is the requests map key, and taskId is the caller's possibly empty id echoed in
     * events.
     */
    class DownloadCallback(
        val handler: DownloadModuleHandler,
        val callback: ICallback,
        val event: String,
        private val requestKey: String,
        val taskId: String,
        val filePath: String?,
        private val basePath: String
    ) : Callback {

        /**
         * The failure is posted before the key is removed, so the Runnable may run after removal.
         */
        override fun onFailure(call: Call, e: IOException) {
            (handler.context as FinAppHomeActivity).runOnUiThread(DownloadFailRunnable(this, e, call))
            handler.requests.remove(requestKey)
        }

        /**
         * Headers are reported before the body is read, and the body is saved whatever the HTTP
         * status code.
         */
        override fun onResponse(call: Call, response: Response) {
            val responseHeaders = response.headers
            val headerMap =
                List(responseHeaders.size) { i ->
                    responseHeaders.name(i) to responseHeaders.value(i)
                }.toMap()
            (handler.context as FinAppHomeActivity).runOnUiThread(DownloadHeadersRunnable(this, headerMap))
            val mediaType = response.body?.contentType()

            // Parameters are dropped, so "image/png; charset=x" becomes image/png.
            val mime = mediaType?.toString()?.substringBefore(";") ?: ""
            // The platform's extension is used unless it is empty or "bin", in which case
            // MimeUtils is asked. A "bin" result is then discarded so the Content-Disposition name
            // gets a chance.
            var ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)?.let { extWithMap ->
                (extWithMap.takeIf { extWithMap.isNotEmpty() && extWithMap != "bin" }
                    ?: MimeUtils.guessExtension(
                        mime
                    ))
            } ?: MimeUtils.guessExtension(mime)
            if (ext == "bin") {
                ext = null
            }

            if (ext.isNullOrEmpty()) {
                ext = handler.parseFileName(response)?.substringAfterLast(".", "")
            }

            // If nothing yields an extension, "bin" is used, so a temp name looks like
            // tmp_<millis>.bin.
            val extName = if (ext.isNullOrEmpty()) "bin" else ext
            val extWithDot = if (extName.isNotEmpty()) ".$extName" else extName
            val tmpFileName = "tmp_${System.currentTimeMillis()}$extWithDot"
            // A caller filePath is taken relative to the user-data directory, already checked by
            // isInsideDirectory in downloadFile.
            val path = if (filePath.isNullOrEmpty()) {
                tmpFileName
            } else {
                filePath.substringAfter("finfile://usr/")
            }

            var input: InputStream? = null
            var output: FileOutputStream? = null
            var file: File? = File(basePath, path)
            try {
                input = response.body!!.byteStream()
                output = FileOutputStream(file)
                val buffer = ByteArray(4096)
                var byteCount: Int
                // Copies in 4 KB chunks until read returns -1.
                while (input.read(buffer).also { byteCount = it } >= 0) {
                    output.write(buffer, 0, byteCount)
                }
                output.flush()
            } catch (e: IOException) {
                // A null file leads to a null result, which DownloadResultRunnable reports as
                // onFail.
                file = null
            } finally {
                StreamUtils.closeQuietly(input, output)
            }
            val resultCode = response.code
            var fileName: String? = null

            // 记录返回路径
            var filePath: String? = file?.let { "finfile://${it.name}" }
            // 如果指定了本地路径则返回相对路径
            if (file != null && !this.filePath.isNullOrEmpty()) {
                filePath = "finfile://usr/${file.name}"
            }
            fileName = filePath;

            // Posted before the key is removed, like the failure path.
            handler.context.runOnUiThread(DownloadResultRunnable(this, fileName, resultCode))
            handler.requests.remove(requestKey)
        }

    }

    private class DownloadFailRunnable(
        private val downloadCallback: DownloadCallback,
        private val exception: IOException,
        private val call: Call
    ) : Runnable {

        /**
         * Checks run in order, so an UnknownHostException is reported as unknown host even for a
         * cancelled call. SSL peer errors go through apiFail with the event name.
         */
        override fun run() {
            if (exception is UnknownHostException) {
                downloadCallback.callback.unknownHost("downloadFile:fail download fail:")
            } else if (call.isCanceled()) {
                downloadCallback.callback.fail("abort")
            } else if (exception is SocketTimeoutException) {
                downloadCallback.callback.fail("fail:time out")
            } else if (exception is SSLPeerUnverifiedException) {
                downloadCallback.callback.onFail(apiFail(downloadCallback.event, exception))
            } else {
                downloadCallback.callback.fail(exception.message ?: "")
            }
            FLog.e(TAG, "download onFailure : ${exception.localizedMessage}")
        }
    }

    private class DownloadHeadersRunnable(
        private val downloadCallback: DownloadCallback,
        private val headers: Map<String, String>
    ) : Runnable {

        /**
         * Sends the applet an onTaskHeadersReceived event carrying the caller's taskId and the
         * response headers.
         */
        override fun run() {
            val response = mapOf(
                "taskId" to downloadCallback.taskId,
                "header" to headers
            )
            (downloadCallback.handler.context as FinAppHomeActivity).subscribeHandler(
                "onTaskHeadersReceived",
                gSon.toJson(response),
                0,
                null
            )
        }
    }

    private class DownloadResultRunnable(
        private val downloadCallback: DownloadCallback,
        private val result: String?,
        private val statusCode: Int
    ) : Runnable {

        override fun run() {
            // A null or blank result means the body could not be written to disk.
            if (result.isNullOrBlank()) {
                downloadCallback.callback.onFail()
                return
            }
            val obj = JSONObject()
            try {
                obj.put("statusCode", statusCode)
                // 如果指定了本地路径则返回相对路径
                if (!downloadCallback.filePath.isNullOrEmpty()) {
                    obj.put("filePath", downloadCallback.filePath)
                } else {
                    obj.put("tempFilePath", result)
                }
                downloadCallback.callback.onSuccess(obj)
            } catch (e: JSONException) {
                FLog.e(TAG, "downloadFile assemble result exception!")
                downloadCallback.callback.onFail()
            }
        }

    }
}
