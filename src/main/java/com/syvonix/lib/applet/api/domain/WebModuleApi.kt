/*
 * Routes calls from a web page in an applet host. "jssdkConfig" is forwarded to a service fetched
 * through apiListener, and "invokeMiniProgramAPI" is unpacked by its "name" field. That name is
 * sent to a navigation, storage, file, image, download, request or applet-navigation handler, or
 * else to a delegate plugin that declared it. Handlers are built lazily on first use. Plugin
 * results pass through InvokeCallback so that their errMsg names invokeMiniProgramAPI. Lifecycle
 * events and activity results are passed on to each delegate plugin in list order.
 */
package com.syvonix.lib.applet.api.domain

import android.content.Intent
import android.os.RemoteException
import com.syvonix.lib.applet.api.ApiHandler
import com.syvonix.lib.applet.api.ApiHandler2
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.applet.AppletNavigateModuleHandler
import com.syvonix.lib.applet.api.camera.ImageModuleHandler
import com.syvonix.lib.applet.api.cancelAsFail
import com.syvonix.lib.applet.api.download.DownloadModuleHandler
import com.syvonix.lib.applet.api.download.RequestModule
import com.syvonix.lib.applet.api.file.FileModuleHandler
import com.syvonix.lib.applet.api.storage.StorageModuleHandler
import com.syvonix.lib.applet.interfaces.IApi
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.ipc.ApiResultCallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.view.webview.HtmlWebLayout
import com.syvonix.lib.applet.support.MainThreadHandler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class WebModuleApi(
        private val activity: FinAppHomeActivity,
        private val delegatePlugins: List<IApi>,
        private val apiListener: ApiListener
) : ApiHandler2(activity) {

    companion object {
        private const val TAG = "WebModule"
    }

    /**
     * Each handler below is built on first use only, so a page that never calls, say, file APIs
     * never creates that handler.
     */
    private val mFileModuleHandler by lazy {
        FileModuleHandler(activity, this, apiListener)
    }

    private val mDownloadModuleHandler by lazy {
        DownloadModuleHandler(activity, apiListener)
    }

    private val imageModuleHandler by lazy {
        ImageModuleHandler(activity, apiListener)
    }

    private val appletNavigateModuleHandler by lazy {
        AppletNavigateModuleHandler(activity, apiListener)
    }

    private val storageModuleHandler by lazy {
        StorageModuleHandler(activity, this, apiListener)
    }

    private val requestModuleHandler by lazy {
        RequestModule(activity, apiListener.appContext)
    }

    /**
     * Maps each API name that a plugin declares to that plugin, and is used as the fallback in
     * dispatchInvoke; it is filled only in init.
     */
    private val apiMap = mutableMapOf<String, IApi>()

    /**
     * Plugins are scanned in list order, so if two plugins declare the same name, the later one
     * overwrites the earlier and receives the calls.
     */
    init {
        delegatePlugins.forEach {
            it.apis().forEach { api ->
                apiMap[api] = it
            }
        }
    }

    /**
     * These are the only two top-level names that invoke acts on.
     */
    override fun apis() = arrayOf(
        "invokeMiniProgramAPI",
        "jssdkConfig"
    )

    override fun invoke(name: String?, params: JSONObject?, callback: ApiCallback) {
        // A null name or null params is reported to the caller as a failure.
        if (params == null || name == null) {
            callback.onFail()
            return
        }

        when (name) {
            "invokeMiniProgramAPI" -> dispatchInvoke(name, params, callback)
            "jssdkConfig" -> apiListener.callApi("getJSSDKConfig") {
                it.requestJssdkConfig(params.toString(), object : ApiResultCallback.IpcCallback() {
                    override fun onSuccess(data: String?) {
                        MainThreadHandler.get().post {
                            // Non-null data is parsed as a JSON object, and null data becomes an
                            // empty object under "data".
                            callback.onSuccess(JSONObject().put("errMsg", "jssdkConfig:ok")
                                    .put("data", if (data != null) JSONObject(data) else JSONObject()))
                        }
                    }

                    override fun onError(code: Int, message: String?) {
                        MainThreadHandler.get().post {
                            // An error still goes through onSuccess, so the page gets a normal
                            // result whose errMsg carries "fail" with the code and message.
                            callback.onSuccess(JSONObject().put("errMsg", "jssdkConfig:fail, code=$code, message=$message"))
                        }
                    }

                    override fun onCancel() {
                        MainThreadHandler.get().post {
                            callback.cancelAsFail()
                        }
                    }

                })
            }
        }
    }

    /**
     * Expects params such as {"name":"setStorage","arg":{...}}: "name" picks the target and most
     * targets read their input from "arg". An empty params object fails before any lookup.
     */
    private fun dispatchInvoke(method: String, params: JSONObject, callback: ApiCallback) {
        val length = params.length()
        if (length < 1) {
            callback.onFail()
            return
        }

        // optString returns an empty string when "name" is missing, so the blank check covers both
        // a missing name and a blank one.
        val apiName = params.optString("name")
        if (apiName.isNullOrBlank()) {
            callback.onFail()
            return
        }
        when (apiName) {
            "navigateTo" -> navigateTo(params, callback)
            "navigateBack" -> navigateBack(params, callback)
            "redirectTo" -> redirectTo(params, callback)
            "switchTab" -> switchTab(params, callback)
            "reLaunch" -> reLaunch(params, callback)
            "getEnv" -> getEnv(callback)
            "postMessage" -> postMessage(params, callback)
            "getAppletInfo" -> getAppletInfo(callback)
            "downloadFile" -> downloadFile(method, params, callback)
            "openDocument" -> openDocument(params, callback)
            "chooseImage" -> chooseImage(params, callback)
            "getLocalImgData" -> getLocalImgData(params, callback)
            "close", "exitMiniProgram" -> closeApplet(callback)
            "navigateToMiniProgram" -> navigateToMiniProgram(params, callback)
            "navigateBackMiniProgram" -> navigateBackMiniProgram(params, callback)
            "canGoBack" -> canGoBack(params, callback)
            "canNavigateBack" -> canNavigateBack(params, callback)
            "setNavigationBarTitle" -> setNavigationBarTitle(params, callback)
            "setStorage" -> setStorage(params, callback)
            "getStorageInfo" -> getStorageInfo(callback)
            "getStorage" -> getStorage(params, callback)
            "removeStorage" -> removeStorage(params, callback)
            "clearStorage" -> clearStorage(callback)
            "request" -> request(params, callback)
            else -> {
                // Names not handled here go to the plugin that declared them, wrapped in
                // InvokeCallback; a name that no plugin declared fails.
                if (apiMap.keys.contains(apiName)) {
                    apiMap[apiName]?.invoke(apiName, params, InvokeCallback(callback, apiName))
                } else {
                    callback.onFail()
                }
            }
        }
    }

    /**
     * Rewrites arg.url to the page's html file before handing arg to the container, and
     * navigateBack skips the rewrite. If getPath returned "pages/a/a" for url "/pages/a/a?id=1",
     * rest is "?id=1" and the new url is "pages/a/a.html?id=1".
     */
    private fun onPageEvent(name: String, params: JSONObject, callback: ICallback) {
        val arg = params.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }

        if (name != "navigateBack") {
            val url = arg.optString("url")
            FLog.d(TAG, "onPageEvent url : $url")
            if (url.isNullOrBlank()) {
                callback.onFail()
                return
            }

            // Only one leading slash is removed, so the path lookup works on a relative form.
            val frontPath = url.removePrefix("/")
            val path = apiListener.appConfig.getPath(frontPath, true)
            FLog.d(TAG, "onPageEvent path : $path")

            if (path.isNullOrBlank()) {
                callback.onFail()
                return
            }
            // removePrefix changes nothing when frontPath does not start with path, and in that
            // case the whole frontPath is appended after the html name.
            val rest = frontPath.removePrefix(path)
            FLog.d(TAG, "onPageEvent rest : $rest")
            // ".html" is added only when it is missing, so "pages/a/a.html" stays unchanged.
            val html = if (!path.endsWith(".html")) path + ".html" else path
            val newUrl = html + rest
            try {
                arg.put("url", newUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        activity.finAppletContainer.invokeNavigation(callback, name, arg.toString())
    }

    private fun canGoBack(params: JSONObject, callback: ICallback) {
        // Reports the current page's canScrollHtmlWebView result, or false when there is no
        // current page.
        val flag = activity.getCurrentPage()?.canScrollHtmlWebView() ?: false
        callback.onSuccess(JSONObject().apply {
            put("canGoBack", flag)
        })
    }

    private fun canNavigateBack(params: JSONObject, callback: ICallback) {
        val flag = activity.finAppletContainer.canNavigateBack()
        callback.onSuccess(JSONObject().apply {
            put("canNavigateBack", flag)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: ICallback) {
        // Results with request code 1017 or 1018 are also given to the image handler. Every
        // result, these included, still goes to each plugin below.
        if (requestCode == 1017 || requestCode == 1018) {
            imageModuleHandler.handleActivityResult(
                requestCode,
                resultCode,
                data,
                callback
            )
        }

        delegatePlugins.forEach {
            it.onActivityResult(requestCode, resultCode, data, callback)
        }
    }

    override fun onCreate() {
        delegatePlugins.forEach {
            it.onCreate()
        }
    }

    override fun onDestroy() {
        delegatePlugins.forEach {
            it.onDestroy()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        delegatePlugins.forEach {
            it.onNewIntent(intent)
        }
    }

    override fun onPause() {
        delegatePlugins.forEach {
            it.onPause()
        }
    }

    override fun onResume() {
        delegatePlugins.forEach {
            it.onResume()
        }
    }

    /**
     * Adapts a plugin's callbacks to the caller's ApiCallback. Both forms of cancel are reported
     * as failures, and every result has its errMsg rewritten by assembleResult.
     */
    private class InvokeCallback(private val callback: ApiCallback, private val apiName: String) : ICallback {
        override fun getEvent(): Event {
            return callback.getEvent()
        }

        override fun onCancel() {
            onFail(null)
        }

        override fun onFail() {
            onFail(null)
        }

        override fun onSuccess(result: JSONObject?) {
            callback.onSuccess(assembleResult(result, apiName, "ok"))
        }

        override fun startActivity(intent: Intent?) {
            callback.startActivity(intent)
        }

        override fun startActivityForResult(intent: Intent?, requestCode: Int) {
            callback.startActivityForResult(intent, requestCode)
        }

        override fun onCancel(result: JSONObject?) {
            onFail(result)
        }

        override fun onFail(result: JSONObject?) {
            callback.onFail(assembleResult(result, apiName, "fail"))
        }

        /**
         * Changes the passed object in place, or a new one when it is null.
         * {"errMsg":"scanCode:ok"} from API scanCode becomes "invokeMiniProgramAPI:ok". With no
         * errMsg, a failure gets "invokeMiniProgramAPI:fail". replace swaps every occurrence of
         * apiName in the message.
         */
        private fun assembleResult(result: JSONObject?, apiName: String, status: String): JSONObject {
            val jsonObject = result ?: JSONObject()
            try {
                if (!jsonObject.has("errMsg")) {
                    jsonObject.put("errMsg", String.format("%s:%s", "invokeMiniProgramAPI", status))
                } else {
                    jsonObject.put("errMsg", jsonObject.getString("errMsg").replace(apiName, "invokeMiniProgramAPI"))
                }
            } catch (e: JSONException) {
                FLog.e("Api", "assemble result exception!")
            }

            return jsonObject
        }
    }

    private fun navigateTo(params: JSONObject, callback: ICallback) {
        onPageEvent("navigateTo", params, callback)
    }

    private fun navigateBack(params: JSONObject, callback: ICallback) {
        onPageEvent("navigateBack", params, callback)
    }

    private fun redirectTo(params: JSONObject, callback: ICallback) {
        onPageEvent("redirectTo", params, callback)
    }

    private fun switchTab(params: JSONObject, callback: ICallback) {
        onPageEvent("switchTab", params, callback)
    }

    private fun reLaunch(params: JSONObject, callback: ICallback) {
        onPageEvent("reLaunch", params, callback)
    }

    private fun getEnv(callback: ICallback) {
        try {
            callback.onSuccess(JSONObject().apply {
                put("miniprogram", true)
            })
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    private fun postMessage(params: JSONObject, callback: ICallback) {
        // The bridge is reached by unwrapping an ApiCallback first. Only an HtmlWebLayout bridge
        // gives a webViewId, and any other bridge, or none, gives 0.
        val webViewId = when (val bridge = ((if (callback is ApiCallback) callback.unwrap() else callback) as? ApiHandler.BridgeCallback)?.bridge) {
            is HtmlWebLayout -> bridge.webViewId
            else -> 0
        }

        // If "arg" holds a JSON object or array, optString returns its JSON text, and a missing
        // "arg" gives an empty string.
        var arg = params.optString("arg")

        // Tries an object first and then an array, and json stays null only when both parses fail.
        val json: Any? = try {
            JSONObject(arg)
        } catch (e: JSONException) {
            try {
                JSONArray(arg)
            } catch (ignored: JSONException) {
                e.printStackTrace()
                null
            }
        }

        // 是json的话不处理，不是json的话拼上双引号
        if (json == null) {
            // For example, hello becomes "hello" with quotes, and an empty arg becomes a pair of
            // quotes, so the value sent is always valid JSON text.
            arg = JSONObject.quote(arg)
        }

        // The message reaches the service side as an "onBindMessage" event tagged with the
        // sender's webViewId, and the page gets success right after, with no result data.
        activity.notifyServiceSubscribeHandler("onBindMessage", arg, webViewId)
        callback.onSuccess(null)
    }

    private fun request(params: JSONObject, callback: ICallback) {
        // Only the "arg" object goes to the request module, and it runs under the
        // invokeMiniProgramAPI name.
        val arg = params.optJSONObject("arg")
        if (arg == null) {
            callback.onFail()
            return
        }

        requestModuleHandler.request("invokeMiniProgramAPI", arg, callback)
    }

    private fun getAppletInfo(callback: ICallback) {
        // Null info fields become empty strings, and path is empty when no page is current.
        val appInfo = activity.mFinAppInfo
        try {
            callback.onSuccess(JSONObject().apply {
                put("appId", appInfo.appId ?: "")
                put("appTitle", appInfo.appTitle ?: "")
                put("appAvatar", appInfo.appAvatar ?: "")
                put("appDescription", appInfo.appDescription ?: "")
                put("appThumbnail", appInfo.appThumbnail ?: "")
                put("userId", appInfo.userId ?: "")
                put("path", activity.getCurrentPage()?.pagePath ?: "")
            })
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    private fun downloadFile(name: String, params: JSONObject, callback: ICallback) {
        val arg = params.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }

        try {
            // Only url and header are copied from arg. optString turns a header object into its
            // JSON text, and a missing field into an empty string. The name passed on is the
            // method, invokeMiniProgramAPI.
            mDownloadModuleHandler.downloadFile(name, JSONObject().apply {
                put("url", arg.optString("url"))
                put("header", arg.optString("header"))
            }, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    private fun openDocument(params: JSONObject, callback: ICallback) {
        val arg = params.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }

        try {
            // Only filePath and fileType are copied from arg, and a missing value is sent as an
            // empty string.
            mFileModuleHandler.openDocument(JSONObject().apply {
                put("filePath", arg.optString("filePath"))
                put("fileType", arg.optString("fileType"))
            }, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    private fun chooseImage(param: JSONObject, callback: ApiCallback) {
        FLog.d(TAG, "chooseImage param=$param")
        val arg = param.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }

        try {
            // A missing count becomes 0. A missing sizeType or sourceType is put as null, and
            // org.json removes the key in that case, so the handler sees no such key.
            imageModuleHandler.chooseImage("invokeMiniProgramAPI", JSONObject().apply {
                put("count", arg.optInt("count"))
                put("sizeType", arg.optJSONArray("sizeType"))
                put("sourceType", arg.optJSONArray("sourceType"))
            }, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    private fun getLocalImgData(param: JSONObject, callback: ICallback) {
        val arg = param.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }

        try {
            imageModuleHandler.getImageData(JSONObject().apply {
                // Only the path field is copied from arg, and a missing path becomes an empty
                // string.
                put("path", arg.optString("path"))
            }, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    private fun closeApplet(callback: ICallback) {
        // The applet is closed at once, and the remote finishRunningApplet call follows 500 ms
        // later. A RemoteException from that call is only logged.
        FLog.e(TAG, "invoke mini-close")
        activity.closeApplet()
        MainThreadHandler.get().postDelayed({
            activity.invokeAidlServerApi("finishRunningApplet") {
                try {
                    it.finishRunningApplet(activity.appContext.appId)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }, 500)
        // Success is reported right away, before the delayed remote call has run.
        callback.onSuccess(null)
    }

    private fun navigateToMiniProgram(params: JSONObject, callback: ICallback) {
        // arg is only checked for presence, and the handler gets the full params object.
        params.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }

        try {
            appletNavigateModuleHandler.navigateToApp(params, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    private fun navigateBackMiniProgram(params: JSONObject, callback: ICallback) {
        params.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }

        try {
            appletNavigateModuleHandler.navigateBackMiniProgram(params, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail()
        }
    }

    private fun setNavigationBarTitle(params: JSONObject, callback: ICallback) {
        // The full params object, including its "name", is forwarded as a string, and no "arg"
        // check is made here.
        activity.finAppletContainer.invokeWebApi(
            "setNavigationBarTitle",
            params.toString(),
            false,
            callback
        )
    }

    private fun setStorage(params: JSONObject, callback: ICallback) {
        // The set, get and remove storage calls all need an "arg" object and run under the
        // invokeMiniProgramAPI name.
        val arg = params.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }
        storageModuleHandler.setStorage("invokeMiniProgramAPI", arg, callback)
    }

    private fun getStorage(params: JSONObject, callback: ICallback) {
        val arg = params.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }
        storageModuleHandler.getStorage("invokeMiniProgramAPI", arg, callback)
    }

    private fun getStorageInfo(callback: ICallback) {
        // Needs no "arg", so it works even when only a name is sent.
        storageModuleHandler.getStorageInfo("invokeMiniProgramAPI", callback)
    }

    private fun removeStorage(params: JSONObject, callback: ICallback) {
        val arg = params.optJSONObject("arg") ?: run {
            callback.onFail()
            return
        }
        storageModuleHandler.removeStorage("invokeMiniProgramAPI", arg, callback)
    }

    private fun clearStorage(callback: ICallback) {
        // Like getStorageInfo, this takes no "arg" and runs under the invokeMiniProgramAPI name.
        storageModuleHandler.clearStorage("invokeMiniProgramAPI", callback)
    }
}
