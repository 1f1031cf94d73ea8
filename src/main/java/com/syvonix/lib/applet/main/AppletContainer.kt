package com.syvonix.lib.applet.main

import android.app.Application
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.api.AppApi
import com.syvonix.lib.applet.appinfo.AppletDownloader
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.client.FinStoreConfig
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.main.loader.FinAppHomeDelegate
import com.syvonix.lib.applet.main.loader.FinAppletLoader
import com.syvonix.lib.applet.modules.appletloadinglayout.IFinAppletLoadingPage
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.store.FinAppletType
import com.syvonix.lib.applet.page.PageView
import com.syvonix.lib.applet.sdk.api.IAppletPerformanceManager
import com.syvonix.lib.applet.subpackage.PackageManager2
import com.syvonix.lib.applet.utils.StorageUtil

/**
 * Everything one home activity needs to run its applet: the applet's info and configs, where its
 * framework and source are unpacked, the loader that fetches and starts it, the loading page and
 * the stack of pages it shows.
 */
class AppletContainer(private val activity: FinAppHomeActivity, finAppInfo: FinAppInfo, finAppConfig: FinAppConfig) {

    @get:JvmName("finAppInfoValue")
    var finAppInfo: FinAppInfo = finAppInfo
        private set

    @get:JvmName("finAppConfigValue")
    val finAppConfig: FinAppConfig = finAppConfig

    @get:JvmName("finStoreConfigValue")
    val finStoreConfig: FinStoreConfig
        get() = finAppInfo.finStoreConfig

    @get:JvmName("appConfigValue")
    val appConfig: AppConfig
        get() = activity.mAppConfig

    @get:JvmName("launchContextValue")
    val launchContext: LaunchContext
        get() = launchContextCache?.takeIf { launchContextInfo === finAppInfo }
            ?: LaunchContext(this.finAppInfo).also { launchContextCache = it; launchContextInfo = finAppInfo }

    private var launchContextCache: LaunchContext? = null
    private var launchContextInfo: FinAppInfo? = null

    /** The loader that fetches, unpacks and starts the applet. */
    @get:JvmName("finAppHomeDelegateValue")
    val finAppHomeDelegate: FinAppHomeDelegate by lazy { FinAppletLoader(activity) }

    @get:JvmName("loadingPageValue")
    lateinit var loadingPage: IFinAppletLoadingPage
        private set

    val navBar = NavBar()

    /** The host's watermark over the applet, when the applet asks for one. */
    var watermarkView: View? = null

    /** The menu and close buttons at the top right of every page. */
    @get:JvmName("capsuleViewValue")
    val capsuleView: com.syvonix.lib.applet.page.view.CapsuleView by lazy {
        com.syvonix.lib.applet.page.view.CapsuleView(activity)
    }

    fun getCapsuleView(): com.syvonix.lib.applet.page.view.CapsuleView = capsuleView

    private val pages = mutableListOf<PageView>()
    private var singleTask = false
    private var singleProcess = false
    private var relaunch = false
    private var appletLoadEntry: FinAppletLoadEntry? = null
    private val launchTimer = LaunchTimer()
    private val serviceHub = ServiceHub()
    private var frameworkPath = ""
    private var appletPath = ""

    @get:JvmName("isGameValue")
    val isGame: Boolean
        get() = finAppInfo.isGame

    @get:JvmName("topPageValue")
    val topPage: PageView?
        get() = pages.lastOrNull()

    fun getFinAppInfo(): FinAppInfo = finAppInfo

    /** Whether the screen is still usable (not finishing or destroyed). */
    val isActive: Boolean
        get() = !activity.isFinishing && !activity.isDestroyed

    /** Whether a page below the top one can be returned to. */
    fun canNavigateBack(): Boolean = pageCount() > 1

