/*
 * Receives callbacks from a background APK download started by UpdateManager. Failures and
 * progress are only logged, while success saves the version data, runs the caller's callback and
 * reports completion.
 */
package com.dalsalor.yiyuan.manager

import android.util.Log
import downloader.DownloadCallback
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.down.OkHttpException
import com.dalsalor.yiyuan.bean.main.CheckVerData

class SilentDownloadListener(
    private val checkVerData: CheckVerData,
    private val manager: UpdateManager,
    private val downSuccessCallback: () -> Unit,
) : DownloadCallback {
    override fun onFailure(cause: Any?) {
        // An OkHttpException becomes "code: <ecode> msg:<emsg>", any other cause is logged as is,
        // and a null cause logs as an empty string.
        val error = if (cause is OkHttpException) {
            "code: ${cause.ecode} msg:${cause.emsg}"
        } else {
            cause
        } ?: ""
        Log.d("UpdateManager_", " 静默下载失败...  错误信息:$error")
    }

    override fun onProgress(progress: Int) {
        Log.d("UpdateManager_", " 静默下载中...进度：$progress")
    }

    override fun onSuccess(result: Any?) {
        Log.d("UpdateManager_", " 静默下载成功 ... url:${checkVerData.toString()} 路径：${manager.getUpdateDirPath()}")
        // Saving comes first so that a cached APK from a different earlier URL is deleted, and the
        // preferences hold the new data before the callback runs.
        manager.saveCheckVerData(checkVerData)
        downSuccessCallback.invoke()
        GGSMD.reportVersionUpdateDownloadComplete(checkVerData)
    }
}
