package com.syvonix.lib.applet.service.j2v8

import android.os.Bundle
import com.eclipsesource.v8.JavaCallback
import com.eclipsesource.v8.JavaVoidCallback
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.engine.AbsJSEngine
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.Package
import com.syvonix.lib.applet.support.MainThreadHandler
import org.json.JSONObject
import java.io.File

/**
 * Runs the applet's service layer in a V8 runtime instead of a WebView. The framework's service
 * script (service.js in the framework pack) is loaded first; it talks to the engine through
 * three global functions: __fin_invoke(event, params, callbackId) and
 * __fin_publish(event, params, viewIds) answer on the main thread, and
 * __fin_invokeSync(event, params) answers at once. The applet's own service code
 * (appservice.app.js, or app-service.js, in its source) follows when the applet starts.
 */
abstract class J2V8Engine(appService: AppServiceView) : AbsJSEngine(appService) {

    /** The runtime the scripts run in; it lives on the executor's thread. */
    lateinit var v8: V8
        private set

    private var engineReady = false

    abstract fun loadScript(js: String, url: String, logEnabled: Boolean)

    abstract fun executeJavascript(js: String, logEnabled: Boolean)

    abstract fun setLaunchOption(params: FinAppInfo.StartParams?)

    override fun getEngineType(): String = "j2v8"

    override fun init(params: Bundle) = initEngine(params)

    open fun initEngine(params: Bundle) {}

    /** Sets up the globals the service script relies on; called on the executor's thread. */
    fun injectUserAgent(runtime: V8, userAgent: String?) {
        v8 = runtime
        val navigator = V8Object(runtime)
        navigator.add("userAgent", userAgent ?: "")
        runtime.add("navigator", navigator)
        navigator.release()
        runtime.registerJavaMethod(JavaVoidCallback { _, args ->
            val event = args.getString(0)
            val params = args.getString(1)
            val callbackId = args.get(2)?.toString()
            MainThreadHandler.get().post { invoke(event, params, callbackId) }
        }, "__fin_invoke")
        runtime.registerJavaMethod(JavaCallback { _, args ->
            invoke(args.getString(0), args.getString(1)) ?: ""
        }, "__fin_invokeSync")
        runtime.registerJavaMethod(JavaVoidCallback { _, args ->
            val event = args.getString(0)
            val params = args.getString(1)
            val viewIds = args.get(2)?.toString()
            MainThreadHandler.get().post { publish(event, params, viewIds) }
        }, "__fin_publish")
    }

    /** Loads the framework's service script once the runtime is ready. */
    fun onEngineReady() {
        engineReady = true
        val file = File(getFinAppletContainer().getFrameworkPath(), SERVICE_JS)
        if (file.isFile) {
            loadScript(file.readText(), file.absolutePath, false)
        } else {
            FLog.e(TAG, "framework service script missing: ${file.absolutePath}")
        }
    }

    override fun isEngineReady(): Boolean = engineReady

    fun buildLaunchOption(params: FinAppInfo.StartParams?): JSONObject? = buildStartParamsJson(params)

    /** Hands the start options to the service and runs the applet's service code. */
    override fun start(params: FinAppInfo.StartParams?) {
        started = true
        // The launch options name the first page, which the unpacked applet's config gives.
        if (!getAppConfig().isInitialized) getAppConfig().initConfig(getActivity(), params)
        setLaunchOption(params)
        val dir = File(getAppConfig().getMiniAppSourcePath(getActivity()))
        val file = APP_SERVICE_JS.map { File(dir, it) }.firstOrNull { it.isFile }
        if (file != null) {
            loadScript(file.readText(), file.absolutePath, false)
        } else {
            FLog.e(TAG, "applet service script missing in ${dir.absolutePath}")
        }
    }

    override fun loadPackages(packages: List<Package>) {
        val dir = File(getAppConfig().getMiniAppSourcePath(getActivity()))
        packages.forEach { pack ->
            val file = File(dir, "${pack.name}_appservice.app.js")
            if (file.isFile) loadScript(file.readText(), file.absolutePath, false)
        }
    }

    override fun injectPackageJs(pks: List<Package>, callback: android.webkit.ValueCallback<String>) {
        loadPackages(pks)
        callback.onReceiveValue(null)
    }

    override fun resolvePath(path: String): String? {
        val file = File(getAppConfig().getMiniAppSourcePath(getActivity()), path)
        return if (file.isFile) file.readText() else null
    }

    /** Script given as a "javascript:" URL runs as plain script. */
    override fun loadJavaScript(content: String, silent: Boolean) {
        super.loadJavaScript(content, silent)
        executeJavascript(content.removePrefix("javascript:"), false)
    }

    override fun preLoad() {}

    private var started = false

    override fun isAlive(): Boolean = started

    override fun serviceFile(): File? {
        val dir = File(getAppConfig().getMiniAppSourcePath(getActivity()))
        return APP_SERVICE_JS.map { File(dir, it) }.firstOrNull { it.isFile } ?: File(dir, APP_SERVICE_JS.first())
    }

    override fun onDestroy() {
        engineReady = false
    }

    companion object {
        private const val TAG = "J2V8Engine"
        const val SERVICE_JS = "service.js"
        val APP_SERVICE_JS = listOf("appservice.app.js", "app-service.js")
    }
}

/** An executor thread owning one V8 runtime; work reaches it as messages. */
abstract class V8ExecutorBase(protected val context: android.content.Context, private val messageHandlerName: String) {
    private val thread = android.os.HandlerThread("V8Executor")
    private lateinit var handler: android.os.Handler
    private var runtime: V8? = null

    /** Registers the runtime's globals; runs on the executor's thread before any message. */
    abstract fun initRuntime(runtime: V8)

    fun start() {
        thread.start()
        handler = android.os.Handler(thread.looper)
        handler.post {
            val rt = V8.createV8Runtime()
            runtime = rt
            initRuntime(rt)
        }
    }

    /** Calls the runtime's message handler with [args] as one array. */
    fun post(vararg args: String) {
        handler.post {
            val rt = runtime ?: return@post
            val message = V8Array(rt)
            args.forEach { message.push(it) }
            val parameters = V8Array(rt).push(message)
            try {
                rt.executeVoidFunction(messageHandlerName, parameters)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                parameters.release()
                message.release()
            }
        }
    }

    fun destroy() {
        if (!::handler.isInitialized) return
        handler.post {
            runtime?.release(false)
            runtime = null
        }
        thread.quitSafely()
    }
}

/** The executor of an applet's service. */
abstract class V8Executor(context: android.content.Context, messageHandlerName: String) : V8ExecutorBase(context, messageHandlerName)

/** The executor of a mini-game's service. */
abstract class GameV8Executor(context: android.content.Context, messageHandlerName: String) : V8ExecutorBase(context, messageHandlerName)

/** The engine for remote debugging; without a V8 inspector it runs the service like the async engine. */
class J2V8DebugEngine(appService: AppServiceView) : J2V8AsyncEngine(appService)