    /**
     * A routing call (navigateTo, redirectTo, navigateBack, switchTab, reLaunch) with its JSON
     * params ({"url": …} or {"delta": n}); the callback hears whether the route was taken.
     */
    fun invokeNavigation(callback: com.syvonix.lib.applet.interfaces.ICallback?, name: String, params: String?) {
        val json = try { org.json.JSONObject(params ?: "{}") } catch (e: org.json.JSONException) { org.json.JSONObject() }
        val url = json.optString("url").takeIf { it.isNotEmpty() }
        val ok = activity.pageContainer?.navigate(name, url, json.optInt("delta", 1)) == true
        if (ok) callback?.onSuccess(org.json.JSONObject().put("errMsg", "$name:ok"))
        else callback?.onFail(org.json.JSONObject().put("errMsg", "$name:fail"))
    }

    /** Page-level APIs the container answers itself (now: setNavigationBarTitle). */
    fun invokeWebApi(name: String, params: String?, toService: Boolean, callback: com.syvonix.lib.applet.interfaces.ICallback?) {
        val json = try { org.json.JSONObject(params ?: "{}") } catch (e: org.json.JSONException) { org.json.JSONObject() }
        when (name) {
            "setNavigationBarTitle" -> {
                activity.title = json.optString("title")
                callback?.onSuccess(org.json.JSONObject().put("errMsg", "$name:ok"))
            }
            else -> callback?.onFail(org.json.JSONObject().put("errMsg", "$name:fail not supported"))
        }
    }

    /** Runs [block] on the top page when its web view has [webViewId]; false when none matches. */
    fun runOnPage(webViewId: Int, block: PageView.() -> Unit): Boolean {
        val page = activity.pageContainer?.getPage(webViewId) ?: return false
        page.block()
        return true
    }

    /** Runs [block] on the page core of the page with [webViewId]; false when none matches. */
    fun runOnPageCore(webViewId: Int, block: com.syvonix.lib.applet.page.PageView2.() -> Unit): Boolean {
        val core = activity.pageContainer?.getPage(webViewId)?.currentPageCore ?: return false
        core.block()
        return true
    }

    fun getPageManager(): PageContainer? = activity.pageContainer

    fun getCurrentPageView(): PageView? = topPage

    /** Height in px of the top page's navigation bar; 0 with no page. */
    fun getNavigationBarHeight(): Int = topPage?.navigationBar?.height ?: 0

    private val tabBadges = mutableMapOf<Int, String?>()

    /** Marks tab [index] with a badge ([text]) or a plain red dot (null); kept for the tab bar to show. */
    fun showRedDot(index: Int, text: String?) {
        tabBadges[index] = text
    }

    fun getTabBadge(index: Int): String? = tabBadges[index]

    /** The service side of the applet, for components that talk to it directly. */
    inner class AppServiceHolder {
        fun getAppServiceView(): com.syvonix.lib.applet.engine.AppServiceView = getAppletRuntime()
        fun getServiceView(): com.syvonix.lib.applet.engine.AppServiceView = getAppletRuntime()
    }

    fun getAppServiceHolder(): AppServiceHolder = AppServiceHolder()

    fun getAppService(): AppServiceHolder = AppServiceHolder()

    /** Who is asking, as JSON, when this applet opens another one: its id, version and store. */
    fun callerInfo(): String = org.json.JSONObject().apply {
        put("appId", finAppInfo.appId)
        put("appVersion", finAppInfo.appVersion)
        put("appType", finAppInfo.appType)
        put("apiServer", finAppInfo.finStoreConfig?.apiServer)
    }.toString()

    /** How the caller runs (its process and task), as JSON; read by the host when it opens the target. */
    fun callerOptions(): String = org.json.JSONObject().apply {
        put("processName", activity.packageName + ":" + android.os.Process.myPid())
        put("taskId", activity.taskId)
    }.toString()

    fun finAppInfo(): FinAppInfo = finAppInfo

    fun getFinAppConfig(): FinAppConfig = finAppConfig

