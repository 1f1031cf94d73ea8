/*
 * Exposes the downloadFile call and hands the event name, parameters and callback to a
 * DownloadModuleHandler built from the context and listener. abortTask lets other APIs cancel one
 * task by id, and onDestroy calls cancelAll on the handler.
 */
package com.syvonix.lib.applet.api.download

import android.content.Context
import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject

class DownloadFileApi(mActivity: Context?, apiListener: ApiListener) : BaseApi(mActivity) {

    companion object {
        const val DOWNLOAD_FILE = "downloadFile"
    }

    /**
     * The context must be non-null, since a null one makes construction throw.
     */
    private val downloadTask: DownloadModuleHandler = DownloadModuleHandler(mActivity!!, apiListener)

    fun abortTask(taskId: String) {
        downloadTask.cancelTask(taskId)
    }

    override fun apis(): Array<String> = arrayOf(DOWNLOAD_FILE)

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        when (event) {
            // Any other event name gets onFail.
            DOWNLOAD_FILE -> startDownload(event, param, callback)
            else -> callback.onFail()
        }
    }

    private fun startDownload(event: String, param: JSONObject, callback: ICallback) {
        downloadTask.downloadFile(event, param, callback)
    }

    override fun onDestroy() {
        downloadTask.cancelAll()
    }
}
