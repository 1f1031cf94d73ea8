/*
 * Manages app-update APKs kept in one update_app directory, where each file is named by an MD5 of
 * its download URL and downloads run through HttpDownloader. After a successful download, the URL,
 * version name, description, Wi-Fi flag and update type are kept in preferences. buildCheckVerData
 * and getDownloadedApkVersion read those preferences back, so they reflect a download only after
 * saveCheckVerData has run. installApk hands a cached file to the system installer, and
 * cleanInBackground prunes the directory down to the single highest-version APK above 262.
 */
package com.dalsalor.yiyuan.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import downloader.DownloadCallback
import downloader.FileDownloadCallback
import downloader.HttpDownloader
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.main.CheckVerData
import com.dalsalor.yiyuan.main.download.DownloadTask
import com.dalsalor.yiyuan.provider.YYFileProvider
import com.dalsalor.yiyuan.utils.ApkInfoUtils
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.dalsalor.yiyuan.utils.FileUtils2
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.TaskUtils
import java.io.File
import okhttp3.Request
import app.common.AppConstants
import app.common.ToastUtils2

class UpdateManager {

    companion object {

        /**
         * Kotlin's lazy is synchronized by default, so the first getInstance call from any thread
         * creates the one shared instance.
         */
        private val instanceLazy = lazy { UpdateManager() }

        fun getInstance(): UpdateManager = instanceLazy.value

        fun getSharedInstance(): UpdateManager {
            return getInstance()
        }

        private const val LOG_TAG = "UpdateManager_"

    }

    fun cleanInBackground() {
        // Runs on the TaskUtils pool, so the caller returns before any file is removed.
        TaskUtils.submitToPool {
            val dir = File(getUpdateDirPath())
            if (!dir.exists()) {
                return@submitToPool
            }
            // Example: a.apk (250), b.apk (270), c.apk (280) and notes.txt leave only c.apk.
            // notes.txt and a.apk are removed in the loop, and b.apk is removed in the second
            // pass.
            var maxVersionCode = 0L
            var maxVersionCodeFileName = ""

            val filesArray = dir.listFiles()
            filesArray?.forEach { file ->
                if (!file.isFile) {
                    if (file.isDirectory) {
                        FileUtils2.deleteDir(file.absolutePath)
                    }
                    return@forEach
                }
                val name = file.absolutePath
                if (!name.contains(".apk")) {
                    FileUtils2.deleteFile(file)
                    return@forEach
                }
                // 检查是否比当前版本(262)高
                val versionCode = ApkInfoUtils.getApkVersionCode(file.absolutePath)
                // An APK whose version code is 262 or lower is deleted. This includes any file for
                // which getApkVersionCode returns a value at or below 262.
                if (262L >= versionCode) {
                    FileUtils2.deleteFile(file)
                    return@forEach
                }
                // The strict comparison keeps whichever file is listed first when two APKs share
                // the highest code, and the pass below removes the other.
                if (versionCode > maxVersionCode) {
                    maxVersionCode = versionCode
                    maxVersionCodeFileName = file.absolutePath
                }
            }
            // 如果记录的文件有效，那么将其他文件删除
            if (StringUtils2.isNotEmpty(maxVersionCodeFileName)) {
                // The directory is listed again after the loop's deletions. With one file left
                // nothing is removed, and when no APK qualified, the empty name skips this pass
                // entirely.
                dir.listFiles()?.takeIf { it.size > 1 }?.filterNot { it.absolutePath == maxVersionCodeFileName }?.forEach { file ->
                    FileUtils2.deleteFile(file)
                }
            }
        }
    }

    /**
     * Removes the cached APK for a URL; an empty URL or a missing file makes this a no-op.
     */
    private fun deleteCachedApk(url: String) {
        if (StringUtils2.isEmpty(url)) return
        val file = File(getApkPath(url))
        if (!file.exists()) return
        file.delete()
    }

    private fun downloadSilently(url: String, listener: DownloadCallback) {
        val request = Request.Builder().url(url).build()
        // The target path comes from getApkPath, so the same URL always lands at the same file.
        HttpDownloader.execute(request, FileDownloadCallback(listener, getApkPath(url)))
    }

    fun downloadNewVersion(
        checkVerData: CheckVerData,
        downSuccessCallback: () -> Unit,
    ) {
        // This is set before the listener is built, so a successful silent download saves the
        // Wi-Fi flag as true.
        checkVerData.isWifiStatus = true
        val listener = SilentDownloadListener(checkVerData, this, downSuccessCallback)
        downloadSilently(checkVerData.url, listener)
    }

    fun downloadFile(url: String, listener: DownloadCallback) {
        downloadSilently(url, listener)
    }

