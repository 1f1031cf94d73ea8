/*
 * A LinearLayout inside FinAppHomeActivity that picks one ServiceEngine when it is built and
 * passes all service-side JavaScript work to it. When J2V8 is enabled, a "remoteDebug" applet gets
 * J2V8DebugEngine if V8 support loads, and any other applet gets J2V8AsyncEngine; otherwise
 * WebViewEngine is used, after a remote-debug connection for "remoteDebug" applets. Subscribe
 * calls build a ServiceJSBridge.subscribeHandler script and either load it with no result or
 * evaluate it with a callback. The serviceReady flag is kept apart from engine readiness, and
 * detaching the view destroys the engine.
 */
package com.syvonix.lib.applet.engine

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.webkit.ValueCallback
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.syvonix.lib.applet.api.ApisManager
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.remotedebug.RemoteDebugManager
import com.syvonix.lib.applet.debug.v8.V8Probe
import com.syvonix.lib.applet.interfaces.OnEventListener
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.LaunchContext
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.service.j2v8.J2V8AsyncEngine
import com.syvonix.lib.applet.service.j2v8.J2V8DebugEngine
import com.syvonix.lib.applet.support.runOnUiThread

@SuppressLint("ViewConstructor")
class AppServiceView(
        val activity: FinAppHomeActivity,
        val mEventListener: OnEventListener,
        val mApisManager: ApisManager
) : LinearLayout(activity) {
    /**
     * Read again from the container on each access, never cached.
     */
    private val appDataSource: LaunchContext
        get() = activity.finAppletContainer.getAppDataSource()

    val appId: String?
        get() = activity.finAppletContainer.getFinAppInfo().appId

    private val engine: ServiceEngine
    /**
     * Changed only by setServiceReady and restartService; isReady does not read it.
     */
    private var serviceReady: Boolean = false

    init {
        engine = when {
            activity.finAppletContainer.isJ2V8Enabled() -> if (appDataSource.finAppInfo.appType == "remoteDebug" && isV8Available()) {
                // 远程调试模式下，此分支可用于调试AppService代码
                FLog.d("AppService", "jsEngine generate V8 DEBUG")
                J2V8DebugEngine(this)
            } else {
                FLog.d("AppService", "jsEngine generate J2V8AsyncEngine")
                J2V8AsyncEngine(this)
            }
            else -> {
                val finAppInfo = appDataSource.finAppInfo
                if (finAppInfo.appType == "remoteDebug") {
                    val debugInfo = finAppInfo.debugInfo
                    // debugInfo may be null, and then both channelId and url are passed as null.
                    RemoteDebugManager.connect(activity, debugInfo?.channelId, debugInfo?.url)
                }
                WebViewEngine(this)
            }
        }

        // Called once, right after the engine is chosen; the bundle carries only the isGame flag.
        engine.init(Bundle().apply {
            putBoolean("isGame", activity.finAppletContainer.isGame)
        })
    }

    fun resolvePath(path: String): String? = engine.resolvePath(path)

    fun start(params: FinAppInfo.StartParams?) = engine.start(params)

    fun evaluateJavascript(js: String, callback: ValueCallback<String>?) {
        // Always posted through runOnUiThread, whatever the engine type.
        context.runOnUiThread {
            engine.evaluateJavascript(js, callback)
        }
    }

    fun subscribeHandler(handler: String?, param: String?, viewId: Int?) = callSubscribeHandler(handler, param, viewId)

    fun subscribeHandler(handler: String?, param: String?) {
        // A callbackId of 0 is used when the caller gives none.
        callSubscribeHandler(handler, param, 0)
    }

    fun callSubscribeHandler(handlerName: String?, param: String?, callbackId: Int?) {
        FLog.d("AppService", "service subscribeHandler('$handlerName',$param,$callbackId)")
        // Only handlerName is quoted; param goes in raw and must already be a JS expression. For
        // example, handler "onShow", param {"a":1} and id 3 give
        // subscribeHandler('onShow',{"a":1},3). A null handler becomes the text 'null'.
        val js = "javascript:ServiceJSBridge.subscribeHandler('$handlerName',$param,$callbackId)"
        loadJavaScript(js)
    }

    fun evaluateSubscribeHandler(
            handlerName: String?,
            param: String?,
            callbackId: Int?,
            callback: ValueCallback<String>?
    ) {
        FLog.d("AppService", "service subscribeHandler('$handlerName',$param,$callbackId)")
        val js = "javascript:ServiceJSBridge.subscribeHandler('$handlerName',$param,$callbackId)"
        // This goes through evaluateJavascript, so the script's result reaches callback.
        evaluateJavascript(js, callback)
    }

    fun loadJavaScript(js: String, service: Boolean = true) = engine.loadJavaScript(js, service)

    fun injectPackageJs(packages: List<Package>, valueCallback: ValueCallback<String>) = engine.injectPackageJs(packages, valueCallback)

    fun isEngineReady() = engine.isEngineReady()

    fun isServiceReady() = serviceReady

    /**
     * Reports only engine readiness, so it can be true while isServiceReady is false.
     */
    fun isReady(): Boolean = isEngineReady()

    /** The start options of the running service. */
    var startParams: FinAppInfo.StartParams? = null

    fun getServiceEngine(): ServiceEngine = engine

    /** Starts the service: the engine loads the framework's service script. */
    fun startService() = preLoadService()

    /** Runs the applet's own service code with its start options. */
    fun launchService(params: FinAppInfo.StartParams?) = start(params)

    fun restartService() {
        // Cleared before reset so that isServiceReady is already false while the engine resets.
        serviceReady = false
        reset()
    }

    /** The file the service needs, or null when the engine needs none. */
    fun serviceFile(): java.io.File? = engine.serviceFile()

    fun reset() = engine.reset()

    fun preLoadService() {
        FLog.d("AppService", "preLoadService")
        val ev = engine
        // Only WebViewEngine preloads; with a J2V8 engine this only logs.
        if (ev is WebViewEngine) {
            ev.preLoad()
        }
    }

    fun isV8Available(): Boolean {
        // Below API 23, V8Probe is never touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        // 访问类及其静态字段，加载失败说明V8调试支持不可用
        return try {
            // Touching the class and its static field loads it. Any Throwable, including link or
            // class-load errors that Exception would not catch, gives false.
            V8Probe::class.java
            V8Probe.state
            true
        } catch (t: Throwable) {
            false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAllViews()
        engine.onDestroy()
    }

    fun setServiceReady(ready: Boolean) {
        serviceReady = ready
    }

    fun setWebViewBackgroundColor(@ColorInt color: Int) {
        engine.setWebViewBackgroundColor(color)
    }

    companion object {
    }
}
