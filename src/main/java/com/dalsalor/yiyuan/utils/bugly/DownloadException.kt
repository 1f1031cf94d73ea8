/*
 * Defines a runtime exception whose companion builds a diagnostic text to append to error
 * messages. The text holds the current username, a download-directory check, the storage
 * permission result, then the download path and its free space, each field starting with a
 * semicolon.
 */
package com.dalsalor.yiyuan.utils.bugly

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.FileUtils2
import app.common.AppConstants

class DownloadException(message: String?) : RuntimeException(message){

    companion object {

        /** The report info, made to be appended to an error message. */
        fun errorSuffix(): String = getReportInfo()

        /**
         * 传递其他基本信息（比如当前账号，是否外置，权限；存储目录；磁盘空间占用信息）
         */
        fun getReportInfo(): String {
            val isOutSide = AppConstants.baseDownloadParentDir == AppConstants.emptyString
            val hasPermission = AccountUtils.hasStoragePermissions(BTApp.getContext())
            val loginData = AccountUtils.getUserData()
            // With no login data the username falls back to an empty string, so the format call
            // never receives null.
            val username = loginData?.username ?: ""
            // getStorageInfo's result begins with its own semicolon, so it is appended straight
            // after the last %s with no separator.
            return String.format(";账号：%s;是否是外置存储：%s;是否有存储权限：%s%s"
                , username, isOutSide, hasPermission, getStorageInfo())
        }

        /**
         * 下载目录及其剩余空间大小
         */
        fun getStorageInfo(): String {
            val usedSpaceStr = FileUtils2.getFreeSpace(AppConstants.baseDownloadParentDir)
            return String.format(";下载路径：%s;存储剩余空间大小：%s",
                AppConstants.baseDownloadParentDir, usedSpaceStr)
        }
    }
}
