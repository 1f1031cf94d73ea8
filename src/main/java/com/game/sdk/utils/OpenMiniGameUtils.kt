/*
 * Thin layer over the applet client's API manager for closing, finishing and starting mini games,
 * reached through a lazily created INSTANCE. Each start method uses a different callback class
 * built from the calling Activity. The close and finish calls forward directly, either for one
 * appId or for all games.
 */
package com.game.sdk.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.sdk.api.request.IFinAppletRequest

/**
 * @Description: 唤起小游戏工具类
 */
class OpenMiniGameUtils {

    companion object {
        /**
         * Lazy with the default synchronized mode, so concurrent first access still yields a
         * single instance.
         */
        val INSTANCE: OpenMiniGameUtils by lazy {
            OpenMiniGameUtils()
        }

        private const val TAG = "----OpenMiniGameUtils----"
    }


    /**
     * 关闭所有小游戏
     */
    fun closeAllMiniGame() {
        FinAppClient.appletApiManager.closeApplets()
    }

    /**
     * 根据小游戏id关闭指定的小游戏
     */
    fun closeMiniGame(appId: String) {
        FinAppClient.appletApiManager.closeApplet(appId)
    }

    /**
     * 结束所有正在运行的小游戏
     */
    fun finishAllMiniGame() {
        FinAppClient.appletApiManager.finishAllRunningApplets()
    }

    /**
     * 根据小游戏id结束正在运行的小游戏
     */
    fun finishMiniGame(appId: String) {
        FinAppClient.appletApiManager.finishRunningApplet(appId)
    }

    /**
     * 方法1：根据小游戏ID跳转到小游戏详情页
     *  @param appId 小游戏ID
     *  @param type  默认传 1
     *  @param gameName 从小游戏列表里传入
     */
    @SuppressLint("LongLogTag")
    fun openMiniGameWithAppId(activity: Activity, appId: String, type: Int, gameName: String, icon: String) {
        // Uses OpenMiniGameCallback, unlike the two-argument overload, which passes
        // OpenMiniGameDefaultCallback for the same appId.
        FinAppClient.appletApiManager.startApplet(activity, appId, OpenMiniGameCallback(activity))
    }

    /**
     * 方法2：根据二维码字符串跳转到小游戏详情页
     * codeString 分享的小游戏码
     */
    @SuppressLint("LongLogTag")
    fun openWithCodeString(activity: Activity, codeString: String) {
        Log.d("openMiniGame_", " codeString:$codeString")
        // The code string is first turned into a request object, so this path starts a game from
        // QR content rather than from an appId and reports through OpenWithCodeCallback.
        val request = IFinAppletRequest.fromQrCode(codeString)
        FinAppClient.appletApiManager.startApplet(activity, request, OpenWithCodeCallback(activity))
    }

    /**
     * 根据小游戏id打开小游戏
     */
    @SuppressLint("LongLogTag")
    fun openMiniGameWithAppId(activity: Activity, appId: String) {
        FinAppClient.appletApiManager.startApplet(activity, appId, OpenMiniGameDefaultCallback(activity))
    }
}
