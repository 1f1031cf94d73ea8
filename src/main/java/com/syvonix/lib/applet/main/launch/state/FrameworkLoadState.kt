/*
 * Prepares an applet record for launch. It copies the stored FinApplet fields into the FinAppInfo,
 * checks that the base framework for its version is present, then launches with the menu hidden
 * and the window opaque. Offline web apps, and apps whose framework is already stored, launch at
 * once. Otherwise FrameworkManager fetches framework info first, and the launch goes ahead whether
 * that fetch succeeds or fails. updateApplet runs right after the check starts, so it may run
 * before the fetch callbacks.
 */
package com.syvonix.lib.applet.main.launch.state

import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.state.AbsFinAppletState
import com.syvonix.lib.applet.framework.FrameworkManager
import com.syvonix.lib.applet.support.orElse
import com.syvonix.lib.applet.utils.StorageUtil

/**
 * 检查基础库是否下载完成
 */
class FrameworkLoadState(
        activity: FinAppHomeActivity,
        private val appInfo: FinAppInfo,
        private val local: FinApplet,
        private val finAppletEventCallback: EventListener
) : AbsFinAppletState(activity) {

    private val application by lazy { activity.application }

    /**
     * Built only on first use, which in this class happens only in the missing-framework branch.
     */
    private val frameworkManager by lazy { FrameworkManager(application, finAppConfig, storeConfig, finAppletEventCallback) }

    override fun onCreate() {
        super.onCreate()
        prepareAndLaunch()
    }

    private fun prepareAndLaunch() {
        syncAppInfo()
        // requestType flows the other way, from the launch info into the stored record.
        local.requestType = appInfo.requestType
        if (appInfo.isOfflineWeb) {
            openAppInfo(appInfo)
        } else {
            val exists = StorageUtil.isFrameworkExists(activity, container.getStoreName(), local.frameworkVersion
                ?: "")
            if (exists) {
                openAppInfo(appInfo)
            } else {
                // On success, the fetched version replaces the one copied from the record. On
                // failure, the message and code are ignored and the launch proceeds anyway.
                frameworkManager.getFrameworkInfoWithExtra(local, false, appInfo.extraData, { frameworkInfo ->
                    appInfo.frameworkVersion = frameworkInfo.version
                    openAppInfo(appInfo)
                }, { msg: String, errorCode: Int ->
                    openAppInfo(appInfo)
                })
            }
        }
        updateApplet(local)
    }

    private fun syncAppInfo() {
        appInfo.appId = local.id
        appInfo.codeId = local.codeId
        appInfo.appType = local.appletType
        appInfo.userId = local.developer
        appInfo.developerStatus = local.developerStatus
        appInfo.appPath = local.path
        // Avatar and title keep any value the caller already set; every other field in this method
        // is overwritten from the record.
        appInfo.appAvatar = appInfo.appAvatar ?: local.icon
        appInfo.appDescription = local.description
        appInfo.coreDescription = local.coreDescription
        appInfo.appTitle = appInfo.appTitle ?: local.name
        appInfo.appThumbnail = local.thumbnail
        appInfo.appVersion = local.version
        appInfo.appVersionDescription = local.versionDescription
        appInfo.sequence = local.sequence
        appInfo.grayVersion = local.inGrayRelease
        appInfo.groupId = local.groupId
        appInfo.groupName = local.groupName
        appInfo.info = local.info
        appInfo.frameworkVersion = local.frameworkVersion
        appInfo.createdBy = local.createdBy
        appInfo.createdTime = local.createdTime
        appInfo.md5 = local.fileMd5
        appInfo.packages = local.packages
        appInfo.wechatLoginInfo = local.wechatLoginInfo
        appInfo.appTag = local.appTag
        appInfo.privacySettingType = local.privacySettingType
        appInfo.projectType = local.projectType
        appInfo.packageConfig = local.packageConfig
    }

    private fun openAppInfo(appInfo: FinAppInfo) {
        launchApplet(appInfo) {
            containerComponents.setMenuVisible(false, false)
            containerComponents.setTransparent(false)
        }
    }

    /**
     * These accessors expose the synced launch info and the event callback to code holding this
     * state.
     */
    fun getAppInfo(): FinAppInfo {
        return appInfo
    }

    fun getEventCallback(): EventListener {
        return finAppletEventCallback
    }

    companion object
}