    fun finAppConfig(): FinAppConfig = finAppConfig

    fun getFinStoreConfig(): FinStoreConfig = finStoreConfig

    fun getStoreConfig(): FinStoreConfig = finStoreConfig

    fun storeConfig(): FinStoreConfig = finStoreConfig

    fun getStoreName(): String = finStoreConfig.storeName

    fun getAppConfig(): AppConfig = appConfig

    /** Native plug-in classes of the applet (component name to class name), from app.json. */
    fun getPluginConfig(): Map<String, String>? = appConfig.pluginConfig

    fun appConfig(): AppConfig = appConfig

    fun getAppId(): String? = finAppInfo.appId

    fun getAppContext(): FinAppContext = activity.appContext

    fun launchContext(): LaunchContext = launchContext

    fun getAppDataSource(): LaunchContext = launchContext

    /**
     * The service script runs on the V8 engine, not in a WebView; a remote-debug applet's runs in a
     * WebView, whose DevTools the debugging host reaches (RemoteDebugManager).
     */
    fun isJ2V8Enabled(): Boolean = finAppInfo.appType != FinAppletType.REMOTE_DEBUG.value

    fun getHomeDelegate(): FinAppHomeDelegate = finAppHomeDelegate

    fun homeDelegate(): FinAppHomeDelegate = finAppHomeDelegate

    fun getLoadingPage(): IFinAppletLoadingPage = loadingPage

    val loadingView: IFinAppletLoadingPage
        get() = loadingPage

    /** Brings the page at [path] to the top of the stack, when it is open. */
    fun setCurrentPage(path: String?) {
        val page = pages.lastOrNull { appConfig.getPath(it.getPagePath(), true) == appConfig.getPath(path, true) } ?: return
        pages.remove(page)
        pages.add(page)
        page.bringToFront()
    }

    fun setLoadingPage(page: IFinAppletLoadingPage) {
        loadingPage = page
    }

    fun getFrameworkPath(): String = frameworkPath

    fun getAppletPath(): String = appletPath

    fun getLaunchTimer(): LaunchTimer = launchTimer

    fun getServiceHub(): ServiceHub = serviceHub

    fun getAppletLoadEntry(): FinAppletLoadEntry? = appletLoadEntry

    fun getPerformanceManager(): IAppletPerformanceManager = activity.appContext.performanceManager

    fun getTopPage(): PageView? = topPage

    fun getCurrentPage(): PageView? = topPage

    fun currentPage(): PageView? = topPage

    fun getAppletContainer(): AppletContainer2? = topPage

    fun getPageContainer(): PageContainer? = activity.pageContainer

    fun isRelaunch(): Boolean = relaunch

    fun isTabPage(): Boolean = appConfig.isTabPage(topPage?.getPagePath())

    fun isSingleTask(): Boolean = singleTask

    fun setSingleTask(singleTask: Boolean) {
        this.singleTask = singleTask
    }

    fun isSingleProcess(): Boolean = singleProcess

    fun setSingleProcess(singleProcess: Boolean) {
        this.singleProcess = singleProcess
    }

    /** Whether a page is shown yet. */
    fun hasContent(): Boolean = pages.isNotEmpty()

    fun screenMode(): Int = activity.resources.configuration.orientation

    fun getScreenOrientation(): Int = screenMode()

    fun getOrientation(): Int = screenMode()

    fun isFullScreen(): Boolean = false

    /** Mini-games take the cold-start path (their page shows when the game service is ready). */
    fun isColdStart(): Boolean = isGame

    fun isTbsReady(): Boolean = true

    /**
     * Where the framework pack and the applet's source are unpacked, and the first loaded entry of
     * the service.
     */
    fun initApplet(appId: String?, frameworkPath: String, appletPath: String, finAppConfig: FinAppConfig) {
        this.frameworkPath = frameworkPath
        this.appletPath = appletPath
        FLog.d(TAG, "initApplet $appId framework=$frameworkPath applet=$appletPath")
    }

