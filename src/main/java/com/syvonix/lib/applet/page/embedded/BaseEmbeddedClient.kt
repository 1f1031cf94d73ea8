/*
 * A do-nothing IEmbeddedWidgetClient: every callback ignores its input, and onTouchEvent returns
 * false so the touch is never consumed. EmbeddedManager returns it whenever no real client can be
 * built. Because it is open, a subclass can override only the callbacks it needs.
 */
package com.syvonix.lib.applet.page.embedded

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient

open class BaseEmbeddedClient : IEmbeddedWidgetClient {

    override fun onActive() {
        // No-op
    }

    override fun onDeactive() {
        // No-op
    }

    override fun onDestroy() {
        // No-op
    }

    override fun onRectChanged(rect: Rect?) {
        // No-op
    }

    override fun onRequestRedraw() {
        // No-op
    }

    override fun onSurfaceCreated(surface: Surface?) {
        // No-op
    }

    override fun onSurfaceDestroyed(surface: Surface?) {
        // No-op
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // No-op
    }
}
