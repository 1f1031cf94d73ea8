/*
 * Extends a listening EditText with what an embedded input or text area needs: an input id and
 * type, keyboard and confirm flags, and a show-state set from outside. On focus loss a
 * non-embedded view goes GONE, while an embedded view stays on screen and hides its handles and
 * cursor by alpha on Android Q and later. attachCallback registers a DrawListener after a post, so
 * each frame asks the EditCallback whether confirming is enabled. detachCallback, which also runs
 * on detach from the window, removes that listener. drawWithScroll lets a host draw the text onto
 * its own canvas, offset by the current scroll.
 */
package com.syvonix.lib.applet.page.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import com.syvonix.lib.applet.modules.log.FLog
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlin.math.abs

class TextEditorEditText constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListeningEditText(context, attrs) {

    /**
     * Only this constructor sets type, so views made with the primary constructor never become
     * ready per isInputReady.
     */
    constructor(context: Context, inputId: Long, type: InputType) : this(context) {
        this.inputId = inputId
        this.type = type
    }

    enum class InputType {
        INPUT,
        TEXTAREA,
    }

    enum class EditorState {
        IDLE,
        PRE_SHOW,
        SHOW,
        COMPLETE,
    }

    interface EditCallback {
        fun isConfirmEnabled(): Boolean
    }

    /**
     * Starts at IDLE, and the setters move it only to PRE_SHOW, SHOW or COMPLETE; nothing here
     * returns it to IDLE.
     */
    private var state: EditorState = EditorState.IDLE

    /**
     * -1 means no id has been assigned.
     */
    var inputId: Long = -1

    lateinit var type: InputType
        private set

    private val touchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    /**
     * Copy of the ACTION_DOWN event, kept so that ACTION_MOVE can measure vertical travel from it.
     */
    private var lastTouchEvent: MotionEvent? = null

    private var callback: EditCallback? = null
    private var drawListener: DrawListener? = null

    private var embedded = false

    /**
     * Only a positive value installs a LengthFilter, and it replaces the whole filter array; 0 or
     * a negative value leaves the filters as they are.
     */
    var maxLength = -1
        set(value) {
            if (value > 0) {
                filters = arrayOf(InputFilter.LengthFilter(value))
            }
            field = value
        }

    private var customKeyboard = false
    private var holdKeyboard = false
    var confirmType: String? = null
    var confirmHold = false
    var textEditorInputType: String? = null

    class DrawListener(
        private val editText: TextEditorEditText
    ) : ViewTreeObserver.OnDrawListener {
        /**
         * Becomes true once a frame sees a confirm-enabled callback; after that, unfocused frames
         * skip the check, so the true result sticks.
         */
        private var wasCallbackReady: Boolean = false
        override fun onDraw() {
            val isFocused = editText.hasFocus()
            when {
                wasCallbackReady && !isFocused -> {
                    return
                }
            }
            wasCallbackReady = editText.checkCallback()
        }
    }

    fun isInputReady(): Boolean {
        return inputId != -1L && this::type.isInitialized
    }

    fun isCustomKeyboard(): Boolean {
        return customKeyboard
    }

    fun setCustomKeyboard(customKeyboard: Boolean) {
        this.customKeyboard = customKeyboard
    }

    fun isHoldKeyboard(): Boolean {
        return holdKeyboard
    }

    fun setHoldKeyboard(holdKeyboard: Boolean) {
        this.holdKeyboard = holdKeyboard
    }

    fun isPreShow(): Boolean {
        return state == EditorState.PRE_SHOW
    }

    fun isShow(): Boolean {
        return state == EditorState.SHOW
    }

    fun setStateComplete() {
        this.state = EditorState.COMPLETE
    }

    fun setStatePreShow() {
        this.state = EditorState.PRE_SHOW
    }

    fun setStateShow() {
        this.state = EditorState.SHOW
    }

