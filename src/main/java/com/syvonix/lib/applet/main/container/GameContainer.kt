/*
 * Hosts a game applet in the top page's web view, which sits inside a frame layout. attach sets up
 * the web view (base scripts, bridge, clients), loads the framework game frame HTML with the
 * applet source directory as its base URL, and only then adds the view. Calls from page script
 * come in through jsBridge and go to apisManager or homeController. Native events go out as
 * ServiceJSBridge.subscribeHandler calls. The gameJsInjected flag, set by injectGameJs, decides
 * whether the lifecycle observer sends foreground and background events.
 */
package com.syvonix.lib.applet.main.container

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceResponse
import android.widget.FrameLayout
import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.interfaces.IBridge
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.Event
import com.syvonix.lib.applet.model.GameConfig
import com.syvonix.lib.applet.modules.common.getGSon
import com.syvonix.lib.applet.modules.imageloader.BitmapCallback
import com.syvonix.lib.applet.modules.imageloader.ImageLoader
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.tbs.IWebView
import com.syvonix.lib.applet.tbs.WebChromeClient
import com.syvonix.lib.applet.tbs.WebViewClient
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.lifecycle.BaseController
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.HashMap

class GameContainer(activity: FinAppHomeActivity, private val apisManager: ApisManager) : BaseHomeContainer(activity) {
    /**
     * Stays false until injectGameJs finds and injects the game script; while false, onPause and
     * onResume skip the enter background and enter foreground events.
     */
    private var gameJsInjected: Boolean = false
    /**
     * Root view handed out by getContainerView; the web view is added to it as the last step of
     * attach.
     */
    private val containerView: ViewGroup = FrameLayout(activity)

    override fun isAttached(): Boolean {
        // Attachment means the web view is a child of containerView, and that happens only at the
        // end of attach.
        return containerView.indexOfChild(getWebView()) >= 0
    }

    override fun getContainerView(): ViewGroup {
        return containerView
    }

    override fun attach() {
        if (isAttached()) {
            return
        }
        // Clients, settings and the bridge must be in place before loadDataWithBaseURL runs, so
        // the load's page events reach these hooks.
        setupWebView()

        // The observer is registered once per successful attach, because the early return skips
        // repeat calls.
        activity.lifecycleRegistry.addObserver(lifecycleObserver)

        activity.mAppConfig.let { config ->
            val html =
                config.getMiniAppSourcePath(activity)
            val pageFrameHtmlFile =
                config.getFrameworkGameFrameHtml(activity)
            // The applet source path becomes a file URL with a trailing separator, so relative
            // references in the frame HTML resolve inside that directory.
            val frameworkDir = ContentUriUtils.toFileUrl(html) + File.separator
            getWebView().loadDataWithBaseURL(
                frameworkDir,
                pageFrameHtmlFile.readText(),
                "text/html", "UTF-8", null
            )
            // Adding the view last makes isAttached true, so any later attach call returns at
            // once.
            containerView.addView(getWebView())
        }
    }

    /**
     * Sets the base globals again, then re-reads the game config and injects the game script,
     * which sets gameJsInjected again when the script file exists.
     */
    override fun reload() {
        injectBaseScripts()
        injectGameJs()
    }

    fun callSubscribeHandler(
        webView: PageWebView,
        eventName: String?,
        params: String?,
        webViewId: Int?,
        callback: ValueCallback<String>? = null
    ) {
        // Event name is quoted but params and webViewId are inserted raw, so params must be a
        // JavaScript literal. For example, ("onAppEnterForeground", "{}", 3) gives
        // javascript:ServiceJSBridge.subscribeHandler('onAppEnterForeground',{},3), and a null
        // webViewId is written as null.
        webView.loadJavaScript(
            "javascript:ServiceJSBridge.subscribeHandler('%s',%s,%s)".format(
                eventName,
                params,
                webViewId
            ), callback
        )
    }

    private val webViewHolder = kotlin.lazy {
        // Resolved on first use and then reused, so every method works on the same web view. It
        // needs a top page with a page core at that moment, or the !! throws.
        activity.finAppletContainer.getTopPage()!!.currentPageCore!!.getPageWebView()
    }

    fun getWebView(): PageWebView {
        return webViewHolder.value
    }

