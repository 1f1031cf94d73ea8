/*
 * Sends a background request that reports a business event for a game, including the team id
 * looked up from that game id.
 */
package com.dalsalor.yiyuan.help

import androidx.lifecycle.LifecycleCoroutineScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadDataCenterHelper {

    fun uploadData(scope: LifecycleCoroutineScope, businessType: Int, gameid: Int) {
        // Runs on the IO dispatcher inside the caller's lifecycle scope, so the caller returns at
        // once.
        scope.launch(Dispatchers.IO){
            val tid = NimEnterHelper.getTidByGameId(gameid)
            val httpServerKt = BTApp.instances.httpServerKt
            // Any failure while building or sending the request is swallowed, and the result is
            // discarded.
            kotlin.runCatching {
                val params = mapOf(
                    "businessType" to businessType,
                    "gameId" to gameid,
                    "tid" to tid,
                    "messageSource" to 2
                )
                val dataBody = BasePresenter.setPostParams(params)
                httpServerKt.sendYunXinMessage(dataBody)
            }.getOrNull()
        }
    }


}
