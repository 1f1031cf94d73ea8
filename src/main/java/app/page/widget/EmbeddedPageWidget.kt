/*
 * Base for embedded page widgets that paint a text editor onto an embedded-widget canvas. During
 * construction a subclass supplies the layout view. When the data param is present, the subclass
 * also supplies the edit text used as renderer, and the view is hidden so the renderer draws
 * instead. The renderer's confirm check triggers drawClient, touches are never consumed, and the
 * callback is detached on destroy.
 */
package app.page.widget

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.View
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.embedded.BaseEmbeddedPage
import com.syvonix.lib.applet.page.input.EmbeddableFrameLayout
import com.syvonix.lib.applet.page.input.TextEditorEditText
import com.syvonix.lib.applet.page.input.TextEditorManager
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

internal abstract class EmbeddedPageWidget(
    pageCore: PageView2,
    params: Map<String, String>,
    widget: IEmbeddedWidget
) : BaseEmbeddedPage(pageCore, params, widget) {

    private var renderer: TextEditorEditText? = null

    init {
        // This runs from the base init before subclass property initializers, so overrides must
        // not rely on the subclass's own fields.
        initializeWidget()
    }

    fun initializeWidget() {
        val widgetView = createWidgetView()
        widgetView.supportEmbedded = true

        val dataParam = params["data"]
        if (dataParam.isNullOrBlank()) {
            return
        }

        // The renderer stays null until this UI-thread block runs, so draw paints only a cleared
        // canvas until then.
        activity.runOnUiThread {
            widgetView.visibility = View.INVISIBLE
            renderer = createRenderer(dataParam)
            drawClient()
            renderer?.setCallback(object : TextEditorEditText.EditCallback {
                // The confirm answer is whatever drawClient returns.
                override fun isConfirmEnabled(): Boolean {
                    return drawClient()
                }
            })
        }
    }

    abstract fun createWidgetView(): EmbeddableFrameLayout

    abstract fun createRenderer(dataParam: String): TextEditorEditText?

    internal fun getEditorManager(): TextEditorManager {
        return pageCore.textEditorManager
    }

    override fun draw(canvas: Canvas) {
        // Clearing to transparent first keeps earlier frames from showing through.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        renderer?.drawWithScroll(canvas)
    }

    override fun handleTouch(event: MotionEvent): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the callback stops the edit text from calling drawClient on a destroyed
        // widget.
        renderer?.setCallback(null)
    }
}
