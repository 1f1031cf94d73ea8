/*
 * Brings an applet's unpacked files up to date on a background thread and reports the outcome to a
 * FinSimpleCallback on the UI thread. sync reads the applet's id, type, version, md5 and store
 * details, then takes one of two paths depending on whether the package manager has subpackages
 * enabled. Without subpackages, it compares the stored unzipped-info record with the incoming
 * values. If they differ, it clears the storage directory and unzips the archive, copying it from
 * assets first for local applets. The record written by saveUnzippedInfo and read by
 * isUpdateRequired is the state that lets later calls skip the work.
 */
package com.syvonix.lib.applet.appinfo

import android.content.Context
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.FinAppContextInner
import com.syvonix.lib.applet.main.FinAppContextProvider
import com.syvonix.lib.applet.model.FinAppUnzippedInfo
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.support.doAsync
import com.syvonix.lib.applet.support.errorMessage
import com.syvonix.lib.applet.support.getLocalResString
import com.syvonix.lib.applet.support.runOnUiThread
import com.syvonix.lib.applet.utils.CertUtils
import com.syvonix.lib.applet.utils.StorageUtil
import com.syvonix.lib.applet.utils.UnzipCallback
import com.syvonix.lib.applet.utils.ZipUtils
import com.syvonix.lib.applet.utils.copyStreamToFile
import com.syvonix.lib.applet.utils.deleteFile
import java.io.File
import java.io.IOException

class AppletSync {

    companion object {
        private const val TAG = "FinAppSyncManager"
    }

    fun sync(context: Context, appInfo: FinAppInfo, callback: FinSimpleCallback<Any?>) {
        // Wraps every outcome so that the caller's onSuccess or onError runs on the UI thread; a
        // failure missing either a code or a message is reported as code -1.
        val resultCallback = { success: Boolean, code: Int?, message: String? ->
            context.runOnUiThread {
                if (success) {
                    callback.onSuccess(null)

                } else {
                    if (code != null && message != null) {
                        callback.onError(code, message)
                    } else {
                        callback.onError(-1, "")
                    }
                }
            }
        }

        doAsync {
            val appId = appInfo.appId ?: ""
            val appType = appInfo.appType ?: ""
            val appVersion = appInfo.appVersion ?: ""
            val md5 = appInfo.md5 ?: ""
            var appPath = appInfo.appPath
            val storeName = appInfo.finStoreConfig.storeName
            val isLocalApplet = AppletSafetyChecker.isLocalApplet(appInfo)
            val frameworkVersion = appInfo.frameworkVersion
            val packages = appInfo.packages
            // Requires context to be a FinAppContextProvider whose appContext is a
            // FinAppContextInner; any other context throws ClassCastException inside the async
            // block.
            val packageManager = ((context as FinAppContextProvider).appContext as FinAppContextInner).packageManager

            val storageDir = StorageUtil.getMiniAppSoFile(context, storeName, frameworkVersion, appId).absolutePath
            val isSubpackages: Boolean = packageManager.isSubpackagesEnabled()
            if (isSubpackages) {
                if (packages.isNullOrEmpty()) {
                    resultCallback(false, 13017, context.getLocalResString(R.string.fin_applet_package_json_null))
                    return@doAsync
                }
                if (isLocalApplet) {
                    // In subpackage mode, local applets skip the update check and pass the result
                    // callback straight to loadPackages.
                    packageManager.loadPackages(packages, resultCallback)
                } else if (isUpdateRequired(context, appId, appType, appVersion, md5, storeName, frameworkVersion, true)) {
                    // For non-local applets, this path only clears old unpacked files and records
                    // subpackage mode; nothing is unzipped here.
                    deleteFile(storageDir)
                    saveUnzippedInfo(context, appId, appType, appVersion, md5, storeName, frameworkVersion, true)
                    resultCallback(true, null, null)
                } else {
                    resultCallback(true, null, null)
                }
            } else {
                if (!isUpdateRequired(context, appId, appType, appVersion, md5, storeName, frameworkVersion, false)) {
                    FLog.d(TAG, "The applet archive file does not need to be unzipped once again")
                    resultCallback(true, null, null)
                    return@doAsync
                }

                if (isLocalApplet) {
                    try {
                        val appFileName = "$appId.zip"
                        val inputStream = context.assets.open(appFileName)
                        val zipPath = StorageUtil.getAppArchiveDir(context, appInfo) + appFileName
                        // Local applets ship as assets named after appId. The copied archive
                        // replaces appInfo.appPath, and a failed copy nulls it so the check below
                        // reports the path error.
                        appPath = zipPath
                        inputStream.copyStreamToFile(zipPath)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        appPath = null
                    }
                }

                if (appPath.isNullOrBlank()) {
                    resultCallback(false, 13015, errorMessage(context.getLocalResString(R.string.fin_applet_path_null)))
                    return@doAsync
                }

                // Old files are removed first so the unzipped tree never mixes two versions.
                deleteFile(storageDir)
                // Progress events go straight to callback on the worker thread, unlike results,
                // which are posted through runOnUiThread.
                callback.onProgress(103, null)
                // The third argument is derived from appId, so each applet's archive is opened
                // with its own value.
                ZipUtils.unzip(appPath, storageDir, CertUtils.hashOf("miniprogram$appId"), callback = object : UnzipCallback {
                    override fun onSuccess() {
                        FLog.d(TAG, "onSuccess")
                        callback.onProgress(104, File(appPath!!).length().toString())
                        resultCallback(true, null, null)
                        // The record is written only after a successful unzip, so a failure leaves
                        // isUpdateRequired true and the next sync unzips again.
                        saveUnzippedInfo(context, appId, appType, appVersion, md5, storeName, frameworkVersion, false)
                    }

                    override fun onFailure(msg: String?) {
                        FLog.d(TAG, "onFailure : $msg")
                        resultCallback(false, 13004, context.getLocalResString(R.string.fin_applet_unzip_failed))
                    }
                })
            }
        }
    }

    // True when no unzipped info is stored or it differs in version, type, md5 or subpackage mode.
    private fun isUpdateRequired(context: Context, appId: String, appType: String, appVersion: String, md5: String, storeName: String?, frameworkVersion: String?, subpackagesLoad: Boolean): Boolean {
        val info = StorageUtil.getUnzippedInfo(context, storeName, frameworkVersion, appId)
        // Example: a stored record for version 1.0.0 against an incoming 1.0.1 returns true. A
        // record with identical version, type and md5 also returns true if it was saved with
        // subpackagesLoad false and subpackages are now on.
        return (info == null || info.appVersion != appVersion || info.appType != appType || info.appMd5 != md5 || info.isSubpackagesLoad != subpackagesLoad)
    }

    private fun saveUnzippedInfo(context: Context, appId: String, appType: String, appVersion: String, md5: String, storeName: String?, frameworkVersion: String?, subpackagesLoad: Boolean) {
        // Keyed by storeName, frameworkVersion and appId, the same key isUpdateRequired reads, so
        // the two must stay in step.
        StorageUtil.saveUnzippedInfo(
                context,
                storeName,
                frameworkVersion,
                appId,
                FinAppUnzippedInfo(appId, appType, appVersion, md5, subpackagesLoad)
        )
    }
}