    /**
     * Bridge set on the web view: page calls go to apisManager, and only two published events are
     * acted on.
     */
    private val jsBridge = object : IBridge {
        // Synchronous path: the result of apisManager.invokeSync is returned straight to the
        // caller.
        override fun invoke(method: String?, params: String?): String? {
            return apisManager.invokeSync(Event(method, params))
        }

        // Asynchronous path: passes the bridge itself along with the event, and its callback
        // method delivers results to ServiceJSBridge.invokeCallbackHandler.
        override fun invoke(method: String?, params: String?, callbackId: String?) {
            apisManager.invoke(
                Event(method, params, callbackId),
                this
            )
        }

        // callbackId and params are inserted unquoted, so both must already be valid JavaScript
        // expressions.
        override fun callback(callbackId: String?, params: String?) {
            val callbackJS =
                "javascript:ServiceJSBridge.invokeCallbackHandler(%s,%s)".format(
                    callbackId,
                    params
                )
            getWebView().loadJavaScript(callbackJS)
        }

        override fun publish(event: String?, params: String?, viewIds: String?) {
            // Any other event name is ignored.
            when (event) {
                "custom_event_gameServiceReady" -> {
                    homeController.onGameServiceReady()
                }
                "custom_event_gameConfigUpdate" -> {
                    // params must be non-null here because of the !!; it is parsed as a GameConfig
                    // and applied immediately.
                    val config = getGSon().fromJson(params!!, GameConfig::class.java)
                    homeController.applyGameConfig(config)
                }
            }
        }

        override fun webInvoke(method: String?, params: String?, callbackId: String?) {

        }

        override fun webCallback(callbackId: String?, params: String?) {

        }

        override fun webPublish(event: String?, params: String?, viewIds: String?) {

        }
    }


