/*
 * Hosts one worker script in its own web view, built from a small HTML page that loads the
 * framework worker script and the given source from the applet's source directory. Messages posted
 * before that page finishes loading are queued and run in order once onPageFinished fires; after
 * that they are evaluated straight into the page. The page answers only through postWorkerMessage,
 * which is tagged with this worker's id and forwarded on the main thread to the app service view
 * as onWorkerMessage.
 */
package com.syvonix.lib.applet.api.worker

import android.text.TextUtils
import com.syvonix.lib.applet.engine.AppServiceView
import com.syvonix.lib.applet.interfaces.IBridge
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.view.webview.FinWebView
import com.syvonix.lib.applet.tbs.IWebView
import com.syvonix.lib.applet.tbs.WebViewClient
import com.syvonix.lib.applet.utils.ContentUriUtils
import com.syvonix.lib.applet.support.MainThreadHandler
import java.io.File
import java.util.Collections
import java.util.LinkedList
import org.json.JSONObject

internal class WorkerHost(
    private val activity: FinAppHomeActivity,
    private val workerId: Long,
    source: String,
    val pageListener: PageLoadListener
) {
    interface PageLoadListener {
        fun onPageLoaded()
    }

    private val webViewDelegate = lazy {
        FinWebView(activity)
    }
    private val postWorkerTasksDelegate = lazy {
        Collections.synchronizedList(LinkedList<Runnable>())
    }

    private val jsBridge = object : IBridge {
        override fun invoke(event: String?, params: String?): String? {
            FLog.d("Worker", "invoke-sync(event=$event params=$params)")
            // Every other bridge call is only logged. Here a postWorkerMessage payload is parsed
            // and given this worker's id so the service side can tell workers apart, and the sync
            // call still returns null.
            if (params != null && event == API_POST_WORKER_MESSAGE) {
                val json = JSONObject(params)
                json.put("workerId", workerId)
                // Delivery is posted to the main-thread handler rather than made inline, so it
                // runs on that thread after this bridge call has returned.
                MainThreadHandler.getHandler().post {
                    serviceBridge.subscribeHandler(API_ON_WORKER_MESSAGE, json.toString())
                }
            }
            return null
        }

        override fun invoke(event: String?, params: String?, callbackId: String?) {
            FLog.d("Worker", "invoke-async(event=$event params=$params)")
        }

        override fun webInvoke(event: String?, params: String?, callbackId: String?) {
            FLog.d("Worker", "webInvoke(event=$event params=$params)")
        }

        override fun publish(event: String?, params: String?, callbackId: String?) {
            FLog.d("Worker", "publish(event=$event params=$params)")
        }

        override fun webPublish(event: String?, params: String?, callbackId: String?) {
            FLog.d("Worker", "webPublish(event=$event params=$params)")
        }

        override fun callback(id: String?, result: String?) {
            FLog.d("Worker", "callback(result=$result)")
        }

        override fun webCallback(id: String?, result: String?) {
            FLog.d("Worker", "webCallback(result=$result)")
        }
    }

    private var loaded = false

    val webView by webViewDelegate

    init {
        // The source is HTML-escaped so its value stays inside the src attribute; both script
        // paths are relative and resolve against the base URL set below.
        val html =
            """
            <!DOCTYPE html>
            <html>
            <head>
              <meta name="content-type" content="text/html; charset=utf-8">
              <meta http-equiv="Content-Type" content="text/html; charset=utf-8" />
              <meta id="viewport" name="viewport" content="width=device-width,user-scalable=no,initial-scale=1,maximum-scale=1,minimum-scale=1,viewport-fit=cover">
              <script charset="utf-8" src="../../../framework/script/worker.js" type="text/javascript"></script>
              <script charset="utf-8" src="${TextUtils.htmlEncode(source)}" type="text/javascript"></script>
            </head>
            <body>
                Worker
            </body>
            </html>
        """
        // The client and JS handler are set before the page is loaded, so neither onPageFinished
        // nor early bridge calls are missed.
        setupWebView()
        val baseUrl =
            ContentUriUtils.toFileUrl(activity.mAppConfig.getMiniAppSourcePath(activity)) + File.separator
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
    }

    private fun getPostWorkerTasks() = postWorkerTasksDelegate.value

    private fun setupWebView() {
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: IWebView, url: String?) {
                super.onPageFinished(view, url)
                // The listener is told before loaded is set, then the queue is drained front to
                // back, keeping messages in the order postMessage received them.
                pageListener.onPageLoaded()
                loaded = true
                // Deliver the messages queued while the page was loading
                while (getPostWorkerTasks().isNotEmpty()) {
                    getPostWorkerTasks().removeAt(0).run()
                }
            }
        })
        webView.setJsHandler(jsBridge)
    }

    private fun evaluateToPage(name: String?, param: JSONObject?) {
        // Example: name onWorkerMessage with param {"a":1} evaluates
        // window.WorkerBridge.subscribeHandler('onWorkerMessage', {"a":1}), so the JSON goes in as
        // an object literal, not a string.
        webView.evaluateJavascript("javascript:window.WorkerBridge.subscribeHandler('$name', $param)", null)
    }

    fun postMessage(msg: JSONObject) {
        // The block removes workerId from the caller's own JSON object before it reaches the page,
        // so the worker sees only the message fields.
        val block = { json: JSONObject ->
            json.remove("workerId")
            evaluateToPage(API_ON_WORKER_MESSAGE, json)
        }
        if (!loaded) {
            getPostWorkerTasks().add(Runnable { block(msg) })
        } else {
            block(msg)
        }
    }

    private val serviceBridge: AppServiceView
        get() = activity.finAppletContainer.getAppServiceHolder().getAppServiceView()

    private companion object {
        private const val API_POST_WORKER_MESSAGE = "postWorkerMessage"
        private const val API_ON_WORKER_MESSAGE = "onWorkerMessage"
    }
}
