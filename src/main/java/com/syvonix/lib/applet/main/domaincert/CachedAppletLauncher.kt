/*
 * Launches an applet from the fields already held on finAppInfo2, rather than fetching its info
 * from the server. The base onCreate runs first, then startLaunch checks the network and copies
 * the held info into a FinApplet. Offline web apps go straight to prepareApplet; other apps first
 * ask appletLoader for a framework and pass its version on. prepareApplet either downloads the
 * whole package or uses the listed packages, and always ends in updateApplet.
 */
package com.syvonix.lib.applet.main.domaincert

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.NetworkUtils
import com.syvonix.lib.applet.support.replaceAppletName
import java.io.File

/**
 * Starts the applet from the app info already held, without requesting the applet info again.
 */
class CachedAppletLauncher(activity: FinAppHomeActivity,
                           appInfo: FinAppInfo,
                           finAppletEventCallback: EventListener
): DomainCertManager(activity, appInfo, finAppletEventCallback) {

    companion object {}

    /**
     * The launch begins as soon as this state is created, after the base onCreate has returned.
     */
    override fun onCreate() {
        super.onCreate()
        startLaunch()
    }

    fun startLaunch() {
        // With no network, the launch stops here once the error dialog is shown: no applet is
        // built and neither the loader nor the downloader is called.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            showErrorDialog(10001, "",
                activity.getString(R.string.fin_applet_network_cannot_connect).replaceAppletName(finAppConfig2.appletText)
            )
            return
        }
        // Builds the applet record field by field from the held info; apiUrl stays null when
        // finStoreConfig is null.
        val applet = FinApplet().apply {
            id = finAppInfo2.appId.orEmpty()
            codeId = finAppInfo2.codeId
            name = finAppInfo2.appTitle
            appletType = finAppInfo2.appType
            developer = finAppInfo2.userId
            developerStatus = finAppInfo2.developerStatus
            icon = finAppInfo2.appAvatar
            description = finAppInfo2.appDescription
            thumbnail = finAppInfo2.appThumbnail
            version = finAppInfo2.appVersion
            versionDescription = finAppInfo2.appVersionDescription
            sequence = finAppInfo2.sequence
            inGrayRelease = finAppInfo2.isGrayVersion
            groupId = finAppInfo2.groupId
            groupName = finAppInfo2.groupName
            info = finAppInfo2.info
            frameworkVersion = finAppInfo2.frameworkVersion
            url = finAppInfo2.url
            createdBy = finAppInfo2.createdBy
            createdTime = finAppInfo2.createdTime
            fileMd5 = finAppInfo2.md5
            packages = finAppInfo2.packages
            wechatLoginInfo = finAppInfo2.wechatLoginInfo
            appTag = finAppInfo2.appTag
            privacySettingType = finAppInfo2.privacySettingType
            packageConfig = finAppInfo2.packageConfig
            apiUrl = finAppInfo2.finStoreConfig?.apiServer
        }
        // Offline web apps skip the loader. The empty version passed here becomes 0.0.0 in
        // prepareApplet when finAppInfo2 is also marked offline web.
        if (appInfo.isOfflineWeb) {
            prepareApplet(applet, "")
        } else {
            // On success, the loaded framework's version goes to prepareApplet. On failure, the
            // same title is passed to showFailure as both title and message.
            appletLoader.loadApplet(applet,
                true,
                { info ->
                    prepareApplet(applet, info.version)
                },
                { title, errorCode ->
                    run {
                        showFailure(errorCode, title, title)
                    }
                })
        }
    }

    fun prepareApplet(applet: FinApplet, frameworkVersion: String) {
        // The version is stored on finAppInfo2 first and then copied to the applet, so both carry
        // the same value, for example 0.0.0 for an offline web app.
        if (finAppInfo2.isOfflineWeb) {
            finAppInfo2.frameworkVersion = "0.0.0"
        } else {
            finAppInfo2.frameworkVersion = frameworkVersion
        }
        applet.frameworkVersion = finAppInfo2.frameworkVersion

        // With a null or empty package list, the full applet package is downloaded. Otherwise the
        // listed packages go to onPackagesReady and nothing is downloaded.
        if (finAppInfo2.packages.isNullOrEmpty()) {
            eventCallback.onEvent("download_applet_start", true)
            packageDownloader.download(applet, object : FinSimpleCallback<File>() {
                override fun onSuccess(file: File) {
                    eventCallback.onEvent("download_applet_done", true,
                        mapOf("packageSize" to file.length()))
                    // The path is set on the applet before applyAppletConfig, and appPath is
                    // copied from the applet afterwards, so finAppInfo2 records the path the
                    // applet holds once its config is applied.
                    applet.path = file.absolutePath
                    applyAppletConfig(applet)
                    finAppInfo2.appPath = applet.path
                    saveAppInfo(finAppInfo2, true)
                    showUpdateInfo(finAppInfo2)
                    updateApplet(applet)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // A null error message becomes an empty string for both title and message.
                    showFailure(errorCode, errorMsg ?: "", errorMsg ?: "")
                }
            })
        } else {
            applyAppletConfig(applet)
            saveAppInfo(finAppInfo2, true)
            onPackagesReady(finAppInfo2)
            updateApplet(applet)
        }

    }


}
