/*
 * Keeps a locally stored applet record current by asking the server for the applet's latest info
 * 1500 ms after creation, then opening the copy already stored while any newer package downloads
 * in the background. checkUpdate fetches the remote record and copies its metadata onto local. It
 * then compares versions, sequences and MD5 checksums to decide whether to update, saves local and
 * opens the stored copy. Next it downloads either the whole package or its subpackages, and
 * toggles the certificate group. A finished download flows through applyDownloadedApplet into
 * copyAppletInfo, which overwrites and saves the full record and shows the update dialog. Failures
 * end in one of the error dialogs. The shared state is local, which is mutated and saved at
 * several steps.
 */
package com.syvonix.lib.applet.main.domaincert

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.support.MainThreadHandler
import java.io.File

/**
 * Subclass of DomainCertManager whose dialog hooks all pass isUpdateChecker = true. local is the
 * stored record that the fetch, comparison and copy steps all read and overwrite.
 */
class AppletUpdateChecker(
    activity: FinAppHomeActivity,
    appInfo: FinAppInfo,
    private val local: FinApplet,
    finAppletEventCallback: EventListener
) : DomainCertManager(activity, appInfo, finAppletEventCallback) {

    companion object {
        private const val TAG = "CheckUpdateState"
    }

    /**
     * handleDownloadError calls this with the same text as both title and message.
     */
    override fun showErrorDialog(code: Int, title: String, message: String) {
        containerComponents.showErrorDialog(isUpdateChecker = true, code, title, message)
    }

    /**
     * The container's app info is replaced before the dialog opens, so the dialog is shown against
     * the updated info.
     */
    override fun showUpdateInfo(finAppInfo: FinAppInfo) {
        container.updateAppInfo(finAppInfo)
        containerComponents.showUpdateDialog(isUpdateChecker = true)
    }

    fun checkUpdate() {
        FLog.d(TAG, "checkUpdate start")
        // local is passed into fetchApplet, so it carries the request type from appInfo before the
        // fetch starts.
        local.requestType = appInfo.requestType
        // The check is posted to the main-thread handler with a 1500 ms delay, so it runs after
        // onCreate has returned rather than inside it.
        MainThreadHandler.getHandler().postDelayed({
            finAppletEventCallback.onEvent("get_applet_info_start", false)
            fetchAppletPackage({
                FLog.d(TAG, "startAppThenCheckUpdate getAppletInfo onSuccess")
                finAppletEventCallback.onEvent("get_applet_info_done", false)
                appInfo.info = it.info
                // Only descriptive fields are copied here. version, sequence, fileMd5, packages
                // and path keep their local values, so the comparison below still measures the
                // stored copy against the remote one.
                local.run {
                    id = it.id
                    description = it.description
                    coreDescription = it.coreDescription
                    appletType = it.appletType
                    developer = it.developer
                    developerStatus = it.developerStatus
                    groupId = it.groupId
                    groupName = it.groupName
                    icon = it.icon
                    info = it.info
                    name = it.name
                    thumbnail = it.thumbnail
                    timeLastUsed = it.timeLastUsed
                    url = it.url
                    versionDescription = it.versionDescription
                    apiUrl = it.apiUrl
                    inGrayRelease = it.inGrayRelease
                    isNeedCrt = it.isNeedCrt
                    createdBy = it.createdBy
                    createdTime = it.createdTime
                    wechatLoginInfo = it.wechatLoginInfo
                    appTag = it.appTag
                    privacySettingType = it.privacySettingType
                    projectType = it.projectType
                    packageConfig = it.packageConfig
                    extraData = it.extraData
                }
                // Example without subpackages: if version and sequence match and fileMd5 is equal
                // on both sides, an update is still chosen when the file at local.path no longer
                // hashes to local.fileMd5.
                val shouldUpdate = if (local.packages.isNullOrEmpty()) {
                    // 本地无分包时，有远端分包则更新；否则比较版本、序号与文件MD5判断是否需要更新
                    if (!it.packages.isNullOrEmpty()) {
                        true
                    } else {
                        local.version != it.version || local.sequence != it.sequence || local.fileMd5 ?: "" != it.fileMd5 || (!local.fileMd5.isNullOrEmpty() && local.fileMd5 != ContentUriUtils.calculateMd5(File(local.path)))
                    }
                } else {
                    // 本地有分包
                    if (it.packages.isNullOrEmpty()) {
                        // 远端无分包，有更新
                        true
                    } else {
                        // Each remote subpackage is looked up in local by name. For example, if
                        // remote has main and sub1 but local has only main, the lookup for sub1
                        // yields null, which differs from sub1's MD5, so an update is chosen.
                        // Extra local subpackages that remote lacks do not count.
                        local.version != it.version || local.sequence != it.sequence || local.fileMd5 ?: "" != it.fileMd5 || it.packages.orEmpty().any { remote ->
                            remote.fileMd5 != local.packages?.firstOrNull { it.name == remote.name }?.fileMd5
                        }
                    }
                }
                // The remote hashcode is adopted only when no update is due. After a download,
                // copyAppletInfo takes it from the new record instead.
                if (!it.hashcode.isNullOrEmpty() && !shouldUpdate) {
                    local.hashcode = it.hashcode
                }
                // The refreshed metadata is saved before the applet is opened, whatever the
                // outcome of the comparison.
                saveApplet(local)
                // Both branches open the stored copy. hasUpdate only changes the flag handed to
                // setAppletReady.
                if (shouldUpdate) {
                    prepareApplet(appInfo, true)
                } else {
                    FLog.d(TAG, "The applet already exists, it does not need to be updated")
                    prepareApplet(appInfo, false)
                }
                // Offline web applets download the whole package with no framework version. The
                // certificate group follows isNeedCrt even when nothing is downloaded.
                if (appInfo.isOfflineWeb) {
                    if (shouldUpdate) {
                        downloadApplet(it, null)
                    }
                    if (it.isNeedCrt) {
                        addCrtGroup(it.groupId)
                    } else {
                        removeCrtGroup(it.groupId)
                    }
                } else {
                    // Every step inside this lambda runs only after the framework info has been
                    // obtained. If it fails, FrameworkFailureLogger only logs, so neither a
                    // download nor a certificate change happens.
                    appletDownloader.checkSubpackages(it, false, appInfo.extraData, { frameworkInfo ->
                        val frameworkVersion = frameworkInfo.version
                        if (shouldUpdate) {
                            if (it.packages.isNullOrEmpty()) {
                                downloadApplet(it, frameworkVersion)
                            } else {
                                // On success, applyDownloadedApplet gets a null path, so
                                // local.path is taken from the remote record. shouldSaveApplet is
                                // false, so only copyAppletInfo's save happens and updateApplet is
                                // skipped.
                                downloadSubpackages(it, appInfo.startParams, object : FinSimpleCallback<File>() {
                                    override fun onSuccess(result: File) {
                                        FLog.d(TAG, "Pre downloadSubpackage onSuccess")
                                        applyDownloadedApplet(it, null, frameworkVersion, false)
                                    }

                                    override fun onError(code: Int, message: String?) {
                                        FLog.d(TAG, "Pre downloadSubpackage onError $code, $message")
                                        handleDownloadError(code, message ?: "", frameworkVersion)
                                    }
                                })
                            }
                        } else {
                            // With no update due, only the framework version is persisted, and
                            // only if it changed.
                            updateFrameworkVersion(frameworkVersion)
                        }
                        if (it.isNeedCrt) {
                            addCrtGroup(it.groupId)
                        } else {
                            removeCrtGroup(it.groupId)
                        }
                    }, FrameworkFailureLogger)
                }
            }, {
                FLog.e(TAG, "startAppThenCheckUpdate getAppletInfo error : ${it.errorMsg}")
                // Fetch errors reach the error screen only when NumberUtils.contains matches 4 or
                // 5 against the error code. All other errors are only logged.
                if (NumberUtils.contains(it.errorCode, 4) || NumberUtils.contains(it.errorCode, 5)) {
                    reportError(it.getErrorLocalCode(activity), it.getErrorTitle(activity), it.getErrorMsg(activity))
                }
            })
        }, 1500)
    }

    /**
     * Singleton function object passed as the framework failure callback to checkSubpackages.
     */
    private object FrameworkFailureLogger : (String, Int) -> kotlin.Unit {
        override fun invoke(failureInfo: String, code: Int) {
            FLog.d(TAG, "getFramework failed : $failureInfo $code")
        }
    }

    /**
     * Release and review types, and trusted app infos, are fetched by appId with the local record
     * and gray-release configs. Every other type is loaded by codeId with cryptInfo. Null ids,
     * types and cryptInfo are passed as empty strings.
     */
    private fun fetchAppletPackage(successCallback: (FinApplet) -> Unit, errorCallback: (ApiError) -> Unit) {
        if (appInfo.appType ?: "" == FinAppletType.RELEASE.value || appInfo.appType ?: "" == FinAppletType.REVIEW.value || AppletSafetyChecker.isTrusted(appInfo)) {
            appletInfoLoader.fetchApplet(AppletSafetyChecker.isTrusted(appInfo), appInfo.appId ?: "", appInfo.appType ?: "", appInfo.sequence, local, appInfo.grayAppletVersionConfigs, appInfo.startParams, appInfo.extraData, successCallback, errorCallback)
        } else {
            appletInfoLoader.loadApplet(appInfo.codeId ?: "", appInfo.sequence, appInfo.appType ?: "", appInfo.cryptInfo ?: "", null, successCallback, errorCallback)
        }
    }

    /**
     * The framework version and path are written only when they are non-null. copyAppletInfo then
     * moves everything into local and saves it. updateApplet runs afterwards only when
     * shouldSaveApplet is true.
     */
    private fun applyDownloadedApplet(applet: FinApplet, appletPath: File?, frameworkVersion: String?, shouldSaveApplet: Boolean) {
        frameworkVersion?.let { applet.frameworkVersion = it }
        applet.timeLastUsed = System.currentTimeMillis()
        appletPath?.let { applet.path = it.absolutePath }
        copyAppletInfo(applet)
        // The update dialog is shown only after local has been updated and saved, so the running
        // applet is left as it is and its next restart opens the new version.
        showUpdateInfo(appInfo)
        if (shouldSaveApplet) {
            updateApplet(local)
        }
    }

    /**
     * The done event reports packageSize as the downloaded file's length in bytes. On success, the
     * file's path becomes the applet's path.
     */
    private fun downloadApplet(applet: FinApplet, frameworkVersion: String?) {
        finAppletEventCallback.onEvent("download_applet_start", false)
        appletCache.download(applet, object : FinSimpleCallback<File>() {
            override fun onSuccess(result: File) {
                finAppletEventCallback.onEvent("download_applet_done", false, mapOf(Pair("packageSize", result.length())))
                FLog.d(TAG, "startAppThenCheckUpdate downloadApplet onSuccess")
                applyDownloadedApplet(applet, result, frameworkVersion, true)
            }

            override fun onError(code: Int, message: String?) {
                handleDownloadError(code, message ?: "", frameworkVersion)
            }
        })
    }

    /**
     * setAppletReady runs from openWithInfo's callback, so the ready state is signalled only once
     * opening has completed.
     */
    private fun prepareApplet(appInfo: FinAppInfo, hasUpdate: Boolean) {
        openWithInfo(appInfo, {
            containerComponents.setAppletReady(isUpdateChecker = true, hasUpdate = hasUpdate)
        })
    }

    /**
     * The record is written only when the version differs, so an unchanged framework version costs
     * no save.
     */
    private fun updateFrameworkVersion(frameworkVersion: String) {
        if (local.frameworkVersion != frameworkVersion) {
            local.frameworkVersion = frameworkVersion
            saveApplet(local)
        }
    }

    /**
     * Even when a download fails, the framework version obtained earlier is still recorded before
     * the error dialog is shown.
     */
    private fun handleDownloadError(code: Int, message: String, frameworkVersion: String?) {
        frameworkVersion?.let {
            updateFrameworkVersion(it)
        }
        showErrorDialog(code, message, message)
    }

    /**
     * Unlike the metadata copy in checkUpdate, this copy also takes version, sequence, fileMd5,
     * path and packages. The next check therefore compares against the downloaded version. A null
     * fileMd5 is stored as an empty string.
     */
    private fun copyAppletInfo(applet: FinApplet) {
        local.run {
            requestType = applet.requestType
            id = applet.id
            description = applet.description
            coreDescription = applet.coreDescription
            appletType = applet.appletType
            developer = applet.developer
            developerStatus = applet.developerStatus
            groupId = applet.groupId
            groupName = applet.groupName
            icon = applet.icon
            info = applet.info
            name = applet.name
            thumbnail = applet.thumbnail
            timeLastUsed = applet.timeLastUsed
            url = applet.url
            // This overrides the timeLastUsed assigned two lines above, so the stored value is
            // always the copy time.
            timeLastUsed = System.currentTimeMillis()
            version = applet.version
            versionDescription = applet.versionDescription
            sequence = applet.sequence
            fileMd5 = applet.fileMd5 ?: ""
            apiUrl = applet.apiUrl
            // The framework version is kept for offline web applets, matching their download path,
            // which supplies no framework version.
            if (!finAppInfo.isOfflineWeb) {
                frameworkVersion = applet.frameworkVersion
            }
            inGrayRelease = applet.inGrayRelease
            path = applet.path
            isNeedCrt = applet.isNeedCrt
            packages = applet.packages
            createdBy = applet.createdBy
            createdTime = applet.createdTime
            wechatLoginInfo = applet.wechatLoginInfo
            appTag = applet.appTag
            privacySettingType = applet.privacySettingType
            projectType = applet.projectType
            packageConfig = applet.packageConfig
            extraData = applet.extraData
            // An empty or null remote hashcode leaves the stored one in place.
            if (!applet.hashcode.isNullOrEmpty()) {
                hashcode = applet.hashcode
            }
        }

        saveApplet(local)
    }

    private fun reportError(errorCode: Int, msg: String, errMsg: String) {
        containerComponents.showError(isUpdateChecker = true, errorCode = errorCode, msg = msg, errMsg = errMsg)
    }

    /**
     * The update check is started once per creation, after the superclass has finished its own
     * setup.
     */
    override fun onCreate() {
        super.onCreate()

        checkUpdate()
    }
}
