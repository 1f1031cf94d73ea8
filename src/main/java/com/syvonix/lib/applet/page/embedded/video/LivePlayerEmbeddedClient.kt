/*
 * Connects an embedded widget's drawing surface to a native live-player view on the page. On
 * construction the client parses the "data" JSON and marks it as same-layer. On the UI thread it
 * then asks the page to show the live player and looks up the resulting view by native view id in
 * the page's container. The surface callbacks store the surface and, on the UI thread, hand it to
 * that view or withdraw it. A surface is passed on only once both the surface and the renderer
 * view are known, so whichever of the two arrives second triggers the hand-over.
 */
package com.syvonix.lib.applet.page.embedded.video

import android.graphics.Rect
import android.view.Surface
import com.syvonix.lib.applet.interfaces.IRendererView
import com.syvonix.lib.applet.model.ShowNativeViewParams
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.embedded.BaseEmbeddedClient
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

/**
 * 视频客户端
 */
class LivePlayerEmbeddedClient(
    val pageCore: PageView2,
    private val params: Map<String, String>,
    widget: IEmbeddedWidget,
) : BaseEmbeddedClient() {
    private val livePlayerContainer by lazy {
        pageCore.livePlayerContainer
    }


    private var viewParams: ShowNativeViewParams? = null

    // 当前渲染视图
    private var rendererView: IRendererView? = null
    var surface: Surface? = null

    init {
        initLivePlayer()
    }


    private fun initLivePlayer() {
        FLog.d(
            "LivePlayerEmbeddedClient",
            "initLivePlayer   params=$params "
        )
        val data = params["data"]
        if (data.isNullOrBlank()) {
            return
        }
        try {
            // A parse failure leaves viewParams null and skips the showLivePlayer call entirely.
            viewParams = gSon.fromJson<ShowNativeViewParams>(data, ShowNativeViewParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // Set before serialising, so the showLivePlayer request carries the same-layer flag.
        viewParams?.sameLayer = true
        pageCore.activity.runOnUiThread {
            pageCore.onInvoke(
                pageCore.pageWebView,
                "showLivePlayer",
                gSon.toJson(viewParams), null
            )

            viewParams?.let {
                // This lookup runs right after onInvoke in the same UI-thread block, so it finds a
                // view only if one is registered under this id by then. A view that is missing or
                // does not implement IRendererView is only logged, and no surface is ever attached
                // to it.
                val renderView = livePlayerContainer.livePlayerViews[it.nativeViewId]
                if (renderView == null || renderView !is IRendererView?) {
                    FLog.e("LivePlayerEmbeddedClient", "live-player  view no implement IRendererView .")
                } else {
                    rendererView = renderView
                    updateSurface(false)
                }
            }
        }

    }

    override fun onRectChanged(rect: Rect?) {
        super.onRectChanged(rect)
        FLog.d(
            "LivePlayerEmbeddedClient",
            "onRectChanged  rectWidth=${rect?.width()} ;rectHeight=${rect?.height()}"
        )

    }

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        FLog.d(
            "LivePlayerEmbeddedClient",
            "onSurfaceCreated  surface=$surface"
        )
        if (surface == null) {
            return
        }
        // Stored before posting, so the UI-thread updateSurface call can read it.
        this.surface = surface
        pageCore.activity.runOnUiThread {
            updateSurface(false)
        }
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        super.onSurfaceDestroyed(surface)
        FLog.d(
            "LivePlayerEmbeddedClient",
            "onSurfaceDestroyed"
        )
        if (surface == null) {
            return
        }
        // updateSurface passes the stored surface field, not this callback argument, to
        // destroySurface, and the field is not cleared here.
        pageCore.activity.runOnUiThread {
            updateSurface(true)
        }

    }

    private fun updateSurface(isDestroy: Boolean) {
        val nameSurface = surface
        val nameRendererView = rendererView
        if (nameSurface != null && nameRendererView != null) {
            if (isDestroy) {
                nameRendererView.destroySurface(nameSurface)
            } else {
                nameRendererView.setSurface(nameSurface)
            }
        }
    }


}
