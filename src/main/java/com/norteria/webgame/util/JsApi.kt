/*
 * Exposes native actions to the game page in a DWebView through dsbridge; the companion registers
 * it under the "1Yuan" namespace. Page calls arrive on @JavascriptInterface methods with a JSON
 * argument that transJson parses. Results go back either as return values or later through
 * webView.callHandler. State is kept between calls: realnamecall holds the handler to answer after
 * authentication, shortCutCallMethod holds the shortcut-status handler, and mJumpBean holds the
 * current game's data. mJumpBean must be set through setJumpAppBean before shortcut lookups or
 * jump-parameter filling can use it.
 */
package com.norteria.webgame.util

import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.game.sdk.utils.HostAppUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.norteria.webgame.ShareInfoInterface
import com.norteria.webgame.WebPayActivity
import com.norteria.webgame.bean.JumpToAppBean
import com.norteria.webgame.helper.ShortCutHelper
import com.norteria.webgame.helper.ShortcutCore
import com.norteria.webgame.helper.UserInfoHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import wendu.dsbridge.DWebView

class JsApi(
    var activity: AppCompatActivity,
    var webView: DWebView,
    var shareInfoInterface: ShareInfoInterface?
) {

    private val TAG = "JsApi_web"

    /**
     * Receives shortPinCut requests; when unset, those requests are dropped silently.
     */
    private var actionCallBack: ActionCallBack? = null
    /**
     * Handler name saved by redirectPage for "jumpauthid". It is empty when nothing is pending.
     */
    private var realnamecall = ""
    private var mJumpBean: JumpToAppBean? = null
    /**
     * Default JS handler for shortcut status. getShortCutId replaces it with the page's
     * "callHandler" value, and shortCutCreateSuccessCallback then reuses that value.
     */
    var shortCutCallMethod = "1Yuan.shortPinCutStatus"

    interface ActionCallBack {
        fun shortCut(giftStatus: Int)
    }

    fun setActionCallBack(action: ActionCallBack) {
        actionCallBack = action
    }

    fun setJumpAppBean(jumpBean: JumpToAppBean) {
        mJumpBean = jumpBean
    }

    /**
     * Sends the task to the background instead of finishing it, so the game page stays alive, then
     * notifies the host.
     */
    @JavascriptInterface
    fun backToApp(objects: Any?) {
        activity.moveTaskToBack(true)
        shareInfoInterface?.backToApp()
    }

    /**
     * Answers a pending authentication request once, then clears the name so a second call does
     * nothing.
     */
    fun callAuthCallBack() {
        if (realnamecall.isNotEmpty()) {
            webView.callHandler(realnamecall, null, null)
            realnamecall = ""
        }
    }


    /**
     * 直接关闭整个app
     */
    @JavascriptInterface
    fun closeAppFloatProcess(objects: Any?) {
        // The host is told which activity is closing before the task is finished and removed.
        shareInfoInterface?.finishAct(activity.javaClass.simpleName)
        activity.finishAndRemoveTask()
    }

    @JavascriptInterface
    fun closeWebView(objects: Any?) {
        activity.finish()
    }

    @JavascriptInterface
    fun getDevice(objets: Any?): Any {
        // Without a host interface, an empty device string is passed on. An empty helper result
        // becomes an empty JSON object rather than an error.
        val device = shareInfoInterface?.getDevice() ?: ""
        Log.d(TAG, " getDevice device:$device ")
        val json = UserInfoHelper.getAndSaveDevices(activity, device)
        return if (TextUtils.isEmpty(json)) JSONObject() else JSONObject(json)
    }

    private fun getShortCutId(args: Any?): String {
        var id = ""
        // The lookup and the reply to the page happen inside this coroutine. The page receives the
        // status through callHandler rather than through the returned id.
        activity.lifecycleScope.launch {
            // With no jump bean set, nothing is sent to the page and id stays empty.
            val bean = mJumpBean ?: return@launch
            id = ShortCutHelper.getShortcutId(
                activity,
                bean.jumpUrl,
                bean.gameId,
                bean.gameName,
                bean.gameIcon,
                bean.token,
                bean.gameScreen
            )
            var result: JSONObject? = JSONObject()
            try {
                // Status is true only when an id exists and ShortcutCore finds a shortcut for it.
                if (!id.isNullOrEmpty() && ShortcutCore.INSTANCE.fetchExitShortcut(activity, id)) {
                    result?.put("status", true)
                } else {
                    result?.put("status", false)
                }
                val obj: Array<JSONObject?> = arrayOf(result)
                WebLogUtils.e(TAG, "getShortCutId")
                // A "callHandler" field in the arguments overrides the handler name, and the
                // override persists for later calls.
                transJson(args)?.let { shortCutCallMethod = it.optString("callHandler", shortCutCallMethod) }
                webView.callHandler(shortCutCallMethod, obj, null)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return id
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    fun getUser(objets: Any?): Any {
        // Same flow as getDevice: an empty helper result yields an empty JSON object.
        val userInfo = shareInfoInterface?.getUser() ?: ""
        Log.d(TAG, "getUser user:$userInfo ")
        val json = UserInfoHelper.getAndSaveUerInfo(activity, userInfo)
        return if (TextUtils.isEmpty(json)) JSONObject() else JSONObject(json)
    }

    @JavascriptInterface
    fun h5GamePay(objects: Any?) {
        val bean = transJson(objects)
        bean?.let {
            val url = bean.optString("url")
            // Only payType 2 is handled; other types and unparsable arguments are ignored.
            if (bean.optInt("payType") == 2) {
                if (!PackUtils.isWeixinAvilible(activity)) {
                    // The toast is posted to the UI thread because bridge methods are not called
                    // on it.
                    activity.runOnUiThread {
                        val toast = Toast.makeText(activity, "未安装微信！", Toast.LENGTH_LONG)
                        toast.show()
                        VdsAgent.showToast(toast)
                    }
                    return
                }
                WebPayActivity.jump(activity, url)
            }
        }
    }

    @JavascriptInterface
    fun hasShortCut(objects: Any?): Boolean {
        return !TextUtils.isEmpty(getShortCutId(objects))
    }

    @JavascriptInterface
    fun killGameProcess() {
        // Skips finish when the activity is already finishing, then kills this app's own process.
        if (!activity.isFinishing) {
            activity.finish()
        }
        Process.killProcess(Process.myPid())
    }

    @JavascriptInterface
    fun obtainPhoneBrand(objects: Any?): String {
        // Returns the device manufacturer string from Build, ignoring the argument.
        return Build.MANUFACTURER
    }

    @JavascriptInterface
    fun openWebView(objects: Any?) {
        val bean = transJson(objects)
        bean?.let {
            bean.optString("url")
            bean.optJSONObject("download_track")
        }
    }

    @JavascriptInterface
    fun redirectPage(objects: Any?) {
        var bean = transJson(objects)
        bean?.also {
            Log.e("H5GameRedirectPage", bean.toString())
            val callHandler = it.optString("callHandler")
            val name = it.optString("name")
            val params = it.optString("params")
            val item = it.optJSONObject("download_track")
            // Three paths: "login" and "jumpauthid" go to the host, and any other name becomes an
            // app jump.
            if (name == "login") {
                shareInfoInterface?.login()
            } else if (name == "jumpauthid") {
                shareInfoInterface?.auth()
                activity.moveTaskToBack(true)
                // Stored so callAuthCallBack can notify the page once authentication returns.
                realnamecall = callHandler
            } else {
                // Rewrites the "params" field with game data filled in, so bodyString below is
                // that completed JSON.
                bean = getBaseJumpInfo(name, bean!!, params)
                var bodyString = bean!!.optString("params")
                // No jump is started for an activity that is closing.
                if (activity.isFinishing) return
                activity.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        try {
                            val respondRequest =
                                shareInfoInterface?.jumpAppPager(bean.toString()) ?: false
                            Log.e(
                                "H5GameRedirectPage",
                                "bodyString=$bodyString, respondRequest = $respondRequest"
                            )
                            // Stops when there is nothing to open or the host reports it handled
                            // the jump. Otherwise it waits 500 ms and opens the app with the
                            // params JSON.
                            if (TextUtils.isEmpty(bodyString) || respondRequest) return@withContext
                            delay(500)
                            HostAppUtils.openApp(activity, bodyString)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A failure in the host call still falls back to opening the app.
                            HostAppUtils.openApp(activity, bodyString)
                        }
                    }
                }
            }
        }
    }

    /**
     * 用当前游戏信息补全跳转参数，写回 params 字段
     */
    private fun getBaseJumpInfo(
        name: String,
        bean: JSONObject,
        params: String
    ): JSONObject {
        var jsonObject = bean
        var paramsObject = JSONObject()
        mJumpBean?.also {
            // Empty params: a fresh object is built from the jump bean plus jumpName.
            if (TextUtils.isEmpty(params)) {// name的官方跳转 --- 传所有必要参数json
                with(paramsObject) {
                    put("h5JumpUrl", it.jumpUrl)
                    put("gameId", it.gameId)
                    put("gameName", it.gameName)
                    put("gameIcon", it.gameIcon)
                    put("gameScreen", it.gameScreen)
                    put("jumpName", name)
                }
            } else {
                // Given params keep their own values, and only missing ones are filled. For
                // example, {"gameId":0,"gameName":"A"} gets the bean's gameId and keeps "A".
                // gameScreen and jumpName are always overwritten.
                paramsObject = JSONObject(params)
                if (TextUtils.isEmpty(paramsObject.optString("h5JumpUrl", ""))) {
                    paramsObject.put("h5JumpUrl", it.jumpUrl)
                }
                if (paramsObject.optInt("gameId", 0) == 0) {
                    paramsObject.put("gameId", it.gameId)
                }
                if (TextUtils.isEmpty(paramsObject.optString("gameName", ""))) {
                    paramsObject.put("gameName", it.gameName)
                }
                if (TextUtils.isEmpty(paramsObject.optString("gameIcon", ""))) {
                    paramsObject.put("gameIcon", it.gameIcon)
                }
                paramsObject.put("gameScreen", it.gameScreen)
                paramsObject.put("jumpName", name)
            }
        }
        // Without a jump bean, "params" becomes "{}". The input object is modified in place and
        // returned.
        jsonObject.put("params", paramsObject.toString())
        return jsonObject
    }

    fun shortCutCreateSuccessCallback() {
        // Restores the default handler if an earlier override left it empty, then reports status
        // true.
        if (TextUtils.isEmpty(shortCutCallMethod)) {
            shortCutCallMethod = "1Yuan.shortPinCutStatus"
        }
        val result = JSONObject()
        result.put("status", true)
        val obj = arrayOf(result)
        webView.callHandler(shortCutCallMethod, obj, null)
    }
    /**
     * 创建桌面快捷方式
     */
    @JavascriptInterface
    fun shortPinCut(objects: Any?) {
        // Defaults to 0 when arguments are missing, unparsable or lack giftStatus.
        var giftStatus = 0
        var bean = transJson(objects)
        bean?.let {
            Log.e("---h5JsApi---", bean.toString())
            giftStatus = bean.optInt("giftStatus")
        }
        actionCallBack?.shortCut(giftStatus)
    }

    fun transJson(objects: Any?): JSONObject? {
        // Null gives null. A non-JSON string also gives null after the parse error is printed.
        objects ?: return null
        var json: JSONObject? = null
        val params = objects.toString()
        try {
            json = JSONObject(params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }


    companion object {
        fun addJavascriptObject(
            webView: DWebView,
            activity: AppCompatActivity,
            shareInfoInterface: ShareInfoInterface?
        ): JsApi {
            val jsApi = JsApi(activity, webView, shareInfoInterface)
            // The namespace makes page calls look like "1Yuan.method", matching the default
            // handler prefix above.
            webView.addJavascriptObject(jsApi, "1Yuan")
            return jsApi
        }
    }
}