    private fun setupWebView() {
        injectBaseScripts()

        getWebView().overScrollMode = View.OVER_SCROLL_NEVER
        getWebView().scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        getWebView().setScrollBarEnabled(false, false)

        // Access from file URLs is needed because the frame is loaded with a file base URL and its
        // scripts read local files.
        getWebView().settings.allowFileAccessFromFileURLs = true
        getWebView().settings.allowUniversalAccessFromFileURLs = true
        getWebView().settings.javaScriptEnabled = true

        // Attach the bridge before any page loads, so scripts can call it from the start.
        getWebView().setJsHandler(jsBridge)
        getWebView().setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(webView: IWebView, url: String?) {
                super.onPageFinished(webView, url)
                // A new document starts without the window globals, so they are set again as each
                // page starts, progresses and finishes.
                injectBaseScripts()
            }

            override fun onPageStarted(webView: IWebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                injectBaseScripts()
            }

            // finfile:// URLs are served from the applet's local files
            override fun shouldInterceptRequest(
                webView: IWebView,
                url: String?
            ): WebResourceResponse? {
                if (url != null && url.contains("finfile://")) {
                    activity.mAppConfig.apply {
                        val file = File(getLocalFileAbsolutePath(activity, url))
                        return resolveFileResponse(file)
                    }
                }
                return super.shouldInterceptRequest(webView, url)
            }

            private fun resolveFileResponse(file: File): WebResourceResponse? {

                // A missing path is logged and produces a null response.
                if (!file.exists() && !file.isFile) {
                    FLog.e("WebViewContainer", "file is not exists:" + file.absolutePath);
                    return null
                }
                return try {
                    WebResourceResponse("image/*", "UTF-8", FileInputStream(file)).apply {
                        responseHeaders = HashMap<String, String>().apply {
                            put("Access-Control-Allow-Origin", "*")
                            put("Access-Control-Allow-Headers", "Content-Type")
                            put("Cache-Control", "no-store, no-cache")
                        }
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    null
                }
            }
        })
        getWebView().setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: IWebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                injectBaseScripts()
            }
        })
    }

    /**
     * Applies game.json (if present) to homeController, then injects the game script. A parse
     * failure returns early, so the script is not injected in that case.
     */
    fun injectGameJs() {
        val file = activity.mAppConfig.getGameJsonFile(activity)
        if (file.exists()) {
            val content = file.readText()
            val gameConfig = try {
                getGSon().fromJson(content, GameConfig::class.java)
            } catch (t: Throwable) {
                t.printStackTrace()
                return
            }

            homeController.applyGameConfig(gameConfig)
        }
        // The script is injected even when game.json is absent, as long as the game JS file
        // exists.
        val gameJsFile = activity.mAppConfig.getGameJsFile(activity)
        if (gameJsFile.exists()) {
            val callbackJS =
                """javascript:window.injectHtml(document.body,{content:'<script charset="utf-8" src="${gameJsFile.absolutePath}"></script>'})"""

            getWebView().loadJavaScript(callbackJS)
            homeController.onGameJsInjected()
            gameJsInjected = true
        } else {
            FLog.d("WebViewContainer", "injectGameJsWithHtml onSuccess gameJsFile not found")
        }
    }

    private fun injectBaseScripts() {

        getWebView().loadJavaScript(
            "javascript:window.__fcjs_user_data_path ='finfile://usr'; javascript:window.isSupportFinclipWebsocket='true'; "
        )
        // The debug flag comes from the container config on every call, so each injection reflects
        // its current value.
        getWebView().loadJavaScript("javascript:window.__enableDebug = ${activity.finAppletContainer.getFinAppConfig().isDebugMode};")
    }

    override fun notifySubPackageState(taskId: Int, moduleName: String, state: String) {

        // Example: taskId 2, state "success", moduleName "a" becomes
        // {"taskId":2,"state":"success","moduleName":"a"}. It is sent with webViewId 0, not the
        // web view's own id.
        val data = JSONObject().put("taskId", taskId)
            .put("state", state)
            .put("moduleName", moduleName)

        callSubscribeHandler(
            getWebView(),
            "onLoadSubPackageTaskStateChange",
            data.toString(),
            0
        )
    }

    override fun fetchAppAvatar(circle: Boolean, onGet: (Bitmap?) -> Unit) {
        // A null or empty avatar answers at once with null. Otherwise the answer comes later, from
        // either the success or the failure callback of the image loader.
        activity.mFinAppInfo.appAvatar.let { avatar ->
            if (avatar.isNullOrEmpty()) {
                onGet(null)
                return
            }
            ImageLoader.get(activity)
                .load(
                    avatar,
                    object : BitmapCallback {
                        override fun onLoadSuccess(bitmap: Bitmap) {
                            onGet(bitmap)
                        }

                        override fun onLoadFailure() {
                            onGet(null)
                        }
                    })
        }
    }

    override fun loadJsFile(jsFile: File) {
        // The file's whole text is run as script, without a javascript: prefix.
        getWebView().loadJavaScript(jsFile.readText())
    }

    override fun dispatchEvent(event: String, params: String) {
        // Unlike the subpackage notices, this targets the web view's own viewId.
        callSubscribeHandler(getWebView(), event, params, getWebView().viewId)
    }

    override fun notifySubPackageProgress(taskId: Int, moduleName: String, progress: Int, totalBytesWritten: Int, totalBytesExpectedToWrite: Int) {

        // Progress goes through the same event as state changes, with state fixed to
        // "progressUpdate" and the byte counts added.
        val data = JSONObject().put("taskId", taskId)
            .put("moduleName", moduleName)
            .put("state", "progressUpdate")
            .put("progress", progress)
            .put("totalBytesWritten", totalBytesWritten)
            .put("totalBytesExpectedToWrite", totalBytesExpectedToWrite)

        callSubscribeHandler(
            getWebView(),
            "onLoadSubPackageTaskStateChange",
            data.toString(),
            0
        )

    }


    /**
     * Ties the web view to the activity lifecycle: destroy on destroy, and pause or resume
     * together with game events.
     */
    private val lifecycleObserver = object : BaseController() {
        override fun onDestroy() {
            getWebView().destroy()
            super.onDestroy()
        }

        // Makes audio interruption begin and end events come in pairs: begin is sent once per
        // pause, and end only after a begin.
        private var audioInterrupted = false

        override fun onPause() {
            getWebView().onPause()

            // Background notice is sent only after the game script is injected.
            if (gameJsInjected) {
                callSubscribeHandler(
                    getWebView(),
                    "onAppEnterBackground",
                    "{\"mode\":\"hang\"}", getWebView().viewId
                )
            }
            // A second pause before a resume does not repeat the begin event.
            if (!audioInterrupted) {
                callSubscribeHandler(
                    getWebView(),
                    "onAudioInterruptionBegin",
                    "{\"mode\":\"hang\"}", getWebView().viewId
                )
                audioInterrupted = true
            }
        }

        override fun onResume() {
            getWebView().onResume()
            if (gameJsInjected) {
                callSubscribeHandler(
                    getWebView(),
                    "onAppEnterForeground",
                    JSONObject().toString(), getWebView().viewId
                )
            }

            // End is sent only when a begin is pending; clearing the flag lets the next pause send
            // begin again.
            if (audioInterrupted) {
                callSubscribeHandler(
                    getWebView(),
                    "onAudioInterruptionEnd",
                    JSONObject().toString(), getWebView().viewId
                )
                audioInterrupted = false
            }
        }
    }
}
