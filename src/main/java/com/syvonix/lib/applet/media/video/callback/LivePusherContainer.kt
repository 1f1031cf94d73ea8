/*
 * Hosts native live-pusher views inside a page and connects them to the page's script side. Show,
 * update and remove requests arrive as JSON strings and are parsed with gSon. Results go back
 * either through invokeCallbackHandler (overlay mode) or through subscribeEvent on the embedded
 * event name (same-layer mode). Each created view is recorded in livePusherViews under its
 * nativeViewId and wrapped in a FrameLayout tagged with that id, while the pusher objects
 * themselves come from LivePusherManager. Pusher callbacks are forwarded as
 * custom_event_onLivePusherTask events, and task calls are routed by event name to an
 * ILivePusher.EventHandler. Page show/hide and activity pause/resume walk the map, pausing active
 * pushers and remembering whether to start or resume them later.
 */
package com.syvonix.lib.applet.media.video.callback

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.interfaces.ILivePusher
import com.syvonix.lib.applet.interfaces.INativeView
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.InvokeNativeViewTaskParams
import com.syvonix.lib.applet.model.LivePusherParams
import com.syvonix.lib.applet.model.NativeViewEvent
import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.embedded.EmbeddedManager
import com.syvonix.lib.applet.support.NumberUtils
import com.syvonix.lib.applet.widget.BaseView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.syvonix.lib.applet.lifecycle.BaseController
import org.json.JSONObject

/**
 * The context must be a FinAppHomeActivity, because attach and detach cast it to register and
 * unregister the lifecycle listener.
 */
internal class LivePusherContainer(context: Context) : BaseView(context) {

    companion object {
        private const val TAG = "LivePusherContainer"
    }

    /**
     * Set only by init; any method that reaches pageCore before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageCore: PageView2
    /**
     * True after onPageShow and false after onPageHide. It gates the activity onResume path so
     * that pushers on a hidden page are not restarted when the activity comes back.
     */
    private var resumePending = false
    /**
     * Maps nativeViewId to the inner pusher view, not its FrameLayout wrapper. showLivePusher
     * refuses to add a view while any entry exists, so the map holds at most one entry.
     */
    val livePusherViews = mutableMapOf<String, View>()
    /**
     * Passed as the data of the pause, start and resume calls made by lifecycle code, as opposed
     * to calls made by page tasks.
     */
    private val controlParams = mapOf("CONTROL_TYPE" to "byPageLifecycle")
    /**
     * Flag stored on each pusher by updatePusherState when the page pauses, and read back in
     * notifyPageResume.
     */
    private val autoPushKey = "autoPushIfResume"

    /**
     * Adapts the map-based native view results to the JSONObject-based ICallback used by
     * invokeLivePusherTask.
     */
    private class NativeViewCallback(
        private val callback: ICallback
    ) : INativeView.ICallback {

        override fun onFail(data: Map<String, Any?>) {
            callback.onFail(JSONObject(data))
        }

        override fun onSuccess(data: Map<String, Any?>) {
            callback.onSuccess(JSONObject(data))
        }
    }

    /**
     * Registered with the activity's lifecycleRegistry in onAttachedToWindow. Activity-driven
     * pause and resume pass false, while page show/hide passes true.
     */
    private val lifecycleListener = object : BaseController() {
        override fun onPause() {
            super.onPause()
            notifyPagePause(false)
        }

        override fun onResume() {
            super.onResume()
            // Resumes pushers only while the page is shown, so an activity resume does not restart
            // a pusher on a hidden page.
            if (resumePending) {
                notifyPageResume(false)
            }
        }
    }

    /**
     * Must run before any other method, since pageCore is lateinit.
     */
    fun init(pageCore: PageView2, appConfig: AppConfig) {
        this.pageCore = pageCore
    }

