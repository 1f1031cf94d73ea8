/*
 * Prepares an applet launch for a state screen. It builds loaders for applet info and framework
 * packs on first use, picks which code packages to download for the start page, and wraps the
 * loading and error calls on the screen. It also keeps each store's table of domain certificates
 * in step with the server. Local rows are digested and sent in a signed request; the reply is
 * decoded and parsed, and rows are replaced or removed. syncDomainCrts then hands decoded copies
 * to the container. Most of the small members below just forward to these steps, under other
 * names.
 */
package com.syvonix.lib.applet.main.domaincert

import com.syvonix.finochat.sdkcore.client.FinoChatSDKCoreClient
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.appinfo.AppletInfoLoader
import com.syvonix.lib.applet.appinfo.AppletDownloader
import com.syvonix.lib.applet.cache.AppletDatabase
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.db.entity.DomainCrt
import com.syvonix.lib.applet.db.entity.FinApplet
import com.syvonix.lib.applet.framework.FrameworkManager
import com.syvonix.lib.applet.framework.FrameworkManager2
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.state.AbsFinAppletState
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.syvonix.lib.applet.rest.model.DomainCrtListResp
import com.syvonix.lib.applet.rest.model.DomainCrtReq
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.rest.model.ValidateDomainCrtValue
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.support.getLocalResString
import com.syvonix.lib.applet.utils.CertUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import appstore.api.AppStoreApiFactory
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.main.loader.Result2
import com.syvonix.lib.applet.rest.model.FrameworkInfo
import com.syvonix.lib.applet.rest.model.GrayAppletVersionConfig
import java.io.File

