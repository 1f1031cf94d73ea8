/*
 * Runs mini-program service scripts on a V8 runtime held by a V8Executor or GameV8Executor instead
 * of in a WebView. initEngine must run first: it creates the callback map, the EngineHandler and
 * the executor, and the executor's runtime setup registers MessageHandler, injects the WebView
 * user agent and sets ready. loadScript, executeJavascript and evaluateJavascript poll ready every
 * 20 ms on the handler. They then post "executeScript" commands, and MessageHandler.messageHandler
 * has a case for that command and for "add". When a callback key travels with a script, the result
 * string goes back through EngineHandler, which removes the matching ValueCallback from the map
 * and invokes it.
 */
package com.syvonix.lib.applet.service.j2v8

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.annotation.Keep
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.modules.log.logSdkToService

open class J2V8AsyncEngine(appService: AppServiceView) : J2V8Engine(appService) {
    /**
     * Assigned only in initEngine, so any post before initEngine throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var v8Executor: V8ExecutorBase
    /**
     * Becomes true only inside the runtime-setup lambda and false again in onDestroy; every
     * script-posting path waits on it.
     */
    private var ready = false
    /**
     * Keys are callback hash codes as strings. Posting the same callback again before its result
     * arrives overwrites the same entry, and the first result to return removes it.
     */
    private lateinit var postMessageValueCallbacks: MutableMap<String, ValueCallback<String>>
    private lateinit var handler: EngineHandler

