/*
 * Serves as the base for engines that run the applet's service script and exchange calls with the
 * native SDK. Calls from the script arrive through invoke, publish and the web variants, and each
 * is logged. They are then sent to the API manager, turned into lifecycle events such as launch,
 * service start, service ready and game readiness, or forwarded to page and web subscribers
 * through the event listener. Replies go back as bridge JavaScript passed to loadJavaScript. Every
 * context lookup goes through appService on each call, and injectPackageJss fetches the start
 * page's packages in the background and hands them to loadPackages on the UI thread.
 */
package com.syvonix.lib.applet.engine

import android.webkit.ValueCallback
import com.syvonix.lib.applet.client.FinAppConfig
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.subpackage.PackageManager2
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.support.doAsync
import com.syvonix.lib.applet.support.ifNullOrBlank
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.AppletContainer
import com.syvonix.lib.applet.main.AppletPageView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.LaunchContext
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.modules.callback.FinSimpleCallback
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.log.logSdkToService
import com.syvonix.lib.applet.modules.log.logServiceToSdk
import com.syvonix.lib.applet.page.view.console.VConsoleManager
import com.syvonix.lib.applet.rest.model.Package
import org.json.JSONObject
import java.io.File

/**
 * @className: AbsJSEngine
 */
abstract class AbsJSEngine(val appService: AppServiceView)
    : ServiceEngine {

    companion object StartParamsHelper {

        private const val TAG = "AbsJSEngine"

        /**
         * Builds the start JSON for the script. "path" is the page URL, with rootPath as its
         * ifNullOrBlank fallback, or rootPath itself when params is null; a trailing ".html" is
         * removed. "query" and "referrerInfo" are added only when present. Example: pageURL
         * "pages/index.html" with launchParams "a=1&b=2" gives path "pages/index" and query
         * {a:"1", b:"2"}.
         */
        fun buildParams(params: FinAppInfo.StartParams?, appConfig: AppConfig): JSONObject {
            val args = JSONObject()
            if (params == null) {
                args.put("path", appConfig.rootPath.removeSuffix(".html"))
                return args
            }
            args.put("path", params.pageURL.ifNullOrBlank { appConfig.rootPath }
                    .removeSuffix(".html"))

            val q = params.launchParams
            if (!q.isNullOrBlank()) {
                val list = q.split("&");
                val query = JSONObject()
                list.forEach {
                    // A pair is kept only when "=" comes after at least one character, so "flag"
                    // and "=x" are dropped. For "a=b=c" the split gives three parts and only "a"
                    // to "b" is stored; "a=" stores an empty string.
                    if (it.indexOf("=") > 0) {
                        it.split("=").let { kv ->
                            query.put(kv[0], kv[1])
                        }
                    }
                }
                args.put("query", query)
            }

            val referrerInfo = params.referrerInfo
            if (referrerInfo != null) {
                // The referrer is copied by reparsing its toString() text, so that text must be a
                // JSON object or the org.json constructor throws.
                val rJson = JSONObject(referrerInfo.toString())
                args.put("referrerInfo", rJson)
            }
            return args
        }

    }

    /**
     * Computed once, on first access, from the activity. While it is true, publish offers every
     * event to the container's native event handler first.
     */
    val useStandaloneVConsole by lazy {
        VConsoleManager.useStandaloneVConsole(getActivity())
    }

    override fun setWebViewBackgroundColor(color: Int) {
    }

    override fun isEngineReady(): Boolean {
        return appService.isServiceReady()
    }

    override fun reset() {

    }

    /**
     * The base version only logs, and only silent content. Non-silent scripts such as the callback
     * code below are neither logged nor run here.
     */
    override fun loadJavaScript(content: String, silent: Boolean) {
        if (silent) {
            logSdkToService(getFinAppInfo().appId, content)
        }
    }

    /**
     * Here the script is only logged, and the callback is never called.
     */
    override fun evaluateJavascript(js: String, callback: ValueCallback<String>?) {
        logSdkToService(getFinAppInfo().appId, js)
    }

    /**
     * Hands params back to the script's callback for callbackId. Both values are spliced in raw,
     * so callbackId must read as a JS literal and params as a JS expression such as JSON text. The
     * script is passed as non-silent because the call was already logged above.
     */
    override fun callback(callbackId: String?, params: String?) {
        logServiceToSdk(getFinAppInfo().appId, "callback", params = params)
        val jscode =
                "javascript:ServiceJSBridge.invokeCallbackHandler($callbackId,$params)"
        loadJavaScript(jscode, false)

    }

    /**
     * Asynchronous call from the script. "applyUpdate" is handled locally. Every other event goes
     * to the API manager with this engine as the target for its reply, keyed by callbackId.
     */
    override fun invoke(event: String?, params: String?, callbackId: String?) {
        FLog.d(TAG, "api invoke, event=$event, params=$params, callbackId=$callbackId")
        logServiceToSdk(getFinAppInfo().appId, "invoke", event, params)
        if ("applyUpdate" == event) {
            applyUpdate()
        } else {
            appService.mApisManager.invoke(Event(event, params, callbackId), this)
        }
    }

    /**
     * Synchronous variant: the API manager's result goes straight back to the caller. It has no
     * callbackId and no applyUpdate case.
     */
    override fun invoke(event: String?, params: String?): String? {
        logServiceToSdk(getFinAppInfo().appId, "invoke", event, params)
        val result = appService.mApisManager.invokeSync(Event(event, params))
        return result
    }

    override fun publish(event: String?, params: String?, viewIds: String?) {
        FLog.d(TAG, "service(${getEngineType()}) publish(), event=$event, params=$params, viewIds=$viewIds")
        logServiceToSdk(getFinAppInfo().appId, "publish", event, params)

        // A true return from the native handler consumes the event and skips the dispatch below.
        if (useStandaloneVConsole) {
            if (getFinAppletContainer().nativeEventHandler().handle(event, params, viewIds)) {
                return
            }
        }

        // Lifecycle and game events are handled natively, and H5_LOG_MSG is only written to the
        // log. appDataChange, initLogs, canvas events and any unmatched event are all forwarded to
        // page subscribers.
        when (event) {
            "custom_event_onLaunchCalled" -> launchCalled()

            "custom_event_serviceStart" -> onServiceStart(params)

            "custom_event_serviceReady" -> onServiceReady(params)

            "custom_event_gameServiceReady" -> onGameServiceReady()

            "custom_event_gameConfigUpdate" -> onGameConfigUpdate(params)
            "custom_event_appDataChange" -> notifyPageSubscribe(event, params, viewIds)

            "custom_event_initLogs" -> notifyPageSubscribe(event, params, viewIds)
            "custom_event_H5_LOG_MSG" -> {
                FLog.d(TAG, params)
            }
            else -> {
                if (event != null && event.contains("custom_event_canvas")) {
                    notifyPageSubscribe(event, params, viewIds)
                } else {
                    notifyPageSubscribe(event, params, viewIds)
                }
            }
        }
    }

    /**
     * Only logged; nothing is dispatched.
     */
    override fun webInvoke(event: String?, params: String?, callbackId: String?) {
        logServiceToSdk(getFinAppInfo().appId, "webInvoke", event, params)
    }

    override fun webCallback(callbackId: String?, params: String?) {
        logServiceToSdk(getFinAppInfo().appId, "webCallback", params = params)
        // Same pattern as callback, but aimed at the web bridge handler.
        val jscode =
                "javascript:FinChatJSBridge.webInvokeCallbackHandler($callbackId,$params)"
        loadJavaScript(jscode, false)
    }

    override fun webPublish(event: String?, params: String?, viewIds: String?) {
        FLog.d(TAG, "service webPublish(), event=$event, params=$params, viewIds=$viewIds")
        logServiceToSdk(getFinAppInfo().appId, "webPublish", event, params)
        // Unlike publish, no event is handled natively; all of them go to web subscribers.
        notifyWebSubscribe(event, params, viewIds)
    }

    // Property forms of the getters below, for the engines.
    @get:JvmName("activityValue")
    val activity: FinAppHomeActivity get() = getActivity()

    @get:JvmName("finAppInfoValue")
    val finAppInfo: FinAppInfo get() = getFinAppInfo()

    @get:JvmName("finAppConfigValue")
    val finAppConfig: FinAppConfig get() = getFinAppConfig()

    @get:JvmName("appConfigValue")
    val appConfig: AppConfig get() = getAppConfig()

    @get:JvmName("packageManagerValue")
    val packageManager: PackageManager2 get() = getPackageManager()

    @get:JvmName("eventListenerValue")
    val eventListener: OnEventListener get() = getEventListener()

    @get:JvmName("startParamsHolderValue")
    val startParamsHolder: LaunchContext get() = getStartParamsHolder()

    /**
     * These getters read through appService, the activity and the container on every call and
     * cache nothing, so they always reflect the current container.
     */
    fun getActivity(): FinAppHomeActivity {
        return appService.activity
    }

    fun getEventListener(): OnEventListener {
        return appService.mEventListener
    }

    fun getPackageManager(): PackageManager2 {
        // A cast on the activity's appContext; any other context type throws ClassCastException.
        return (getActivity().appContext as com.syvonix.lib.applet.main.FinAppContextInner).packageManager
    }

    fun getStartParamsHolder(): LaunchContext {
        return getFinAppletContainer().launchContext()
    }

    fun getFinAppInfo(): FinAppInfo {
        return getFinAppletContainer().finAppInfo()
    }

    fun getFinAppConfig(): FinAppConfig {
        return getFinAppletContainer().finAppConfig()
    }

    fun getAppConfig(): AppConfig {
        return getFinAppletContainer().appConfig()
    }

    fun getFinAppletContainer(): AppletContainer {
        return getActivity().getFinAppletContainer()
    }

    fun buildStartParamsJson(params: FinAppInfo.StartParams?): JSONObject? {
        // Side effect: the raw params are stored on the launch context before the JSON is built.
        val startParamsHolder = getStartParamsHolder()
        startParamsHolder.startParams = params
        val json = buildParams(params, getAppConfig())

        return json
    }

    /**
     * Receives the fetched packages from injectPackageJss, always on the UI thread.
     */
    abstract fun loadPackages(packages: List<Package>)

    fun injectPackageJss() {
        // Game containers return without loading anything here.
        if (getFinAppletContainer().isGame) {
            FLog.d(TAG, "injectPackageJss is game return")
            return
        }
        // Page paths are compared without a leading "/", so "/pages/a" and "pages/a" resolve
        // alike.
        val defaultPath = getAppConfig().rootPath.removePrefix("/")
        var path = defaultPath
        val startParams = getFinAppInfo().startParams
        FLog.d(TAG, "injectPackageJss startParams : $startParams")
        if (startParams != null) {
            val pageURL = startParams.pageURL
            if (!pageURL.isNullOrBlank()) {
                path = pageURL.removePrefix("/")
            }
        }

        val packageManager = getPackageManager()
        var pack = packageManager.findPackageByPage(path)
        // When no package holds the start page, the app package is used with its first non-blank
        // page, or the root path when that is null or blank.
        if (pack == null) {
            pack = packageManager.findAppPackage()
            path = pack?.pages?.first { !it.isNullOrBlank() }
                    .ifNullOrBlank { defaultPath }
        }
        FLog.d(TAG, "injectPackageJss path : $path, pack : $pack")
        // The fetch runs through doAsync, and both outcomes switch back to the UI thread. path and
        // pack are captured so a failure reports what was requested.
        doAsync {
            packageManager.getPackages(path, object : FinSimpleCallback<List<Package>>() {
                override fun onSuccess(result: List<Package>) {
                    FLog.d(TAG, "injectPackageJss getPackages result : $result")
                    getActivity().runOnUiThread {
                        loadPackages(result)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    FLog.e(TAG, "getPageFile onError $code, $msg")
                    getActivity().runOnUiThread {
                        notifyGetPackageFailed(path, pack, code, msg)
                    }
                }
            })
        }
    }

    fun notifyGetPackageFailed(path: String, pack: Package?, code: Int, msg: String?) {
        getEventListener().onGetPackageFailed(path, pack, code, msg)
    }

    /**
     * For each package, reads its config file from the storage dir and takes "lazyCodes" when lazy
     * loading is on, otherwise "links". "appservice.app.js" is renamed to the package's own
     * service script, and skipped links are dropped. Example: ["appservice.app.js", "x.js"] with
     * x.js skipped gives [getAppServiceJsName(pack)].
     */
    fun getPackageJsLinks(packages: List<Package>): List<String> {
        val packageManager = getPackageManager()
        val packageDir = packageManager.getStorageDir().absolutePath
        val isLazyLoading = getFinAppInfo().isLazyLoading

        val allLinks = packages.flatMap { pack ->
            try {
                val file = PackageManager2.getPackageConfigName(pack)
                val jsonStr = File("$packageDir/$file").readText()
                val json = JSONObject(jsonStr)

                val key = if (isLazyLoading) {
                    "lazyCodes"
                } else {
                    "links"
                }
                val links = json.optJSONArray(key)?.let { array ->
                    JsonUtils.toList<String>(array)?.filterNotNull()
                }?.map {
                    if (it == "appservice.app.js") {
                        PackageManager2.getAppServiceJsName(pack)
                    } else {
                        it
                    }
                }?.filterNot {
                    packageManager.isSkipped(it)
                }
                FLog.d(TAG, "loadPackageJs $key : $links")
                // The final list is recorded with the package manager before it is returned; a
                // null list is passed through as is.
                packageManager.recordLinks(links)
                links ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<String>()
            }
        }
        return allLinks
    }

    fun onServiceReady(params: String?) {
        FLog.d(TAG, "onEventServiceReady params=$params")
        // Only the first ready event sets the flag and dispatches; repeats are ignored.
        if (appService.isServiceReady()) {
            return
        }
        appService.setServiceReady(true)
        getFinAppletContainer().serviceController().eventDispatcher().dispatchReady(getEventListener(), params)
    }

    open fun onGameServiceReady() {
        // Shares the ready flag with onServiceReady, so whichever ready event arrives first wins
        // and the other returns early.
        if (appService.isServiceReady()) {
            return
        }
        appService.setServiceReady(true)
        AppletPageView.getInstance(getActivity()).showGameServiceReady()
    }

    open fun onGameConfigUpdate(params: String?) {
        // Null params are ignored; anything else goes unparsed to the page view.
        params?.let {
            AppletPageView.getInstance(getActivity()).updateGameConfig(it)
        }
    }

    fun onServiceStart(params: String?) {
        FLog.d(TAG, "onEventServiceStart params=$params")
        getFinAppletContainer().serviceController().eventDispatcher().dispatchStart(getEventListener(), params)
    }

    fun notifyPageSubscribe(event: String?, params: String?, viewIds: String?) {
        // viewIds arrives as text and is turned into an int array by JsonUtils before the listener
        // sees it.
        getEventListener().notifyPageSubscribeHandler(event, params, JsonUtils.parseToIntArray(viewIds))
    }

    fun notifyWebSubscribe(event: String?, params: String?, viewIds: String?) {
        getEventListener().notifyWebSubscribeHandler(event, params, JsonUtils.parseToIntArray(viewIds))
    }

    /**
     * Opposite direction to publish: pushes an event from the native side down into the service.
     */
    fun dispatchToService(event: String?, params: String?) {
        appService.subscribeHandler(event, params)
    }

    /**
     * Reached only from the asynchronous invoke when the event is "applyUpdate".
     */
    private fun applyUpdate() {
        getEventListener().onApplyUpdate()
    }

    fun launchCalled() {
        getEventListener().onLaunchCalled()
    }

}
