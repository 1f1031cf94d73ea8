/*
 * Loads an applet from the network when its onCreate runs. After a connectivity check, it
 * configures a ParallelGetter with three inputs: an applet-info task, a package-download task, and
 * either a framework-fetch task or an existing framework info file. It then starts the getter.
 * Each callback mutates the shared appInfo: a successful info fetch merges server fields into it
 * and chooses between the certificate and no-certificate paths, and overall success fills in the
 * framework version and package path before opening the applet or loading subpackages. Info and
 * framework failures go to showErrorDialog, while download failures go to showAppletError.
 */
package com.syvonix.lib.applet.main.domaincert

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.loader.ParallelGetter
import com.syvonix.lib.applet.main.loader.Result2
import com.syvonix.lib.applet.modules.common.NetworkUtils
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.FrameworkInfo
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.utils.StorageUtil
import java.io.File

/**
 * Description:下载小程序
 */
class NormalDownloadState(
        activity: FinAppHomeActivity,
        appInfo: FinAppInfo,
        finAppletEventCallback: EventListener
) : DomainCertManager(activity, appInfo, finAppletEventCallback) {

    companion object {
        private const val TAG = "NormalDownloadState"
    }

    /**
     * Without a network it shows error 10001 with an empty title and configures no tasks;
     * otherwise every outcome is reported through the callbacks below.
     */
    fun loadApplet() {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            val errorMsg = activity.getString(R.string.fin_applet_network_cannot_connect)
            showErrorDialog(
                10001,
                "",
                StringUtils2.replaceAppletName(errorMsg, finAppConfig.appletText)
            )
            return
        }

        // Null appId or appType becomes an empty string, so fetch always receives non-null values;
        // these locals are captured now and used as fallbacks later.
        val appId = appInfo.appId ?: ""
        val appType = appInfo.appType ?: ""
        val sequence = appInfo.sequence
        val grayAppletVersionConfigs = appInfo.grayAppletVersionConfigs

        //添加多任务数据
        val getter = ParallelGetter()
                .setAppletInfoTask(object : ParallelGetter.ResultTask<Unit, FinApplet, ApiError>() {
                    override fun produce(params: Unit): Result2<FinApplet, ApiError> {

                        eventListener.onEvent("get_applet_info_start", true)

                        // The first argument is whatever AppletSafetyChecker.check returns for
                        // appInfo; the fetch result is delivered to onSuccess or onFailure below.
                        return appletInfoSource().fetch(
                            AppletSafetyChecker.check(appInfo),
                            appId,
                            appType,
                            sequence,
                            grayAppletVersionConfigs = grayAppletVersionConfigs,
                            startParams = appInfo.startParams,
                            extraData = appInfo.extraData
                        )
                    }

                    override fun onFailure(error: ApiError) {
                        showErrorDialog(error.getErrorLocalCode(activity), error.getErrorTitle(activity), error.getErrorMsg(activity))
                    }

                    override fun onSuccess(result: FinApplet) {

                        FLog.d(TAG, "setPreGetAppletInfoTask onSuccess ")

                        eventListener.onEvent("get_applet_info_done", true)

                        //如果传进来的小程序名称为空就用请求回来的

                        appInfo.appId = StringUtils2.ifEmptyDefault(result.id, appId)
                        appInfo.codeId = result.codeId
                        appInfo.userId = result.developer
                        appInfo.developerStatus = result.developerStatus
                        appInfo.appAvatar = StringUtils2.ifEmptyOr(appInfo.appAvatar) { result.icon }
                        appInfo.appDescription = result.description
                        appInfo.coreDescription = result.coreDescription
                        appInfo.appTitle = StringUtils2.ifEmptyOr(appInfo.appTitle) { result.name }
                        appInfo.appThumbnail = result.thumbnail
                        appInfo.appVersion = result.version
                        appInfo.appVersionDescription = result.versionDescription
                        appInfo.sequence = result.sequence
                        appInfo.grayVersion = result.inGrayRelease
                        appInfo.groupId = result.groupId
                        appInfo.groupName = result.groupName
                        appInfo.info = result.info
                        appInfo.frameworkVersion = result.frameworkVersion
                        appInfo.createdBy = result.createdBy
                        appInfo.createdTime = result.createdTime
                        appInfo.md5 = result.fileMd5
                        appInfo.packages = result.packages
                        appInfo.wechatLoginInfo = result.wechatLoginInfo
                        appInfo.appTag = result.appTag
                        appInfo.privacySettingType = result.privacySettingType
                        appInfo.projectType = result.projectType
                        appInfo.packageConfig = result.packageConfig
                        appInfo.extraData =  result.extraData
                        // This call passes true; the non-subpackaged success path calls
                        // updateAppInfo again with false once the package is ready.
                        updateAppInfo(appInfo, true)

                        // The server's isNeedCrt flag decides whether the domain certificate is
                        // downloaded before launch; both paths receive the groupId.
                        if (result.isNeedCrt) {
                            downloadDomainCert(result.groupId)
                        } else {
                            launchWithoutCert(result.groupId)
                        }
                    }
                })
                .setDownloadAppletTask(object : ParallelGetter.AppletDownloadTask() {
                    // Receives a FinApplet rather than Unit, unlike the info task, and emits the
                    // start event before calling the downloader.
                    override fun downloadPackage(params: FinApplet): Result2<File, ApiError> {
                        eventListener.onEvent("download_applet_start", true)
                        return appletDownloader().download(params)
                    }

                    override fun onFailure(error: ApiError) {
                        // This failure is only logged; the user sees errors through
                        // onPackageResult or the getter's onDownloadFailed.
                        FLog.d(TAG, "ParallelGetter.DownloadAppletTask onFailure $error")
                    }

                    override fun onSuccess(result: ParallelGetter.AppletStats) {
                        eventListener.onEvent(
                            "download_applet_done",
                            true,
                            mapOf("packageSize" to result.file?.length())
                        )
                    }

                    override fun onPackageResult(params: FinApplet, result: Boolean, error: ApiError?) {
                        if (!result) {
                            // A failed result may come with no error; it is then reported as code
                            // 9000 with an empty title and message.
                            val code = error?.getErrorLocalCode(activity) ?: 9000
                            val title = error?.getErrorTitle(activity) ?: ""
                            val msg = error?.getErrorMsg(activity) ?: ""
                            showAppletError(code, title, msg)
                        }
                    }
                })
        // The path comes from the container's frameworkInfoPath, and the lookup may return null.
        val fwFile = StorageUtil.getFrameworkInfoFile(activity, container().frameworkInfoPath())
        // The framework is fetched unless a usable cached file exists. For example, a release
        // applet with an existing non-empty file and no forced update reuses the file, while a
        // non-release type or isForceUpdate always fetches.
        if (fwFile == null || !fwFile.exists() || fwFile.length() <= 0 || appType != FinAppletType.RELEASE.value || appInfo.isForceUpdate) {
            getter.setFrameworkTaskOf(object : ParallelGetter.ResultTask<FinApplet, FrameworkInfo, ApiError>() {
                override fun produce(params: FinApplet): Result2<FrameworkInfo, ApiError> {
                    // The framework fetch is given the applet, the flag true and appInfo.extraData
                    // as read when produce runs.
                    return frameworkLoader()
                            .fetch(params, true, appInfo.extraData)
                }

                override fun onFailure(error: ApiError) {
                    showErrorDialog(
                        error.getErrorLocalCode(activity),
                        error.getErrorTitle(activity),
                        error.getErrorMsg(activity)
                    )
                }

                override fun onSuccess(result: FrameworkInfo) {
                    appInfo.frameworkVersion = result.version
                }
            })
        } else {
            // Supplies the cached framework info file in place of a network fetch.
            getter.setFrameworkInfoFile(fwFile)
        }

        getter.start(object : ParallelGetter.GetterListener {
            override fun onFrameworkFailed(apiError: ApiError) {
                FLog.d(TAG, "onGetFrameworkException $apiError")
                showErrorDialog(apiError.getErrorLocalCode(activity), apiError.getErrorTitle(activity), apiError.getErrorMsg(activity))
            }

            override fun onDownloadFailed(apiError: ApiError) {
                FLog.d(TAG, "onGetAppletException $apiError")
                // Download failures use showAppletError, whereas framework failures use
                // showErrorDialog.
                showAppletError(apiError.getErrorLocalCode(activity), apiError.getErrorTitle(activity), apiError.getErrorMsg(activity))
            }

            override fun onSuccess(applet: FinApplet, info: FrameworkInfo?, appletStats: ParallelGetter.AppletStats) {
                // Offline web applets always get version "0.0.0"; otherwise the version is info's
                // version, which is null when info is null.
                appInfo.frameworkVersion =
                        if (appInfo.isOfflineWeb) "0.0.0" else info?.version
                // Mirrored onto the applet so that setupApplet and updateApplet see the same
                // version as appInfo.
                applet.frameworkVersion = appInfo.frameworkVersion
                // The path is set only when the stats contain a file; otherwise applet.path and
                // appPath keep their earlier values.
                appletStats.file?.let {
                    applet.path = it.absolutePath
                    appInfo.appPath = applet.path
                }
                setupApplet(applet)

                // For subpackaged applets, loading and opening are handed to loadSubPackage;
                // otherwise appInfo is updated and the applet is opened directly.
                if (appletStats.isSubPackaged) {
                    loadSubPackage(appInfo)
                } else {
                    updateAppInfo(appInfo, false)
                    openApplet(appInfo)
                }
                // Runs in both branches, after the subpackage load or open call has been made.
                updateApplet(applet)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        // Loading starts only after the superclass onCreate has returned.
        loadApplet()
    }


}
