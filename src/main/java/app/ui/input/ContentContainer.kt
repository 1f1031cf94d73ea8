package app.ui.input

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.IdRes
import contentscroll.ContentScrollMeasurer

/**
 * What a content container view (the part of a chat page above the input panel) offers the panel
 * layout: the input's edit text, the touch reset and laying itself out while the keyboard or a
 * panel pushes it up.
 */
interface ContentContainerView {
    val inputActionImpl: EditTextHost
    val resetActionImpl: TouchInterceptor

    fun layoutContent(
        l: Int, t: Int, r: Int, b: Int,
        contentScrollMeasurer: List<ContentScrollMeasurer>,
        index: Int,
        isMeasureReuse: Boolean,
        isMeasureFooter: Boolean,
        isMeasureHeader: Boolean
    )

    fun updateScroll(contentScrollMeasurers: List<ContentScrollMeasurer>, index: Int, offset: Float)

    fun findContentView(id: Int): View?

    fun setContentState(state: Int)
}

/**
 * The work behind a content container view: it owns the hidden edit text that holds the keyboard,
 * resets the panel when the content is tapped (autoReset), and moves the content and the views the
 * measurers name when the panel area changes height.
 */
class ContentContainer(
    private val layout: ViewGroup,
    private val autoReset: Boolean,
    @IdRes private val contentResId: Int,
    @IdRes private val footerResId: Int,
) {
    private val editText = EditText(layout.context).apply {
        background = null
        isFocusableInTouchMode = true
    }

    /** 0: content as laid out; otherwise the state the panel layout reports (keyboard or panel shown). */
    private var contentState = 0

    val inputActionImpl: EditTextHost = object : EditTextHost {
        override fun isEditTextVisible(): Boolean = editText.visibility == View.VISIBLE

        override fun clearEditText() {
            editText.setText("")
        }

        override fun updateEditTextLayout(shouldShowKeyboard: Boolean, keyboardHeight: Int, contentViewHeight: Int) {
            val imm = editText.context.getSystemService(InputMethodManager::class.java) ?: return
            if (shouldShowKeyboard) {
                editText.requestFocus()
                imm.showSoftInput(editText, 0)
            } else {
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }

        override fun setEditTextEnabled(enabled: Boolean, forceFocus: Boolean) {
            editText.isEnabled = enabled
            if (enabled && forceFocus) editText.requestFocus()
        }

        override fun getEditText(): EditText = editText

        override fun requestEditTextFocus() {
            editText.requestFocus()
        }

        override fun setEditTextClickListener(listener: View.OnClickListener) {
            editText.setOnClickListener(listener)
        }

        override fun setEditTextFocusChangeListener(listener: View.OnFocusChangeListener) {
            editText.onFocusChangeListener = listener
        }
    }

    val resetActionImpl: TouchInterceptor = object : TouchInterceptor {
        private var enabled = true
        private var resetTask: Runnable? = null

        override fun shouldInterceptTouch(ev: MotionEvent?): Boolean {
            if (ev?.action == MotionEvent.ACTION_UP && enabled && autoReset) {
                resetTask?.run()
                return true
            }
            return false
        }

        override fun setTouchEnabled(enabled: Boolean) {
            this.enabled = enabled
        }

        override fun dispatchTouchEvent(ev: MotionEvent?, consume: Boolean): Boolean {
            // A tap a child did not take resets the panel.
            return !consume && shouldInterceptTouch(ev)
        }

        override fun postTouchTask(task: Runnable) {
            resetTask = task
        }
    }

    fun layoutContent(
        l: Int, t: Int, r: Int, b: Int,
        contentScrollMeasurer: List<ContentScrollMeasurer>,
        index: Int,
        isMeasureReuse: Boolean,
        isMeasureFooter: Boolean,
        isMeasureHeader: Boolean
    ) {
        layout.layout(l, t, r, b)
        if (!isMeasureReuse) updateScroll(contentScrollMeasurer, index, 0f)
    }

    /**
     * Moves each measured view by the distance its measurer gives for the panel height (index),
     * scaled by how far the panel has come in (offset, 0..1).
     */
    fun updateScroll(contentScrollMeasurers: List<ContentScrollMeasurer>, index: Int, offset: Float) {
        for (measurer in contentScrollMeasurers) {
            val view = layout.findViewById<View>(measurer.getScrollViewId()) ?: continue
            view.translationY = -measurer.getScrollDistance(index) * offset
        }
        layout.findViewById<View>(footerResId)?.translationY = -index * offset
    }

    fun findContentView(id: Int): View? = layout.findViewById(id)

    fun setContentState(state: Int) {
        contentState = state
        layout.findViewById<View>(contentResId)?.isActivated = state != 0
    }
}