abstract class DomainCertManager(
    activity: FinAppHomeActivity,
    appInfo: FinAppInfo,
    val finAppletEventCallback: EventListener
) :
    AbsFinAppletState(activity) {

    /**
     * Resolved from the activity on first use, so it is not read during construction.
     */
    private val application by lazy {
        activity.application
    }

    /**
     * finAppConfig and finStoreConfig are read when the loader is first used; finStoreConfig is
     * the getter below that returns storeConfig.
     */
    internal val finAppInfoManager: AppletInfoLoader by lazy {
        AppletInfoLoader(
            application,
            finAppConfig,
            finStoreConfig
        )
    }

    /**
     * This callback-style manager serves AppletLoader and UpdateDownloader.
     */
    internal val frameworkManager: FrameworkManager by lazy {
        FrameworkManager(
            application,
            finAppConfig,
            finStoreConfig,
            finAppletEventCallback
        )
    }


    /**
     * This second manager serves FrameworkLoader, which returns a Result2 instead of calling back.
     */
    internal val frameworkManagerSync: FrameworkManager2 by lazy {
        FrameworkManager2(application, finAppConfig, finStoreConfig, finAppletEventCallback)
    }

    /**
     * A getter, so AppletDatabase.getInstance is called on every access; nothing is held in this
     * class.
     */
    val appletDatabase get() = AppletDatabase.getInstance(activity.application)
    val appletDbHelper get() = appletDatabase.appletHelper()

    val appInfo: FinAppInfo = appInfo

    /**
     * Open so subclasses can change how launch errors show; showErrorDialogAlt makes the same call
     * but cannot be overridden.
     */
    open fun showErrorDialog(
        errorCode: Int,
        title: String,
        message: String
    ) {
        componentsHandler.showLaunchError(false, errorCode, title, message)
    }

    /**
     * The container gets the new info first, and then its views are refreshed on the UI thread.
     */
    open fun showUpdateInfo(finAppInfo: FinAppInfo) {
        container.updateAppInfo(finAppInfo)
        componentsHandler.onAppInfoUpdated(false)
    }

    /**
     * The block passed to launchApplet hides the loading state and, when asked, lets the host's
     * loading callback show its own content.
     */
    fun launchAppletWithLoading(
        finAppInfo: FinAppInfo,
        showCustomContent: Boolean
    ) {
        launchApplet(finAppInfo) {
            componentsHandler.hideLoading(
                false,
                false
            )
            if (showCustomContent) {
                // This is a process-wide callback; when it is null or declines this app, no custom
                // content is shown.
                val appletLoadingCallback = FinAppProcessClient.appletLoadingCallback
                if (appletLoadingCallback != null && appletLoadingCallback.shouldShowCustomContent(
                        finAppInfo
                    )
                ) {
                    // Posted to the UI thread because the host's content is drawn into the
                    // activity.
                    activity.runOnUiThread {
                        appletLoadingCallback.showCustomContent(
                            finAppInfo, activity,
                            object : FinAppProcessClient.AppletCustomContentHandler() {
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Decides which packages to fetch. For example, take packages [__APP__, A], where A holds the
     * target page. If A is not independent, __APP__ is fetched and then A. If A is independent,
     * only A is fetched. If no package holds the page, __APP__ alone is fetched, and with no
     * __APP__ either the callback gets error 13001.
     */
    fun loadPackage(
        finApplet: FinApplet,
        params: FinAppInfo.StartParams?,
        callback: FinCallback<File>
    ) {
        val packages = finApplet.packages

        // The package named "__APP__" is treated as the main package.
        fun findAppPackage() = packages?.firstOrNull { it?.name == "__APP__" }
        // Used only when no start page is given; a blank entry path yields null.
        fun findEntryPackage(): Package? {
            val entryPagePath = finApplet.packageConfig?.entryPagePath
            if (entryPagePath.isNullOrBlank()) return null
            // The entry path is matched against each package's pages with a plain contains, with
            // no getPagePath normalising.
            return packages?.firstOrNull { it?.pages?.contains(entryPagePath) == true }
        }

        // The parameter type Package sets this local helper apart from the outer loadPackage, so
        // the three-argument calls below that pass a Package use the helper.
        fun loadPackage(finApplet: FinApplet, pack: Package, callback: FinCallback<File>) {
            appletCache.fetchPackage(finApplet, pack, callback)
        }

        val appPkg = findAppPackage()
        val startPageUrl = params?.pageURL
        // A null or blank pageURL leaves targetPagePath null or blank, which sends the choice to
        // the entry package.
        val targetPagePath = startPageUrl?.removePrefix("/")?.let {
            StringUtils2.getPagePath(it)
        }
        val targetPkg =
            if (targetPagePath.isNullOrBlank()) {
                findEntryPackage()
            } else {
                packages?.firstOrNull { pkg ->
                    pkg?.pages?.firstOrNull { page ->
                        StringUtils2.getPagePath(page) == targetPagePath
                    } != null
                }
            }

        if (targetPkg == null) {
            when {
                appPkg == null -> callback.onError(13001, application.getLocalResString(R.string.fin_applet_page_not_found_notice))
                else -> loadPackage(finApplet, appPkg, callback)
            }
        } else {
            // The target is fetched alone when it is independent, when no main package exists, or
            // when it is the main package itself.
            if (targetPkg.independent == true || appPkg == null || targetPkg == appPkg) {
                loadPackage(finApplet, targetPkg, callback)
            } else {
                // A dependent sub package is loaded after the main package, whatever its result
                loadPackage(finApplet, appPkg, object : FinSimpleCallback<File>() {
                    override fun onSuccess(result: File) {
                        loadPackage(finApplet, targetPkg, callback)
                    }

                    override fun onError(code: Int, message: String?) {
                        loadPackage(finApplet, targetPkg, callback)
                    }
                })
            }
        }
    }

    /**
     * Returns early when the store name is empty or nothing is stored, so the container is not
     * touched. Otherwise it empties the table and syncs, so the container's list matches the
     * cleared table.
     */
    fun clearDomainCrts(storeName: String?) {
        if (storeName.isNullOrEmpty()) return

        val domainCrts = appletDatabase.domainCrtStore(storeName)
        val localDomainCrts = domainCrts.getAll()
        FLog.d(TAG, "clearDomainCrts $localDomainCrts")
        if (localDomainCrts.isNullOrEmpty()) return
        domainCrts.clear()
        syncDomainCrts(storeName)
    }

    /**
     * Nothing is requested when the store name is empty or cert checking is disabled for the
     * current app info.
     */
    fun getDomainCrts(
        storeName: String?
    ) {
        if (storeName.isNullOrEmpty()) return
        if (AppletSafetyChecker.isCertCheckDisabled(finAppInfo)) return

        val domainCrts = appletDatabase.domainCrtStore(storeName)
        // The server is sent a digest of each stored cert, not the cert itself. Rows without a
        // domain are keyed as "", so several such rows collapse into one entry, the last one
        // winning. A null digest is sent as "".
        val localDomainCrts = domainCrts.getAll()?.associate {
            (it.domain ?: "") to ValidateDomainCrtValue(
                CertUtils.digest(it.crt) ?: "",
                it.expired
            )
        }
        FLog.d(TAG, "getDomainCrts \r\n $localDomainCrts")
        // The store config goes as JSON, and the request body is signed inside apply, once its
        // fields are set, using sdkSecret and cryptType.
        appStoreApi.requestDomainCrts(
            gSon.toJson(finStoreConfig),
            DomainCrtReq(
                storeName,
                localDomainCrts
            ).apply {
                generateSign(finStoreConfig.sdkSecret, finStoreConfig.cryptType)
            }
        ).enqueue(object : Callback<ApiResponse<String>> {
            // A failed request is only logged; the local table and the container keep their
            // current certs.
            override fun onFailure(call: Call<ApiResponse<String>>, t: Throwable) {
                FLog.d("RestUtil", "request onFailure:${t.localizedMessage}")
                FLog.e(TAG, "Service exception，domain cert request failed  ${t.localizedMessage} ")
            }

            override fun onResponse(
                call: Call<ApiResponse<String>>,
                response: Response<ApiResponse<String>>
            ) {
                if (response.isSuccessful) {
                    val res = response.body() as ApiResponse<String>
                    FLog.d(TAG, "getDomainCrts \r\n $res")
                    // Only a non-blank payload is handled, and its length is passed as the length
                    // argument to both decoders.
                    res.data?.takeIf { it.isNotBlank() }?.length?.let { len ->
                        val licenseService =
                            FinoChatSDKCoreClient.getInstance().finoLicenseService()
                        // decodeKeyBySMx is tried first and decodeKey only when that gives null or
                        // blank; syncDomainCrts tries them in the opposite order.
                        var str = licenseService.decodeKeyBySMx(res.data, len)
                        if (str == null || str.isBlank()) {
                            str = licenseService.decodeKey(res.data, len)
                        }
                        if (str != null && str.isNotBlank()) {
                            // A payload that cannot be parsed becomes null, so nothing is stored
                            // and no sync happens.
                            var responseData = try {
                                gSon.fromJson(str, DomainCrtListResp::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }

                            if (responseData != null) {
                                // Missing fields default to domain "", crt "" and expired false.
                                val domainCrtList = responseData.domains?.map {
                                    DomainCrt(
                                        storeName,
                                        it.domain ?: "",
                                        it.crt ?: "",
                                        it.expired ?: false
                                    )
                                }
                                // A blank cert from the server removes that domain's row; any
                                // other entry replaces the stored row. Domains the reply leaves
                                // out are kept. For example, with local rows a and b and a reply
                                // of a with a blank cert plus c with a cert, a is removed, c is
                                // stored and b stays.
                                domainCrtList?.forEach {
                                    if (it.crt.isNullOrBlank()) {
                                        domainCrts.removeById(it.domain)
                                    } else {
                                        domainCrts.replace(it)
                                    }
                                }
                                // The sync runs once, after every change, so the container sees
                                // the whole updated list.
                                syncDomainCrts(storeName)
                            }
                        }
                    }
                } else {
                    // For a non-2xx reply the error is converted and logged, using bodyError when
                    // errorMsg is blank.
                    FLog.d("RestUtil", "response is not successful:$response")
                    val apiError = ApiError.convert(response)
                    FLog.e(
                        TAG,
                        "Service exception，domain cert request failed  ${Throwable(apiError.errorMsg.ifBlank { apiError.bodyError }).localizedMessage} "
                    )
                }
            }
        })
    }

    /**
     * Builds the container's view of the table from copies of each row, so the decoded cert and
     * trimmed domain are set on the copies.
     */
    private fun syncDomainCrts(storeName: String) {
        val licenseService = FinoChatSDKCoreClient.getInstance().finoLicenseService()
        val domainCrts = appletDatabase.domainCrtStore(storeName).getAll()?.map {
            val copyDomainCrt = it.copy()
            copyDomainCrt.domain = (copyDomainCrt.domain ?: "").removePrefix("http://").removePrefix("https://")
                .substringBefore("/").substringBefore(":").substringBefore("：")
            val crt = copyDomainCrt.crt ?: ""
            val len = crt.length
            // A cert that neither decoder can read ends up as "" through orEmpty.
            var str = licenseService.decodeKey(crt, len)
            if(str ==null || str.isBlank()){
                 str = licenseService.decodeKeyBySMx(crt, len)
            }
            copyDomainCrt.crt = str.orEmpty()
            copyDomainCrt
        } ?: emptyList()
        FLog.d(TAG, "syncDomainCrts \r\n $domainCrts")
        // The list is stored in the container under the store name; a null result from getAll
        // sends an empty list.
        container.setDomainCrts(storeName, domainCrts)
    }

    /**
     * bindAppletId runs through the activity's AIDL server call. Any exception is printed and
     * swallowed, and the block returns null.
     */
    fun updateAppletId(codeId: String, appId: String) {
        activity.invokeAidlServerApi("updateAppletId") {
            try {
                // 提交codeId对应的appId
                bindAppletId(codeId, appId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            null
        }
    }

    fun showErrorDialogAlt(errorCode: Int, title: String, message: String) {
        componentsHandler.showLaunchError(false, errorCode, title, message)
    }

    /**
     * The follow-up block given to launchApplet resets the container's launch state.
     */
    fun launchAndReset(finAppInfo: FinAppInfo) {
        launchApplet(finAppInfo) { componentsHandler.reset() }
    }

    /**
     * JvmName makes Java callers see this as updateAppletRecord. A non-blank avatar or title from
     * the launch info overrides the stored icon and name before saving. Only applets of type
     * "release" are added to the used list for the current userId.
     */
    @JvmName("updateAppletRecord")
    fun updateApplet(applet: FinApplet) {
        applet.icon = StringUtils2.ifNullOrBlank(appInfo.appAvatar) { applet.icon }
        applet.name = StringUtils2.ifNullOrBlank(appInfo.appTitle) { applet.name }
        appletDbHelper.saveApplet(applet)
        if (applet.appletType == "release") {
            appletDatabase.usedAppletStore.addUsedApplet(applet, finAppConfig.userId)
        }
    }

    // Shared steps of the states that fetch, download and start an applet.

    val finStoreConfig: FinStoreConfig
        get() = storeConfig

    /**
     * eventListener and eventCallback return the same constructor listener.
     */
    val eventListener: EventListener
        get() = finAppletEventCallback

    val eventCallback: EventListener
        get() = finAppletEventCallback

    val finAppInfo2: FinAppInfo
        get() = appInfo

    val finAppConfig2: FinAppConfig
        get() = finAppConfig

    /**
     * The factory is asked for the API on every access.
     */
    private val appStoreApi
        get() = AppStoreApiFactory.getAppStoreApi()

    /**
     * One handler per state. As an inner class it reaches the activity, the container and the
     * loading page.
     */
    val componentsHandler = ComponentsHandler()

    /** The loading page and launch state of the screen. */
    inner class ComponentsHandler {
        // Only clears the loading flag in containerComponents.
        fun hideLoading(transparent: Boolean, gone: Boolean) {
            containerComponents.setLoading(false)
        }

        // The failure text is shown on the UI thread, and the error is also reported through
        // containerComponents with its code.
        fun showLaunchError(isUpdateChecker: Boolean, code: Int, title: String, message: String) {
            activity.runOnUiThread { loadingPage.showFailure(title, message) }
            containerComponents.reportLoadError(false, code, title, message)
        }

        fun reset() = container.resetLaunch()

        fun onAppInfoUpdated(refreshOnly: Boolean) {
            activity.runOnUiThread { container.refreshAppInfoViews() }
        }
    }

    /** Asks the store (or the host's local interface) for the applet's current version. */
    inner class AppletInfoSource {
        /**
         * Passes the applet cached under this id and type, if any, to the loader together with the
         * launch data, and returns the loader's Result2 directly.
         */
        fun fetch(
            isLocalInterface: Boolean,
            appId: String,
            appType: String,
            sequence: Int?,
            grayAppletVersionConfigs: List<GrayAppletVersionConfig>? = null,
            startParams: FinAppInfo.StartParams? = null,
            extraData: Map<String, Any>? = null
        ): Result2<FinApplet, ApiError> = finAppInfoManager.fetchApplet(
            isLocalInterface, appId, appType, sequence, appletCache.findExistingApplet(appId, appType),
            grayAppletVersionConfigs, startParams, extraData
        )
    }

    /**
     * Returns a new source on each call.
     */
    fun appletInfoSource() = AppletInfoSource()

    /** Makes sure the framework pack of a cached applet is there, fetching its info when needed. */
    inner class AppletLoader {
        // Uses the extraData of this state's appInfo, while UpdateDownloader.checkSubpackages
        // takes extraData from its caller.
        fun loadApplet(
            applet: FinApplet,
            trace: Boolean,
            onInfo: (FrameworkInfo) -> Unit,
            onFailed: (String, Int) -> Unit
        ) = frameworkManager.getFrameworkInfoWithExtra(applet, trace, appInfo.extraData, onInfo, onFailed)
    }

    val appletLoader = AppletLoader()

    /**
     * packageDownloader and appletDownloader() both return appletCache.
     */
    val packageDownloader: AppletDownloader
        get() = appletCache

    fun appletDownloader(): AppletDownloader = appletCache

    /** Fetches the framework pack the applet needs. */
    inner class FrameworkLoader {
        /**
         * Returns the framework info or an ApiError as a Result2, instead of through callbacks.
         */
        fun fetch(applet: FinApplet, execute: Boolean, extraData: Map<String, Any?>?): Result2<FrameworkInfo, ApiError> =
            frameworkManagerSync.fetchFrameworkInfo(applet, execute, extraData)
    }

    fun frameworkLoader() = FrameworkLoader()

    /** The store's applet-info calls, with results through callbacks. */
    inner class AppletInfoCalls {
        // Forwards to fetchAppletAsync; exactly one of onSuccess or onError carries the result.
        fun fetchApplet(
            isLocalInterface: Boolean, appId: String, appType: String, sequence: Int?, localApp: FinApplet?,
            grayConfigs: List<GrayAppletVersionConfig>?, startParams: FinAppInfo.StartParams?,
            extraData: Map<String, Any>?, onSuccess: (FinApplet) -> Unit, onError: (ApiError) -> Unit
        ) = finAppInfoManager.fetchAppletAsync(
            isLocalInterface, appId, appType, sequence, localApp, grayConfigs, startParams, extraData, onSuccess, onError
        )

        /** By code (a scanned or shared link): the code, its crypt info as the sign. */
        fun fetchApplet(
            codeId: String, sequence: Int?, appType: String, cryptInfo: String, localApp: FinApplet?,
            onSuccess: (FinApplet) -> Unit, onError: (ApiError) -> Unit
        ) = finAppInfoManager.fetchAppletByQrCode(codeId, sequence, appType, cryptInfo, localApp, onSuccess, onError)

        // Same call as the code-based fetchApplet above.
        fun loadApplet(
            codeId: String, sequence: Int?, appType: String, cryptInfo: String, localApp: FinApplet?,
            onSuccess: (FinApplet) -> Unit, onError: (ApiError) -> Unit
        ) = fetchApplet(codeId, sequence, appType, cryptInfo, localApp, onSuccess, onError)
    }

    val appletInfoLoader = AppletInfoCalls()

    /**
     * apiService and appletInfoLoader are the same instance.
     */
    val apiService: AppletInfoCalls
        get() = appletInfoLoader

    /** Makes sure the framework the applet's packages need is there. */
    inner class UpdateDownloader {
        fun checkSubpackages(
            applet: FinApplet, trace: Boolean, extraData: Map<String, Any>?,
            onInfo: (FrameworkInfo) -> Unit, onFailed: (String, Int) -> Unit
        ) = frameworkManager.getFrameworkInfoWithExtra(applet, trace, extraData, onInfo, onFailed)
    }

    /**
     * This appletDownloader property is an UpdateDownloader, while appletDownloader() returns
     * appletCache.
     */
    val appletDownloader = UpdateDownloader()

    /**
     * Uses the same package choice as loadPackage.
     */
    fun downloadSubpackages(applet: FinApplet, startParams: FinAppInfo.StartParams?, callback: FinCallback<File>) =
        loadPackage(applet, startParams, callback)

    fun saveApplet(applet: FinApplet) = appletDbHelper.saveApplet(applet)

    /**
     * addCrtGroup and fetchDomainCert request certs; removeCrtGroup and clearDomainCert clear
     * them. All four act on the current store name.
     */
    fun addCrtGroup(groupId: String?) = downloadDomainCert(groupId)

    fun removeCrtGroup(groupId: String?) = launchWithoutCert(groupId)

    fun fetchDomainCert(groupId: String?) = downloadDomainCert(groupId)

    fun clearDomainCert(groupId: String?) = launchWithoutCert(groupId)

    /** An applet opened by code got its id: the host learns which applet the code named. */
    fun clearAppletData(codeId: String, appId: String) = updateAppletId(codeId, appId)

    /**
     * The action is the block launchApplet runs after starting.
     */
    fun openWithInfo(finAppInfo: FinAppInfo, action: () -> Unit) = launchApplet(finAppInfo, action)

    inner class StorePaths {
        // Returns the store's name.
        fun frameworkInfoPath(): String = storeConfig.storeName
    }

    /**
     * Returns a new StorePaths on each call.
     */
    fun container() = StorePaths()

    fun showAppletError(code: Int, title: String, message: String) = showErrorDialog(code, title, message)

    fun showFailure(code: Int, title: String, message: String) = showErrorDialog(code, title, message)

    /** Marks the applet as coming from this store. */
    fun applyAppletConfig(applet: FinApplet) {
        // Stamps the store name and API server on the applet; setupApplet does the same.
        applet.finStoreName = storeConfig.storeName
        applet.apiUrl = storeConfig.apiServer
    }

    fun setupApplet(applet: FinApplet) = applyAppletConfig(applet)

    fun saveAppInfo(finAppInfo: FinAppInfo, refresh: Boolean) = updateAppInfo(finAppInfo, refresh)

    /** Fetches the packages the first page needs, then starts the applet. */
    fun loadSubPackage(finAppInfo: FinAppInfo) {
        // On success the applet opens with the loading state hidden and no custom content; on
        // failure the error shows with an empty title and the message, or "" when there is none.
        loadPackage(finAppInfo.toFinApplet(), finAppInfo.startParams, object : FinSimpleCallback<File>() {
            override fun onSuccess(result: File) {
                openApplet(finAppInfo)
            }

            override fun onError(code: Int, error: String?) {
                showAppletError(code, "", error.orEmpty())
            }
        })
    }

    /**
     * The same call as loadSubPackage.
     */
    fun onPackagesReady(finAppInfo: FinAppInfo) = loadSubPackage(finAppInfo)

    fun openApplet(finAppInfo: FinAppInfo) = launchAppletWithLoading(finAppInfo, false)

    /** Fetches the store's certificates of the organisation's domains, then starts the applet. */
    fun downloadDomainCert(groupId: String?) {
        // The request runs asynchronously, so this returns before any certs arrive.
        getDomainCrts(storeConfig.storeName)
    }

    fun launchWithoutCert(groupId: String?) {
        // Clears the current store's stored certs and the container's list.
        clearDomainCrts(storeConfig.storeName)
    }

    companion object {
        /**
         * Tag for this class's log lines; the request-failure lines also log under "RestUtil".
         */
        private const val TAG = "DownloadState"
    }
}
