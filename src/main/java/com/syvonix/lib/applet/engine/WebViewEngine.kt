/*
 * Runs a mini-app's service layer inside a hidden WebView and feeds it package scripts. preLoad
 * writes a service page built from an asset template and loads it, and init wires the page's
 * clients. Those clients re-inject window globals and launch options on each progress update, and
 * inject package scripts once the page finishes and the service is ready. loadPackages and
 * injectPackageJs turn package config files into script tags, mark them injected in the package
 * manager, and pass them to the page's window.injectHtml with a callback id. Completion arrives
 * through the injectHtmlCallback event or a delayed fallback. Then pending requests whose scripts
 * are now loaded get their callbacks.
 */
package com.syvonix.lib.applet.engine

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebResourceResponse
import android.widget.LinearLayout
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.support.toList
import com.syvonix.lib.applet.subpackage.PackageManager2
import com.syvonix.lib.applet.engine.view.ServiceWebView
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.tbs.IWebView
import com.syvonix.lib.applet.tbs.WebChromeClient
import com.syvonix.lib.applet.tbs.WebViewClient
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.utils.FinFileResourceUtil
import com.syvonix.lib.applet.utils.StorageUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import org.json.JSONObject
import java.io.File
import java.util.UUID

class WebViewEngine(
    appService: AppServiceView
) : AbsJSEngine(appService) {

    companion object {
        private const val TAG = "WebViewEngine"
    }

    /**
     * Created on first use and kept GONE, so the page runs its scripts without being shown; the
     * visibility change is also reported to VdsAgent.
     */
    private val serviceWebView: ServiceWebView by lazy {
        ServiceWebView(appService.context).apply {
            visibility = View.GONE
            VdsAgent.onSetViewVisibility(this, View.GONE)
        }
    }

    /**
     * The asset template with its two include placeholders replaced by script tags for the SDK and
     * app-service scripts, both given as paths relative to the page's location.
     */
    private val serviceHtmlContent: String by lazy {
        StorageUtil.assetsServiceWebViewIndex.replace(
            "{{{ include sdkPkgsPath }}}",
            "<script src=\"web-res/internal/js-sdk/anonymousSDK.js\"></script>"
        ).replace(
            "{{{ include appServicePath }}}",
            "<script src=\"web-res/internal/js-sdk/finclip-app-service.js\"></script>"
        )
    }

    /**
     * Injections sent to the page that still await their injectHtmlCallback, keyed by the random
     * id passed to window.injectHtml; each entry is removed once answered.
     */
    private val injectHtmlRecords: HashMap<String, ServiceInjectPackageJsRecord> by lazy {
        HashMap<String, ServiceInjectPackageJsRecord>()
    }

    /**
     * Requests whose scripts were all injected by earlier calls but not yet loaded; applyUpdate
     * fires and drops each one once the package manager reports its scripts loaded.
     */
    private val pendingInjectPackageJsRecords: HashMap<String, ServiceInjectPackageJsRecord> by lazy {
        HashMap<String, ServiceInjectPackageJsRecord>()
    }

    /**
     * Handles the page's answer to an injectHtml call, whose params must be a JSON object with a
     * callbackId matching a record here. Blank input, unparsable JSON, a missing id or an unknown
     * id all return with no effect. A match marks the record's scripts loaded, passes the callback
     * id to its callback and drops the record, so a repeated answer for the same id does nothing.
     */
    private fun checkInjectHtmlRecords(paramsString: String?) {
        FLog.d(TAG, "checkInjectHtmlRecords paramsString: $paramsString")
        if (paramsString.isNullOrBlank()) return

        val params: JSONObject? = try {
            JSONObject(paramsString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        params?.let {
            val callbackId = it.optString("callbackId")
            if (callbackId.isNullOrBlank()) return

            FLog.d(TAG, "checkInjectHtmlRecords injectHtmlCallbacks: $injectHtmlRecords")
            val serviceInjectPackageJsRecord = injectHtmlRecords[callbackId]

            FLog.d(TAG, "checkInjectHtmlRecords serviceInjectPackageJsRecord: $serviceInjectPackageJsRecord")
            if (serviceInjectPackageJsRecord == null) return

            // Marking the scripts loaded must come before applyUpdate runs, because pending
            // records are resolved against the loaded set.
            packageManager.addLoadedPackageJss(serviceInjectPackageJsRecord.packageJss)

            val valueCallback = serviceInjectPackageJsRecord.valueCallback
            valueCallback.onReceiveValue(callbackId)
            injectHtmlRecords.remove(callbackId)
        }
    }

    private fun writeServiceHtml(path: String) {//写一个兼容service的html
        // writeText replaces any existing file content, so the page is regenerated on every call.
        File(path).writeText(serviceHtmlContent)
    }

    //检测
    fun applyUpdate() {

        // Each pending record whose scripts are all loaded gets null and is removed through the
        // iterator, because removing from the map during the loop would throw
        // ConcurrentModificationException. Records still waiting stay for a later call.
        FLog.d(TAG, "checkPendingInjectPackageJsRecords start: $pendingInjectPackageJsRecords")
        if (pendingInjectPackageJsRecords.isNotEmpty()) {

            val iterator = pendingInjectPackageJsRecords.iterator()
            while (iterator.hasNext()) {
                val record = iterator.next().value

                if (packageManager.isPackageJssLoaded(record.packageJss)) {
                    record.valueCallback.onReceiveValue(null)
                    iterator.remove()
                }
            }
        }
        FLog.d(TAG, "checkPendingInjectPackageJsRecords end: $pendingInjectPackageJsRecords")
    }

    /**
     * Runs the injectHtml call in the service page. The result may arrive wrapped in double
     * quotes, so those are stripped first; for example "" becomes empty. For a null, empty or
     * blank result, the packages are marked loaded after 200 ms, pending records are rechecked and
     * callback gets null. Any other result leaves completion to the injectHtmlCallback event.
     */
    private fun injectPackagesJs(packages: List<String>, js: String, callback: ValueCallback<String>) {
        FLog.d(TAG, "injectPackagesJs $js")
        serviceWebView.evaluateJavascript(js, object : ValueCallback<String> {

            override fun onReceiveValue(value: String?) {
                FLog.d(TAG, "injectPackagesJs $js, $value")

                val string = value?.removePrefix("\"")?.removeSuffix("\"")
                if (string.isNullOrBlank()) {
                    // 延时后标记包已加载
                    serviceWebView.postDelayed({
                        packageManager.addLoadedPackageJss(packages)
                        applyUpdate()
                        callback.onReceiveValue(null)
                    }, 200)
                }
            }
        })
    }

    /**
     * Registers an awaiting injection under a fresh random UUID and returns that id. The caller
     * embeds it as the third argument to window.injectHtml so the page can echo it back.
     */
    private fun createInjectHtmlRecord(packageJss: List<String>, valueCallback: ValueCallback<String>): String {
        val callbackId = UUID.randomUUID().toString()

        val record = ServiceInjectPackageJsRecord(callbackId, packageJss, valueCallback)
        injectHtmlRecords[callbackId] = record

        FLog.d(TAG, "createInjectHtmlRecord: $record")
        return callbackId
    }

    /**
     * Like createInjectHtmlRecord but stores into the pending map; the id serves only as a map key
     * and is not returned, since no page call answers it.
     */
    private fun createPendingInjectPackageJsRecord(packageJss: List<String>, callback: ValueCallback<String>) {
        val callbackId = UUID.randomUUID().toString()

        val pendingInjectPackageJsRecord = ServiceInjectPackageJsRecord(callbackId, packageJss, callback)
        pendingInjectPackageJsRecords[callbackId] = pendingInjectPackageJsRecord

        FLog.d(TAG, "createPendingInjectPackageJsRecord: $pendingInjectPackageJsRecord")
    }

    /**
     * Intercepts the injectHtmlCallback event from the page; every other event goes to the base
     * engine unchanged.
     */
    override fun invoke(event: String?, param: String?, ctx: String?) {
        when (event) {
            "injectHtmlCallback" -> {
                onInjectHtmlCallback(param)
            }

            else -> {
                super.invoke(event, param, ctx)
            }
        }
    }

    /**
     * Settles the answered injection first so its scripts count as loaded, then rechecks pending
     * records that may be waiting on those same scripts.
     */
    private fun onInjectHtmlCallback(paramsString: String?) {
        FLog.d(TAG, "onInjectHtmlCallback $paramsString")
        checkInjectHtmlRecords(paramsString)
        applyUpdate()
    }

    /**
     * Sets page globals for the user data path, websocket support and page count limit, then the
     * launch options through start, then the debug flag. It runs on every progress update and
     * after reset, so a reloaded page receives all of them again.
     */
    private fun injectJsIntoWindow() {
        val js = "javascript:window.__fcjs_user_data_path ='finfile://usr'; " +
                "javascript:window.isSupportFinclipWebsocket='true'; " +
                "javascript:window.__pageCountLimit=" + finAppConfig.pageCountLimit
        FLog.d(TAG, "injectJsIntoWindow,$js")
        loadJavaScript(js)

        // Writes window._launchOption from the stored start parameters.
        start(startParamsHolder.startParams)

        val isEnableDebug = finAppConfig.isDebugMode
        loadJavaScript("javascript:window.__enableDebug = $isEnableDebug;")
    }

    private fun isServiceReady(): Boolean {
        return packageManager.isServiceReady()
    }

    /**
     * Clears leftover history, form data and cache, then tags the page title with the engine type
     * and registers this engine as the JS handler. It then installs both clients and attaches the
     * hidden view to the app service container at full size.
     */
    override fun init(params: Bundle) {
        serviceWebView.clearHistory()
        serviceWebView.clearFormData()
        serviceWebView.clearCache(true)
        serviceWebView.evaluateJavascript("document.title = '${getEngineType()}'", null)
        serviceWebView.setJsHandler(this)
        serviceWebView.setWebChromeClient(object : WebChromeClient() {
            // Only error-level console messages are logged, and the base handler still receives
            // every message.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                val level = consoleMessage.messageLevel()
                if (level == ConsoleMessage.MessageLevel.ERROR) {
                    FLog.d(
                        TAG,
                        "onConsoleMessage ${consoleMessage.lineNumber()}, $level, ${consoleMessage.message()}, ${consoleMessage.sourceId()}"
                    )
                }

                return super.onConsoleMessage(consoleMessage)
            }

            // Fires repeatedly during a load, so window globals and launch options are re-injected
            // at each progress step, and listeners hear that the service is loading.
            override fun onProgressChanged(webView: IWebView, i: Int) {
                injectJsIntoWindow()
                eventListener.onServiceLoading()

                FLog.d(TAG, "onProgressChanged $i")
            }

            // Keeps document.title equal to the engine type, restoring it whenever the page
            // reports a different title.
            override fun onReceivedTitle(view: IWebView, title: String?) {
                val engineType = getEngineType()
                if (title != engineType) {
                    view.evaluateJavascript("document.title = '$engineType'", null)
                }
            }
        })
        serviceWebView.setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(webView: IWebView, url: String?) {
                eventListener.onServiceLoading()
                // Package scripts are injected only when the service reports ready and the
                // container has not injected them yet; otherwise a finished reload does nothing
                // more.
                if (isServiceReady() && !getFinAppletContainer().isPackageJssInjected()) {
                    injectPackageJss()
                }
            }

            override fun onPageStarted(webView: IWebView, url: String?, icon: Bitmap?) {
                eventListener.onServiceLoading()
            }

            override fun shouldInterceptRequest(view: IWebView, finUrl: String?): WebResourceResponse? {
                FLog.d(TAG, "shouldInterceptRequest $finUrl")
                // Requests that FinFileResourceUtil can resolve are answered from it, and a null
                // from it falls through to default handling.
                FinFileResourceUtil.getFinFileResource(activity, finUrl)?.let {
                    return it
                }

                return super.shouldInterceptRequest(view, finUrl)
            }
        })
        appService.addView(serviceWebView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }

    override fun onDestroy() {
        serviceWebView.destroy()
    }

    /**
     * Builds one batch of script tags. It starts with the entry script, common.app.js under lazy
     * loading and pageframe.js otherwise, then adds every script listed in each package's config.
     * Names the package manager already marks injected are skipped and the rest are marked. With
     * nothing new the page is not called; otherwise the batch goes to injectHtml and completion is
     * only logged through LoggingValueCallback.
     */
    override fun loadPackages(result: List<Package>) {
        val path = packageManager.getPackageDir()

        // Script src values are URI strings under the package directory.
        val packageJssPrefix = ContentUriUtils.toUriString(path)

        var packageJss = ""
        val packageJssNames = arrayListOf<String>()

        val lazyLoading = finAppInfo.isLazyLoading
        if (lazyLoading) {
            val commonPkgJsName = "common.app.js"
            if (!packageManager.isPackageJsInjected(commonPkgJsName)) {
                packageManager.addInjectedPackageJs(commonPkgJsName)
                packageJssNames.add(commonPkgJsName)
                val commonPkgJsScript =
                    "<script charset=\"utf-8\" src=\"$packageJssPrefix/$commonPkgJsName\" type=\"text/javascript\"></script>\n"
                packageJss += commonPkgJsScript
            }
        } else {
            val pageframeJsName = "pageframe.js"
            if (!packageManager.isPackageJsInjected(pageframeJsName)) {
                packageManager.addInjectedPackageJs(pageframeJsName)
                packageJssNames.add(pageframeJsName)
                val pageframeJsScript =
                    "<script charset=\"utf-8\" src=\"$packageJssPrefix/$pageframeJsName\" type=\"text/javascript\"></script>\n"
                packageJss += pageframeJsScript
            }
        }

        // Under lazy loading the lazyCodes array is read, so
        // {"lazyCodes":["appservice.app.js","p1.js"]} yields the package-specific app-service name
        // and p1.js. A missing array, a missing file or bad JSON contributes an empty list for
        // that package.
        val allPackageJss = result.map {
            try {
                val fileName = PackageManager2.getPackageConfigName(it)
                val file = File("$path/$fileName")
                val json = JSONObject(file.readText())
                val key = if (lazyLoading) "lazyCodes" else "links"
                json.optJSONArray(key)?.toList<String>()?.filterNotNull()
                    ?.map { item -> if (item == "appservice.app.js") PackageManager2.getAppServiceJsName(it) else item }
                    .also { FLog.d(TAG, "loadPackageJs $key : $it") } ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<String>()
            }
        }.flatten()

        // A name listed by several packages is emitted once, because its first occurrence marks it
        // injected before the next one is checked.
        allPackageJss.forEach { packageJsName ->
            if (!packageManager.isPackageJsInjected(packageJsName)) {
                packageManager.addInjectedPackageJs(packageJsName)
                packageJssNames.add(packageJsName)
                val script =
                    "<script charset=\"utf-8\" src=\"$packageJssPrefix/$packageJsName\" type=\"text/javascript\"></script>\n"
                packageJss += script
            }
        }

        FLog.d(TAG, "injectPackageJss content: $packageJss")
        if (packageJss.isNotBlank()) {
            val key = "content"
            // The content is JSON-encoded so the HTML string can be embedded as an object literal
            // in the JavaScript call.
            val value = JSONObject()
                .put(key, packageJss)
                .toString()
            val callback = LoggingValueCallback
            injectPackagesJs(
                packageJssNames,
                "javascript:window.injectHtml(document.head, $value, \"${createInjectHtmlRecord(packageJssNames, callback)}\")",
                callback
            )
        }
    }

    /**
     * Injects the scripts listed in the given packages' configs and answers valueCallback once
     * they are loaded. An empty list answers null at once. If every script was already injected,
     * the answer is immediate when all are loaded, or deferred to a pending record otherwise.
     * Otherwise only the names not yet injected are marked, sent and tracked: with a.js injected
     * and [a.js, b.js] listed, only b.js is sent and the record covers b.js alone.
     */
    override fun injectPackageJs(appPackages: List<Package>, valueCallback: ValueCallback<String>) {
        val path = packageManager.getPackageDir()

        val packageJssPrefix = ContentUriUtils.toUriString(path)

        val lazyLoading = finAppInfo.isLazyLoading
        // Reads configs the same way as loadPackages, but adds no entry script.
        val allPackageJss = appPackages.map {
            try {
                val fileName = PackageManager2.getPackageConfigName(it)
                val file = File("$path/$fileName")
                val json = JSONObject(file.readText())
                val key = if (lazyLoading) "lazyCodes" else "links"
                json.optJSONArray(key)?.toList<String>()?.filterNotNull()
                    ?.map { item -> if (item == "appservice.app.js") PackageManager2.getAppServiceJsName(it) else item }
                    .also { FLog.d(TAG, "loadPackageJs $key : $it") } ?: emptyList<String>()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<String>()
            }
        }.flatten()

        FLog.d(TAG, "loadPackageJs allPackageJss: $allPackageJss")

        if (allPackageJss.isEmpty()) {
            FLog.d(TAG, "loadPackageJs allPackageJss is empty")
            valueCallback.onReceiveValue(null)
            return
        }

        val packageJss = arrayListOf<String>()
        allPackageJss.forEach { allPackageJs ->
            if (!packageManager.isPackageJsInjected(allPackageJs)) {
                packageJss.add(allPackageJs)
            }
        }

        Log.d(TAG, "loadPackageJs packageJss: $packageJss")

        if (packageJss.isEmpty()) {
            FLog.d(TAG, "loadPackageJs packageJss is empty")

            if (packageManager.isPackageJssLoaded(allPackageJss)) {
                FLog.d(TAG, "loadPackageJs all packages js is load completed")
                valueCallback.onReceiveValue(null)
            } else {
                createPendingInjectPackageJsRecord(allPackageJss, valueCallback)
            }

            return
        }

        // Marking the scripts injected before the page call makes a later overlapping request find
        // them injected, so it waits as a pending record instead of emitting them again.
        packageManager.addInjectedPackageJss(packageJss)

        val content = packageJss.joinToString("\n") { packageJs ->
            "<script charset=\"utf-8\" src=\"$packageJssPrefix/$packageJs\" type=\"text/javascript\"></script>\n"
        }
        FLog.d(TAG, "loadPackageJs content: $content")

        val key = "content"
        val value = JSONObject()
            .put(key, content)
            .toString()
        injectPackagesJs(
            packageJss,
            "javascript:window.injectHtml(document.head, $value, \"${createInjectHtmlRecord(packageJss, valueCallback)}\")",
            valueCallback
        )
    }

    override fun preLoad() {
        // Regenerates the service page file for this store name and framework version from the
        // template, then loads it through its URI string.
        val file = StorageUtil.getServiceHtmlFile(
            activity,
            finAppInfo.finStoreConfig.storeName,
            finAppInfo.frameworkVersion
        )
        val path = file.absolutePath
        writeServiceHtml(
            path
        )
        val absolutePath = ContentUriUtils.toUriString(file)
        serviceWebView.loadUrl(absolutePath)
    }

    override fun getEngineType(): String {
        // Unique per view id; used as the document title set in init and restored in
        // onReceivedTitle.
        return "webview:${serviceWebView.viewId}"
    }

    override fun evaluateJavascript(js: String, callback: ValueCallback<String>?) {
        // The base engine handles the script first, then the same script runs in the service page
        // with the same callback.
        super.evaluateJavascript(js, callback)
        serviceWebView.evaluateJavascript(js, callback)
    }

    override fun start(params: FinAppInfo.StartParams?) {
        // When buildStartParamsJson gives null, an empty object is assigned instead.
        val launchJson = buildStartParamsJson(params) ?: "{}"
        loadJavaScript("javascript:window._launchOption=${launchJson}")
    }

    override fun reset() {
        // Loads service.html from the mini-app source directory rather than the generated file,
        // then reapplies window globals at once; onProgressChanged repeats them as the new page
        // loads.
        val absolutePath = File(appConfig.getMiniAppSourcePath(activity), "service.html")
        serviceWebView.loadUrl(ContentUriUtils.toUriString(absolutePath))
        injectJsIntoWindow()
    }

    override fun resolvePath(path: String): String? {
        // Returns what ContentUriUtils reads for path resolved against the mini-app source
        // directory.
        val frameworkRootDir = appConfig.getMiniAppSourcePath(activity)
        val absolutePath = File(frameworkRootDir, path)
        return ContentUriUtils.readContent(absolutePath.absolutePath)
    }

    override fun loadJavaScript(js: String, quietly: Boolean) {
        // The base engine handles the script first; the quietly flag is not passed on to the
        // service view.
        super.loadJavaScript(js, quietly)
        serviceWebView.loadJavaScript(js)
    }

    override fun setWebViewBackgroundColor(color: Int) {
        // Changes only the hidden service view's background.
        serviceWebView.setBackgroundColor(color)
    }

}
