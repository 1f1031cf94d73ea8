/*
 * Supplies the text-input variant of EmbeddedPageWidget: the renderer is the edit text of the
 * input keyed by the data param, and the widget view is the manager's inputs layout.
 */
package app.page.widget

import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.input.EmbeddableFrameLayout
import com.syvonix.lib.applet.page.input.TextEditorEditText
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget

/**
 * An embedded input: the editor manager's inputs layout, drawn by the input's edit text.
 */
internal class PrimaryEmbeddedWidget(
    pageCore: PageView2,
    params: Map<String, String>,
    widget: IEmbeddedWidget
) : EmbeddedPageWidget(pageCore, params, widget) {
    /**
     * A null input from the manager leaves the widget without a renderer, so it draws nothing.
     */
    override fun createRenderer(dataParam: String): TextEditorEditText? {
        return getEditorManager().getOrCreateInput(dataParam)?.editText
    }

    override fun createWidgetView(): EmbeddableFrameLayout {
        return getEditorManager().inputsLayout
    }
}
