/*
 * Drives the launch and lifecycle of one applet inside a host activity. It picks a load path from
 * the applet's kind, builds the API managers and the service view, syncs the package, and then
 * relays lifecycle, network and page events into the JavaScript service through subscribeHandler
 * calls. Most state is read from the activity's container on every access. Anything that touches
 * the APIs or the service goes through runWhenReady, which acts only after onCreateApplet has
 * called setLoaded(true); calls made before that are dropped. Load events go to the event
 * reporter, to performance tracing and, when marked sync, to the state machine.
 */
package com.syvonix.lib.applet.main.loader

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.os.MessageQueue
import android.webkit.ValueCallback
import appstore.api.AppStoreApiFactory
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.api.AppApi
import com.syvonix.lib.applet.appinfo.AppletDownloader
import com.syvonix.lib.applet.appinfo.AppletSync
import com.syvonix.lib.applet.cache.AppletDatabase
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinAppProcessClient
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.interfaces.ICallback
import androidx.lifecycle.Lifecycle
import com.syvonix.lib.applet.main.AppletContainer
import com.syvonix.lib.applet.main.AppletPageView
import com.syvonix.lib.applet.main.AppletSafetyChecker
import com.syvonix.lib.applet.main.AppletUpdateManager
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.FinAppletLoadEntry
import com.syvonix.lib.applet.main.PageContainer
import com.syvonix.lib.applet.main.events.EventListener
import com.syvonix.lib.applet.main.events.EventReporter
import com.syvonix.lib.applet.main.state.AppletStateMachine
import com.syvonix.lib.applet.main.state.AppletStateManager
import com.syvonix.lib.applet.main.lifecycle.error.AppErrorHandler
import com.syvonix.lib.applet.model.Error
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.common.eventRecorder
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.remotedebug.RemoteDebugManager
import com.syvonix.lib.applet.rest.model.ApiError
import com.syvonix.lib.applet.rest.model.ApiResponse
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.rest.model.PrivacySetting
import com.syvonix.lib.applet.sdk.model.Performance
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.tbs.TbsChecker
import com.syvonix.lib.applet.support.MainThreadHandler
import com.syvonix.lib.applet.utils.StorageUtil
import com.google.gson.JsonObject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The loader keeps almost no copies of container data. Each getter below re-reads the container,
 * so a reload or restart of the container is seen on the next access.
 */
class FinAppletLoader(private val activity: FinAppHomeActivity) : FinAppHomeDelegate {
    // 应用容器
    private val container: AppletContainer
        get() = activity.finAppletContainer
    /**
     * Resolved through the container on each read, like the getters that follow, so these values
     * reflect whatever the container holds at that moment.
     */
    private val finAppConfig: FinAppConfig
        get() = container.getFinAppConfig()
    private val finAppInfo: FinAppInfo
        get() = container.getFinAppInfo()
    private val frameworkPath: String
        get() = container.getFrameworkPath()
    private val finStoreConfig: FinStoreConfig
        get() = container.getFinStoreConfig()
    private val appletPath: String
        get() = container.getAppletPath()
    /**
     * The database singleton is keyed to the application context, so it outlives this activity.
     */
    private val appletDatabase: AppletDatabase
        get() = AppletDatabase.getInstance(activity.application)
    private val appConfig: AppConfig
        get() = container.getAppConfig()
    private val renderManager: PageContainer?
        get() = container.getPageContainer()
    /**
     * The !! throws if the container has no load entry. This getter is read only in
     * onServiceLoading, so the entry must exist by the time the service starts loading.
     */
    private val serviceManager: FinAppletLoadEntry
        get() = container.getAppletLoadEntry()!!

    /**
     * Adapts the listener interface to this class's onEvent. The listener's map goes in as args,
     * not as the data string, which is how a packageSize value reaches the performance trace.
     */
    private val eventListener: EventListener by lazy {
        object : EventListener {
            override fun onEvent(eventName: String, isSync: Boolean, data: Map<String, Any?>?) {
                this@FinAppletLoader.onEvent(eventName, isSync = isSync, args = data)
            }
        }
    }

    /**
     * The load entry gets the event listener so that each download, unzip and launch step it
     * performs reports back into onEvent.
     */
    val loadEntry: AppletLoadListener by lazy {
        AppletLoadEntry(activity, eventListener)
    }
    val eventManager: EventReporter by lazy { EventReporter() }
    private val stateManager: AppletStateMachine by lazy {
        AppletStateManager(activity)
    }

    /**
     * Read once, when the loader is constructed, unlike the getters above. The container must
     * therefore already supply a launch timer at construction time.
     */
    private val launchTimer = container.getLaunchTimer()

    val updateManager: AppletUpdateManager by lazy {
        AppletUpdateManager(activity)
    }
    private val downloader: AppletDownloader by lazy {
        AppletDownloader(activity.application, finAppConfig, finStoreConfig)
    }

    // APIs
    private lateinit var apisManager: ApisManager
    /**
     * Created only when finAppInfo.isApplet is true and null otherwise, which is why every call on
     * it below uses ?.
     */
    private var appletApis: AppApi? = null

    // 小程序视图
    private lateinit var appService: AppServiceView

    /**
     * Set to true at the start of onCreateApplet. It gates runWhenReady and stops
     * dispatchLifecycleStart from creating the applet a second time.
     */
    private var loaded = false

    /**
     * Written only by setLoading and returned by isActive.
     */
    private var backgrounded = false

