/*
 * Keeps this widget's surface registered in the embedded manager under the map's view key while it
 * exists, and clears it when the surface or the widget is destroyed. It handles no touches and
 * draws nothing.
 */
package com.syvonix.lib.applet.page.map

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.Surface
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.embedded.BaseEmbeddedPage
import com.syvonix.lib.applet.page.embedded.EmbeddedManager
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

class StaticMapWidget(pageCore: PageView2, params: Map<String, String>, widget: IEmbeddedWidget) :
    BaseEmbeddedPage(
        pageCore, params, widget
    ) {

    /**
     * A missing "map-id" param throws on the first surface callback.
     */
    private val mapIdLazy = lazy { params["map-id"]!! }
    private val mapId: String
        get() = mapIdLazy.value

    /**
     * Both touch entry points return false, so touches are never reported as handled here.
     */
    override fun handleTouch(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun draw(canvas: Canvas) {
    }

    override fun onSurfaceCreated(surface: Surface?) {
        super.onSurfaceCreated(surface)
        embeddedManager.putSurface(EmbeddedManager.viewKey(mapId), surface)
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        super.onSurfaceDestroyed(surface)
        embeddedManager.putSurface(EmbeddedManager.viewKey(mapId), null)
    }

    override fun onDestroy() {
        super.onDestroy()
        embeddedManager.putSurface(EmbeddedManager.viewKey(mapId), null)
    }

}
