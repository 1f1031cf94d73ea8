// Stand-in for PanelSwitchHelper (com.effective.android:panelSwitchHelper-androidx, not served): switches an
// input bar between soft keyboard, panels (emoji, more...) and nothing. Here no panel layout is measured: the
// helper keeps the listeners, hides the keyboard on reset and reports the state change.
package com.effective.android.panel

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.effective.android.panel.interfaces.ContentScrollMeasurerBuilder
import com.effective.android.panel.interfaces.TriggerViewClickInterceptor
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListenerBuilder
import com.effective.android.panel.interfaces.listener.OnPanelChangeListenerBuilder
import com.effective.android.panel.interfaces.listener.OnViewClickListenerBuilder

class PanelSwitchHelper private constructor(private val builder: Builder) {

    private var state = STATE_NONE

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