    override fun loadScript(js: String, url: String, logEnabled: Boolean) {
        if (logEnabled) {
            logSdkToService(appService.appId, js)
        }
        // A failing post is printed and swallowed, so loadScript never throws from here.
        val method = {
            try {
                v8Executor.post(methodExecuteScript, js)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Retries every 20 ms until the runtime has been initialised.
        fun checkReady() {
            if (ready) {
                method.invoke()
            } else {
                handler.postDelayed({
                    checkReady()
                }, 20)
            }
        }
        checkReady()
    }


    override fun initEngine(params: Bundle) {
        super.initEngine(params)

        postMessageValueCallbacks = mutableMapOf()
        handler = EngineHandler(this)

        // The WebView exists only to read the default user agent string and is destroyed before
        // the runtime starts.
        val webView = WebView(activity)
        val settings = webView.settings
        val webViewUserAgentString = settings.userAgentString
        webView.destroy()
        // Both executor variants share this setup. ready is set last, after the handler is
        // registered and the user agent injected, so scripts waiting in checkReady run only once
        // both are in place.
        val initRuntime = { runtime: V8 ->
            runtime.registerJavaMethod(
                MessageHandler(this@J2V8AsyncEngine),
                methodMessageHandler,
                methodMessageHandler,
                arrayOf(V8Array::class.java)
            )
            injectUserAgent(runtime, webViewUserAgentString)
            ready = true
            onEngineReady()
        }
        // A missing key counts as false and selects the plain V8Executor.
        val isGame = params.getBoolean(EVENT_KEY_IS_GAME, false)
        v8Executor = if (isGame) {
            object : GameV8Executor(activity, methodMessageHandler) {
                override fun initRuntime(runtime: V8) {
                    initRuntime.invoke(runtime)
                }
            }
        } else {
            object : V8Executor(activity, methodMessageHandler) {
                override fun initRuntime(runtime: V8) {
                    initRuntime.invoke(runtime)
                }
            }
        }

        v8Executor.start()
    }

    override fun setLaunchOption(params: FinAppInfo.StartParams?) {
        // Posted without the ready check. A null launch option is sent as the string "{}", so the
        // property is added as a String.
        val launchOption = buildLaunchOption(params)
        v8Executor.post(
            methodAdd,
            prop_launchOption,
            launchOption?.toString() ?: "{}"
        )
    }

    override fun evaluateJavascript(js: String, callback: ValueCallback<String>?) {
        logSdkToService(appService.appId, " j2v8 excuting: $js")
        // Blank input answers the callback with null at once and posts nothing.
        if (js.isBlank()) {
            callback?.onReceiveValue(null)
            return
        }
        val method = {
            try {
                if (callback == null) {
                    v8Executor.post(methodExecuteScript, js)
                } else {
                    // The result comes back through EngineHandler under this key.
                    val key = callback.hashCode().toString()
                    postMessageValueCallbacks[key] = callback
                    v8Executor.post(methodExecuteScript, js, key)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun checkReady() {
            if (ready) {
                method.invoke()
            } else {
                handler.postDelayed(
                    { checkReady() },
                    20
                )
            }
        }
        checkReady()
    }

    override fun onDestroy() {
        // Clearing the map drops pending callbacks, so results arriving later find no entry and
        // are ignored.
        super.onDestroy()
        v8Executor.destroy()
        postMessageValueCallbacks.clear()
        // Cancels pending checkReady retries and undelivered result messages.
        handler.removeCallbacksAndMessages(null)
        ready = false
    }

    override fun executeJavascript(js: String, logEnabled: Boolean) {
        if (logEnabled) {
            logSdkToService(appService.appId, js)
        }
        val method = {
            try {
                v8Executor.post(methodExecuteScript, js)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun checkReady() {
            if (ready) {
                method.invoke()
            } else {
                handler.postDelayed({
                    checkReady()
                }, 20)
            }
        }
        checkReady()
    }

    @Keep
    internal class MessageHandler(private val engine: J2V8AsyncEngine) {

        private val v8 get() = engine.v8
        private val handler get() = engine.handler

        @Keep
        fun messageHandler(v8Array: V8Array) {
            val len = v8Array.length()
            // Element 0 carries the command name. Unknown commands fall to the empty else branch.
            when (v8Array[0]) {
                methodAdd -> {
                    if (len < 3) {
                        return
                    }
                    val name = v8Array[1]?.toString() ?: return
                    // Only these five value types are stored; any other value is dropped without
                    // notice.
                    when (val value = v8Array[2]) {
                        is V8Object -> v8.add(name, value)
                        is String -> v8.add(name, value)
                        is Int -> v8.add(name, value)
                        is Double -> v8.add(name, value)
                        is Boolean -> v8.add(name, value)
                        else -> {
                        }
                    }
                }
                methodExecuteScript -> {
                    if (len < 2) {
                        return
                    }
                    val script = v8Array[1]?.toString()
                    if (script.isNullOrBlank()) {
                        return
                    }
                    val result = try {
                        v8.executeScript(script)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A throwing script yields a null result, which is passed to its callback.
                        null
                    }
                    // The string is taken before release, because the released object can no
                    // longer be read.
                    val resultString = result?.toString()
                    // A script ending on the global object hands back the runtime itself, which stays.
                    (result as? V8Object)?.takeIf { it !== v8 }?.release()
                    // Without a third element no callback is waiting, so the result is discarded.
                    if (len <= 2) {
                        return
                    }
                    val valueCallbackId = v8Array[2]?.toString()
                    if (valueCallbackId.isNullOrBlank()) {
                        return
                    }
                    // Sending through the engine's handler makes the callback run on that
                    // handler's thread rather than inside the V8 call.
                    handler.obtainMessage(
                        1,
                        mapOf(
                            "valueCallbackId" to valueCallbackId,
                            "result" to resultString
                        )
                    ).sendToTarget()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it, here
     * the thread running initEngine.
     */
    class EngineHandler(val engine: J2V8AsyncEngine) : Handler() {

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // Messages whose obj is not a Map are ignored.
                    val data = msg.obj as? Map<*, *> ?: return
                    val callbackId = data["valueCallbackId"] as String?
                    engine.postMessageValueCallbacks.remove(callbackId)?.onReceiveValue(data["result"] as String?)
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * These command names must match between the posts above and the cases in messageHandler.
         */
        private const val methodAdd = "add"
        private const val methodExecuteScript = "executeScript"
        private const val methodMessageHandler = "messageHandler"
        private const val prop_launchOption = "_launchOption"
        private const val EVENT_KEY_IS_GAME = "isGame"
    }
}
