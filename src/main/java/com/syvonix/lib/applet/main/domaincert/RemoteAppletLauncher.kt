/*
 * Launches an applet by first fetching its current info from the server by code id and merging
 * that info into appInfo. onCreate calls requestAppletInfo, which checks the network, fetches the
 * applet and saves the merged info. Offline web apps are then prepared at once; other apps load a
 * framework first and fetch or clear the group's domain certificate. prepareApplet sets the
 * framework version, either downloads the full package or passes the listed packages on, and
 * finishes with updateApplet. eventCallback is told when the fetch and the download start and
 * finish.
 */
package com.syvonix.lib.applet.main.domaincert

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.NetworkUtils
import com.syvonix.lib.applet.support.ifEmptyDefault
import com.syvonix.lib.applet.support.ifEmptyLazy
import com.syvonix.lib.applet.support.replaceAppletName
import java.io.File

class RemoteAppletLauncher(activity: FinAppHomeActivity,
                           appInfo: FinAppInfo,
                           finAppletEventCallback: EventListener
) : DomainCertManager(activity, appInfo, finAppletEventCallback) {

    companion object {}

    override fun onCreate() {
        super.onCreate()
        requestAppletInfo()
    }

    fun requestAppletInfo() {
        // With no network, nothing is fetched: the dialog is shown and the method returns.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            showErrorDialog(10001, "",
                activity.getString(R.string.fin_applet_network_cannot_connect).replaceAppletName(finAppConfig2.appletText)
            )
            return
        }
        // Null ids become empty strings. For example, appId null and codeId c1 give appletId c1,
        // which is written back to appInfo before the fetch.
        val appId = appInfo.appId ?: ""
        val codeId = appInfo.codeId ?: ""
        // Falls back to the code id when no app id is given
        var appletId = appId.ifEmptyDefault(codeId)
        appInfo.appId = appletId
        val appType = appInfo.appType ?: ""
        val cryptInfo = appInfo.cryptInfo ?: ""

        eventCallback.onEvent("get_applet_info_start", true)
        // The request is keyed by codeId, not by the resolved appletId. If the fetch fails, a
        // dialog is built from the error's localized code, title and message.
        apiService.fetchApplet(codeId, appInfo.sequence, appType, cryptInfo, null,
            { applet ->
                eventCallback.onEvent("get_applet_info_done", true)
                // A blank id from the server is replaced by the locally resolved one, so in the
                // example above the applet gets id c1.
                if (applet.id.isNullOrBlank()) {
                    applet.id = appletId
                }
                appletId = applet.id
                appInfo.appId = appletId
                appInfo.codeId = applet.codeId.ifEmptyDefault(codeId)
                appInfo.userId = applet.developer
                appInfo.developerStatus = applet.developerStatus
                // Avatar and title keep any value already on appInfo and take the fetched one only
                // when empty. The other fields are overwritten with the server's values.
                appInfo.appAvatar = appInfo.appAvatar.ifEmptyLazy { applet.icon }
                appInfo.appDescription = applet.description
                appInfo.coreDescription = applet.coreDescription
                appInfo.appTitle = appInfo.appTitle.ifEmptyLazy { applet.name }
                appInfo.appThumbnail = applet.thumbnail
                appInfo.appVersion = applet.version
                appInfo.appVersionDescription = applet.versionDescription
                appInfo.sequence = applet.sequence
                appInfo.isGrayVersion = applet.inGrayRelease
                appInfo.groupId = applet.groupId
                appInfo.groupName = applet.groupName
                appInfo.info = applet.info
                appInfo.frameworkVersion = applet.frameworkVersion
                appInfo.createdBy = applet.createdBy
                appInfo.createdTime = applet.createdTime
                appInfo.md5 = applet.fileMd5
                appInfo.packages = applet.packages
                appInfo.wechatLoginInfo = applet.wechatLoginInfo
                appInfo.appTag = applet.appTag
                appInfo.privacySettingType = applet.privacySettingType
                appInfo.projectType = applet.projectType
                appInfo.packageConfig = applet.packageConfig
                // Old data is cleared only when the caller gave no app id. It is keyed by both the
                // code id and the id now in use: codeId c1 with server id a9 clears for c1 and a9.
                if (appId.isBlank()) {
                    clearAppletData(codeId, appletId)
                }
                // The merged info is saved before any framework load or package download begins.
                saveAppInfo(appInfo, true)
                if (appInfo.isOfflineWeb) {
                    prepareApplet(applet, "")
                } else {
                    // A load failure here goes to showErrorDialog, whereas the cached launcher
                    // calls showFailure.
                    appletLoader.loadApplet(applet,
                        true,
                        { info ->
                            prepareApplet(applet, info.version)
                        },
                        { title, errorCode ->
                            run {
                                showErrorDialog(errorCode, title, title)
                            }
                        })

                    // The certificate step starts right after loadApplet is called, not from its
                    // callback, and is skipped for offline web apps.
                    if (applet.isNeedCrt) {
                        fetchDomainCert(applet.groupId)
                    } else {
                        clearDomainCert(applet.groupId)
                    }
                }
            },
            { error ->
                showErrorDialog(
                    error.getErrorLocalCode(activity),
                    error.getErrorTitle(activity),
                    error.getErrorMsg(activity)
                )
            })
    }

    fun prepareApplet(applet: FinApplet, frameworkVersion: String) {
        // Same rule as in requestAppletInfo's offline branch: the empty version passed in becomes
        // 0.0.0 and is then copied to the applet.
        if (appInfo.isOfflineWeb) {
            appInfo.frameworkVersion = "0.0.0"
        } else {
            appInfo.frameworkVersion = frameworkVersion
        }
        applet.frameworkVersion = appInfo.frameworkVersion

        // A null or empty package list triggers a full package download; otherwise the listed
        // packages are used as they are.
        if (appInfo.packages.isNullOrEmpty()) {
            eventCallback.onEvent("download_applet_start", true)
            packageDownloader.download(applet, object : FinSimpleCallback<File>() {
                override fun onSuccess(file: File) {
                    eventCallback.onEvent("download_applet_done", true,
                        mapOf("packageSize" to file.length()))
                    applet.path = file.absolutePath
                    applyAppletConfig(applet)
                    appInfo.appPath = applet.path
                    // This save passes false, while requestAppletInfo has already saved the merged
                    // info with true.
                    saveAppInfo(appInfo, false)
                    showUpdateInfo(appInfo)
                    updateApplet(applet)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // A null error message becomes an empty string for both title and message.
                    showFailure(errorCode, errorMsg ?: "", errorMsg ?: "")
                }
            })
        } else {
            // No save happens on this path; the info saved in requestAppletInfo is left as it is.
            applyAppletConfig(applet)
            onPackagesReady(appInfo)
            updateApplet(applet)
        }

    }
}
