/*
 * Connects a mini-app's JavaScript canvas calls to native 2D canvas contexts and to the page's web
 * view. The two-argument invoke returns a JSON string at once, for pixel reads and writes, text
 * measuring and forwarding a call to the page script. The three-argument invoke reports through a
 * callback, for draw batches, exporting to a temp file and creating offscreen canvases. Both find
 * a canvas by id through withCanvas, which checks the offscreen map before the current page's
 * views. Work that has to touch the UI is posted to MainThreadHandler, and some sync paths block
 * their caller until it has run.
 */
package com.syvonix.lib.applet.api.canvas

import android.text.TextUtils
import android.util.Base64
import android.webkit.ValueCallback

import com.syvonix.lib.applet.api.ApiListener
import com.syvonix.lib.applet.api.SyncApi
import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.canvas.ICanvas
import com.syvonix.lib.applet.page.components.canvas.ICanvasContext
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DContext
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DView
import com.syvonix.lib.applet.page.components.canvas.offscreen.OffScreenCanvas
import com.syvonix.lib.applet.support.JsonUtils
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.support.MainThreadHandler

import java.io.File
import java.text.DecimalFormat
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.json.JSONArray
import org.json.JSONObject

/**
 * Registered as a SyncApi under the names from apis(); sync callers expect a string or null back,
 * async callers get onSuccess or onFail, or nothing for inputs that no branch handles.
 */
