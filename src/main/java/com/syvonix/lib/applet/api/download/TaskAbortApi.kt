/*
 * Routes a taskAbort call, by its "taskId" parameter, to the cancel method of the upload, download
 * or request API that the "type" parameter picks.
 */
package com.syvonix.lib.applet.api.download

import android.content.Context
import com.syvonix.lib.applet.api.BaseApi
import com.syvonix.lib.applet.interfaces.ICallback
import org.json.JSONObject

class TaskAbortApi(context: Context,
                   private val requestTask: RequestApi?,
                   private val downloadTask: DownloadFileApi?,
                   private val uploadTask: UploadApi?) : BaseApi(context) {
    override fun apis(): Array<String> = arrayOf("taskAbort")

    override fun invoke(event: String, param: JSONObject, callback: ICallback?) {
        // type defaults to "request" when absent. An unknown type, or a null API for the chosen
        // type, cancels nothing.
        val type = param.optString("type", "request")
        val taskId = param.optString("taskId")
        // A missing taskId comes back from optString as an empty string, and the call then returns
        // without cancelling anything or calling the callback.
        if (taskId.isNullOrEmpty()) {
            return
        }
        when (type) {
            "uploadFile" -> uploadTask?.cancelTask(taskId)
            "downloadFile" -> downloadTask?.abortTask(taskId)
            "request" -> requestTask?.cancelTask(taskId)
        }
    }
}
