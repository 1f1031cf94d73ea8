// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served): switches an
// input bar between soft keyboard, panels (emoji, more...) and nothing. Here no panel layout is measured: the
// helper keeps the listeners, shows a panel when its trigger view is tapped, hides the keyboard on reset and reports
// the state change.
package com.effective.android.panel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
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

    init {
        builder.fragment.view?.let { bindTriggers(it, it) }
    }

    /**
     * Each PanelView names its trigger view (the library's panel_triggerView) by resource name in its tag; a tap on
     * the trigger shows the panel (the keyboard goes) or hides it again.
     */
    private fun bindTriggers(root: View, view: View) {
        if (view is PanelView && view.tag is String) {
            panels.add(view)
            findByName(root, view.tag as String)?.setOnClickListener { trigger ->
                if (builder.triggerViewClickInterceptor?.intercept(trigger.id) == true) return@setOnClickListener
                builder.clickListeners.forEach { it.onClickBefore?.invoke(trigger) }
                if (view.visibility == View.VISIBLE) {
                    resetState()
                } else {
                    (root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(root.windowToken, 0)
                    panels.forEach { it.visibility = View.GONE }
                    view.visibility = View.VISIBLE
                    state = STATE_PANEL
                    builder.panelListeners.forEach { it.onPanel?.invoke(view) }
                }
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) bindTriggers(root, view.getChildAt(i))
    }

    private fun findByName(view: View, name: String): View? {
        if (view.id != View.NO_ID && runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == name) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findByName(view.getChildAt(i), name)?.let { return it }
        return null
    }

    fun isPanelState(): Boolean = state == STATE_PANEL

    fun isKeyboardState(): Boolean = state == STATE_KEYBOARD

    fun isResetState(): Boolean = state == STATE_NONE

    fun resetState() {
        val view = builder.fragment.view
        if (state == STATE_KEYBOARD && view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
            builder.keyboardListeners.forEach { it.onKeyboardChange?.invoke(false, 0) }
        }
        state = STATE_NONE
        panels.forEach { it.visibility = View.GONE }
        builder.panelListeners.forEach { it.onNone?.invoke() }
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
        const val STATE_NONE = 0
        const val STATE_KEYBOARD = 1
        const val STATE_PANEL = 2
    }
}
