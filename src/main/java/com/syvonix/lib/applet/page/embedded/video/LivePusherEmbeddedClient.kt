/*
 * Links a same-layer embedded widget to a live-pusher view. On construction it reads the "data"
 * entry of params as JSON into ShowNativeViewParams and marks it same-layer. It then asks the web
 * view to show the live pusher and looks up that pusher's view by nativeViewId on the UI thread.
 * The surface callbacks store the widget's surface and, on the UI thread, give it to that view or
 * release it. Either the view or the surface may come first, because attachSurface acts only once
 * both are set.
 */
package com.syvonix.lib.applet.page.embedded.video

import android.graphics.Rect
import android.view.Surface
import com.syvonix.lib.applet.interfaces.IRendererView
import com.syvonix.lib.applet.media.video.callback.LivePusherContainer
import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.embedded.BaseEmbeddedClient
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

class LivePusherEmbeddedClient(
    val pageCore: PageView2,
    private val params: Map<String, String>,
    widget: IEmbeddedWidget
) : BaseEmbeddedClient() {

    private var showParams: ShowNativeViewParams? = null
    private val livePusherContainer: LivePusherContainer by lazy {
        pageCore.livePusherContainer
    }
    private var rendererView: IRendererView? = null
    private var surface: Surface? = null

    /**
     * Property initializers and init blocks run in source order, so this block must stay below the
     * fields; otherwise their "= null" initializers would run afterwards and erase what
     * initLivePusher set.
     */
    init {
        initLivePusher()
    }

    /**
     * Hands the current surface to the renderer view, or releases it when [need] is true.
     */
    private fun attachSurface(need: Boolean) {
        rendererView?.let {
            surface?.let { sf ->
                if (need) {
                    it.destroySurface(sf)
                } else {
                    it.setSurface(sf)
                }
            }
        }
    }

    private fun initLivePusher() {
        FLog.d(TAG, "initLivePusher   params=$params ")
        val data = params["data"]
        // With no data, rendererView stays null, so later surface callbacks only store the
        // surface.
        if (data.isNullOrBlank()) {
            return
        }
        try {
            // Malformed JSON prints the stack trace and returns, leaving showParams null and
            // nothing shown.
            showParams = gSon.fromJson<ShowNativeViewParams>(data, ShowNativeViewParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // Set before serializing, so the JSON sent to the web view carries the same-layer flag.
        showParams?.sameLayer = true

        pageCore.activity.runOnUiThread {
            pageCore.sendEventToWebView(
                pageCore.pageWebView,
                "showLivePusher",
                gSon.toJson(showParams),
                null
            )

            showParams?.apply {
                val id = nativeViewId
                // A missing entry or a view that does not implement IRendererView is only logged,
                // and surfaces are never handed over.
                val view = livePusherContainer.livePusherViews[id]
                if (view != null && view is IRendererView) {
                    rendererView = view
                    // This attaches immediately only if onSurfaceCreated has already stored a
                    // surface; otherwise that callback attaches it later.
                    attachSurface(false)
                } else {
                    FLog.e(
                        TAG, "live-pusher " +
                                " view no implement IRendererView ."
                    )
                }
            }
        }
    }

    override fun onRectChanged(rect: Rect?) {
        super.onRectChanged(rect)
        FLog.d(TAG, "onRectChanged  rectWidth=${rect?.width()} ;rectHeight=${rect?.height()}")
    }

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        FLog.d(TAG, "onSurfaceCreated  surface=$surface")
        // A null surface is ignored and any previously stored surface is kept.
        this.surface = surface ?: return
        pageCore.activity.runOnUiThread {
            attachSurface(false)
        }
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        super.onSurfaceDestroyed(surface)
        FLog.d(TAG, "onSurfaceDestroyed")
        // Only the argument's nullness is checked; attachSurface(true) releases the stored
        // surface, not this argument.
        surface ?: return
        pageCore.activity.runOnUiThread {
            attachSurface(true)
        }
    }

    companion object {
        private const val TAG = "LivePusherEmbeddedClient"
    }
}