    /**
     * Pairs the audio-interruption notices, so the service gets at most one begin before each end,
     * across repeated background and foreground switches.
     */
    private var audioInterrupted = false

    /**
     * Builds the foreground payload from the top page. For a page path of "pages/a.html?id=5",
     * path becomes "pages/a" and query becomes parseQuery("id=5"); without a "?", query is null.
     * With no top page, it falls back to the launch parameters, and it returns an empty map when
     * there are none. LinkedHashMap keeps the key order in the serialized JSON.
     */
    private fun buildPageInfo(): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val currentPage = container.getTopPage()
        if (currentPage != null) {
            val path = currentPage.getPagePath()
            // substringBefore returns the whole string when there is no "?", so paths without a
            // query keep their full value before the suffix is removed.
            val format = path?.substringBefore("?")
            map["path"] = format?.removeSuffix(".html")
            map["query"] =
                if (path != null && path.contains("?")) StringUtils2.parseQuery(path.substringAfter("?")) else null
            if (finAppInfo.startParams?.referrerInfo != null) {
                map["referrerInfo"] = finAppInfo.startParams?.referrerInfo
            }
            // The relaunch key is added only when it is true; otherwise it is absent rather than
            // false.
            if (container.isRelaunch()) {
                map["relaunch"] = true
            }
        } else {
            // Fallback used before any page exists: the start parameters supply the raw pageURL
            // unchanged, without suffix stripping.
            if (finAppInfo.startParams != null) {
                map["path"] = finAppInfo.startParams!!.pageURL
                map["query"] = finAppInfo.startParams!!.launchParams?.let {
                    StringUtils2.parseQuery(it)
                }
                map["referrerInfo"] = finAppInfo.startParams!!.referrerInfo
            }
        }
        return map
    }

    override val eventCallback: EventListener
        get() = eventListener

    /**
     * Reports the flag that setLoading writes. isCurrentApplet sets it to true on a successful
     * reopen.
     */
    override fun isActive(): Boolean {
        return backgrounded
    }

    /**
     * Posted to the UI thread because the start path reads the lifecycle registry and creates
     * views.
     */
    override fun startApplet() {
        activity.runOnUiThread {
            dispatchLifecycleStart()
        }
    }

    /**
     * True once appService has been assigned. That happens only in onCreateApplet and only for
     * non-offline-web applets, so for offline web this stays false and every method guarded by it
     * does nothing.
     */
    override fun isFinished(): Boolean {
        return ::appService.isInitialized
    }

    override fun getLoader(): AppletStateMachine = stateManager

    override fun getRuntime(): AppletDownloader = downloader

    /**
     * appService is lateinit, so calling this before onCreateApplet has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun getNavigator(): AppServiceView = appService

    override fun isReady(): Boolean {
        return loaded
    }

    /**
     * Reports the applet close, with the open duration computed as now minus the launch timer's
     * start time. Null identifiers are sent as empty strings.
     */
    override fun recycle() {
        val timeNow = System.currentTimeMillis()
        eventRecorder.reportAppletClose(
            finAppInfo.appId ?: "",
            finAppInfo.appVersion ?: "",
            finAppInfo.sequence,
            finAppInfo.isGrayVersion,
            finAppInfo.frameworkVersion ?: "",
            finAppInfo.groupId ?: "",
            finStoreConfig.apiServer,
            timeNow,
            timeNow - launchTimer.getStartTime(),
            launchTimer.getStartTime(),
            container.getTopPage()?.getPagePath() ?: ""
        )
    }

    /**
     * Created lazily by registerLifecycleObserver and kept after unregistering, so a later
     * register adds the same instance again.
     */
    private var lifecycleObserver: AppletLifecycleObserver? = null

    /**
     * Calling this repeatedly is harmless, because LifecycleRegistry ignores an observer that is
     * already registered.
     */
    internal fun registerLifecycleObserver() {
        if (lifecycleObserver == null) {
            lifecycleObserver = AppletLifecycleObserver()
        }
        lifecycleObserver?.let {
            activity.lifecycleRegistry.addObserver(it)
        }
    }

    /**
     * Removes the observer without clearing the field, so registerLifecycleObserver can reuse the
     * instance.
     */
    internal fun unregisterLifecycleObserver() {
        lifecycleObserver?.let {
            activity.lifecycleRegistry.removeObserver(it)
        }
    }

    /**
     * Limits the privacy-setting request to one per loader instance.
     */
    private var privacyRequested = false

    /**
     * Counts a use only for release applets with a non-blank id that already have a database row.
     * It increments numberUsed, stamps the time, saves the row and then adds a used-applet entry
     * for the configured user. If there is no row, nothing is written.
     */
    internal fun recordAppletUsage() {
        if (finAppInfo.appType != "release") {
            // 仅针对正式版小程序
            return
        }
        val appId = finAppInfo.appId
        if (appId.isNullOrBlank()) {
            return
        }
        appletDatabase.appletDao().getApplet(appId, FinAppletType.RELEASE)?.let {
            it.numberUsed++
            it.timeLastUsed = System.currentTimeMillis()
            appletDatabase.appletDao().update(it)
            appletDatabase.usedAppletDao().addUsedApplet(it, finAppConfig.userId)
        }
    }

    /**
     * Local, local-assets and offline-web applets never request the setting. Others request it
     * only when privacySettingType is 2 and no request has been made yet.
     */
    internal fun fetchPrivacySetting() {
        if (!AppletSafetyChecker.isLocalApplet(finAppInfo)
            && !AppletSafetyChecker.isLocalAssetsApplet(finAppInfo)
            && !AppletSafetyChecker.isOfflineWebApplet(finAppInfo)
            && finAppInfo.privacySettingType == 2
            && !privacyRequested
        ) {
            val appId = finAppInfo.appId
            AppStoreApiFactory.getAppStoreApi()
                .getAppletPrivacySetting(
                    gSon.toJson(finAppInfo.finStoreConfig),
                    appId.orEmpty()
                ).enqueue(object : Callback<ApiResponse<PrivacySetting>> {
                    override fun onFailure(
                        call: Call<ApiResponse<PrivacySetting>>,
                        t: Throwable
                    ) {
                        FLog.d("RestUtil", "request onFailure:" + t.localizedMessage)
                        FLog.e("FinAppletLoader", "getAppletPrivacySetting fail", t)
                    }

                    override fun onResponse(
                        call: Call<ApiResponse<PrivacySetting>>,
                        response: Response<ApiResponse<PrivacySetting>>
                    ) {
                        if (response.isSuccessful) {
                            // A successful response is expected to carry a body, and the !! throws
                            // if it does not. A null data field is simply not saved.
                            val body = response.body()!!
                            if (body.data != null) {
                                AppletDatabase.getInstance(activity.application)
                                    .privacySettingDao().save(body.data!!)
                            }

                            FLog.d("FinAppletLoader", "getAppletPrivacySetting success")
                        } else {
                            FLog.d("RestUtil", "response is not successful:$response")
                            // Uses the API error's message, or its bodyError when the message is
                            // blank, as the text of the logged Throwable.
                            ApiError.convert(response).let {
                                val message = it.errorMsg.let { msg ->
                                    if (msg.isBlank()) it.bodyError else msg
                                }
                                FLog.e("FinAppletLoader", "getAppletPrivacySetting fail", Throwable(message))
                            }
                        }
                    }
                })
            // The flag is set right after the call is queued, not in the callback, so a failed
            // request is not retried by this loader.
            privacyRequested = true
        }
    }

    /**
     * Creates the applet once. Marking it loaded first lets the runWhenReady calls made by the
     * steps below and by later lifecycle callbacks go through. The order is container init,
     * preload, APIs, service view, lifecycle observer, timer, package sync, content load and then
     * start.
     */
    private fun onCreateApplet() {
        FLog.d("FinAppletLoader", "onCreate")
        setLoaded(true)
        container.initApplet(
            finAppInfo.appId,
            frameworkPath,
            appletPath,
            finAppConfig
        )

        // Offline web skips both preload and the service view. This is why isFinished stays false
        // for that kind.
        if (!finAppInfo.isOfflineWeb) {
            container.preload()
        }

        apisManager = ApisManager(activity, this, appConfig).apply { initApis() }

        if (finAppInfo.isApplet) {
            // Built only for applets. The loadApplet branch below unwraps it with !!, so a
            // non-game, non-offline-web app must also be isApplet.
            appletApis = AppApi(activity, this, appConfig).apply { initApis() }
        }

        if (finAppInfo.isGame) {
            AppletPageView.getInstance(activity).prepare()
        }

        if (!finAppInfo.isOfflineWeb) {
            appService = AppServiceView(activity, this, apisManager)
        }

        registerLifecycleObserver()

        launchTimer.attach(activity.application)

        // The sync runs asynchronously, so its callbacks (error state, loading state, usage
        // record) may arrive after container.start() below.
        syncApplet()

        if (finAppInfo.isOfflineWeb) {
            container.loadOfflineWeb(apisManager)
        } else {
            // 小游戏或小程序
            if (finAppInfo.isGame) {
                // Games are loaded with the service view but without appletApis.
                container.loadGame(appService, apisManager)
            } else {
                container.loadApplet(appletApis!!, apisManager, appService)
            }
        }
        container.start()
    }

    /**
     * Runs onCreateApplet and then calls onStart and onResume directly if the activity has already
     * reached STARTED or RESUMED. Both startApplet and setTransparent call this, and the isReady
     * checks make sure the applet is created only once.
     */
    private fun dispatchLifecycleStart() {
        val start = {
            onCreateApplet()
            if (activity.lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                onStart()
            }
            if (activity.lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                onResume()
            }
        }
        // Below Android O, when the TBS engine is not ready and has not been disabled in the
        // config, the start is deferred until the main looper is idle.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && !activity.finAppletContainer.isTbsReady()
            && !finAppConfig.isDisableTbs
        ) {
            // 满足条件时延迟到主线程空闲时再执行
            Looper.myQueue().addIdleHandler(MessageQueue.IdleHandler {
                // Checked again when the idle handler fires, since another path may have started
                // the applet in the meantime.
                if (!isReady()) {
                    start()
                }
                // Returning false removes the idle handler after its first run.
                false
            })
        } else if (!isReady()) {
            start()
        }
    }

    private fun hideLoading() {
        // All of the loading-hide paths go through this single call, with false as the argument.
        stateManager.startBackgroundState(false)
    }

    private fun notifyEnterBackground() {
        // The isFinished check guards the lateinit appService before isServiceReady is read.
        if (isFinished() && appService.isServiceReady()) {
            runWhenReady {
                val page = renderManager
                // Both background notices carry the fixed payload {"mode":"hang"} and target the
                // current webview, or null when there is no page container.
                appService.subscribeHandler("onAppEnterBackground", "{\"mode\":\"hang\"}", page?.getCurrentWebViewId())
                if (!audioInterrupted) {
                    appService.subscribeHandler("onAudioInterruptionBegin", "{\"mode\":\"hang\"}", page?.getCurrentWebViewId())
                    audioInterrupted = true
                }
            }
        }
    }

    /**
     * Sends onAppEnterForeground with the page info from buildPageInfo and ends a pending audio
     * interruption with an empty JSON object.
     */
    private fun notifyEnterForeground(data: String) {
        if (isFinished() && appService.isServiceReady()) {
            runWhenReady {
                val page = renderManager
                appService.subscribeHandler("onAppEnterForeground", data, page?.getCurrentWebViewId())
                if (audioInterrupted) {
                    val body = JSONObject().toString()
                    appService.subscribeHandler("onAudioInterruptionEnd", body, page?.getCurrentWebViewId())
                    audioInterrupted = false
                }
            }
            // If no start time has been recorded, the first foreground sets it, so the duration in
            // recycle is measured from here.
            if (launchTimer.getStartTime() == 0L) {
                launchTimer.setStartTime(System.currentTimeMillis())
            }
        }
    }

    /**
     * Maps the sync result onto the state machine. Errors enter the error state, progress codes
     * 103 and 104 become the unzip start and done events, and success moves on to loading or to
     * the offline-web ready state.
     */
    private fun syncApplet() {
        FLog.d("FinAppletLoader", "sync app")
        AppletSync().sync(activity, finAppInfo, object : FinSimpleCallback<Any?>() {
            override fun onError(code: Int, message: String?) {
                stateManager.startErrorState(
                    Error(code, "", StringUtils2.toSafeString(message)),
                    false
                )
            }

            override fun onProgress(code: Int, message: String?) {
                FLog.d("FinAppletLoader", "syncApp onProgress")
                if (code == 103) {
                    this@FinAppletLoader.onEvent("unzip_applet_start", isSync = true)
                } else if (code == 104) {
                    this@FinAppletLoader.onEvent(
                        "unzip_applet_done",
                        isSync = true,
                        args = mapOf("packageSize" to message?.toLong())
                    )
                }
            }

            override fun onSuccess(result: Any?) {
                if (finAppInfo.isOfflineWeb) {
                    container.onOfflineWebReady()

                    recordAppletUsage()
                } else {
                    // A successful sync still fails with error 13009 if the framework or applet
                    // files are not found on storage.
                    val exists = StorageUtil.checkFrameworkExists(
                        activity,
                        frameworkPath,
                        appletPath
                    )
                    if (exists) {
                        if (finAppInfo.isGame) {
                            // Games load every package before the loading state begins. A package
                            // failure shows the unzip-failed text, after replaceAppletText has
                            // been applied with the configured applet wording.
                            launchTimer.getPackageManager().loadPackages(object : FinSimpleCallback<List<Package>>() {
                                override fun onSuccess(result: List<Package>) {
                                    val callback = FinAppProcessClient.appletLoadingCallback
                                    // A host loading callback that chooses to show custom content
                                    // replaces the built-in loading state, but usage is still
                                    // recorded.
                                    if (callback == null || !callback.shouldShowCustomContent(
                                            finAppInfo
                                        )
                                    ) {
                                        stateManager.startAppletLoading()
                                    }
                                    // 记录使用
                                    recordAppletUsage()
                                }

                                override fun onError(code: Int, message: String?) {
                                    val errMsg = activity.getString(R.string.fin_applet_unzip_failed)
                                    val errHint = StringUtils2.replaceAppletText(errMsg, finAppConfig.appletText)
                                    stateManager.startErrorState(
                                        Error(
                                            code, "", errHint
                                        ), false
                                    )
                                }
                            })
                        } else {
                            // Non-game applets only start package preloading here and go straight
                            // on to the loading state without waiting for it.
                            launchTimer.getPackageManager().preloadPackages()
                            val callback = FinAppProcessClient.appletLoadingCallback
                            if (callback == null || !callback.shouldShowCustomContent(finAppInfo)) {
                                stateManager.startAppletLoading()
                            }
                            // 记录使用
                            recordAppletUsage()
                        }
                    } else {
                        stateManager.startErrorState(
                            Error(
                                13009,
                                "",
                                activity.getString(R.string.fin_applet_framework_load_failed)
                            ),
                            false
                        )
                    }
                }
            }
        })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        callback: ICallback?
    ) {
        // Dispatched in a fixed order: the general APIs, then the applet APIs, then the page
        // container. Results that arrive before the applet is loaded are dropped.
        runWhenReady {
            apisManager.onActivityResult(requestCode, resultCode, data)
            appletApis?.onActivityResult(requestCode, resultCode, data)
            renderManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onApplyUpdate() {
        activity.finAppletContainer.reload()
    }

    /**
     * Remote-debug sessions disconnect first. The component teardown runs only if the applet was
     * loaded, while the current state is always told about the destroy.
     */
    override fun onDestroy() {
        if (finAppInfo.appType == "remoteDebug") {
            RemoteDebugManager.disconnect()
        }
        unregisterLifecycleObserver()
        runWhenReady {
            apisManager.onDestroy()
            appletApis?.onDestroy()
            renderManager?.onDestroy()
        }
        stateManager.getCurrentState().onDestroy()
    }

    override fun onGetPackageFailed(
        packageName: String?,
        pkg: Package?,
        code: Int,
        message: String?
    ) {
        FLog.d("FinAppletLoader", "onGetPackageFailed $packageName, $pkg")
        // With no package object, the error falls back to the page-not-found text. A failing
        // package uses the subpackage-download text as the orDefault fallback.
        if (pkg == null) {
            stateManager.startErrorState(
                Error(
                    code,
                    "",
                    message ?: activity.getString(R.string.fin_applet_page_not_found)
                ),
                false
            )
        } else {
            stateManager.startErrorState(
                Error(
                    code,
                    "", StringUtils2.orDefault(message) {
                        activity.getString(R.string.fin_applet_error_code_download_applet_subpackage_failed)
                    }
                ),
                false
            )
        }
    }

    override fun onLaunchCalled() {
        FLog.d("FinAppletLoader", "onLaunchCalled()")
        // The update manager is always called on the UI thread, here and in the other report
        // methods.
        activity.runOnUiThread {
            updateManager.onLaunchCalled()
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Only the two API managers receive new intents; the page container does not.
        runWhenReady {
            apisManager.onNewIntent(intent)
            appletApis?.onNewIntent(intent)
        }
    }

    override fun onPageEvent(type: String?, data: String?, callback: ICallback?) {
        activity.finAppletContainer.onPageEvent(type, data, false, callback)
    }

    override fun onPause() {
        // The APIs pause before the state object, and only if the applet is loaded.
        runWhenReady {
            apisManager.onPause()
            appletApis?.onPause()
        }
        stateManager.getCurrentState().onPause()
    }

    override fun onResume() {
        // While the error handler is the current state, the top page is not shown and the APIs are
        // not resumed, but the state itself still receives onResume.
        if (stateManager.getCurrentState() !is AppErrorHandler) {
            runWhenReady {
                renderManager?.getTopPageView()?.onShow()
                apisManager.onResume()
                appletApis?.onResume()
            }
        }
        stateManager.getCurrentState()
            .onResume()
    }

    override fun onServiceLoading() {
        FLog.d("FinAppletLoader", "onServiceLoading()")
        // Needs both a load entry in the container and an assigned appService; either one missing
        // throws.
        serviceManager.loadService(appService)
    }

    override fun onServiceReady() {
        FLog.d("FinAppletLoader", "onServiceReady()")
        // If onServiceStart has already hidden the loading state, service-ready does not hide it a
        // second time.
        if (!serviceStarted) {
            hideLoading()
        }
        // Flushes any onServiceReadyDone payload stored by setPageVisible while the service was
        // not yet ready.
        setPageVisible(pendingServiceData, true)
        renderManager?.onServiceReady(appletApis, appService, this)
    }

    /**
     * Set by onServiceStart and never reset by this class.
     */
    private var serviceStarted = false

    override fun onServiceStart() {
        FLog.d("FinAppletLoader", "onServiceStart()")
        serviceStarted = true
        hideLoading()
    }

    override fun onStart() {
        // The state is started first. The foreground notice is posted to the main handler, so it
        // runs after the current message, and the error-state check is made at that later time.
        stateManager.getCurrentState().onStart()
        MainThreadHandler.getHandler().post { ->
            if (stateManager.getCurrentState() !is AppErrorHandler) {
                notifyEnterForeground(gSon.toJson(buildPageInfo()))
            }
        }
    }

    override fun onStop() {
        // The background notice is sent before the state stops, the reverse of the order used in
        // onStart.
        notifyEnterBackground()
        stateManager.getCurrentState().onStop()
    }

    /**
     * The parameter shadows the activity property. The host's completion and cancel callbacks are
     * accepted without any action.
     */
    internal fun showCustomLoading(activity: FinAppHomeActivity) {
        val callback = FinAppProcessClient.appletLoadingCallback
        if (callback != null && callback.shouldShowCustomContent(finAppInfo)) {
            activity.runOnUiThread {
                callback.showCustomContent(
                    finAppInfo,
                    activity,
                    object : FinCustomContentCallback() {
                        override fun onCompleted() {

                        }

                        override fun onCanceled() {

                        }

                    }
                )
            }
        }
    }

    internal fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /**
     * Stores the loading flag in backgrounded, the field that isActive returns.
     */
    override fun setLoading(isLoading: Boolean) {
        backgrounded = isLoading
    }

    /**
     * Checks run in a fixed order: local assets, then local, then offline web, and only then
     * appType. A local-assets applet therefore never reaches the appType switch. Only the two
     * local kinds show the custom loading content here.
     */
    override fun openApplet(finAppInfo: FinAppInfo) {
        FLog.d("FinAppletLoader", "onCreate isLocalApplet appType=${finAppInfo.appType}")
        stateManager.getCurrentState().onCreate()
        if (AppletSafetyChecker.isLocalAssetsApplet(finAppInfo)) {
            FLog.d("FinAppletLoader", "onCreate isLocalAssetsApplet")
            showCustomLoading(activity)
            loadEntry.loadLocalAssetsApplet(finAppInfo)
        } else if (AppletSafetyChecker.isLocalApplet(finAppInfo)) {
            FLog.d("FinAppletLoader", "onCreate isLocalApplet")
            showCustomLoading(activity)
            // 加载本地小程序
            loadEntry.loadLocalApplet(finAppInfo)
        } else if (AppletSafetyChecker.isOfflineWebApplet(finAppInfo)) {
            // 加载离线Web
            loadEntry.loadOfflineWeb(finAppInfo)
        } else {
            when (finAppInfo.appType) {
                "temporary" -> loadEntry.loadTemporaryApplet(finAppInfo)
                "release" -> loadEntry.loadReleaseApplet(finAppInfo)
                "trial" -> loadEntry.loadTrialApplet(finAppInfo)
                "development" -> loadEntry.loadDevelopmentApplet(finAppInfo)
                "remoteDebug" -> loadEntry.loadRemoteDebugApplet(finAppInfo)
                "review" -> loadEntry.loadReviewApplet(finAppInfo)
                else -> throw IllegalArgumentException("Unknown appType=${finAppInfo.appType}")
            }
        }
    }

    /**
     * Decides whether a new open request can reuse the running applet. Local kinds reopen when
     * version and type match and otherwise restart the container, returning false either way.
     * Online kinds need the same type, plus the same sequence for temporary, remoteDebug and
     * review, or the same codeId for trial and development. Example: a trial request with the
     * running codeId that is not downloading reopens and returns true.
     */
    override fun isCurrentApplet(finAppInfo: FinAppInfo): Boolean {
        val reopenApplet = {
            activity.finAppletContainer.reopen(finAppInfo)
        }
        if (AppletSafetyChecker.isLocalAssetsApplet(finAppInfo)
            || AppletSafetyChecker.isLocalApplet(finAppInfo)
        ) {
            // 加载assets下的小程序 | 本地小程序
            if (finAppInfo.appVersion == container.getFinAppInfo().appVersion
                && finAppInfo.appType == container.getFinAppInfo().appType
            ) {
                reopenApplet()
                return true
            }
            // For local applets a mismatch restarts the container in place, yet still returns
            // false to the caller.
            container.restart(finAppInfo)
            return false
        } else {
            // 加载在线小程序
            if (finAppInfo.appType !=
                container.getFinAppInfo().appType
            ) {
                // appType不一致
                return false
            } else {
                // Offline-web applets of the same type skip the sequence and codeId checks and go
                // straight to the download check.
                if (!AppletSafetyChecker.isOfflineWebApplet(finAppInfo)) {
                    // 排除加载离线Web
                    // sequence不一致
                    if (finAppInfo.appType == FinAppletType.TEMPORARY.value ||
                        finAppInfo.appType == FinAppletType.REMOTE_DEBUG.value ||
                        finAppInfo.appType == FinAppletType.REVIEW.value
                    ) {
                        if (finAppInfo.sequence !=
                            container.getFinAppInfo().sequence
                        ) {
                            return false
                        }
                    }

                    // 如果 codeId 不一致，直接返回 false
                    if (finAppInfo.appType == FinAppletType.TRIAL.value ||
                        finAppInfo.appType == FinAppletType.DEVELOPMENT.value
                    ) {
                        if (finAppInfo.codeId !=
                            container.getFinAppInfo().codeId
                        ) {
                            return false
                        }
                    }
                }

                // A download in progress for this app blocks the reopen. The caller gets false and
                // setLoading is not called.
                if (downloader.isDownloading(finAppInfo)) {
                    return false
                } else {
                    reopenApplet()
                }
                // After a reopen the loading flag is set, which makes isActive return true.
                setLoading(true)
                return true
            }
        }
    }

    override fun evaluateScript(
        eventName: String?,
        params: String?,
        webviewId: Int,
        callback: ValueCallback<String>?
    ) {
        // Ignored until the service view exists. The script action is then handed to runWhenReady
        // in place of a lambda.
        if (!isFinished()) {
            return
        }
        runWhenReady(action = EvaluateScriptAction(eventName, params, webviewId, callback))
    }

    override fun reportLoadError(
        hasDownloadedApplet: Boolean,
        code: Int,
        title: String,
        message: String
    ) {
        FLog.d(
            "FinAppletLoader",
            "onGetAppletInfoFailure errorCode=$code title=$title message=$message hasDownloadedApplet=$hasDownloadedApplet"
        )
        // hasDownloadedApplet is passed both to the error state and to the update check, as its
        // first argument.
        stateManager.startErrorState(Error(code, title, message), hasDownloadedApplet)
        activity.runOnUiThread {
            updateManager.checkUpdate(hasDownloadedApplet, false)
        }
    }

    override fun reportLoadResult(result: Boolean, code: Int, title: String, msg: String) {
        // Only a failure enters the error state, with a blank message replaced by the
        // download-failed text. The update manager hears the result either way.
        if (!result) {
            stateManager.startErrorState(
                Error(
                    code,
                    title,
                    msg.ifBlank { activity.getString(R.string.fin_applet_service_exception_download_failed) }
                ),
                false
            )
        }
        activity.runOnUiThread {
            updateManager.onDownloadResult(result, false)
        }
    }

    /**
     * Runs synchronously and queues nothing. Before loading, the action is discarded and only the
     * optional onNotReady callback runs.
     */
    override fun runWhenReady(onNotReady: (() -> Unit)?, action: (FinAppHomeDelegate) -> Unit) {
        if (isReady()) {
            action(this@FinAppletLoader)
        } else {
            onNotReady?.invoke()
        }
    }

    override fun setLoadingNetwork(isConnected: Boolean, networkType: String) {
        if (!isFinished()) {
            return
        }
        runWhenReady {
            // Produces a payload such as {"isConnected":true,"networkType":"wifi"} for the current
            // webview.
            val json = JsonObject().apply {
                addProperty("isConnected", isConnected)
                addProperty("networkType", networkType)
            }.toString()
            appService.subscribeHandler("onNetworkStatusChange", json, renderManager?.getCurrentWebViewId())
        }
    }

    /**
     * Holds at most one waiting onServiceReadyDone payload; a later call overwrites an earlier
     * one.
     */
    private var pendingServiceData: String? = null

    /**
     * With show true, this flushes the stored payload, if any. With show false, it sends the
     * payload now when the service is ready and otherwise stores it, defaulting to "{}". The
     * show-false branch reads appService, so it requires the service view to have been created.
     */
    override fun setPageVisible(pageVisible: String?, show: Boolean) {
        if (show) {
            pendingServiceData?.let {
                notifyServiceSubscribeHandler("onServiceReadyDone", it, 0)
                pendingServiceData = null
            }
        } else {
            if (appService.isServiceReady()) {
                notifyServiceSubscribeHandler("onServiceReadyDone", pageVisible ?: "{}", 0)
            } else {
                pendingServiceData = pageVisible ?: "{}"
            }
        }
    }

    override fun setMenuVisible(show: Boolean, transparent: Boolean) {
        // Triggers the one-time privacy fetch before handing the visibility flags to the update
        // manager.
        fetchPrivacySetting()

        activity.runOnUiThread {
            updateManager.checkUpdate(show, transparent)
        }
    }

    override fun setLaunchParams(appId: String, query: String?) {
        val fromAppId = finAppInfo.fromAppId
        // Builds {"appId": appId, "extraData": query parsed as a JSON object}, with "{}" used when
        // query is null. Gson throws if query is not valid JSON.
        val referrerInfo = JsonObject().apply {
            addProperty("appId", appId)
            add(
                "extraData", gSon.fromJson(
                    query ?: "{}", JsonObject::class.java
                )
            )
        }
        // Existing start parameters keep their other fields and get only the new referrerInfo;
        // otherwise new parameters carry just the referrer.
        if (finAppInfo.startParams != null) {
            finAppInfo.startParams?.referrerInfo = referrerInfo
        } else {
            finAppInfo.startParams = FinAppInfo.StartParams(null, null, null, referrerInfo)
        }

        // fromAppId is read before the start parameters change and written back afterwards.
        finAppInfo.fromAppId = fromAppId
    }

    /**
     * Every event is reported, with its packed data when data is present. Names with a start or
     * done pair then open or close a performance trace keyed by category and name, and sync events
     * also reach the state machine. Other names are only reported.
     */
    override fun onEvent(eventName: String, data: String?, timeStamp: Long, isSync: Boolean, args: Map<String, Any?>?) {
        if (data == null) {
            eventManager.reportEvent(finAppInfo.appId, eventName, timeStamp)
        } else {
            eventManager.reportEventWithPack(finAppInfo.appId, data, eventName, timeStamp)
        }
        val performanceManager = launchTimer.performanceManager
        // The cast requires packageSize to be a Long, such as the value from the unzip progress;
        // another numeric type would throw ClassCastException.
        val packageSize = args?.get("packageSize") as Long?
        when (eventName) {
            //performance Event处理
            "get_framework_info_start" -> {
                performanceManager.traceEventStart(
                    Performance("navigation", "frameworkInfo", startTimeStamp = timeStamp)
                )
            }
            "get_framework_info_done" -> {
                performanceManager.traceEventEnd(
                    Performance("navigation", "frameworkInfo", startTimeStamp = timeStamp)
                )
            }
            "get_applet_info_start" -> {
                performanceManager.traceEventStart(
                    Performance("navigation", "appInfo", startTimeStamp = timeStamp)
                )
            }
            "get_applet_info_done" -> {
                performanceManager.traceEventEnd(
                    Performance("navigation", "appInfo", startTimeStamp = timeStamp)
                )
            }
            "start" -> {
                performanceManager.traceEventStart(
                    Performance("navigation", "appLaunch", startTimeStamp = timeStamp)
                )
            }
            "success" -> {
                performanceManager.traceEventEnd(
                    Performance("navigation", "appLaunch", startTimeStamp = timeStamp)
                )
            }
            "launch_applet_start" -> {
                performanceManager.traceEventStart(
                    Performance("inner", "processLaunch", startTimeStamp = timeStamp)
                )
            }
            "launch_applet_done" -> {
                performanceManager.traceEventEnd(
                    Performance("inner", "processLaunch", startTimeStamp = timeStamp)
                )
            }
            "download_framework_start" -> {
                performanceManager.traceEventStart(
                    Performance(
                        "loadPackage", "downloadFramework", startTimeStamp = timeStamp
                    )
                )
            }
            "download_framework_done" -> {
                performanceManager.traceEventEnd(
                    Performance(
                        "loadPackage",
                        "downloadFramework",
                        startTimeStamp = timeStamp,
                        packageSize = packageSize
                    )
                )
            }
            "unzip_framework_start" -> {
                performanceManager.traceEventStart(
                    Performance("loadPackage", "unzipFramework", startTimeStamp = timeStamp)
                )
            }
            "unzip_framework_done" -> {
                performanceManager.traceEventEnd(
                    Performance(
                        "loadPackage",
                        "unzipFramework",
                        startTimeStamp = timeStamp,
                        packageSize = packageSize
                    )
                )
            }
            "download_applet_start", "download_sub_package_start" -> {
                // Applet and subpackage downloads share one trace name; data serves as both the
                // subpackage root and the package name, which tells them apart.
                performanceManager.traceEventStart(
                    Performance(
                        "loadPackage",
                        "downloadPackage",
                        subPackageRoot = data,
                        startTimeStamp = timeStamp,
                        packageName = data
                    )
                )
            }
            "download_applet_done", "download_sub_package_done" -> {
                performanceManager.traceEventEnd(
                    Performance(
                        "loadPackage",
                        "downloadPackage",
                        subPackageRoot = data,
                        startTimeStamp = timeStamp,
                        packageName = data,
                        packageSize = packageSize
                    )
                )
            }
            "unzip_applet_start", "unzip_sub_package_start" -> {
                performanceManager.traceEventStart(
                    Performance(
                        "loadPackage",
                        "unzipApp",
                        subPackageRoot = data,
                        startTimeStamp = timeStamp,
                        packageName = data
                    )
                )
            }
            "unzip_applet_done", "unzip_sub_package_done" -> {
                performanceManager.traceEventEnd(
                    Performance(
                        "loadPackage",
                        "unzipApp",
                        subPackageRoot = data,
                        startTimeStamp = timeStamp,
                        packageName = data,
                        packageSize = packageSize
                    )
                )
            }
        }
        // Only sync events move the state machine, such as the unzip events from syncApplet.
        if (isSync) {
            stateManager.onLoadEvent(eventName)
        }
    }

    override fun setTransparent(transparent: Boolean) {
        activity.runOnUiThread {
            // The transparent flag goes in as the download result, with the second argument true,
            // before the start is dispatched on the same UI-thread task.
            updateManager.onDownloadResult(transparent, true)
            dispatchLifecycleStart()
        }
    }

    /**
     * Forwards the event through the navigator, which is this loader's appService. It then watches
     * two events: DOMContentLoaded for the one-time cold-start report, and page events that carry
     * an inner __DOMReady to mark a page's DOM as ready.
     */
    override fun notifyServiceSubscribeHandler(event: String?, data: String?, webViewId: Int) {
        if (!isFinished()) {
            return
        }
        runWhenReady { it ->
            val text =
                java.lang.String.format("notifyServiceSubscribeHandler('%s', %s, %s)", event, data, webViewId)
            FLog.d("FinAppletLoader", text)
            it.getNavigator().subscribeHandler(event, data, webViewId)
            when (event) {
                "DOMContentLoaded" -> {
                    FLog.d("FinAppletLoader", "DOMContentLoaded")
                    // Cold start is reported only once, and only when the DOM-loaded page matches
                    // the launch target. Example: a pageURL of "/pages/home" becomes "pages/home",
                    // which matches a page path of "pages/home.html".
                    if (!launchTimer.isColdStartReported()) {
                        renderManager?.getPage(webViewId)?.let { page ->
                            val path = if (launchTimer.startParams == null) {
                                // With no start parameters, or a blank pageURL, the configured
                                // root path is the target instead.
                                appConfig.rootPath
                            } else {
                                val page = launchTimer.startParams!!.pageURL
                                if (page.isNullOrBlank()) appConfig.rootPath else page
                            }.let {
                                if (it.startsWith("/")) {
                                    // 去掉头部的 / 符号
                                    it.substring(1)
                                } else {
                                    it
                                }
                            }
                            if (page.getPagePath()?.contains(path) == true) {
                                it.getLoader().reportEvent(
                                    "cold_start",
                                    page.getPagePath()
                                )
                            }
                        }
                    }
                }
                "custom_event_PAGE_EVENT" -> {
                    // data为空的情况，目前发现微信小游戏的开屏广告有出现
                    if (!data.isNullOrBlank()) {
                        // data must be JSON object text, or JSONObject throws. A missing inner
                        // "data" object just skips the DOM-ready check.
                        val wrapper = JSONObject(data)
                        val innerEvent = wrapper.optJSONObject("data")
                        if ("__DOMReady" == innerEvent?.optString("eventName")) {
                            renderManager?.getPageWebView(webViewId)?.let {
                                // The container and the launch timer both learn of the DOM-ready
                                // page; the container gets the page's path.
                                container.onPageDomReady(it.path)
                            }
                            launchTimer.onDomReady()
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the call and forwards it to the page container. When there is no page container, the
     * message is dropped.
     */
    override fun notifyWebSubscribeHandler(event: String?, data: String?, webViewIds: IntArray?) {
        val message =
            java.lang.String.format("notifyWebSubscribeHandler(%s, %s, %s)", webViewIds?.contentToString(), event, data)
        FLog.d("FinAppletLoader", message)
        renderManager?.notifyWebSubscribeHandler(event, data, webViewIds)
    }

    /**
     * Same forwarding as the web handler, but for page subscribers; null ids are logged as null.
     */
    override fun notifyPageSubscribeHandler(event: String?, data: String?, webViewIds: IntArray?) {
        val message = java.lang.String.format(
            "notifyPageSubscribeHandler(%s, %s, %s)",
            webViewIds?.contentToString(),
            event,
            data
        )
        FLog.d("FinAppletLoader", message)
        renderManager?.notifyPageSubscribeHandler(event, data, webViewIds)
    }

    override fun notifyServiceLoadPackageJs(
        packages: List<Package>,
        callback: ValueCallback<String>
    ) {
        // Needs an assigned appService. The callback is handed straight to the injection.
        appService.injectPackageJs(packages, callback)
    }

    /**
     * Exposes the database's applet store to callers of the delegate interface.
     */
    override val database: com.syvonix.lib.applet.cache.AppletDbHelper
        get() = appletDatabase.appletStore

    companion object
}