    fun checkCallback(): Boolean {
        val callback = callback
        // True only when the view is embedded and a callback is set that currently allows
        // confirming.
        return if (embedded && callback != null && callback.isConfirmEnabled()) {
            true
        } else {
            false
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FLog.d(TAG, "onDetachedFromWindow")
        // detach callback when the view is detached from the window
        detachCallback()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        FLog.d(TAG, "onFocusChanged $focused")
        if (focused) {
            // restore selection handles
            showSelectionHandles()
        } else {
            // hide view
            if (!embedded) {
                // Non-embedded views are hidden on focus loss; embedded views stay visible and
                // only hide their handles.
                visibility = View.GONE
                VdsAgent.onSetViewVisibility(this, View.GONE)
            }
            hideSelectionHandles()
            checkCallback()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchEvent = MotionEvent.obtain(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Without a recorded DOWN event, the move goes straight to the default handling.
                val startY: Float = lastTouchEvent?.y ?: return super.onTouchEvent(event)
                if (hasFocus()) {
                } else {
                    val deltaY = abs(event.y - startY)
                    // An unfocused drag beyond the slop, such as 30 px against a 24 px slop,
                    // returns false so that this view does not consume the move.
                    if (deltaY > touchSlop) {
                        return false
                    } else {
                        checkCallback()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // On a focused embedded view, a press held more than 500 ms between down and up
                // triggers a long click when it is released.
                if (hasFocus() && embedded && event.eventTime - event.downTime > 500) {
                    performLongClick()
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Clears the callback and removes the draw listener.
     */
    fun detachCallback() {
        callback = null
        // Because this also runs from onDetachedFromWindow, the listener is removed when the view
        // leaves the window.
        drawListener?.let { listener ->
            viewTreeObserver?.let { observer ->
                observer.removeOnDrawListener(listener)
            }
        }
        drawListener = null
    }

    fun showSelectionHandles() {
        if (!embedded) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android Q and later the handle and cursor drawables get full alpha again; older
            // versions are left unchanged.
            textSelectHandle?.alpha = 0xFF
            textSelectHandleLeft?.alpha = 0xFF
            textSelectHandleRight?.alpha = 0xFF
            textCursorDrawable?.alpha = 0xFF
        }
    }

    fun attachCallback(callback: EditCallback) {
        this.callback = callback
        // The previous listener is removed first, so only one DrawListener is registered at a
        // time.
        drawListener?.let { previous ->
            viewTreeObserver?.let { observer ->
                observer.removeOnDrawListener(previous)
            }
        }
        val listener = DrawListener(this)
        drawListener = listener
        // Registration is deferred by post; the identity check skips it if detachCallback or a
        // later attach has replaced the listener in the meantime.
        post {
            if (drawListener === listener) {
                viewTreeObserver?.let {
                    it.addOnDrawListener(listener)
                }
            }
        }
    }

    fun setCallback(callback: EditCallback?) {
        FLog.d(TAG, "setCallback $callback")
        if (callback == null) {
            detachCallback()
        } else {
            attachCallback(callback)
        }
    }

    fun setEmbedded(embedded: Boolean) {
        this.embedded = embedded
    }

    fun hideSelectionHandles() {
        if (!embedded) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Alpha 0 makes the handle and cursor drawables invisible without changing the text or
            // its selection.
            textSelectHandle?.alpha = 0x00
            textSelectHandleLeft?.alpha = 0x00
            textSelectHandleRight?.alpha = 0x00
            textCursorDrawable?.alpha = 0x00
        }
    }

    fun drawWithScroll(canvas: Canvas) {
        if (!embedded) {
            return
        }
        // Translates by the negated scroll before drawing; for example, a scrollY of 40 shifts the
        // drawing up by 40 px on the host canvas.
        val offsetWidth = -scrollX.toFloat()
        val offsetHeight = -scrollY.toFloat()
        canvas.translate(offsetWidth, offsetHeight)
        draw(canvas)
    }

    companion object {
        private const val TAG = "TextEditorEditText"
    }
}