    fun showLivePusher(params: String?, callbackId: String?) {
        FLog.d(TAG, "showLivePusher params=$params callbackId=$callbackId")
        // Malformed JSON is reported as a fail result through the callback id, and nothing is
        // created.
        val showParams = try {
            gSon.fromJson(params, ShowNativeViewParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            pageCore.invokeCallbackHandler(callbackId, apiFailString("showLivePusher"))
            return
        }
        // Only one pusher is allowed per container. A second request is rejected with errno
        // 1107001 and never reaches addLivePusher.
        if (livePusherViews.isNotEmpty()) {
            reportOnlyOnePusherError(showParams, callbackId)
            FLog.d(TAG, "showLivePusher one more apiFailString")
            return
        }
        // The result is reported asynchronously, after the pusher signals permission completion,
        // or at once when creation fails.
        addLivePusher(showParams) { isPusherViewComplete ->
            FLog.d(TAG, "onPusherViewComplete  isPusherViewComplete=$isPusherViewComplete")
            onShowResult(showParams, callbackId, isPusherViewComplete)
        }
    }

    /**
     * Same-layer mode reports on the embedded event name for the view id. Overlay mode reports
     * through the callback id.
     */
    private fun onShowResult(params: ShowNativeViewParams, callbackId: String?, isSuccess: Boolean) {
        FLog.d(TAG, "showLivePusher  isSuccess=$isSuccess isSameLayer=${params.isSameLayer}")
        // 同层方式
        if (params.isSameLayer) {
            if (isSuccess) {
                pageCore.subscribeEvent(
                    EmbeddedManager.getEventName(params.nativeViewId),
                    apiOkString("showLivePusher")
                )
            } else {
                pageCore.subscribeEvent(
                    EmbeddedManager.getEventName(params.nativeViewId),
                    apiFailString("showLivePusher")
                )
            }
        } else {
            // 覆盖方式
            if (isSuccess) {
                pageCore.invokeCallbackHandler(callbackId, apiOkString("showLivePusher"))
            } else {
                pageCore.invokeCallbackHandler(callbackId, apiFailString("showLivePusher"))
            }
        }
    }

    private fun reportOnlyOnePusherError(params: ShowNativeViewParams, callbackId: String?) {
        // The same errno is sent twice: once in the dispatched live_pusher_error event and once in
        // the result string routed by mode.
        val detail = mapOf<String, Any>("errMsg" to "can insert only one pusher", "errno" to 1107001)
        dispatchLiveEvent("live_pusher_error", params.nativeViewId, detail)
        val res = JSONObject().apply {
            put("errMsg", "showLivePusher:fail can insert only one pusher")
            put("errno", 1107001)
        }.toString()
        if (params.isSameLayer) {
            pageCore.subscribeEvent(EmbeddedManager.getEventName(params.nativeViewId), res)
        } else {
            pageCore.invokeCallbackHandler(callbackId, res)
        }
    }

    private fun addLivePusher(
        params: ShowNativeViewParams,
        callback: (isPusherViewComplete: Boolean) -> Unit
    ) {
        // An id that is already present counts as success without creating anything again.
        if (livePusherViews.contains(params.nativeViewId)) {
            callback(true)
            return
        }
        if (context == null) {
            callback(false)
            return
        }
        // A null pusher from LivePusherManager is reported as failure.
        val pusher = LivePusherManager.createLivePusher(context, params.nativeViewId)
        if (pusher != null) {
            // The round trip through JSON converts the untyped params into a typed
            // LivePusherParams.
            val livePusherParams = gSon.fromJson(
                gSon.toJson(params.params),
                LivePusherParams::class.java
            )
            // callback(true) fires only when the pusher reports onPusherPermissionComplete, and
            // then only after a 200 ms delay posted on this view. The view is added to the layout
            // right away, before that success arrives.
            val pusherView = pusher.onCreateLivePusher(
                context,
                livePusherParams,
                params,
                createPusherCallback(params.nativeViewId) {
                    // 这里延迟200ms，执行callback
                    this.postDelayed({ callback(true) }, 200)
                }
            )
            // 创建原生View
            val style = params.style
            FLog.d(TAG, "addLivePusher style=$style")
            // Style values go through dp2pixels. A null style or a missing field falls through to
            // orZero, so that dimension or margin becomes 0.
            val width =
                NumberUtils.orZero(style?.width?.let { NumberUtils.dp2pixels(it, context) })
                    .toInt()
            val height =
                NumberUtils.orZero(style?.height?.let { NumberUtils.dp2pixels(it, context) })
                    .toInt()
            // The left and top margins place the wrapper at an absolute offset inside this view.
            val pusherViewLp = LayoutParams(width, height).apply {
                leftMargin =
                    NumberUtils.orZero(style?.left?.let { NumberUtils.dp2pixels(it, context) })
                        .toInt()
                topMargin =
                    NumberUtils.orZero(style?.top?.let { NumberUtils.dp2pixels(it, context) })
                        .toInt()
            }
            // Records the mode on the view so that updateLivePusher can reapply visibility later
            // without the original show params.
            pusherView.setTag(R.id.fin_live_same_layer, params.isSameLayer)
            updateLivePusherView(pusherView, params.isSameLayer, livePusherParams.hide)
            // The wrapper carries the nativeViewId tag and the computed size and position, while
            // the pusher view fills it. updateLivePusherLocation and removeLivePusher find the
            // wrapper by this tag.
            val container = FrameLayout(context)
            container.tag = params.nativeViewId
            container.addView(pusherView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(container, pusherViewLp)
            // The map stores the inner pusher view, which is what the pusher and its handlers
            // receive.
            livePusherViews[params.nativeViewId] = pusherView
        } else {
            callback(false)
        }
    }

    /**
     * Examples: hide=true gives INVISIBLE in either mode. hide=null with same-layer gives
     * INVISIBLE. hide=false with overlay gives VISIBLE.
     */
    private fun updateLivePusherView(view: View, isSameLayer: Boolean, hide: Boolean?) {
        FLog.d(TAG, "updateLivePusherView isSameLayer=$isSameLayer  hide=$hide")
        // hide为true时隐藏；否则同层方式隐藏，覆盖方式显示
        if (hide == true) {
            view.visibility = View.INVISIBLE
        } else {
            if (isSameLayer) {  // 同层
                view.visibility = View.INVISIBLE
            } else {           //  覆盖
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null style leaves the layout untouched. A non-null style resets all four fields, so a
     * style that carries only a width sets the height and both margins to 0.
     */
    private fun updateLivePusherLocation(params: ShowNativeViewParams) {
        val style = params.style
        FLog.d(TAG, "updateLivePusherLocation style=$style")
        if (style != null) {
            // Looks up the tagged FrameLayout wrapper rather than the pusher view, since the
            // wrapper owns the size and margins.
            val frameLayout = findViewWithTag<View>(params.nativeViewId)
            val pusherViewLp = frameLayout?.layoutParams as? LayoutParams
            pusherViewLp?.apply {
                width = NumberUtils.orZero(style.width?.let { NumberUtils.dp2pixels(it, context) })
                    .toInt()
                height = NumberUtils.orZero(style.height?.let { NumberUtils.dp2pixels(it, context) })
                    .toInt()
                leftMargin =
                    NumberUtils.orZero(style.left?.let { NumberUtils.dp2pixels(it, context) })
                        .toInt()
                topMargin =
                    NumberUtils.orZero(style.top?.let { NumberUtils.dp2pixels(it, context) })
                        .toInt()
            }
            frameLayout?.requestLayout()
        }
    }

    /**
     * Every pusher event shares one subscribe event name, and the specific eventName and view id
     * travel inside the serialized NativeViewEvent.
     */
    fun dispatchLiveEvent(
        eventName: String,
        nativeViewId: String,
        detail: Map<String, Any?>
    ) {
        val event = NativeViewEvent(eventName, nativeViewId, detail)
        pageCore.subscribeEvent("custom_event_onLivePusherTask", gSon.toJson(event))
    }


    /**
     * addLivePusher passes the nativeViewId as callbackId, so every forwarded event is tagged with
     * that view id.
     */
    private fun createPusherCallback(
        callbackId: String,
        onPusherPermissionComplete: (isPusherViewComplete: Map<String, Any?>) -> Unit
    ): ILivePusher.Callback {
        return object : ILivePusher.Callback {
            override fun onStateChange(params: Map<String, Any?>) {
                // A state change carrying onPusherPermissionComplete is used only to finish
                // showLivePusher and is not forwarded as live_pusher_statechange.
                if (params.containsKey("onPusherPermissionComplete")) {
                    FLog.d(TAG, "onPusherPermissionComplete")
                    onPusherPermissionComplete(params)
                } else {
                    dispatchLiveEvent("live_pusher_statechange", callbackId, params)
                }
            }

            override fun onAudioVolumeNotify(params: Map<String, Any?>) {
                dispatchLiveEvent("live_pusher_audiovolumenotify", callbackId, params)
            }

            override fun onBgmComplete() {
                dispatchLiveEvent("live_pusher_bgmcomplete", callbackId, emptyMap())
            }

            override fun onBgmProgress(params: Map<String, Any?>) {
                dispatchLiveEvent("live_pusher_bgmprogress", callbackId, params)
            }

            override fun onBgmStart() {
                dispatchLiveEvent("live_pusher_bgmstart", callbackId, emptyMap())
            }

            override fun onError(params: Map<String, Any?>) {
                dispatchLiveEvent("live_pusher_error", callbackId, params)
            }

            override fun onNetStatus(params: Map<String, Any?>) {
                dispatchLiveEvent("live_pusher_netstatus", callbackId, params)
            }
        }
    }

    fun updateLivePusher(params: String?, callbackId: String?) {
        FLog.d(TAG, "updateLivePusher params=$params callbackId=$callbackId")
        val showParams = try {
            gSon.fromJson(params, ShowNativeViewParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            pageCore.invokeCallbackHandler(callbackId, apiFailString("updateLivePusher"))
            return
        }
        // An id with no view in the map fails before the pusher is looked up.
        val view: View = livePusherViews[showParams.nativeViewId] ?: run {
            pageCore.invokeCallbackHandler(callbackId, apiFailString("updateLivePusher"))
            return
        }
        val pusher = LivePusherManager.getLivePusher(showParams.nativeViewId)
        if (pusher != null) {
            val livePusherParams =
                gSon.fromJson(gSon.toJson(showParams.params), LivePusherParams::class.java)
            // Visibility is reapplied only when the params parse to a non-null object. A view with
            // no mode tag is treated as overlay, because the missing tag defaults to false.
            livePusherParams?.let {
                updateLivePusherView(
                    view,
                    view.getTag(R.id.fin_live_same_layer) as? Boolean ?: false,
                    it.hide
                )
            }
            // Order: the pusher applies the new params first, then the wrapper is moved and
            // resized, and only then is success reported.
            pusher.onUpdateLivePusher(context, livePusherParams, showParams, view)
            updateLivePusherLocation(showParams)
            pageCore.invokeCallbackHandler(callbackId, apiOkString("updateLivePusher"))
        } else {
            pageCore.invokeCallbackHandler(callbackId, apiFailString("updateLivePusher"))
        }
    }

    /**
     * A null params string, or an id with no recorded view, fails without touching any view.
     */
    fun removeLivePusher(params: String?, callbackId: String?) {
        FLog.d(TAG, "removeLivePusher params=$params callbackId=$callbackId")
        params?.let {
            val nativeViewId = JSONObject(it).optString("nativeViewId")
            val view = livePusherViews[nativeViewId] ?: run {
                pageCore.invokeCallbackHandler(callbackId, apiFailString("removeLivePusher"))
                return
            }
            // Destroys the pusher, then removes the tagged wrapper from this view, then drops the
            // map entry, and finally reports success.
            LivePusherManager.destroyLivePusher(context, nativeViewId, view)
            val tmpView = findViewWithTag<View>(nativeViewId)
            removeView(tmpView)
            livePusherViews.remove(nativeViewId)
            pageCore.invokeCallbackHandler(callbackId, apiOkString("removeLivePusher"))
        } ?: let {
            pageCore.invokeCallbackHandler(callbackId, apiFailString("removeLivePusher"))
        }
    }

    /**
     * If parsing fails, or no pusher or view exists for the id, the method returns without calling
     * callback.
     */
    fun invokeLivePusherTask(params: String, callback: ICallback) {
        FLog.d(TAG, "invokeLivePusherTask $params")
        val invokeParams = try {
            gSon.fromJson(params, InvokeNativeViewTaskParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        val pusher = LivePusherManager.getLivePusher(invokeParams.nativeViewId)
        if (pusher != null) {
            val view = livePusherViews[invokeParams.nativeViewId]
            if (view != null) {
                // A fresh handler is created for each task from the pusher and its recorded view.
                val handler =
                    pusher.onCreateEventHandler(context, invokeParams.nativeViewId, view)
                dispatchPusherTask(
                    handler,
                    invokeParams,
                    NativeViewCallback(callback)
                )
            }
        }
    }

    private fun dispatchPusherTask(
        handler: ILivePusher.EventHandler,
        params: InvokeNativeViewTaskParams,
        callback: INativeView.ICallback
    ) {
        // An eventName not listed here does nothing, and the callback is never invoked.
        when (params.eventName) {
            "livePusherStart" -> {
                handler.livePusherStart(params.data, callback)
            }
            "livePusherStop" -> {
                handler.livePusherStop(params.data, callback)
            }
            "livePusherResume" -> {
                handler.livePusherResume(params.data, callback)
            }
            "livePusherPause" -> {
                handler.livePusherPause(params.data, callback)
            }
            "livePusherSwitchCamera" -> {
                handler.livePusherSwitchCamera(params.data, callback)
            }
            "livePusherSnapshot" -> {
                handler.livePusherSnapshot(params.data, callback)
            }
            "livePusherStartPreview" -> {
                handler.livePusherStartPreview(params.data,callback)
            }
            "livePusherStopPreview" -> {
                handler.livePusherStopPreview(params.data, callback)
            }
            "livePusherPlayBGM" -> {
                handler.livePusherPlayBGM(params.data, callback)
            }
            "livePusherPauseBGM" -> {
                handler.livePusherPauseBGM(params.data, callback)
            }
            "livePusherResumeBGM" -> {
                handler.livePusherResumeBGM(params.data, callback)
            }
            "livePusherStopBGM" -> {
                handler.livePusherStopBGM(params.data, callback)
            }
            "livePusherSetBGMVolume" -> {
                handler.livePusherSetBGMVolume(params.data, callback)
            }
            "livePusherSetMICVolume" -> {
                handler.livePusherSetMICVolume(params.data, callback)
            }
            "livePusherToggleTorch" -> {
                handler.livePusherToggleTorch(params.data, callback)
            }
            else -> {

            }
        }
    }

    fun getPageCoreId(): Int {
        return pageCore.pageCoreId
    }

    /**
     * The flag is set before resuming, so later activity resumes also restart pushers while the
     * page stays shown.
     */
    fun onPageShow() {
        resumePending = true
        notifyPageResume(true)
    }

    /**
     * The flag is cleared first, so activity resumes that happen while the page is hidden leave
     * pushers paused.
     */
    fun onPageHide() {
        resumePending = false
        notifyPagePause(true)
    }

    /**
     * Case trace: state 32 sets the flag true and pauses through the handler. autopush true with
     * state 34 sets the flag true but does not pause. Any other case sets the flag false.
     */
    private fun updatePusherState(pusher: ILivePusher?, handler: ILivePusher.EventHandler?) {
        // 记录页面恢复时是否需要自动推流
        if (pusher?.state == 32) {
            pusher.setBooleanValue(autoPushKey, true)
        } else if (pusher?.livePusherParams?.autopush == true &&
            pusher.state == 34
        ) {
            pusher.setBooleanValue(autoPushKey, true)
        } else {
            pusher?.setBooleanValue(autoPushKey, false)
        }
        if (pusher?.state == 32 && handler != null) {
            handler.livePusherPause(controlParams, EmptyCallback())
        }
    }

    private fun notifyPagePause(isBgPause: Boolean) {
        livePusherViews.forEach { (nativeViewId, view) ->
            val pusher = LivePusherManager.getLivePusher(nativeViewId)
            val handler = pusher?.onCreateEventHandler(context, nativeViewId, view)
            // The pusher is told about the pause before its state is read and the auto-push flag
            // is recorded.
            pusher?.onPagePause(isBgPause)
            updatePusherState(pusher, handler)
        }
    }


    /**
     * For each flagged pusher, state 34 leads to livePusherStart and any other state leads to
     * livePusherResume, both with controlParams.
     */
    private fun notifyPageResume(isBgResume: Boolean) {
        livePusherViews.forEach { (nativeViewId, view) ->
            val pusher = LivePusherManager.getLivePusher(nativeViewId)
            val handler = pusher?.onCreateEventHandler(context, nativeViewId, view)
            pusher?.onPageResume(isBgResume)
            // 再将状态置为autopush开始
            if (pusher?.getBooleanValue(autoPushKey) == true) {
                if (pusher.state == 34) {
                    handler?.livePusherStart(controlParams, EmptyCallback())
                } else {
                    handler?.livePusherResume(controlParams, EmptyCallback())
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A context that is not FinAppHomeActivity makes this cast throw ClassCastException.
        val activity = context as FinAppHomeActivity
        activity.lifecycleRegistry.register(lifecycleListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Destroys every recorded pusher and clears the map, so a reattached container starts
        // empty and can show a new pusher.
        livePusherViews.forEach { (nativeViewId, view) ->
            LivePusherManager.destroyLivePusher(context, nativeViewId, view)
        }
        livePusherViews.clear()
        // Unregistering the listener stops activity lifecycle calls from reaching a detached
        // container.
        val activity = context as FinAppHomeActivity
        activity.lifecycleRegistry.unregister(lifecycleListener)
    }
}
