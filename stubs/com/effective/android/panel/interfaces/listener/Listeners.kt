// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served): the listener
// builders of PanelSwitchHelper.Builder.
package com.effective.android.panel.interfaces.listener

import android.view.View
import com.effective.android.panel.view.panel.IPanelView

class OnKeyboardStateListenerBuilder {
    /**
     * The stubbed PanelSwitchHelper always passes height 0, where the library passes the measured
     * keyboard height.
     */
    internal var onKeyboardChange: ((visible: Boolean, height: Int) -> Unit)? = null

    fun onKeyboardChange(block: (visible: Boolean, height: Int) -> Unit) { onKeyboardChange = block }
}

class OnViewClickListenerBuilder {
    internal var onClickBefore: ((view: View?) -> Unit)? = null

    fun onClickBefore(block: (view: View?) -> Unit) { onClickBefore = block }
}

class OnPanelChangeListenerBuilder {
    internal var onKeyboard: (() -> Unit)? = null
    internal var onNone: (() -> Unit)? = null
    internal var onPanel: ((view: IPanelView?) -> Unit)? = null

    fun onKeyboard(block: () -> Unit) { onKeyboard = block }

    fun onNone(block: () -> Unit) { onNone = block }

    fun onPanel(block: (view: IPanelView?) -> Unit) { onPanel = block }
}
