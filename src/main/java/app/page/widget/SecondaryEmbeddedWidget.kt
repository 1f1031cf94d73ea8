package app.page.widget

import com.syvonix.lib.applet.page.g_2
import com.syvonix.lib.applet.page.input.k_2
import com.syvonix.lib.applet.page.input.n_2
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

/**
 * Uses the editor manager's e() view and b(data) renderer; otherwise the same as
 * PrimaryEmbeddedWidget.
 */
class SecondaryEmbeddedWidget(
    pageCore: g_2,
    params: Map<String, String>,
    widget: IEmbeddedWidget
) : EmbeddedPageWidget(pageCore, params, widget) {
    override fun createRenderer(dataParam: String): k_2? {
        return getEditorManager().b(dataParam)
    }

    override fun createWidgetView(): n_2 {
        return getEditorManager().e()
    }
}