    /** Works out the unpack paths from the applet's info. */
    fun preload() {
        if (frameworkPath.isEmpty()) {
            frameworkPath = StorageUtil.getFrameworkDir(activity, finStoreConfig.storeName, finAppInfo.frameworkVersion).absolutePath
        }
        if (appletPath.isEmpty()) {
            appletPath = appConfig.getMiniAppSourcePath(activity)
        }
    }

    /** Hears when the applet is loaded, with its config (read later, when its service starts). */
    fun interface AppletLoadListener {
        fun onAppletLoaded(appConfig: AppConfig)
    }

    private val appletLoadListeners = mutableListOf<AppletLoadListener>()

    fun addAppletLoadListener(listener: AppletLoadListener) {
        appletLoadListeners += listener
    }

    /** The service view runs the applet's service script; the first page follows when it is ready. */
    fun loadApplet(appApi: AppApi, apisManager: ApisManager, appService: AppServiceView) {
        appletLoadEntry = FinAppletLoadEntry(activity, appService)
        appletLoadListeners.toList().forEach { it.onAppletLoaded(appConfig) }
    }

    fun loadGame(appService: AppServiceView, apisManager: ApisManager) {
        appletLoadEntry = FinAppletLoadEntry(activity, appService)
    }

    fun loadOfflineWeb(apisManager: ApisManager) {
        appletLoadEntry = null
    }

    fun onOfflineWebReady() {
        loadingPage.visibility = View.GONE
    }

    /** Opens the applet: the loader fetches it from the store (or the cache) and starts it. */
    fun start() {
        finAppHomeDelegate.startApplet()
    }

    fun openApplet(finAppInfo: FinAppInfo) {
        updateFinAppInfo(finAppInfo)
        finAppHomeDelegate.openApplet(finAppInfo)
    }

    fun showApplet(finAppInfo: FinAppInfo) {
        updateFinAppInfo(finAppInfo)
    }

    fun updateFinAppInfo(finAppInfo: FinAppInfo) {
        this.finAppInfo = finAppInfo
        appConfig.updateFinAppInfo(finAppInfo)
    }

    fun updateAppInfo(finAppInfo: FinAppInfo) = updateFinAppInfo(finAppInfo)

    /** Starts the applet again with new info, on the same screen. */
    fun restart(finAppInfo: FinAppInfo) {
        relaunch = true
        removeAllPages()
        openApplet(finAppInfo)
    }

    fun reopen(finAppInfo: FinAppInfo) = restart(finAppInfo)

    fun restartApplet() = restart(finAppInfo)

    fun resetLaunch() {
        relaunch = false
    }

