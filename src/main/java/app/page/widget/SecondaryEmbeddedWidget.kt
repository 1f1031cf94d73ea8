package app.page.widget

import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.input.EmbeddableFrameLayout
import com.syvonix.lib.applet.page.input.TextEditorEditText
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

/**
 * An embedded textarea: the editor manager's textareas layout and the textarea's edit text; otherwise the same as
 * PrimaryEmbeddedWidget.
 */
internal class SecondaryEmbeddedWidget(
    pageCore: PageView2,
    params: Map<String, String>,
    widget: IEmbeddedWidget
) : EmbeddedPageWidget(pageCore, params, widget) {
    override fun createRenderer(dataParam: String): TextEditorEditText? {
        return getEditorManager().getOrCreateTextArea(dataParam)?.editText
    }

    override fun createWidgetView(): EmbeddableFrameLayout {
        return getEditorManager().textAreasLayout
    }
}
