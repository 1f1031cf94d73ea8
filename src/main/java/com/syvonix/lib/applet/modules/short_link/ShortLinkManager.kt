/*
 * Requests a short link for a long link from the store's API server. It builds a signed JSON body,
 * posts it asynchronously through the app context's HTTP client, and delivers the result or an
 * error message on the main thread. Each call is held in a synchronized list from just before it
 * is enqueued until its callback ends. The server's data.sUrl path is prefixed with apiServer, and
 * an empty or absent path is reported as a failure.
 */
package com.syvonix.lib.applet.modules.short_link

import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.common.gSon
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request as HttpRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import com.syvonix.lib.applet.support.HttpUtils
import com.syvonix.lib.applet.support.MainThreadHandler

import java.io.IOException
import java.util.Vector

import kotlin.LazyThreadSafetyMode

import org.json.JSONObject

class ShortLinkManager private constructor() {

    /**
     * Vector is synchronized, so adds from the caller's thread and removals from OkHttp's callback
     * threads do not need extra locking.
     */
    private val requests = Vector<Call>()

    fun requestShortLink(
        originLink: String,
        appContext: FinAppContext,
        onResponse: (link: String) -> Unit,
        onFailure: (message: String) -> Unit
    ) {
        val finStoreConfig = appContext.finAppInfo.finStoreConfig
        val shortLinkReq = ShortLinkReq(originLink)
        // Signing happens before serialization so that the sign field is part of the JSON body
        // that is posted.
        shortLinkReq.generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType)

        // The URL is apiServer, then /api/v1/mop/, then the generate path from the companion
        // object.
        val url = "${finStoreConfig.apiServer}/api/v1/mop/$API_PATH_REQUEST_SHORT_LINK"
        val httpRequest = HttpUtils.addHeaders(
            HttpRequest.Builder().url(url),
            finStoreConfig.sdkKey,
            finStoreConfig.fingerprint,
            finStoreConfig.cryptType
        ).post(
            gSon.toJson(shortLinkReq).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).build()

        val call = appContext.okHttpUtil.newCall(httpRequest)
        // The call is added before enqueue, so a fast callback cannot remove it before it has been
        // added.
        requests.add(call)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainThreadHandler.getInstance().post {
                    // Uses "error" when the exception carries no message.
                    onFailure.invoke(e.localizedMessage ?: "error")
                }
                requests.remove(call)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // A missing body becomes "", and JSONObject("") throws, so that case is
                    // reported through the catch block as a failure.
                    val json = response.body?.string() ?: ""
                    val data = JSONObject(json).optJSONObject("data")
                    var shortLink = ""
                    // With no data object, or no sUrl key, shortLink stays empty and the
                    // main-thread block reports "error".
                    data?.let { shortLink = it.optString("sUrl") ?: "" }
                    if (shortLink.isNotEmpty()) {
                        // The path is appended with no separator added: sUrl "/s/abc" becomes
                        // apiServer followed by "/s/abc".
                        shortLink = finStoreConfig.apiServer + shortLink
                    }
                    MainThreadHandler.getInstance().post {
                        if (shortLink.isEmpty()) {
                            onFailure.invoke("error")
                        } else {
                            onResponse.invoke(shortLink)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    MainThreadHandler.getInstance().post {
                        onFailure.invoke(e.localizedMessage ?: "error")
                    }
                }
                // This runs after both the success path and the exception path, so the call leaves
                // the list either way.
                requests.remove(call)
            }
        })
    }

    companion object {
        private const val API_PATH_REQUEST_SHORT_LINK =
            "open-api/app/short-chain/generate" // 生成小程序短链接

        @JvmStatic
        val instance: ShortLinkManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShortLinkManager()
        }
    }

}
