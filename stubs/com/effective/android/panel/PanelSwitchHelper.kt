// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served): switches an
// input bar between soft keyboard, panels (emoji, more...) and nothing. No panel height is measured here: each
// PanelView of the fragment's view is shown or hidden whole. A tap on a panel's trigger view (app:panel_trigger)
// shows that panel and hides the others (a second tap turns to the keyboard), a tap on an edit text there turns
// to the keyboard, resetState hides both; the listeners hear each change as in the library.
package com.effective.android.panel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.effective.android.panel.interfaces.ContentScrollMeasurerBuilder
import com.effective.android.panel.interfaces.TriggerViewClickInterceptor
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnViewClickListenerBuilder
import com.effective.android.panel.view.panel.PanelView

class PanelSwitchHelper private constructor(private val builder: Builder) {

    private var state = STATE_NONE
    private val panels = ArrayList<PanelView>()
    private var editText: EditText? = null

    init {
        builder.fragment.view?.let { bind(it, it) }
    }

    fun isPanelState(): Boolean = state == STATE_PANEL

    fun isKeyboardState(): Boolean = state == STATE_KEYBOARD

    fun isResetState(): Boolean = state == STATE_NONE

    fun resetState() {
        hideKeyboard()
        panels.forEach { it.visibility = View.GONE }
        state = STATE_NONE
        builder.panelListeners.forEach { it.onNone?.invoke() }
    }

    /** Finds the panels and edit texts under view and hooks their triggers (the trigger ids are looked up in root). */
    private fun bind(view: View, root: View) {
        if (view is PanelView) {
            panels.add(view)
            root.findViewById<View>(view.triggerViewId)?.setOnClickListener { onTrigger(it) { togglePanel(view) } }
            return
        }
        // an edit text's own click stays, unless it is an earlier helper's (the input bar set up again)
        if (view is EditText && (!view.hasOnClickListeners() || hooked.containsKey(view))) {
            view.setOnClickListener { onTrigger(it) { editText = view; showKeyboard() } }
            hooked[view] = true
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) bind(view.getChildAt(i), root)
    }

    private fun onTrigger(trigger: View, action: () -> Unit) {
        if (builder.triggerViewClickInterceptor?.intercept(trigger.id) == true) return
        builder.clickListeners.forEach { it.onClickBefore?.invoke(trigger) }
        action()
    }

    private fun togglePanel(panel: PanelView) {
        if (state == STATE_PANEL && panel.visibility == View.VISIBLE) {
            if (panel.isToggle) showKeyboard()
            return
        }
        hideKeyboard()
        panels.forEach { it.visibility = if (it === panel) View.VISIBLE else View.GONE }
        state = STATE_PANEL
        builder.panelListeners.forEach { it.onPanel?.invoke(panel) }
    }

    private fun showKeyboard() {
        if (state == STATE_KEYBOARD) return
        panels.forEach { it.visibility = View.GONE }
        // the edit text last tapped, else the one holding the focus
        (editText ?: builder.fragment.view?.findFocus() as? EditText)?.let {
            it.requestFocus()
            (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(it, 0)
        }
        state = STATE_KEYBOARD
        builder.keyboardListeners.forEach { it.onKeyboardChange?.invoke(true, 0) }
        builder.panelListeners.forEach { it.onKeyboard?.invoke() }
    }

    private fun hideKeyboard() {
        val view = builder.fragment.view
        if (state == STATE_KEYBOARD && view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
            builder.keyboardListeners.forEach { it.onKeyboardChange?.invoke(false, 0) }
        }
    }

    class Builder(internal val fragment: Fragment) {
        internal val keyboardListeners = ArrayList<OnKeyboardStateListenerBuilder>()
        internal val clickListeners = ArrayList<OnViewClickListenerBuilder>()
        internal val panelListeners = ArrayList<OnPanelChangeListenerBuilder>()
        internal val scrollMeasurers = ArrayList<ContentScrollMeasurerBuilder>()
        internal var triggerViewClickInterceptor: TriggerViewClickInterceptor? = null
        internal var logTrack = false

        fun addKeyboardStateListener(block: OnKeyboardStateListenerBuilder.() -> Unit) =
            apply { keyboardListeners.add(OnKeyboardStateListenerBuilder().apply(block)) }

        fun addViewClickListener(block: OnViewClickListenerBuilder.() -> Unit) =
            apply { clickListeners.add(OnViewClickListenerBuilder().apply(block)) }

        fun addPanelChangeListener(block: OnPanelChangeListenerBuilder.() -> Unit) =
            apply { panelListeners.add(OnPanelChangeListenerBuilder().apply(block)) }

        fun addContentScrollMeasurer(block: ContentScrollMeasurerBuilder.() -> Unit) =
            apply { scrollMeasurers.add(ContentScrollMeasurerBuilder().apply(block)) }

        fun addTriggerViewClickInterceptor(interceptor: TriggerViewClickInterceptor?) =
            apply { triggerViewClickInterceptor = interceptor }

        fun logTrack(enable: Boolean) = apply { logTrack = enable }

        fun build(scrollOutsideEnable: Boolean = false): PanelSwitchHelper = PanelSwitchHelper(this)
    }

    private companion object {
        val hooked = java.util.WeakHashMap<View, Boolean>()
        const val STATE_NONE = 0
        const val STATE_KEYBOARD = 1
        const val STATE_PANEL = 2
    }
}
