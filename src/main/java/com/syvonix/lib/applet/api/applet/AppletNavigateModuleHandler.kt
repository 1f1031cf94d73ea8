/*
 * Handles an applet's navigation requests: closing itself, opening another applet from a QR code,
 * returning to the applet that opened it, and opening another applet by appId. Each public method
 * checks its JSON parameter and fails the callback early. It then calls the server interface
 * inside an invokeAidlServerApi lambda, and a RemoteException becomes "fail to navigate". The
 * methods share appContext, taken from apiListener, and the activity's finAppletContainer, which
 * supplies callerInfo and callerOptions. navigateToApp serializes its start parameters with the
 * lazily built Gson and picks one of two remote calls based on the configured apiServer.
 */
package com.syvonix.lib.applet.api.applet

import android.app.Activity
import android.content.Intent
import android.os.RemoteException
import android.text.TextUtils
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.cancelAsFail
import com.syvonix.lib.applet.api.fail
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.ipc.ApiResultCallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.support.MainThreadHandler
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import org.json.JSONObject

class AppletNavigateModuleHandler(
    private val activity: FinAppHomeActivity,
    private val apiListener: ApiListener
) {

    /**
     * The Gson instance is built only on first access; gSon reads through this lazy value.
     */
    private val gsonLazy = lazy { Gson() }
    private val gSon: Gson by gsonLazy

    /**
     * The reference is captured once at construction, so every later read of appId or finAppInfo
     * goes through this same object.
     */
    private val appContext = apiListener.appContext

    /**
     * Only a non-OK result code reaches the callback, as a cancel-style failure; on RESULT_OK the
     * callback is left untouched, and requestCode and data are never read.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback) {
        if (resultCode != Activity.RESULT_OK) {
            callback.cancelAsFail()
        }
    }

    fun closeApplet(callback: ICallback) {
        FLog.e(TAG, "invoke mini-close")
        activity.closeApplet()

        // The server's finishRunningApplet call runs 500 ms after the activity closes, but success
        // is reported at once without waiting for it; a RemoteException there is only printed.
        MainThreadHandler.getHandler().postDelayed({
            activity.invokeAidlServerApi("finishRunningApplet") {
                try {
                    it.finishRunningApplet(appContext.appId)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }, 500L)
        callback.onSuccess(null)
    }

    /**
     * 跳转到指定二维码
     */
    fun navigateToAppletFromQrCode(qrCode: String, callback: ICallback?) {
        FLog.i(TAG, "invoke navigateToAppletFromQrCode, qrCode: $qrCode")

        // The callback is nullable, so success is reported only when the remote call returns
        // normally and a caller may also pass no callback at all.
        apiListener.invokeAidlServerApi("navigateToAppByQrCode") {
            try {
                it.navigateToAppByQrCode(
                    qrCode,
                    activity.finAppletContainer.callerInfo(),
                    activity.finAppletContainer.callerOptions()
                )
                callback?.onSuccess(null)
            } catch (e: RemoteException) {
                e.printStackTrace()
                callback?.fail("fail to navigate")
            }
        }
    }

    /**
     * 关闭当前小程序，返回至打开当前小程序的小程序
     */
    fun navigateBackMiniProgram(param: JSONObject, callback: ICallback) {
        FLog.d(TAG, String.format("invoke event:%s, param:%s", "navigateBackMiniProgram", param))

        val fromAppId = appContext.finAppInfo.fromAppId
        // Only an applet opened by another applet has fromAppId set; a null or blank value fails
        // before any IPC call.
        if (fromAppId.isNullOrBlank()) {
            FLog.d(TAG, "navigateBackMiniProgram fromAppId is $fromAppId")
            callback.fail("not MiniProgram can navigate back")
            return
        }

        // opt returns null when the key is absent, so for example {"extraData":{"a":1}} sends
        // {"a":1} while a missing extraData sends "{}".
        val extraData = param.opt("extraData")

        apiListener.invokeAidlServerApi("navigateBackApp") {
            try {
                it.navigateBackApp(
                    appContext.appId ?: "",
                    extraData?.toString() ?: "{}",
                    fromAppId
                )
                // Clearing fromAppId after success means a second navigateBackMiniProgram call
                // fails at the blank check; the callback fires before the applet closes.
                appContext.finAppInfo.fromAppId = null
                callback.onSuccess(null)

                activity.closeApplet()
            } catch (e: RemoteException) {
                e.printStackTrace()
                callback.fail("fail to navigate")
            }
        }
    }

    /**
     * 跳转到其他小程序
     * @param param : {
     *     appId: 'string',           // 要跳转的小程序 appId
     *     info: 'string',            // 跳转信息
     * }
     */
    fun navigateToMiniProgram(param: JSONObject, callback: ICallback) {
        FLog.d(
            TAG,
            String.format("invoke event:%s, param:%s", "navigateToMiniProgram", param)
        )

        if (JsonUtils.isEmpty(param)) {
            callback.fail("param is null")
            return
        }

        // optString yields "" for a missing key, so an absent appId fails as invalid.
        val targetAppId = param.optString("appId")
        if (targetAppId.isEmpty()) {
            callback.fail("invalid appId")
            return
        }
        // Blocks navigation to the current applet; a null own appId never matches the non-empty
        // target.
        if (targetAppId == appContext.appId) {
            callback.fail("can not navigate to  myself")
            return
        }
        val info: String = param.optString("info")
        if (TextUtils.isEmpty(info)) {
            callback.fail("info is null")
            return
        }

        apiListener.invokeAidlServerApi("navigateToApp") {
            try {
                it.navigateToAppWithInfo(targetAppId, info, activity.finAppletContainer.callerInfo(), activity.finAppletContainer.callerOptions())
                callback.onSuccess(null)
            } catch (e: RemoteException) {
                e.printStackTrace()
                callback.fail("fail to navigate")
            }
        }
    }

    /**
     * 跳转到其他小程序
     * @param param : {
     *     appId: 'string',           // 要跳转的小程序 appId
     *     path: 'string',            // 要跳转的页面路径
     *     extraData: Object,         // 需要传递给目标小程序的数据
     * }
     */
    fun navigateToApp(param: JSONObject, callback: ICallback) {
        FLog.d(
            TAG,
            String.format("invoke event:%s, param:%s", "navigateToMiniProgram", param)
        )

        if (JsonUtils.isEmpty(param)) {
            callback.fail("param is null")
            return
        }

        val targetAppId = param.optString("appId")
        if (targetAppId.isEmpty()) {
            callback.fail("invalid appId")
            return
        }

        val myselfAppId = appContext.appId ?: ""
        if (targetAppId == myselfAppId) {
            callback.fail("can not navigate to  myself")
            return
        }
        // optString turns an explicit JSON null into the string "null", which is reset to an empty
        // path here.
        var pathQuery = param.optString("path")
        if (pathQuery == "null") {
            pathQuery = ""
        }
        val pathQueryMap = HashMap<String, String>()
        // Splits on the first "?": "pages/a?x=1&y=2" gives path "pages/a" and query "x=1&y=2",
        // "pages/a" gives path "pages/a" with no query key, and "?x=1" gives path "" and query
        // "x=1".
        pathQueryMap["path"] = pathQuery.substringBefore("?", pathQuery)
        val queryString = pathQuery.substringAfter("?", "")
        if (queryString.isNotEmpty()) {
            pathQueryMap["query"] = queryString;
        }

        // Tells the target applet which applet opened it, as the caller's appId plus optional
        // extraData; an unknown own appId is sent as "".
        val businessInfo = JsonObject()
        businessInfo.add("appId", JsonPrimitive(myselfAppId))

        val extraData = param.opt("extraData")
        if (null != extraData) {
            // extraData is re-parsed through its string form so Gson embeds it as JSON; a value
            // that is not valid JSON fails the callback here, before any IPC call.
            try {
                businessInfo.add("extraData", gSon.fromJson(extraData.toString(), JsonElement::class.java))
            } catch (e: JsonParseException) {
                callback.fail("invalid extraData")
                return
            }
        }
        // The StartParams object is sent as a Gson JSON string; a missing query stays null because
        // the map has no "query" key.
        val startParams = FinAppInfo.StartParams(
            pathQueryMap["path"],
            pathQueryMap["query"],
            null,
            businessInfo
        )
        apiListener.invokeAidlServerApi("navigateToApp") {
            try {
                val finAppInfo = appContext.finAppInfo
                val apiServer = finAppInfo.finStoreConfig.apiServer
                // TextUtils.isEmpty is true for null or "", and in that case the plain
                // navigateToApp call is used; otherwise navigateToAppWithApiServer also passes the
                // apiServer and the caller's appId.
                if (TextUtils.isEmpty(apiServer)) {
                    it.navigateToApp(
                        finAppInfo.requestType,
                        targetAppId,
                        gSon.toJson(startParams),
                        finAppInfo.extraData,
                        this.activity.finAppletContainer.callerInfo(),
                        this.activity.finAppletContainer.callerOptions(),
                        object : ApiResultCallback.IpcCallback() {
                            // The IPC result comes back through this callback object, and the
                            // reply to the applet is posted to the UI thread.
                            override fun onSuccess(result: String?) {
                                activity.runOnUiThread {
                                    // 结果不是合法的 JSON 时返回 null
                                    val resultJson = try {
                                        JSONObject(result ?: "")
                                    } catch (e: java.lang.Exception) {
                                        null
                                    }
                                    callback.onSuccess(resultJson)
                                }
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                // The failure code is dropped and only the message reaches the
                                // applet, with null turned into "".
                                activity.runOnUiThread { callback.fail(msg ?: "") }
                            }

                            // A cancel never reaches the applet's callback.
                            override fun onCancel() {
                            }
                        }
                    )
                } else {
                    it.navigateToAppWithApiServer(
                        finAppInfo.requestType,
                        apiServer,
                        targetAppId,
                        gSon.toJson(startParams),
                        myselfAppId,
                        finAppInfo.extraData,
                        this.activity.finAppletContainer.callerInfo(),
                        this.activity.finAppletContainer.callerOptions(),
                        object : ApiResultCallback.IpcCallback() {
                            // Same result handling as in the branch without an apiServer.
                            override fun onSuccess(result: String?) {
                                activity.runOnUiThread {
                                    // 结果不是合法的 JSON 时返回 null
                                    val resultJson = try {
                                        JSONObject(result ?: "")
                                    } catch (e: java.lang.Exception) {
                                        null
                                    }
                                    callback.onSuccess(resultJson)
                                }
                            }

                            override fun onFailure(code: Int, msg: String?) {
                                activity.runOnUiThread { callback.fail(msg ?: "") }
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
                callback.fail("fail to navigate")
            }
        }
    }

    companion object {
        private const val TAG = "AppletNavigateModuleHandler"
    }
}
