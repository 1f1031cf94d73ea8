/*
 * Installs package files one at a time, writing channel data into each file's zip comment before
 * starting the system install intent. The singleton watches the app's resume status. While the app
 * is not resumed, files are queued, and each resume installs the next queued file that still
 * exists. isInstalling stays true from the start of an install until a resume finds the queue
 * empty.
 */
package com.dalsalor.yiyuan.main.helper

import android.os.Build
import androidx.lifecycle.Observer
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.manager.ChannelManager
import com.dalsalor.yiyuan.manager.GuestIdManager
import com.dalsalor.yiyuan.utils.ActivityStackUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.tencent.bugly.crashreport.BuglyLog
import crash.CrashReporter
import java.io.File
import java.util.LinkedList
import org.json.JSONObject
import app.common.ZipCommentUtils

class InstallHelper private constructor() {

    private var pendingFiles: LinkedList<File> = LinkedList()

    private var isInstalling = false

    init {
        observeAppStatus()
    }

    companion object {
        private val INSTANCE: InstallHelper by lazy { InstallHelper() }

        @JvmStatic
        fun getInstance(): InstallHelper = INSTANCE
    }

    /**
     * Failures, such as a channel string that is not valid JSON, are logged and reported.
     * installFile still starts the install, without the comment.
     */
    private fun writeChannelConfig(file: File) {
        try {
            val channelManager = ChannelManager.getInstance()
            if (StringUtils2.isEmpty(channelManager.currentChannel)) {
                ZipCommentUtils.addGuestInfo(file.absolutePath)
            } else {
                val jsonObject = JSONObject(channelManager.currentChannel)
                jsonObject.put("guestId", GuestIdManager.instance.guestId)  // 写入游客id
                jsonObject.put("packageName", "com.example.gamecenter")
                jsonObject.put("spreadChannelSource", "111")
                val channel = jsonObject.toString()
                ZipCommentUtils.writeZipComment(file.absolutePath, channel)
            }
        }catch (ex: Exception) {
            BuglyLog.e("InstallHelper", "guestId : ${GuestIdManager.instance.guestId}")
            CrashReporter.reportException(ex)
        }
    }

    fun installFile(file: File) {
        writeChannelConfig(file)
        ActivityStackUtils.startInstallIntent(file)
    }

    private fun installNext() {
        // Files that no longer exist are dropped; if none remain, isInstalling is cleared.
        while (pendingFiles.isNotEmpty()) {
            val file = pendingFiles.pop()
            if (file != null && file.exists()) {
                isInstalling = true
                installFile(file)
                return
            }
        }
        isInstalling = false
    }

    private fun observeAppStatus() {
        BTApp.getInstances().resumeStatus.observeForever(Observer {
            if (it) {
                if (pendingFiles.isNotEmpty()) {
                    installNext()
                } else {
                    isInstalling = false
                }
            }
        })
    }

    fun enqueueInstall(file: File) {
        // Installs at once while the app is resumed, or below Android 10 when nothing is
        // installing. Otherwise push adds the file to the front of the list, so the most recently
        // queued file is installed first.
        if (BTApp.getInstances().resumeStatus.value == true || (!isInstalling && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
            isInstalling = true
            installFile(file)
        } else {
            pendingFiles.push(file)
        }
    }
}
