/*
 * Sends a report about a failed download to the server. reportError copies the event's url, game
 * name, game id and error text (with DownloadException's suffix added), the current channel as
 * agent and, when a user is logged in, the username. Before sending, it disposes any report still
 * pending under the key "gamedownload/error/msg", so only the newest report stays in flight. The
 * error text is also logged to CrashReporter before the request starts.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResponse2
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.manager.ChannelManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.bugly.DownloadException
import download.DownloadErrorEvent
import crash.CrashReporter
import schedulers.MainSchedulers
import scheduler.IoScheduler
import java.util.HashMap

class ReportDErrorViewModel: BaseVM<ApiResponse2>() {
    fun reportError(event: DownloadErrorEvent?){
        // A null event sends and logs nothing.
        if (event == null){
            return
        }
        val params = HashMap<String, Any>()
        params["url"] = event.url
        val sb = StringBuilder()
        sb.append(event.errorInfo)
        sb.append(DownloadException.errorSuffix())
        params["errorInfo"] = sb.toString()
        params["gameName"] = event.gameName
        params["gameId"] = event.gameId
        val user = AccountUtils.getUserData()
        params["agent"] = ChannelManager.getInstance().currentChannel
        // The username is added only when getUserData returns a user; agent is always present.
        user?.run {
            params["username"] = username
        }

        // Disposing the previous report first means a newer error replaces an older unfinished
        // one.
        subscriptionMap["gamedownload/error/msg"]?.run {
            if (!isDisposed){
                dispose()
            }
        }

        CrashReporter.logError(event.errorInfo)

        // The request runs on the IO scheduler and its callbacks run on the main thread.
        val subscribe = BTApp.getInstances().httpServer.reportError(setPostParams(params)).observeOn(
                MainSchedulers.mainThread()).subscribeOn(IoScheduler.io()).subscribe({
            // A finished report clears its map entry; a failed one leaves its disposable there.
            subscriptionMap.put("gamedownload/error/msg", null)
        },{
            CrashReporter.logException(it)
        })
        subscriptionMap.put("gamedownload/error/msg", subscribe)
    }

}