    /** Adds a page on top of the stack, below the loading page when that still shows. */
    fun pushPage(page: PageView) {
        val parent = activity.contentParent()
        val index = pages.lastOrNull()?.let { parent.indexOfChild(it) + 1 } ?: 0
        pages += page
        parent.addView(page, index, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun pageCount(): Int = pages.size

    fun firstPage(): PageView? = pages.firstOrNull()

    fun popPage(): PageView? {
        val page = pages.removeLastOrNull() ?: return null
        (page.parent as? android.view.ViewGroup)?.removeView(page)
        return page
    }

    private fun removeAllPages() {
        while (pages.isNotEmpty()) popPage()
    }

    /** Sends an event to the applet's service. */
    fun publishEvent(event: String, data: String?, toService: Boolean, callback: android.webkit.ValueCallback<String>?) {
        finAppHomeDelegate.getNavigator().subscribeHandler(event, data)
    }

    /** The service view that runs the applet's service. */
    fun getAppletRuntime(): com.syvonix.lib.applet.engine.AppServiceView = finAppHomeDelegate.getNavigator()

    /** Starts the applet again on the same screen, from its first page. */
    fun reload() = restart(finAppInfo)

    /** A page's event for the service, answered through [callback]. */
    fun onPageEvent(type: String?, data: String?, fromWebView: Boolean, callback: com.syvonix.lib.applet.interfaces.ICallback?) {
        finAppHomeDelegate.getNavigator().subscribeHandler(type, data)
    }

    /** Whether the start page's package scripts went into the service. */
    fun isPackageJssInjected(): Boolean = (activity.appContext as FinAppContextInner).packageManager.isPackageJssLoaded(emptyList()) && hasContent()

    /** Hands service events to native parts first; none takes them here. */
    fun nativeEventHandler(): NativeEventHandler = NativeEventHandler()

    class NativeEventHandler {
        fun handle(event: String?, params: String?, viewIds: String?): Boolean = false
    }

    fun showErrorState() {
        if (::loadingPage.isInitialized) loadingPage.visibility = View.VISIBLE
    }

    fun onPageDomReady(path: String?) {
        FLog.d(TAG, "onPageDomReady $path")
        if (::loadingPage.isInitialized) loadingPage.visibility = View.GONE
    }

    /** A tab page that is already loaded counts as ready once switched to. */
    fun onTabPageSwitched(path: String?) = onPageDomReady(path)

    val vConsoleManager by lazy { com.syvonix.lib.applet.page.view.console.VConsoleManager(activity) }

    private val eventQueueManager = com.syvonix.lib.applet.main.events2.EventQueueManager()

    /** Queues an api event (e.g. switchTab); [callback] hears whether it ran. */
    fun dispatchApiEvent(event: com.syvonix.lib.applet.main.events2.FinAppletApiEvent, callback: ((Boolean) -> Unit)?) =
        eventQueueManager.postEvent(event, callback)

    /** The top page's navigation bar: its height in px and whether it shows. */
    fun getCustomNavBarInfo(): org.json.JSONObject =
        org.json.JSONObject().put("height", getNavigationBarHeight()).put("visible", navBar.isVisible)

    fun refresh() {
        refreshAppInfoViews()
    }

    /** Shows the applet's name and icon on the loading page. */
    fun refreshAppInfoViews() {
        if (::loadingPage.isInitialized) loadingPage.setAppInfo(finAppInfo.appTitle, finAppInfo.appAvatar)
    }

    fun refreshCapsuleView() {}

    /** The store's domain certificates the applet's requests are checked against. */
    fun setDomainCrts(storeName: String?, domainCrts: List<com.syvonix.lib.applet.db.entity.DomainCrt>) {
        val store = activity.appContext.domainCrtChecker ?: app.domain.DomainCertStore().also {
            activity.appContext.domainCrtChecker = it
        }
        store.setCerts(domainCrts)
    }

    private var uiMode = 0
    private var needKillProcess = false
    private val networkStateHelper by lazy { NetworkStateHelper() }

    fun setUiMode(uiMode: Int) {
        this.uiMode = uiMode
    }

    fun getLaunchPath(): String = finAppInfo.startParams?.pageURL.orEmpty().ifEmpty { appConfig.rootPath }

    fun setNeedKillProcess(need: Boolean) {
        needKillProcess = need
    }

    /** The host started a new session: the applet's session cookies end. */
    fun handleSessionChange(sessionId: String?) {
        com.syvonix.lib.applet.support.cookieJarMap[finAppInfo.appId ?: return]?.onSessionReady(finAppInfo.appId)
    }

    fun isMenuVisible(): Boolean = !appConfig.isHideNavigationBarMoreButton(topPage?.getPagePath())

    fun networkStateHelper(): NetworkStateHelper = networkStateHelper

    /** Hears connectivity changes and tells its listeners whether the device is online, and how. */
    class NetworkStateHelper : android.content.BroadcastReceiver() {
        private val listeners = mutableListOf<com.syvonix.lib.applet.utils.NetworkChangeListener>()

        fun addListener(listener: com.syvonix.lib.applet.utils.NetworkChangeListener) {
            listeners += listener
        }

        override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
            val manager = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as? android.net.ConnectivityManager
            @Suppress("DEPRECATION")
            val info = manager?.activeNetworkInfo
            val connected = info?.isConnected == true
            val type = when {
                !connected -> "none"
                info?.type == android.net.ConnectivityManager.TYPE_WIFI -> "wifi"
                else -> "4g"
            }
            listeners.toList().forEach { it.onNetworkChanged(connected, type) }
        }
    }

    private val subscribeReceiver = object : android.content.BroadcastReceiver() {
        override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
            val event = intent.getStringExtra("event") ?: return
            activity.notifyServiceSubscribeHandler(event, intent.getStringExtra("params") ?: "{}", 0)
        }
    }

