/*
 * Receives cloud game SDK callbacks and turns them into app actions. onMessage parses each JSON
 * body, reports listed error codes, records the last non-zero status in shared companion state,
 * then dispatches on "action": launch timing, failure-driven silent or quick exits, custom
 * messages that may prompt a close dialog, and screenshot paths saved per game. onPayment extracts
 * a nested pay JSON and hands it to launchPayApp, which opens Alipay or WeChat. onMenuClick stores
 * the context the close dialog needs, so a close message arriving before any menu click exits
 * without asking.
 */
package com.dalsalor.yiyuan.utils.cloud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.cloud.CloudErrorBean
import com.dalsalor.yiyuan.bean.cloud.CloudErrorCodesBean
import com.dalsalor.yiyuan.dialog.CloseCloudGameDialog
import com.dalsalor.yiyuan.dialog.CloudGameBackAppDialog
import com.dalsalor.yiyuan.main.cloudGame.CloudGameDialogHelper
import com.dalsalor.yiyuan.main.web.pay.PayWeChatActivity
import com.dalsalor.yiyuan.utils.LogUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.mixiyou.xunwang7.R
import com.sq.sdk.cloudgame.ICloudSdkListener
import com.sq.sdk.cloudgame.ui.CloudPlayerActivity
import com.norteria.webgame.util.PackUtils
import app.callback.OnStringPairCallback
import org.json.JSONObject
import app.common.SafeToastUtils

/**
 * 云游戏监听器
 */
