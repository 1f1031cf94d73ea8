package app.page.widget

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.View
import com.syvonix.lib.applet.page.g_2
import com.syvonix.lib.applet.page.l.c.a_2
import com.syvonix.lib.applet.page.input.c_2
import com.syvonix.lib.applet.page.input.k_2
import com.syvonix.lib.applet.page.input.n_2
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

/**
 * Base for embedded page widgets: subclasses choose which editor view and renderer the text editor
 * manager supplies.
 */
abstract class EmbeddedPageWidget(
    pageCore: g_2,
    params: Map<String, String>,
    widget: IEmbeddedWidget
) : a_2(pageCore, params, widget) {

    private var renderer: k_2? = null

    init {
        // Runs during construction, before subclass fields are initialised, so subclass overrides
        // must not depend on their own state.
        initializeWidget()
    }

    fun initializeWidget() {
        val widgetView = createWidgetView()
        widgetView.setSupportEmbedded(true)

        val dataParam = j()["data"]
        // Without a data parameter no renderer is created, so drawing clears the canvas and draws
        // nothing.
        if (dataParam.isNullOrBlank()) {
            return
        }

        // Renderer creation and view changes happen on the UI thread; renderer stays null until
        // that task runs.
        e().runOnUiThread {
            widgetView.visibility = View.INVISIBLE
            renderer = createRenderer(dataParam)
            d()
            // The callback reruns d() so the renderer can ask for another pass whenever it needs
            // one.
            renderer?.setCallback(object : k_2.a_2 {
                override fun a(): Boolean {
                    return d()
                }
            })
        }
    }

    abstract fun createWidgetView(): n_2

    abstract fun createRenderer(dataParam: String): k_2?

    fun getEditorManager(): c_2 {
        return i().getTextEditorManager()
    }

    override fun a(canvas: Canvas) {
        // Clears to transparent each frame so earlier drawing does not show through.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        renderer?.d(canvas)
    }

    /**
     * Never consumes touch events.
     */
    override fun b(event: MotionEvent): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback so the renderer no longer calls back into this widget after destroy.
        renderer?.setCallback(null)
    }
}
