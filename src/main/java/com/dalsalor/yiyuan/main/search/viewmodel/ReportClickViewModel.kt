/*
 * Sends one click report carrying a game id and a session id to the server, keeping at most one
 * such request tracked under a fixed key in subscriptionMap.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import crash.CrashReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import scheduler.IoScheduler

class ReportClickViewModel : BaseVM<ApiResponse2>() {
    fun report(gameId: Int, sessionId: String) {
        // Cancels a still-running earlier report first, so only the newest request can finish and
        // clear the key.
        if (null != subscriptionMap["search/reportclickevent"] && subscriptionMap["search/reportclickevent"]?.isDisposed == false) {
            subscriptionMap["search/reportclickevent"]?.dispose()
        }

        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["sessionId"] = sessionId
        // The request runs on IoScheduler, and its results reach the map on the main thread.
        BTApp.getInstances().getHttpServer().reportClickEvent(setPostParams(params)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(IoScheduler.io()).subscribe({
            // the request has finished, so its subscription no longer needs to be tracked
            subscriptionMap["search/reportclickevent"] = null
        }, {
            crash.CrashReporter.report(it)
        }).apply {
            // Stores the returned Disposable so the next call can cancel it.
            subscriptionMap["search/reportclickevent"] = this
        }
    }
}
