/*
 * Returns the APK's zip comment unchanged as the channel, reading it from the path that
 * ZipCommentUtils.getApkPath gives for the application context.
 */
package com.dalsalor.yiyuan.utils.channel

import android.content.Context
import com.dalsalor.yiyuan.app.BTApp
import app.common.ZipCommentUtils

/**
 * ZipFile Comment区域的APK渠道解析
 */
object ZipCommentChannelReader {

    fun getChannel(): String {
        val context = BTApp.getContext()
        return readZipComment(context)
    }

    /**
     * 读取ZipFile Comment区域的APK渠道
     */
    private fun readZipComment(context: Context): String {
        val apkPath = ZipCommentUtils.getApkPath(context)
        return ZipCommentUtils.getZipComment(apkPath)
    }
}