class CanvasModule(
    private val activity: FinAppHomeActivity,
    val apiListener: ApiListener
) : SyncApi(activity) {

    /**
     * Offscreen canvases keyed by canvasId; createOffscreenCanvas adds or replaces entries, and no
     * code in this class removes them, so an id stays bound for the module's lifetime.
     */
    private val offscreenCanvases = HashMap<String, OffScreenCanvas>()

    /**
     * Event names this module answers; the sync and async invoke overloads each handle only some
     * of them and answer null or stay silent for the rest.
     */
    override fun apis(): Array<String> {
        return arrayOf(
            "drawCanvas",
            "drawCanvasSync",
            "invokeCanvasApi",
            "canvasMethod"
        )
    }

    // Forwards the call to the page's JS bridge and waits up to 2 seconds for its reply.
    private fun notifyPageCanvasMethod(param: JSONObject?): String {
        // Without a current page, page core or web view the call fails at once without touching
        // the main thread.
        activity.currentPage?.currentPageCore?.pageWebView?.let { webView ->
            var result: String? = null
            // The script runs on the main thread while the caller waits on this latch, so the
            // caller has to be off the main thread; otherwise the post runs only after the wait
            // has timed out and the answer is a failure.
            val latch = CountDownLatch(1)
            val handler = MainThreadHandler.instance()
            handler.post {
                // The params are written inline as a JS object literal; a null param becomes the
                // literal text null.
                val url = String.format(
                    "javascript:FinChatJSBridge.subscribeHandler('%s',%s)",
                    "custom_event_canvasMethod",
                    param.toString()
                )
                // The callback gets the script's return value as a string and always fires on the
                // main thread.
                webView.loadJavaScript(url, ValueCallback<String> {
                    var data: Any? = it
                    try {
                        // If the reply is not a JSON object, data keeps the raw string, or null,
                        // and is still sent back as success.
                        data = JSONObject(StringUtils2.nullToEmpty(it))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Written on the main thread before countDown, so the caller sees it once
                    // await returns because of the countdown.
                    result = apiOk("canvasMethod").put("data", data).toString()
                    latch.countDown()
                })
            }

            // The boolean from await is ignored; on timeout result is still null and the fallback
            // below turns it into a failure.
            latch.await(2000, TimeUnit.MILLISECONDS)
            FLog.d("CanvasModule", "notifyPageCanvasMethod result: $result")
            return result ?: apiFail("canvasMethod").toString()
        }
        return apiFail("canvasMethod").toString()
    }

    /**
     * Does nothing if no canvas has this id; the canvas context must be a Canvas2DContext or the
     * cast fails.
     */
    private fun drawCanvas(canvasId: String, actions: JSONArray, reserve: Boolean) {
        callWithCanvasContext<Canvas2DContext, Unit>(canvasId) {
            it.newDrawEvent(actions, reserve)
        }
    }

    /**
     * The cast is unchecked, so a context of another type throws ClassCastException. The result is
     * null when the canvas is missing; a Unit block gives non-null Unit, which the existence
     * checks in the async invoke rely on.
     */
    private fun <C : ICanvasContext, T> callWithCanvasContext(canvasId: String, block: (C) -> T): T? {
        return withCanvas(canvasId) { canvas ->
            block(canvas.canvasContext as C)
        }
    }

    // Offscreen canvases take precedence over canvas views of the current page.
    private fun <T> withCanvas(canvasId: String, block: (ICanvas) -> T): T? {
        // Because this lookup comes first, an offscreen canvas hides any view on the page that
        // carries the same tag.
        offscreenCanvases[canvasId]?.let {
            return block(it)
        }
        val pageCore = (context as FinAppHomeActivity).currentPage?.currentPageCore ?: return null
        // Searches the page core's view tree for a Canvas2DView whose tag equals canvasId.
        var view = pageCore.findViewWithTag<Canvas2DView>(canvasId)
        if (view != null) {
            return block(view)
        }

        return null
    }

    /**
     * Records drawCanvas params to numbered files or replays stored events, and acts only while
     * both enabled and active are set; cacheDirName, events and indexFormat are lateinit and have
     * to be assigned before recording or replaying.
     */
    class Debugger {
        internal lateinit var canvasModule: CanvasModule
        private lateinit var cacheDirName: String
        internal var enabled = false
        // 0 replays stored events, 1 records incoming events to files
        internal var mode = 0
        internal var active = false
        private lateinit var events: LinkedList<JSONObject>
        private lateinit var indexFormat: DecimalFormat
        /**
         * File index for saved events; with post-increment the first file gets index 0, formatted
         * through indexFormat.
         */
        private var eventCount = 0
        /**
         * Volatile because startReplay reads it on the caller's thread while the replay thread
         * clears it.
         */
        @Volatile
        private var replaying = false

        /**
         * Runs on a background thread: one second of delay, then each event posted one second
         * apart, so three events keep replaying set for about four seconds.
         */
        private inner class ReplayRunnable(private val canvasId: String) : Runnable {
            override fun run() {
                Thread.sleep(1000)
                events.forEach {
                    MainThreadHandler.instance().post(ReplayActionRunnable(it))
                    Thread.sleep(1000)
                }
                replaying = false
            }

            /**
             * Runs on the main thread and draws the stored actions onto the canvasId given to
             * startReplay, not any id stored in the event.
             */
            private inner class ReplayActionRunnable(private val data: JSONObject) : Runnable {
                override fun run() {
                    val actions = data.getJSONArray("actions")
                    val reserve = data.optBoolean("reserve", false)
                    canvasModule.drawCanvas(canvasId, actions, reserve)
                }
            }
        }

        internal fun startReplay(canvasId: String) {
            if (!isReady()) {
                return
            }

            if (replaying) {
                return
            }
            // The flag is set only after the thread has started, so two quick calls can both pass
            // the check above.
            Thread(ReplayRunnable(canvasId)).start()
            replaying = true
        }

        internal fun saveEvent(jsonObject: JSONObject) {
            val cacheDir = canvasModule.context.externalCacheDir
            // The path is relative, under cacheDirName inside the app's external cache directory.
            val filePath = "$cacheDirName${File.separator}${indexFormat.format(eventCount++)}.json"
            val jsonString = jsonObject.toString()
            val destFile = File(cacheDir, filePath)
            // Creates the cacheDirName folder the first time, so writeText does not fail on a
            // missing directory.
            destFile.parentFile?.mkdirs()
            destFile.writeText(jsonString)
        }

        /**
         * Returning true means the event was consumed and the normal async handling is skipped. In
         * mode 0 only drawCanvas starts a replay and gets a success; other events get no callback.
         * In mode 1 every event's params are saved with no callback.
         */
        internal fun dispatch(
            event: String?,
            params: JSONObject?,
            callback: ICallback?
        ): Boolean {
            if (!isReady()) {
                return false
            }

            when (mode) {
                0 -> {
                    when (event) {
                        "drawCanvas" -> {
                            val canvasId = params!!.getString("canvasId")
                            if (canvasId != null) {
                                startReplay(canvasId)
                                callback?.onSuccess(apiOk(event))
                            }
                        }
                    }
                }
                1 -> {
                    saveEvent(params!!)
                }
            }
            return true
        }

        private fun isReady(): Boolean {
            return enabled && active
        }

        companion object
    }

    // The debugger is never created, so events always go the regular way.
    private val debugger: Debugger? by lazy { null }

    /**
     * Answers synchronously on the calling thread with a JSON string, or null when the event,
     * params or method is not handled.
     */
    override fun invoke(event: String?, params: JSONObject?): String? {
        return when (event) {
            "canvasMethod" -> {
                notifyPageCanvasMethod(params)
            }
            "drawCanvasSync" -> {
                if (params == null) return null
                val canvasId = params.getString("canvasId")
                if (canvasId != null) {
                    val thread = Thread.currentThread()
                    FLog.d("CanvasModule", "invoke(sync thread=${thread.name}) event=$event")
                    // A missing method is treated as empty, which falls through to the null
                    // branch.
                    val method = StringUtils2.nullToEmpty(params.getString("method"))
                    val data = params.getJSONObject("data")
                    FLog.d("CanvasModule", "method=$method canvasId=$canvasId")
                    when (method) {
                        "putImageData" -> {
                            val imgData = data.getJSONObject("imgData")
                            val imgWidth = imgData.getInt("width")
                            val imgHeight = imgData.getInt("height")
                            val dataStr = imgData.getString("data")

                            // NaN coordinates become 0 so the drawing does not get NaN positions.
                            val x = NumberUtils.defaultIfNaN(data.getDouble("x"), 0.0).toFloat()
                            val y = NumberUtils.defaultIfNaN(data.getDouble("y"), 0.0).toFloat()
                            val dirtyX = data.optInt("dirtyX", 0)
                            val dirtyY = data.optInt("dirtyY", 0)
                            // The dirty rectangle defaults to the rest of the image from its
                            // origin: width 100 with dirtyX 20 gives dirtyWidth 80.
                            val dirtyWidth = data.optInt("dirtyWidth", imgWidth - dirtyX)
                            val dirtyHeight = data.optInt("dirtyHeight", imgHeight - dirtyY)

                            // Decoded on the calling thread so the main thread only has to draw.
                            val imageData = Base64.decode(dataStr, Base64.NO_WRAP)
                            // The draw is posted and not waited for, so success is returned even
                            // if the canvas is missing or the draw later fails.
                            MainThreadHandler.instance().post {
                                callWithCanvasContext<Canvas2DContext, Unit>(canvasId) {
                                    it.putImageData(imageData, imgWidth, imgHeight, x, y, dirtyX, dirtyY, dirtyWidth, dirtyHeight)
                                }
                            }

                            apiOk(event).toString()
                        }
                        "getImageData" -> {
                            val x = data.optInt("x", 0)
                            val y = data.optInt("y", 0)
                            // Both width and height must be present and not null; x and y default
                            // to 0.
                            if (JsonUtils.hasNonNullValueKeys(data, "width", "height")) {
                                val width = data.getInt("width")
                                val height = data.getInt("height")

                                // Runs on the main thread; !! turns a missing canvas into an
                                // exception that future.get rethrows as ExecutionException, which
                                // becomes the failure below.
                                val future = FutureTask(Callable<Canvas2DContext.ImageData> {
                                    callWithCanvasContext<Canvas2DContext, Canvas2DContext.ImageData>(canvasId) {
                                        it.getImageData(x, y, width, height)
                                    }!!
                                })
                                MainThreadHandler.instance().post(future)

                                val imageData = try {
                                    // Blocks with no timeout until the main thread runs the task,
                                    // so this path has to be called off the main thread.
                                    future.get()
                                } catch (e: ExecutionException) {
                                    return apiFailString(event, "$method - failed to get image data")
                                }
                                // Width and height in the reply come from the returned ImageData,
                                // not from the request.
                                val base64Data = Base64.encodeToString(imageData.bytes, Base64.NO_WRAP)

                                val result = apiOk(event)
                                val dataAny = JSONObject()
                                dataAny.put("data", base64Data)
                                dataAny.put("width", imageData.width)
                                dataAny.put("height", imageData.height)

                                result.put("data", dataAny)

                                result.toString()
                            } else {
                                apiFailString(event, "$method - No width or height")
                            }
                        }
                        "measureText" -> {
                            val text = data.getString("text")

                            // Runs directly on the calling thread, not posted; if the canvas is
                            // missing the width is null and org.json leaves the width key out.
                            val width = callWithCanvasContext<Canvas2DContext, Float>(canvasId) {
                                it.measureText(text)
                            }

                            val result = apiOk(event)
                            val dataAny = JSONObject()
                            dataAny.put("method", method)
                            dataAny.put("width", width)

                            result.put("data", dataAny)

                            result.toString()
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Async entry: the debugger may take the event first; after that, null event or params fail
     * with no payload.
     */
    override fun invoke(event: String?, params: JSONObject?, callback: ICallback?) {
        FLog.d("CanvasModule", "invoke(async) event=$event params=$params")

        // Local copy so the nullable lazy value can be checked and used once.
        val debugger = debugger
        if (debugger?.dispatch(event, params, callback) == true) {
            return
        }

        if (event == null || params == null) {
            callback?.onFail()
            return
        }

        when (event) {
            "invokeCanvasApi" -> {
                // A method not matched below gets no callback at all.
                val method = params.getString("method")
                when (method) {
                    "canvasToTempFilePath" -> {
                        val canvasId = params.getString("canvasId")
                        // When the canvas is missing the block never runs, the call yields null
                        // and the elvis sends the canvasId not found failure.
                        callWithCanvasContext<Canvas2DContext, Unit>(canvasId) {
                            val filePath = apiListener.appConfig.getMiniAppTempPathWithUserId(it.context)
                            val x = NumberUtils.defaultIfNaN(params.optDouble("x"), 0.0).toFloat()
                            val y = NumberUtils.defaultIfNaN(params.optDouble("y"), 0.0).toFloat()
                            // The default size is the rest of the canvas from the origin: widthDp
                            // 300 with x 50 gives a width of 250.
                            val width = NumberUtils.defaultIfNaN(params.optDouble("width"), (it.iCanvas.widthDp - x).toDouble()).toFloat()
                            val height = NumberUtils.defaultIfNaN(params.optDouble("height"), (it.iCanvas.heightDp - y).toDouble()).toFloat()
                            // A missing destWidth or destHeight becomes -1 and is passed on like
                            // that.
                            val destWidth = NumberUtils.defaultIfNaN(params.optDouble("destWidth"), -1.0).roundToInt()
                            val destHeight = NumberUtils.defaultIfNaN(params.optDouble("destHeight"), -1.0).roundToInt()
                            val fileType = params.optString("fileType", "png")
                            val quality = params.optDouble("quality", 1.0).toFloat()
                            it.canvasToTempFilePath(
                                File(filePath),
                                x,
                                y,
                                width,
                                height,
                                destWidth,
                                destHeight,
                                fileType,
                                quality,
                                { dstFile ->
                                    callback?.let { it1 ->
                                        val successAny = apiOk(event)
                                        // Only the file name goes back, under the finfile scheme,
                                        // not the full local path.
                                        successAny.put("tempFilePath", "finfile://${dstFile.name}")
                                        it1.onSuccess(successAny)
                                    }
                                },
                                { throwable ->
                                    callback?.onFail(apiFail(event, StringUtils2.ifNullOrElse(throwable.message) {
                                        "Unknown error(${throwable.javaClass.name})"
                                    }))
                                }
                            )
                        } ?: callback?.onFail(apiFail(event, "canvasId not found"))
                    }
                    "createOffscreenCanvas" -> {
                        // optInt gives 0 for a missing or non-numeric value, which the size check
                        // below rejects.
                        val offscreenCanvasWidth = params.optInt("width")
                        val offscreenCanvasHeight = params.optInt("height")
                        val offscreenCanvasId = params.optString("canvasId")
                        if (offscreenCanvasWidth <= 0 || offscreenCanvasHeight <= 0) {
                            callback?.onFail(apiFail(event, "width or height is illegal"))
                        } else {
                            if (TextUtils.isEmpty(offscreenCanvasId)) {
                                callback?.onFail(apiFail(event, "canvasId is null or empty"))
                            } else {
                                // An existing offscreen canvas with the same id is replaced.
                                offscreenCanvases[offscreenCanvasId] = OffScreenCanvas(offscreenCanvasId, context, offscreenCanvasWidth, offscreenCanvasHeight)
                                callback?.onSuccess(apiOk(event))
                            }
                        }
                    }
                }
            }
            "drawCanvas" -> {
                val canvasId = params.getString("canvasId")
                if (canvasId != null) {
                    val actions = params.getJSONArray("actions")
                    if (actions != null) {
                        val reserve = params.optBoolean("reserve", false)

                        // Probes for the canvas with an empty block: a found canvas yields Unit, a
                        // missing one yields null.
                        if (withCanvas(canvasId) { } == null) {
                            callback?.onFail(apiFail(event, "canvasId not found"))
                        } else {
                            // Draws on the thread that called invoke, then reports success right
                            // away.
                            drawCanvas(canvasId, actions, reserve)
                            callback?.onSuccess(apiOk(event))
                        }
                    }
                }
            }
        }
    }

    companion object
}
