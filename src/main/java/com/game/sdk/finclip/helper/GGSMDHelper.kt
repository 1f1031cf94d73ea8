/*
 * Serializes a DataReportBean to JSON with GsonUtils and sends it to the main process under the
 * given name through callInMainProcess. reportWithGame first fills gameId and gameName from
 * FinAppProcessDataManager's mini-game info, then delegates to reportData.
 */
package com.game.sdk.finclip.helper

import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.interfaces.FinCallback
import com.game.sdk.manager.FinAppProcessDataManager
import com.game.sdk.utils.GsonUtils

//小游戏桌面埋点上报
object GGSMDHelper{
    fun reportData(name: String, bean:DataReportBean) {
        val data = GsonUtils.toJson(bean)
        // All three callback methods are empty, so the outcome of the cross-process call is
        // discarded.
        FinAppProcessClient.getAppletProcessApiManager().callInMainProcess(name, data, object : FinCallback<String> {
            override fun onSuccess(result: String?) {
            }

            override fun onError(code: Int, error: String?) {
            }

            override fun onProgress(status: Int, info: String?) {
            }
        })
    }

    /**
     * deskTopResults:添加到桌面的结果
     */
    fun reportWithGame(name: String,deskTopResults:String="") {
        val miniGameInfo = FinAppProcessDataManager.getMiniGameInfo()
        // Without mini-game info, gameId falls back to 0 and gameName to an empty string, and
        // subAccount always keeps its default.
        val gameId = miniGameInfo?.gameId?:0
        val gameName = miniGameInfo?.gameName?:""
        reportData(name, DataReportBean(gameId=gameId,gameName=gameName,deskTopResults=deskTopResults))
    }
}
