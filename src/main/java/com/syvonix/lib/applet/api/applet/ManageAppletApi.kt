/*
 * Exposes two applet-management events to the runtime: listing the applets the current user
 * manages, and listing the versions of one applet. invoke routes each event name to a method that
 * checks the configured user, builds a signed JSON POST against the store's apiServer and enqueues
 * it on the context's OkHttp client. Each result reaches the caller as a JSONObject holding either
 * "data" or "errMsg", posted through the shared handler. In-flight calls are kept in activeCalls
 * so that onDestroy can cancel them.
 */
package com.syvonix.lib.applet.api.applet

import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Context
import android.os.Handler
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.BaseApi
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppContext
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.AppletInfoReqExt
import com.syvonix.lib.applet.rest.model.GetAppletVersionListReq
import com.syvonix.lib.applet.rest.model.GetUserManageAppletListReq
import com.syvonix.lib.applet.support.HttpUtils
import org.json.JSONObject
import java.io.IOException
import java.util.Vector

class ManageAppletApi(
    context: Context,
    private val appContext: FinAppContext
) : BaseApi(context) {

    /**
     * Calls that have been enqueued and not yet finished. Each request adds its call before
     * enqueueing, and its callback removes it again. Vector synchronizes add and remove, which
     * matters because removal runs on OkHttp threads while onDestroy may run on another thread.
     */
    private val activeCalls = Vector<Call>()

    companion object {
        // The getter reads BaseApi.HANDLER on every access instead of caching it, so posts go to
        // whatever handler the base class exposes at that moment.
        private val HANDLER: Handler get() = BaseApi.HANDLER
    }

    /**
     * These event names must match the branches in invoke, which ignores any other name.
     */
    override fun apis(): Array<String> {
        return arrayOf(
            "manageAppletGetList",
            "manageAppletGetVersions"
        )
    }

    /**
     * Fetches the versions of the applet whose id the caller passes as "appId". If that key is
     * missing, optString yields an empty string and the request is sent with it. With no
     * configured user id, the callback fails at once with no payload.
     */
    fun getAppletVersions(param: JSONObject, callback: ICallback) {
        FLog.d(this::class.java.simpleName, "invoke event:%s, param:%s".format("manageAppletGetVersions", param))
        val finStoreConfig = appContext.finAppInfo.finStoreConfig
        val config = appContext.finAppConfig
        val targetAppId = param.optString("appId")

        val userId = config.userId
        if (userId.isNullOrEmpty()) {
            callback.onFail()
            return
        }

        val infos = ArrayList<AppletInfoReqExt>()
        infos.add(AppletInfoReqExt("apiServer", finStoreConfig.apiServer))
        infos.add(AppletInfoReqExt("userId", userId))

        // Signing runs inside apply, before gSon serializes req, so whatever generateSign sets on
        // the object is part of the posted body.
        val req = GetAppletVersionListReq(targetAppId, infos).apply {
            generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
        }
        val url = finStoreConfig.apiServer + "/api/v1/mop/runtime/manage/ver-list"
        val builder = Request.Builder().url(url)

        // The SDK key, fingerprint and crypt type go to addSignHeaders. The builder it returns
        // then gets the serialized request as a UTF-8 JSON POST body.
        val request = HttpUtils.addSignHeaders(
            builder,
            finStoreConfig.sdkKey,
            finStoreConfig.fingerprint,
            finStoreConfig.cryptType
        )
            .post(gSon.toJson(req).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()

        // The call is registered before enqueue so that onDestroy can cancel it even if it has not
        // started yet.
        val call = appContext.okHttpUtil.newCall(request).also { activeCalls.add(it) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Any IOException is reported as the generic network-error message. The callback
                // runs on the handler rather than on the OkHttp thread.
                HANDLER.post {
                    val rsp = JSONObject()
                    rsp.put("errMsg", context.getString(R.string.fin_applet_error_code_net_work_error))
                    callback.onFail(rsp)
                }
                activeCalls.remove(call)
            }

            override fun onResponse(call: Call, response: Response) {
                val rsp = JSONObject()
                try {
                    if (response.isSuccessful) {
                        // A null body becomes an empty string, which JSONObject rejects. The catch
                        // below then reports invalid data instead of an empty success.
                        val body = response.body?.string() ?: ""
                        val data = JSONObject(body)
                        rsp.put("data", data)
                    } else {
                        // For non-2xx responses the message comes from ApiError, and the body is
                        // not parsed as data.
                        val error = ApiError.convert(response)
                        rsp.put("errMsg", error.getErrorMsg(context))
                    }
                } catch (t: Exception) {
                    // Any parse or conversion error becomes the invalid-data message, so rsp ends
                    // up with exactly one of data or errMsg.
                    t.printStackTrace()
                    rsp.put("errMsg", context.getString(R.string.fin_applet_error_code_response_data_invalid))
                }
                HANDLER.post {
                    // The outcome is chosen only by the presence of errMsg: {"data":{...}} goes to
                    // onSuccess and {"errMsg":"..."} goes to onFail.
                    if (rsp.has("errMsg")) {
                        callback.onFail(rsp)
                    } else {
                        callback.onSuccess(rsp)
                    }
                }
                activeCalls.remove(call)
            }
        })
    }

    /**
     * Unlike getAppletVersions, the applet id comes from the running applet's own info. Here param
     * is only logged, and a null param is logged as an empty string. A missing appId or userId
     * fails at once with no payload.
     */
    fun getAppletList(param: JSONObject?, callback: ICallback) {
        FLog.d(this::class.java.simpleName, "invoke event:%s, param:%s".format("manageAppletGetList", param ?: ""))
        val finAppInfo = appContext.finAppInfo
        val finStoreConfig = finAppInfo.finStoreConfig
        val config = appContext.finAppConfig

        val appId = finAppInfo.appId
        if (appId.isNullOrEmpty()) {
            callback.onFail()
            return
        }

        val userId = config.userId
        if (userId.isNullOrEmpty()) {
            callback.onFail()
            return
        }

        val infos = ArrayList<AppletInfoReqExt>()
        infos.add(AppletInfoReqExt("apiServer", finStoreConfig.apiServer))
        infos.add(AppletInfoReqExt("userId", userId))

        val req = GetUserManageAppletListReq(appId, infos).apply {
            generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
        }
        val url = finStoreConfig.apiServer + "/api/v1/mop/runtime/manage/app-list"
        val builder = Request.Builder().url(url)

        val request = HttpUtils.addSignHeaders(
            builder,
            finStoreConfig.sdkKey,
            finStoreConfig.fingerprint,
            finStoreConfig.cryptType
        )
            .post(gSon.toJson(req).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
            .build()

        // Response handling below mirrors getAppletVersions: one JSONObject with either data or
        // errMsg, delivered on the handler.
        val call = appContext.okHttpUtil.newCall(request).also { activeCalls.add(it) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                HANDLER.post {
                    val rsp = JSONObject()
                    rsp.put("errMsg", context.getString(R.string.fin_applet_error_code_net_work_error))
                    callback.onFail(rsp)
                }
                activeCalls.remove(call)
            }

            override fun onResponse(call: Call, response: Response) {
                val rsp = JSONObject()
                try {
                    if (response.isSuccessful) {
                        val body = response.body?.string() ?: ""
                        val data = JSONObject(body)
                        rsp.put("data", data)
                    } else {
                        val error = ApiError.convert(response)
                        rsp.put("errMsg", error.getErrorMsg(context))
                    }
                } catch (t: Exception) {
                    t.printStackTrace()
                    rsp.put("errMsg", context.getString(R.string.fin_applet_error_code_response_data_invalid))
                }
                HANDLER.post {
                    if (rsp.has("errMsg")) {
                        callback.onFail(rsp)
                    } else {
                        callback.onSuccess(rsp)
                    }
                }
                activeCalls.remove(call)
            }
        })
    }

    /**
     * An event not listed here matches no branch, so its callback is never invoked.
     */
    override fun invoke(event: String, param: JSONObject, callback: ICallback) {

        when (event) {
            "manageAppletGetList" -> {
                getAppletList(param, callback)
            }

            "manageAppletGetVersions" -> {
                getAppletVersions(param, callback)
            }
        }
    }

    /**
     * Locking on the Vector holds back the callbacks' remove calls until every tracked call has
     * been cancelled and the list cleared.
     */
    override fun onDestroy() {
        synchronized(activeCalls) {
            activeCalls.forEach {
                it.cancel()
            }
            activeCalls.clear()
        }
    }
}