    /**
     * Rebuilds version data from the values saveCheckVerData stored, with must and versionCode
     * supplied by the caller. The update type defaults to 0 when it was never saved.
     */
    fun buildCheckVerData(versionCode: Long, must: Int): CheckVerData {
        val checkVerBean = CheckVerData()
        checkVerBean.url = PreferenceUtils.getString3("down_load_url")
        checkVerBean.desc = PreferenceUtils.getString3("down_load_apk_des")
        checkVerBean.versionName = PreferenceUtils.getString3("down_load_apk_version")
        checkVerBean.must = must
        // toInt keeps only the low 32 bits, so codes outside the Int range change value.
        checkVerBean.versionCode = versionCode.toInt()
        checkVerBean.isWifiStatus = PreferenceUtils.getBoolean3("down_load_apk_wifi_status")
        checkVerBean.status = PreferenceUtils.getInt2("down_load_apk_update_type", 0)
        AppLogUtil.logDebug(LOG_TAG, " 获取缓存包 版本信息... checkVerBean:$checkVerBean")
        return checkVerBean
    }

    private fun getApkPath(url: String): String {
        // The name is the MD5 text of the URL plus ".apk" inside the update directory, so each URL
        // maps to exactly one file name.
        return getUpdateDirPath() + File.separator + DownloadTask.md5(url) + ".apk"
    }

    /**
     * Creates the directory on first use, so callers can build paths under it without checking.
     */
    fun getUpdateDirPath(): String {
        val downloadPath = File(AppConstants.baseDownloadParentDir, "update_app")
        if (!downloadPath.exists()) {
            downloadPath.mkdirs()
        }
        return downloadPath.absolutePath
    }

    /**
     * Returns the cached APK's own version code when it can serve checkVerBean, and 0 otherwise.
     * The cache is found through the saved URL, not checkVerBean.url. Example: with
     * checkVerBean.versionCode 270, a cached APK of 275 returns 275 and a cached APK of 265
     * returns 0.
     */
    fun getDownloadedApkVersion(checkVerBean: CheckVerData, checkStatus : Boolean): Long {
        val url = PreferenceUtils.getString3("down_load_url")
        if (!isNewerVersion(checkVerBean.versionCode)) return 0L
        if (StringUtils2.isEmpty(url)) return 0L
        val path = getApkPath(url)
        if (!File(path).exists()) return 0L

        // With checkStatus set, the cache is rejected when the saved update type is 0 or differs
        // from checkVerBean.status.
        if(checkStatus){
            val status = PreferenceUtils.getInt2("down_load_apk_update_type", 0)
            if(status == 0 || status != checkVerBean.status){
                return 0L
            }
        }

        val code = ApkInfoUtils.getApkVersionCode(path)
        AppLogUtil.logDebug(LOG_TAG, " hasDownloadNewestApk 缓存包 路径：$path versionCode:$code")
        return if (code >= checkVerBean.versionCode) code else 0L
    }

    fun isNewerVersion(versionCode: Int): Boolean {
        return versionCode > 262
    }

    fun checkVersionUpgrade() {
        // When the stored code differs, 262 is recorded as the last seen version code. The
        // "updatetime" timestamp is written only if the stored value was not -1. Cleanup runs on
        // every call.
        val lastAppVersionCode = PreferenceUtils.getInt3("last_app_version_code")
        if (lastAppVersionCode != 262) {
            PreferenceUtils.putInt("last_app_version_code", 262)
            if (lastAppVersionCode != -1) {
                PreferenceUtils.putLong(BTApp.getContext(), "updatetime", System.currentTimeMillis())
            }
        }
        cleanInBackground()
    }

    fun installApk(context: Context, path: String) {
        val file = File(path)
        // A file of 10240 bytes or less is rejected with a toast before any intent is built.
        if (!file.exists() || FileUtils2.getFileSize(file) <= 10 * 1024) {
            ToastUtils2.showAppToast("文件有误,请重新下载-2")
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        // This flag is needed because installCachedApk passes the application context, and
        // starting an activity from a non-activity context requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // From Android N, file URIs cannot be shared with other apps, so a content URI from
        // YYFileProvider with a read grant is used. Earlier versions take the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(
                YYFileProvider.getUriForFile(context.applicationContext, file),
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        context.startActivity(intent)
    }

    fun installCachedApk(url: String) {
        installApk(BTApp.getContext(), getApkPath(url))
    }

    /**
     * An empty URL leaves everything unchanged. When the URL differs from the saved one, the
     * earlier cached APK is deleted first, so only the latest download's file is tracked. A null
     * name or description is stored as an empty string.
     */
    fun saveCheckVerData(checkVerBean: CheckVerData) {
        if (StringUtils2.isEmpty(checkVerBean.url)) {
            return
        }
        val lastUrl = PreferenceUtils.getString3("down_load_url")
        if (StringUtils2.isNotEmpty(lastUrl) && lastUrl != checkVerBean.url) {
            deleteCachedApk(lastUrl)
        }
        PreferenceUtils.putString("down_load_url", checkVerBean.url)
        PreferenceUtils.putString("down_load_apk_version", checkVerBean.versionName ?: "")
        PreferenceUtils.putString("down_load_apk_des", checkVerBean.desc ?: "")
        PreferenceUtils.putBoolean("down_load_apk_wifi_status", checkVerBean.isWifiStatus)
        PreferenceUtils.putInt("down_load_apk_update_type", checkVerBean.status)
    }
}