class CloudMessageListener(
    var userDeviceId : String = "",
    var deviceId: String = " ",
    var gameId: Int = 0,
    var cloudErrorCodesList: ArrayList<CloudErrorCodesBean> = ArrayList(),
    var shortListener: OnStringPairCallback? = null,
): ICloudSdkListener {

    companion object{
        /**
         * Shared by every listener instance; holds the latest non-zero status from any onMessage
         * call, so a later status 0 does not clear it.
         */
        var lastStatus = 0

    }
    val logTag = "---CloudMessageListener---"
    /**
     * Elapsed realtime of the last launch success or confirmed back-to-app report; while still 0,
     * durations count from device boot.
     */
    private var launchTime: Long = 0

    /**
     * Field of the payment message's inner JSON whose value is itself the JSON string that
     * launchPayApp parses.
     */
    private val payKey = "url"

    /**
     * Set only by onMenuClick; handleCustomMessage shows the close dialog only when this is
     * non-null.
     */
    private var context : Context? = null

    /**
     * Built on the first status-100023 message and reused, so its exit target and message stay
     * those of that first message.
     */
    private var closeDialog : CloseCloudGameDialog? = null

    private var backAppDialog : CloudGameBackAppDialog? = null
    /**
     * 退出云游戏操作
     */
    private fun exitCloudGame(deviceId: String, message: String, callSuccess: () ->Unit) {
        // CloudExitListener toasts on error and runs callSuccess only after a successful exit.
        CloudGameManager.getInstance().exitGame(deviceId, CloudExitListener(callSuccess, this, message))
    }

    /**
     * 自定义消息
     */
    fun handleCustomMessage(json: JSONObject){
        // The "message" field is itself a JSON string; if it is missing, optString yields an empty
        // string, JSONObject throws, and the catch below swallows it.
        val str = json.optString("message")
        try {
            val mJsonObject = JSONObject(str)
            val status = mJsonObject.optInt("status")
            val cloudDeviceId = mJsonObject.optString("cloudDeviceId")
            // Only status 100023 acts: with a context the user is asked first; without one the
            // cloud machine is exited at once and a re-login toast follows success.
            if (status == 100023) {
                if (context != null){
                    if (closeDialog == null) closeDialog =
                        CloseCloudGameDialog(context!!){ exit ->
                            if (exit){
                                exitCloudGame(cloudDeviceId, str) {
                                    // Runs only after the exit succeeds: close the game, dismiss
                                    // the dialog, then finish the player activity.
                                    CloudGameManager.getInstance().closeCloudGame(context!!)
                                    closeDialog?.dismiss()
                                    finishCloudPlayer()
                                }
                            }
                        }

                    // Repeated 100023 messages while the dialog is open do not show it again.
                    if (closeDialog!!.isShowing) return
                    closeDialog?.show()
                } else {
                    exitCloudGame(cloudDeviceId, str) {
                        SafeToastUtils.showAppToastSafe("登陆失败,请重新进入游戏~")
                    }
                }
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * 调起第三方支付软件 微信 支付宝
     */
    fun launchPayApp(context: Context, json: String) {
        // payType 1 opens param as a URI, 2 goes through WeChat, any other type does nothing;
        // parse errors are swallowed.
        try {
            val mJsonObject = JSONObject(json)
            val type = mJsonObject.optInt("payType")
            val param = mJsonObject.optString("param")
            when (type) {
                1 -> { // 支付宝
                    if (PackUtils.isZFBAvilible(context)) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(param)
                        // Needed because onPayment passes the application context, and starting an
                        // activity from a non-Activity context requires a new task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } else {
                        SafeToastUtils.showAppToastSafe("请先安装支付宝应用")
                    }
                }
                2 -> {// 微信
                    if (PackUtils.isWeixinAvilible(context)){
                        if (StringUtils2.isNotEmpty(param) && param.contains("weixin://")){
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(param)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } else{
                            PayWeChatActivity.jump(context, param, "", true)
                        }

                    } else{
                        SafeToastUtils.showAppToastSafe("请先安装微信应用")
                    }
                }
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }


    private fun finishCloudPlayer(){
        // Finishes only the first CloudPlayerActivity in the tracked stack; if none is found
        // nothing happens.
        val activity: Activity? = ActivityStackUtils.getActivities().firstOrNull { it is CloudPlayerActivity }
        activity?.finish()
    }

    /**
     * 判断是否上报错误码
     */
    fun reportError(payload: JSONObject){
        try {
            // A numeric status such as 1234 is read as the string "1234", so it must match
            // CloudErrorCodes in that form; matches are posted with gameId and the payload
            // message.
            val code = payload.optString("status")
            val result = CloudErrorCodes.getErrorCodes().any { it == code }
            if (result) {
                ClassifyEvent.instance.getCloudErrorEvent().postValue(CloudErrorBean(gameId, code, payload.optString("message")))
            }
        } catch (e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * 成员控制
     */
    override fun onMemberCtrlPermissions(permission: String?): Boolean {
        return super.onMemberCtrlPermissions(permission)
    }

    /**
     * 菜单按钮
     * 推荐：界面空白处
     */
    override fun onMenuClick(context: Context?, view: View?): Boolean {
        // Every menu click refreshes the cached context, even clicks that return false.
        this.context = context

        // Blank-area taps return true with no action; the hold-streaming button with a context
        // opens the back-to-app dialog; other views return false.
        if (view?.id == R.id.cloud_player_space_view) {
            return true
        }
        if (view?.id == R.id.sq_cloudplay_ctrl_panel_btn_holdstreaming && context != null) {
            showBackToAppDialog(context, view)
            return true
        }
        return false
    }

    /**
     * 云游戏返回数据回调
     */
    override fun onMessage(code: Int, body: String?): Boolean {
        // Null or empty bodies return false without logging.
        if (StringUtils2.isEmpty(body)) {
            return false
        }
        LogUtils.logError(logTag, "云游返回的参数 = $body")
        try {
            val payload = JSONObject(body!!)
            val action = payload.optString("action")
            val status = payload.optInt("status")
            // Runs for every parsed message, before any action branch can return early.
            reportError(payload)
            if (status != 0){
                lastStatus = status
            }
            // Returning branches skip the status check below; onCloud2AppMessage, unknown actions
            // and onScreenshotUpdate without data fall through to it.
            when (action){
                // 云游戏启动成功
                "onLaunchSuccess" -> {
                    GGSMD.reportCloudIdleBallView()
                    // Starts the duration that showBackToAppDialog reports.
                    launchTime = SystemClock.elapsedRealtime()
                    LogUtils.logError(logTag,"启动云机成功")
                    return true
                }
                // 云游戏加载失败
                "onFailureConnect" -> {
                    // String form of the status, shadowing the integer; a missing status gives an
                    // empty string, which the isNotEmpty checks reject.
                    val status = payload.optString("status")
                    LogUtils.logError(logTag,"当前应用不存在,code = ${status}")
                    // With no configured code lists nothing exits, not even 5551. Type 1 lists
                    // feed quick exit, type 0 lists feed silent exit, other types are ignored; a
                    // code in both lists takes the silent path because it is checked first.
                    if (cloudErrorCodesList.isNotEmpty()) {
                        val thirdArr: ArrayList<String> = ArrayList()
                        val quickArr: ArrayList<String> = ArrayList()
                        cloudErrorCodesList.forEach {
                            if (it.type == 1) {
                                quickArr.addAll(it.errorCodeList)
                            }
                            if (it.type == 0) {
                                thirdArr.addAll(it.errorCodeList)
                            }
                        }
                        // 5551
                        thirdArr.add("5551")

                        if (status.isNotEmpty() && thirdArr.isNotEmpty() && thirdArr.contains(status)) {
                            // 第三方不需要弹窗
                            CloudGameManager.getInstance().exitGame(deviceId, CloudSilentExitListener())
                        } else if (status.isNotEmpty() && quickArr.isNotEmpty() && quickArr.contains(status) && context != null){
                            // 快速退出 不弹窗
                            CloudGameManager.getInstance().closeCloudGame(context!!)
                            finishCloudPlayer()
                        }
                    }
                    // Returns true whether or not an exit happened.
                    return true
                }

                //云游戏自定义消息
                "onCloud2AppMessage" -> {
                    handleCustomMessage(payload)
                }

                //上传本地应用
                "onUploadLocalApps" -> {
                    LogUtils.logError(logTag,"上传本地应用")
                    return true
                }

                //截屏上传success
                "onScreenshotUpdate" ->{
                    val jsonObject = payload.optJSONObject("data")
                    if (jsonObject != null){
                        // Shadows the deviceId property; only screenshots from this listener's own
                        // device are forwarded and saved.
                        val deviceId = jsonObject.optString("deviceId")
                        val path = jsonObject.optString("path")
                        LogUtils.logError(logTag,"ACTION_SCREENSHOT_UPDATE ---> $path")
                        if (deviceId == this.deviceId) {
                            shortListener?.onResultString1String2(gameId, deviceId, path)
                            // Keyed by gameId as a string, so each new screenshot replaces the
                            // stored path for that game.
                            PreferenceUtils.putString(BTApp.getContext(),gameId.toString(),path)
                        }
                        return true
                    }
                }

                //权限同步
                "onUserPermission" ->{
                    return false
                }
                "onChangePhone" -> {
                    //切换云机
                    LogUtils.logError(logTag,"切换云机")
                    return true
                }
            }

            // Reached only when no action branch returned; these eight statuses show the
            // connection-timeout dialog on the application context.
            when (status){
                5021100,
                5021101,
                5021106,
                5021107,
                5021202,
                5021203,
                5021206,
                5021207 -> {
                    val content = BTApp.getContext()
                    if (content != null) {
                        CloudGameDialogHelper.getInstance().showConnectionTimeoutDialog(content)
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fall-through messages and parse failures both return false.
        return false
    }

    /**
     * 支付回调
     */
    override fun onPayment(context: Context?,body: String?): Boolean {
        // The passed context is ignored in favour of BTApp's context. A null body still returns
        // true; false comes only from parsing errors here, since launchPayApp catches its own.
        try {
            if (body != null) {
                val json = JSONObject(body)
               val paramsJson = JSONObject(json.optString("message"))
                val url = paramsJson.optString(payKey)
                val applicationContext = BTApp.getContext()
                launchPayApp(applicationContext, url)
            }
        } catch (e : Exception){
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * 挂起回到app弹窗
     */
    fun showBackToAppDialog(context: Context, view: View?){
        // The duration runs from launchTime, and the report is sent only when the formatted
        // duration is non-empty.
        val format = ActivityStackUtils.formatDuration(SystemClock.elapsedRealtime() - launchTime)
        if (StringUtils2.isNotEmpty(format)) {
            GGSMD.reportCloudIdleMinimalClick(format)
        }
        if (view != null) {
            // Clicks the floating control panel and forces it visible, when the view's root
            // contains it.
            view.rootView.findViewById<View>(R.id.sq_cloudplay_ctrl_panel_float)?.callOnClick()
            view.rootView.findViewById<View>(R.id.sq_cloudplay_ctrl_panel_float)?.visibility = View.VISIBLE
        }

        if (backAppDialog == null){
            // Created once with the first caller's context and reused afterwards; true reports the
            // idle duration, false reports a cancel.
            backAppDialog = CloudGameBackAppDialog(context){ boolean ->
                if (boolean) {
                    val format2 = ActivityStackUtils.formatDuration(SystemClock.elapsedRealtime() - launchTime)
                    if (StringUtils2.isNotEmpty(format2)) {
                        GGSMD.reportCloudIdleMinDefineClick(format2)
                        // Reset after a confirmed report so the next duration restarts from this
                        // moment.
                        launchTime = SystemClock.elapsedRealtime()
                    }
                } else {
                    GGSMD.reportCloudIdleBallMinCancelClick()
                }
            }
        }

        // A dialog already on screen is not shown again.
        if (backAppDialog!!.isShowing) return
        backAppDialog?.show()
    }
}