    /** Hears the host's messages for the applet's service and hands them on. */
    fun subscribeReceiver(): android.content.BroadcastReceiver = subscribeReceiver

    /** Puts the container's views (the capsule buttons) into the screen. */
    inner class Components {
        fun attach(activity: FinAppHomeActivity) {
            val capsuleLayout = activity.findViewById<android.view.ViewGroup>(com.syvonix.lib.applet.R.id.capsuleLayout)
            if (capsuleLayout != null && capsuleView.parent == null) capsuleLayout.addView(capsuleView)
        }

        fun bind(activity: FinAppHomeActivity) {
            refreshAppInfoViews()
        }
    }

    private val components = Components()

    fun components(): Components = components

    /** Takes the applet's info before the cold start opens it (ColdStartState opens it once, afterwards). */
    fun openApplet(finAppInfo: FinAppInfo, extensionWhiteList: List<String>?, isReopen: Boolean) = updateFinAppInfo(finAppInfo)

    fun closeApplet() {
        activity.closeApplet(false)
    }

    fun closeContainer() = closeApplet()

    fun isLandscape(): Boolean = screenMode() == Configuration.ORIENTATION_LANDSCAPE

    private val serviceController = ServiceController()

    fun serviceController(): ServiceController = serviceController

    /** Passes the service's start and ready events on to the loader. */
    class ServiceController {
        private val dispatcher = EventDispatcher()

        fun eventDispatcher(): EventDispatcher = dispatcher
    }

    /** The navigation bar of the pages; the pages draw it, this keeps whether it shows. */
    inner class NavBar {
        var isVisible: Boolean = true
            private set

        fun setVisible(it: Boolean, isAppletPage: Boolean) {
            isVisible = it || isAppletPage
        }
    }

    /** When the applet's start began, and the services its start uses. */
    inner class LaunchTimer {
        private var startTime = 0L
        private var coldStartReported = false
        private var application: Application? = null

        val startParams: FinAppInfo.StartParams?
            get() = finAppInfo.startParams

        val performanceManager: IAppletPerformanceManager
            get() = getPerformanceManager()

        fun getStartTime(): Long = startTime

        fun setStartTime(time: Long) {
            startTime = time
        }

        fun attach(application: Application) {
            this.application = application
            if (startTime == 0L) startTime = System.currentTimeMillis()
        }

        fun getPackageManager(): PackageManager2 = (activity.appContext as FinAppContextInner).packageManager

        fun isColdStartReported(): Boolean = coldStartReported

        fun onDomReady() {
            coldStartReported = true
        }
    }

    /** The downloader and the event trail of the running applet. */
    inner class ServiceHub {
        fun getDownloader(): AppletDownloader = finAppHomeDelegate.getRunTime()

        fun trackEvent(event: String, name: String, time: Long, sync: Boolean, extras: Map<String, Any?>?) {
            FLog.d(TAG, "trackEvent $event $name $extras")
        }
    }

    companion object {
        private const val TAG = "AppletContainer"
    }
}
