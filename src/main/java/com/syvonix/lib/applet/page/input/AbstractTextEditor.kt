/*
 * Manages one native EditText laid over a page web view and keeps the page in sync with it through
 * JSON events. insert or insertWithCallback creates the view, or reuses it, applies ShowParams and
 * wires focus, key and text-length listeners; update then applies UpdateParams for the matching
 * inputId. Focus changes and keyboard-height callbacks move the field through pre-show, show and
 * complete states, and each step reports height, value or completion to the page. While a keyboard
 * is up, adjustInputPosition works out how far the field would be covered, and scrollBy moves the
 * web view's inner view and the editor layer together. totalScroll records that movement so it can
 * be undone once the keyboard height is back to zero; subclasses supply parsing, validation,
 * content height, alignment and listeners.
 */
package com.syvonix.lib.applet.page.input

import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.EditText
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.PlaceholderStyle
import com.syvonix.lib.applet.model.ShowParams
import com.syvonix.lib.applet.model.Style
import com.syvonix.lib.applet.model.UpdateParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.keyboard2.KeyboardView
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.support.dipToPx
import com.syvonix.lib.applet.support.fullScreenOnBySystemUiFlags
import com.syvonix.lib.applet.support.isFullScreenOn
import com.syvonix.lib.applet.support.isVisible
import com.syvonix.lib.applet.support.nullToEmpty
import com.syvonix.lib.applet.support.orZero
import com.syvonix.lib.applet.support.pxToDip
import com.syvonix.lib.applet.utils.ColorUtil
import com.syvonix.lib.applet.utils.KeyboardUtils
import com.syvonix.lib.applet.utils.ThemeUtils
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

abstract class AbstractTextEditor(
    protected val activity: FinAppHomeActivity,
    protected val pageCore: PageView2,
    private val textEditorsLayout: EmbeddableFrameLayout
) {

    /**
     * Like the other pageCore getters below, this is read through pageCore on every access rather
     * than cached, so it always follows pageCore's current keyboard view.
     */
    protected val idKeyboardView: KeyboardView get() = pageCore.idKeyboard

    lateinit var editText: TextEditorEditText
    /**
     * Set only by applyStyleToView, which createEditText runs before any listener is attached;
     * adjustInputPosition reads offsetTop, top and marginBottom from it, so positioning cannot run
     * before the first insert.
     */
    lateinit var mStyle: Style
    val gSon: Gson by lazy { Gson() }
    private val webView: PageWebView get() = pageCore.pageWebView
    private val innerView: View get() = webView.innerView
    protected abstract val showParams: ShowParams
    /**
     * When false, scrollBy ignores positive scroll requests, so the field can be covered by the
     * keyboard; it is taken from ShowParams on insert and may be changed by UpdateParams.
     */
    private var adjustPosition = false

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    internal val textEditorManager: TextAreaController get() = pageCore.textEditorManager

    /**
     * Pixels this editor has scrolled the inner view and the editor layer so far; scrollBy adds to
     * it when moving up and scrolls back by the whole amount when the keyboard is gone.
     */
    private var totalScroll: Int = 0

    /**
     * Last keyboard height in pixels seen by onKeyboardHeightChanged, seeded from the provider
     * when the editor is built; it is compared with new heights to detect a resize.
     */
    private var keyboardHeight = pageCore.keyboardHeightProvider.keyboardHeight

    protected abstract fun isTextArea(): Boolean

    /**
     * Key code of the last ACTION_DOWN seen by the key listener; handleFocusChangeText turns a
     * pending delete key into keyCode 8 in its event and then resets this to -1.
     */
    private var keyCode: Int = -1

    /**
     * Attached when the keyboard shows and detached on completion, and briefly detached in
     * setValue so a programmatic replace does not go through the watcher.
     */
    private val textWatcher: EditorTextWatcher by lazy { EditorTextWatcher(this) }

    protected fun sendKeyboardEvent(
        eventName: String,
        inputId: Long,
        height: Int,
        cursor: Int? = null,
        value: String? = null
    ) {
        // putOpt leaves out keys whose value is null, so the default call sends only inputId and
        // height, e.g. {"inputId":5,"height":300}.
        val event = JSONObject()
        try {
            event.put("inputId", inputId)
            event.put("height", height)
            event.putOpt("cursor", cursor)
            event.putOpt("value", value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val data = event.toString()
        FLog.d(TAG, "$eventName : $data")
        sendToCurrentPage(eventName, data)
    }

    /**
     * Delivers the event through pageCore, whereas subscribeToPage goes through the activity's
     * current page.
     */
    protected fun sendToCurrentPage(name: String?, data: String?) {
        FLog.d(TAG, "sendToCurrentPage $name, $data")
        pageCore.subscribeEvent(name, data)
    }

    protected fun subscribeToPage(name: String?, data: String?, valueCallback: ValueCallback<String>?) {
        // Does nothing when the activity has no current page; the event is tagged with this web
        // view's viewId.
        activity.getCurrentPage()?.webSubscribeCallbackHandler(name, data, webView.viewId, valueCallback)
    }

    /**
     * 计算键盘高度
     */
    protected fun computeKeyboardHeight(): Int {
        // A custom keyboard counts only while its view is visible; for the system keyboard the
        // provider's measured height is used, in pixels in both cases.
        return if (editText.isCustomKeyboard()) {
            if (idKeyboardView.visibility == View.VISIBLE) idKeyboardView.getKeyboardHeight() else 0
        } else {
            pageCore.keyboardHeightProvider.keyboardHeight
        }
    }

    internal open fun update(params: String?, data: String?): UpdateParams? {
        FLog.d(TAG, "update $params, $data")
        // Each UpdateParams field is optional; only non-null fields are applied, in this order, so
        // value is set before cursor, and the cursor check sees the new text length.
        return parseUpdateParams(params)?.let { updateParams ->
            val inputId = updateParams.inputId
            // This return leaves update itself, not just the let block, so params for another
            // inputId change nothing and the caller gets null.
            if (editText.inputId != inputId?.toLong()) {
                return null
            }
            updateParams.adjustPosition?.let { adjustPosition = it }
            // Reapplied on every update so the window mode and full-screen flags stay in force
            // while this editor is active.
            setupWindow()
            updateParams.placeholderStyle?.let {
                setPlaceholder(editText, editText.hint, it)
            }
            updateParams.holdKeyboard?.let {
                setHoldKeyboard(editText, it)
            }
            updateParams.confirmHold?.let {
                editText.confirmHold = it
            }
            updateParams.confirmType?.let {
                setConfirmType(editText, it)
            }
            // applyStyle runs with relayout on, so a focused field is laid out again and
            // repositioned after a style change.
            updateParams.style?.let { style ->
                applyStyle(style)
            }
            updateParams.value?.let {
                setValue(it)
            }
            updateParams.cursor?.let {
                // Negative cursors and positions past the text length are ignored. Only 0 to
                // length are applied.
                if (it < 0) return@let
                val length = editText.text.length
                if (length < it) {
                    return@let
                }
                editText.setSelection(it)
            }
            // Focus changes here go through handleFocusChange, so they can show or complete the
            // keyboard session as a side effect.
            updateParams.focus?.let {
                if (it) {
                    editText.requestFocus()
                } else {
                    editText.clearFocus()
                }
            }
            updateParams.maxLength?.let {
                editText.maxLength = it
            }
            updateParams
        }
    }

    protected abstract fun getInputContentHeight(editText: TextEditorEditText): Int

    protected abstract fun parseUpdateParams(params: String?): UpdateParams?

    /**
     * 调整输入框位置
     */
    private fun adjustInputPosition(keyboardHeight: Int) {

        // Finds the distance from the field's bottom to the root view's bottom and scrolls by the
        // part the keyboard area would cover; floatingAboveBarHeight is the height of any bar
        // drawn above the keyboard.
        fun adjust(floatingAboveBarHeight: Int) {

            val rootView = activity.window.decorView.findViewById<View>(R.id.root)
            // Assumes the decor view contains a view with id R.id.root; the !! throws if it is not
            // there.
            val rootViewHeight = rootView!!.height

            val location = IntArray(2)

            webView.getLocationOnScreen(location)
            val pageWebViewTopToRootViewTop = location[1]

            // Height of the field content as measured by the subclass, in pixels; it is used both
            // to place the bottom edge and to pin the field inside the visible area.
            val contentHeight = getInputContentHeight(editText)
            val offsetTop = mStyle.offsetTop
            var inputTopToPageWebViewTop: Int
            // With offsetTop set, the field's position moves with the page scroll, so the current
            // scroll is taken into account; without it the fixed style top is used as is.
            if (offsetTop != null) {
                // Page scroll beyond what this editor itself has added through scrollBy; e.g.
                // scrollY 500 with totalScroll 200 means the page moved 300 on its own, so the
                // field sits 300 higher.
                val scrollYDiff = innerView.scrollY - totalScroll
                inputTopToPageWebViewTop = dipToPx(activity, offsetTop) - scrollYDiff
                val pageWebViewTopToRootViewBottom = rootViewHeight - pageWebViewTopToRootViewTop
                val inputBottomToPageWebViewTop = inputTopToPageWebViewTop + contentHeight
                // The whole field lies above the web view's top, so scroll back up by the page's
                // own scroll or by the amount that brings the field to the bottom of the visible
                // area, whichever is smaller.
                if (inputBottomToPageWebViewTop < 0) {
                    val sub = -inputBottomToPageWebViewTop + pageWebViewTopToRootViewBottom
                    if (scrollYDiff < sub) {
                        innerView.scrollBy(0, -scrollYDiff)
                        inputTopToPageWebViewTop += scrollYDiff
                    } else {
                        innerView.scrollBy(0, -sub)
                        inputTopToPageWebViewTop = pageWebViewTopToRootViewBottom - contentHeight
                    }
                } else if (inputTopToPageWebViewTop <= pageWebViewTopToRootViewBottom) {
                    if (inputBottomToPageWebViewTop > pageWebViewTopToRootViewBottom) {
                        FLog.d(TAG, "inputBottomToPageWebViewTop > pageWebViewTopToRootViewBottom")
                    } else {
                        FLog.d(TAG, "inputBottomToPageWebViewTop <= pageWebViewTopToRootViewBottom")
                    }
                } else {
                    // The field starts below the root view's bottom, so the inner view is scrolled
                    // until its bottom lines up with the root bottom and the top is pinned there.
                    innerView.scrollBy(0, inputBottomToPageWebViewTop - pageWebViewTopToRootViewBottom)
                    inputTopToPageWebViewTop = pageWebViewTopToRootViewBottom - contentHeight
                }
            } else {
                inputTopToPageWebViewTop = dipToPx(activity, mStyle.top)
            }

            // marginBottom is the space kept between the field and the keyboard; bottom limits it
            // to the space actually left under the field and to no less than zero.
            val cursorSpacing = dipToPx(activity, mStyle.marginBottom).toFloat()
            val inputTopToRootViewTop = (inputTopToPageWebViewTop + pageWebViewTopToRootViewTop).toFloat()
            val inputBottomToRootViewBottom = rootViewHeight - inputTopToRootViewTop - contentHeight
            val bottom = Math.max(0F, Math.min(cursorSpacing, inputBottomToRootViewBottom))
            val keyboardAreaHeight = keyboardHeight + floatingAboveBarHeight + bottom
            // Example: root 2000, web view top 100, field top 1500, content 100, marginBottom 20,
            // keyboard 800, no bar, totalScroll 0; field bottom is 300 from the root bottom,
            // bottom is 20, the keyboard area is 820 and diff is 820-300-0 = 520.
            val diff = Math.max(keyboardAreaHeight - inputBottomToRootViewBottom - totalScroll, 0F)

            FLog.d(
                TAG,
                """
                        pageWebViewLocationYOnScreen: $pageWebViewTopToRootViewTop
                        pagWebViewTopToRootViewTop: $pageWebViewTopToRootViewTop
                        inputTopToPageWebViewTop: $inputTopToPageWebViewTop
                        inputTopToRootViewTop: $inputTopToRootViewTop
                        inputContentHeight: $contentHeight
                        inputBottomToRootViewBottom: $inputBottomToRootViewBottom
                        cursorSpacing: $cursorSpacing
                        cursorSpacingToKeyboardArea: $bottom
                        keyboardAreaHeight: $keyboardAreaHeight
                        pageWebView.height: ${webView.height}
                        textEditorsLayout.height: ${textEditorsLayout.height}
                        diff: $diff
                        """.trimIndent()
            )

            // A zero diff goes to scrollBy's reset branch, which does nothing while the keyboard
            // height is still above zero.
            scrollBy(diff)
        }

        // Bar height comes from a visible accessory for this input, else from the text-area
        // confirm bar, else 0; with no keyboard the scroll is undone instead.
        if (keyboardHeight > 0) {
            val floatingAboveBar = pageCore.getKeyboardAccessoryById(editText.inputId)
            if (floatingAboveBar != null && floatingAboveBar.isVisible()) {
                adjust(floatingAboveBar.height)
            } else {
                if (isTextArea()) {
                    adjust(pageCore.textAreaConfirmBar.height)
                } else {
                    adjust(0)
                }
            }
        } else {
            // Resets the scroll; scrollBy skips this while computeKeyboardHeight still reports a
            // keyboard.
            scrollBy(0F)
        }
    }

    protected fun setTextColor(editText: EditText, color: String?) {
        color ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val currentTheme = ThemeUtils.getCurrentTheme(activity)
            val currentDark = currentTheme == "dark"
            val darkMode = pageCore.appConfig.darkMode
            // Matches "#" followed by up to two word characters and six zeros, e.g. "#000000" or
            // "#FF000000", so only pure black is swapped for white on a dark theme.
            val blackRegex = Regex("^#\\w{0,2}0{6}$")
            // All three must hold, on Android Q or later: the theme is "dark", the app config
            // enables dark mode, and the colour is black; otherwise the given colour is used.
            if (currentDark && darkMode && blackRegex.matches(color)) {
                editText.setTextColor(ColorUtil.parseColor("#FFFFFF"))
            } else {
                editText.setTextColor(ColorUtil.parseColor(color))
            }
        } else {
            editText.setTextColor(ColorUtil.parseColor(color))
        }
    }

    protected fun onKeyboardShow(editText: TextEditorEditText, keyboardHeight: Int) {
        // Only the first show of a session sends these events; later height changes are reported
        // by sendKeyboardHeight instead.
        if (editText.isShow()) {
            return
        }
        val inputId = editText.inputId
        val cursor = editText.selectionStart
        val value = nullToEmpty(editText.text?.toString())

        // The height sent to the page includes any accessory or confirm bar and is converted from
        // pixels to dips.
        val height = pxToDip(activity, computeKeyboardOffset(keyboardHeight)).toInt()
        sendHeightChange(inputId, height, cursor, value)
        editText.setStateShow()
        sendKeyboardEvent("custom_event_onKeyboardShow", inputId, height)
        // The editor layer, hidden when the field was inserted, becomes visible only from here.
        textWatcher.attach(editText)
        textEditorsLayout.visibility = View.VISIBLE
    }

    protected fun setHoldKeyboard(editText: TextEditorEditText?, holdKeyboard: Boolean) {
        editText?.setHoldKeyboard(holdKeyboard)
        // pageCore keeps its own copy of the hold flag, so both are set together.
        pageCore.holdKeyboard = holdKeyboard
    }

    protected fun computeKeyboardOffset(keyboardHeight: Int): Int {
        // Example: keyboard 800 px and no accessory height gives 800 for an input; a text area
        // adds its confirm bar, e.g. 800 + 100 = 900. A zero keyboard height always gives 0.
        return if (keyboardHeight > 0) {
            // A positive accessory height wins; the confirm bar height is used only when it is
            // zero or less.
            var offset = pageCore.keyboardAccessoryManager.getKeyboardHeight().orZero().toInt()
            if (offset <= 0) {
                if (isTextArea()) {
                    offset = pageCore.textAreaConfirmBarManager.getConfirmBarHeight().orZero().toInt()
                } else {
                    return keyboardHeight
                }
            }
            keyboardHeight + offset
        } else {
            0
        }
    }

    private fun setValue(value: String) {
        // Clears and appends with the watcher detached, so replacing the text does not go through
        // the watcher; the cursor ends up after the appended text.
        textWatcher.detach()
        editText.text.clear()
        editText.append(value)
        textWatcher.attach(editText)
    }

    protected abstract fun onEditTextCreated(editText: TextEditorEditText)

    internal fun insert(inputType: TextEditorEditText.InputType, params: String): TextEditorEditText? {
        return createEditText(inputType, params, false, null)
    }

    internal fun insertWithCallback(
        inputType: TextEditorEditText.InputType,
        params: String,
        callbackId: String?
    ): TextEditorEditText? {
        return createEditText(inputType, params, true, callbackId)
    }

    private fun createEditText(
        inputType: TextEditorEditText.InputType,
        params: String,
        fromInsert: Boolean,
        callbackId: String?
    ): TextEditorEditText? {
        FLog.d(TAG, "insert $params, $fromInsert, $callbackId")
        // showParams is read only after the subclass has accepted params here; invalid params
        // return null with no view created.
        if (!isValidParams(params)) {
            return null
        }

        // Falls back to the current time in milliseconds when no inputId is given.
        val inputId = showParams.inputId?.toLong() ?: System.currentTimeMillis()

        // The EditText is created and added to the layer once; later calls reconfigure the same
        // view, and its inputId and input type stay those of the first call.
        if (!::editText.isInitialized) {
            editText = TextEditorEditText(activity, inputId, inputType)
            textEditorsLayout.addView(
                editText,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            )
        }

        editText.visibility = View.VISIBLE
        // insert passes fromInsert false and so marks the field embedded; insertWithCallback marks
        // it not embedded, always requests focus and reports the inputId.
        editText.setEmbedded(!fromInsert)
        val editable = !showParams.disabled
        editText.isEnabled = editable
        editText.isClickable = editable
        editText.isLongClickable = editable
        // The layer stays hidden until the keyboard actually shows (onKeyboardShow).
        textEditorsLayout.visibility = View.GONE
        // Reset from ShowParams on each insert, so a value set by an earlier update does not carry
        // over.
        adjustPosition = showParams.adjustPosition

        setupWindow()

        editText.typeface = Typeface.SANS_SERIF

        // The subclass hook runs before setupInputEditor and before the style is applied, so style
        // settings done here override anything set in those hooks.
        onEditTextCreated(editText)
        setupInputEditor(editText)

        editText.maxLength = showParams.maxLength
        // Relayout is off because the field is not focused yet; this also sets mStyle, which later
        // positioning reads.
        applyStyleToView(editText, showParams.style, false)
        editText.setPadding(0, 0, 0, 0)

        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            handleFocusChange(editText, hasFocus)
        }

        editText.setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Recorded on each key down so a following text event can report a delete.
                this@AbstractTextEditor.keyCode = keyCode
                if (this@AbstractTextEditor.keyCode == KeyEvent.KEYCODE_DEL) {
                    val text = editText.text
                    // With nothing to delete, a backspace does not change the text, so the value
                    // event is sent directly with fromDelete true.
                    if (text.isEmpty() || editText.selectionStart == 0) {
                        // backspace pressed
                        handleFocusChangeText(editText, text.toString(), true)
                    }
                }
            }
            // Returning false leaves the key to the EditText's normal handling.
            false
        }

        editText.addCallback { _: CharSequence?, _: Int ->
            val maxLength = editText.maxLength
            if (maxLength <= 0) {
                return@addCallback
            }
            val charSequence = editText.text
            // Sends the value once the text is at or over the limit, e.g. on every change once 10
            // of 10 characters are typed.
            if (charSequence != null && charSequence.length >= maxLength) {
                // max length reached
                handleFocusChangeText(editText, charSequence.toString(), false)
            }
        }

        bindListeners(editText)

        editText.confirmHold = showParams.confirmHold
        // An empty or missing placeholder is replaced by a single space before it is set as the
        // hint.
        val placeholder = showParams.placeholder.orEmpty().ifEmpty { " " }
        setPlaceholder(editText, placeholder, showParams.placeholderStyle)
        editText.setText(showParams.defaultValue)

        val len = editText.length()
        // Without selectionStart, -1 makes setSelectionDeferred use the cursor; without
        // selectionEnd the end is the text length; cursors below -1 are raised to -1, which puts
        // the caret at the end.
        val start = showParams.selectionStart ?: -1
        val end = showParams.selectionEnd ?: editText.text.length
        val cursor = Math.max(showParams.cursor ?: -1, -1)
        setSelectionDeferred(editText, len, start, end, cursor)
        editText.setHoldKeyboard(showParams.holdKeyboard)

        // A plain insert takes focus only when ShowParams asks for it; focusing starts the
        // keyboard session through handleFocusChange.
        if (fromInsert || showParams.focus) {
            editText.requestFocus()
        }

        // Only a non-blank callbackId gets the result, which carries the inputId, so the caller
        // learns the id even when it was generated here.
        if (null != callbackId && callbackId.isNotBlank()) {
            val result = JSONObject()
            try {
                result.put("inputId", editText.inputId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            pageCore.invokeCallbackHandler(callbackId, result.toString())
        }
        return editText
    }

    internal fun onKeyboardHeightChanged(keyboardHeight: Int) {
        val inputId = editText.inputId
        val isInputReady = editText.isInputReady()
        val hasFocus = editText.hasFocus()
        FLog.d(TAG, "onKeyboardHeightChanged $inputId, $isInputReady, $hasFocus, $keyboardHeight")
        // Events that come before the field reports itself ready are ignored, and the stored
        // height is not updated either.
        if (!isInputReady) {
            return
        }

        if (keyboardHeight > 0) {
            // A keyboard opening while this field is unfocused belongs to another field, so it is
            // ignored.
            if (!hasFocus) {
                return
            }
            pageCore.onTextAreaConfirm(inputId, keyboardHeight, isTextArea())

            // A changed height is reported here, before the stored keyboardHeight is updated.
            if (this.keyboardHeight > 0 && this.keyboardHeight != keyboardHeight) {
                sendKeyboardHeight(editText, keyboardHeight)
            }
            // Stored before onKeyboardShow so later comparisons and the delayed focus check use
            // the new height.
            this.keyboardHeight = keyboardHeight

            onKeyboardShow(editText, keyboardHeight)
        } else {
            // The zero is stored at once; the delayed check below reads it 200 ms later to see
            // whether the keyboard came back meanwhile.
            this.keyboardHeight = 0
            pageCore.hideInputAccessories(inputId)

            if (hasFocus) {
                // A custom keyboard whose view is still visible keeps focus, since only the system
                // keyboard went away.
                if (editText.isCustomKeyboard()) {
                    if (idKeyboardView.visibility != View.VISIBLE) {
                        editText.clearFocus()
                    }
                } else {
                    // clear focus only if the keyboard is still hidden after the delay
                    editText.postDelayed({
                        if (this.keyboardHeight == 0) {
                            editText.clearFocus()
                        }
                    }, 200L)
                }
            }
        }

        // Runs for both showing and hiding, 20 ms later on the main thread; a zero height resets
        // the scroll.
        adjustInputPositionDelayed(keyboardHeight, 20)
    }

    internal fun onTextEditorAction(id: Int, actionId: Int) {
        when (actionId) {
            // actionId 2 is passed to textEditorManager.confirm; any other action resets the
            // scroll, sends the current value and repositions 200 ms later.
            2 -> {
                textEditorManager.confirm()
            }

            else -> {
                scrollBy(0F)

                val charSequence = editText.text
                handleFocusChangeText(editText, nullToEmpty(charSequence?.toString()), false)

                // Uses the keyboard height at the time the delay ends, not at the time of the
                // action.
                pageCore.postDelayed({
                    adjustInputPositionDelayed(computeKeyboardHeight(), 20)
                }, 200)
            }
        }
    }

    /**
     * Adjusts immediately when [delayed] is less than 1 ms, otherwise posts the adjustment.
     */
    protected fun adjustInputPositionDelayed(keyboardHeight: Int, delayed: Long = -1L) {
        if (delayed < 1) {
            adjustInputPosition(keyboardHeight)
        } else {
            // The handler runs on the main looper, so delayed adjustments touch views on the UI
            // thread.
            handler.postDelayed({
                adjustInputPosition(keyboardHeight)
            }, delayed)
        }
    }

    protected abstract fun isValidParams(params: String?): Boolean

    private fun sendHeightChange(inputId: Long, height: Int, cursor: Int, value: String) {
        // Event name is all lowercase, unlike the show and complete events.
        sendKeyboardEvent("custom_event_onkeyboardheightchange", inputId, height, cursor, value)
    }

    /**
     * Applies the selection after layout; values outside the text are clamped to its length.
     */
    private fun setSelectionDeferred(
        editText: EditText,
        len: Int,
        inputSelectionStart: Int,
        inputSelectionEnd: Int,
        cursor: Int
    ) {
        editText.post {
            // Start below -1 means only end is used as a caret. Start -1 falls back to cursor.
            // Otherwise a range is applied with end clamped to length. A cursor past the end goes
            // to the end.
            if (inputSelectionStart < -1) {
                if (inputSelectionEnd < -1) {
                    editText.setSelection(len)
                } else if (inputSelectionEnd < 0) {
                    editText.setSelection(len)
                } else if (inputSelectionEnd > len) {
                    editText.setSelection(len)
                } else {
                    editText.setSelection(inputSelectionEnd)
                }
            } else if (inputSelectionStart < 0) {
                if (cursor < -1) {
                    editText.setSelection(len)
                } else if (cursor < 0) {
                    editText.setSelection(len)
                } else if (cursor > len) {
                    editText.setSelection(len)
                } else {
                    editText.setSelection(cursor)
                }
            } else {
                // Start inside the text: a range from start is applied, with an end that is
                // negative or past the text replaced by the length.
                if (inputSelectionStart <= len) {
                    if (inputSelectionEnd < -1) {
                        editText.setSelection(inputSelectionStart, len)
                    } else if (inputSelectionEnd < 0) {
                        editText.setSelection(inputSelectionStart, len)
                    } else if (inputSelectionEnd > len) {
                        editText.setSelection(inputSelectionStart, len)
                    } else {
                        editText.setSelection(inputSelectionStart, inputSelectionEnd)
                    }
                } else {
                    // Start past the text: the range is dropped and the end alone becomes the
                    // caret, or the length when the end is out of range.
                    if (inputSelectionEnd < -1) {
                        editText.setSelection(len)
                    } else if (inputSelectionEnd < 0) {
                        editText.setSelection(len)
                    } else if (inputSelectionEnd > len) {
                        editText.setSelection(len)
                    } else {
                        editText.setSelection(inputSelectionEnd)
                    }
                }
            }
        }
    }

    private fun setPlaceholder(editText: EditText, placeholder: CharSequence, placeholderStyle: PlaceholderStyle?) {
        // A missing style uses PlaceholderStyle's defaults for colour and font size.
        val placeholderStyle = placeholderStyle ?: PlaceholderStyle()
        setPlaceholderColor(editText, placeholderStyle.color)

        val charSequence = SpannableString(placeholder)
        // The size is taken in dips, and the span covers the whole hint.
        val styleSpan = AbsoluteSizeSpan(placeholderStyle.fontSize.toInt(), true)
        charSequence.setSpan(styleSpan, 0, charSequence.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        editText.hint = charSequence
    }

    private fun setPlaceholderColor(editText: EditText, color: String?) {
        color ?: return
        // Same dark-mode rule as setTextColor, applied to the hint colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val currentTheme = ThemeUtils.getCurrentTheme(activity)
            val currentDark = currentTheme == "dark"
            val darkMode = pageCore.appConfig.darkMode
            val blackRegex = Regex("^#\\w{0,2}0{6}$")
            if (currentDark && darkMode && blackRegex.matches(color)) {
                editText.setHintTextColor(ColorUtil.parseColor("#FFFFFF"))
            } else {
                editText.setHintTextColor(ColorUtil.parseColor(color))
            }
        } else {
            editText.setHintTextColor(ColorUtil.parseColor(color))
        }
    }

    private fun applyStyle(style: Style) {
        applyStyleToView(editText, style, true)
    }

    protected abstract fun setupInputEditor(editText: TextEditorEditText)

    protected fun setupWindow() {
        // Called on both insert and update, before any positioning.
        pageCore.pauseHtmlLayer()
        // ADJUST_NOTHING stops the window from resizing or panning for the keyboard, so the field
        // is moved only by scrollBy.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        if (activity.isFullScreenOn()) {
            activity.fullScreenOnBySystemUiFlags()
        }
    }

    private fun sendKeyboardHeight(editText: TextEditorEditText, keyboardHeight: Int) {
        val inputId = editText.inputId
        // Same payload as onKeyboardShow's height event, taken from the current cursor and text.
        val height = pxToDip(activity, computeKeyboardOffset(keyboardHeight)).toInt()
        val cursor = editText.selectionStart
        val value = nullToEmpty(editText.text?.toString())
        sendHeightChange(inputId, height, cursor, value)
    }

    /**
     * @param relayout Focus 情况下，需要重新布局
     */
    private fun applyStyleToView(editText: TextEditorEditText, style: Style, relayout: Boolean) {

        // Stored first so any positioning below uses the new style.
        this.mStyle = style

        setTextColor(editText, style.color)
        editText.background = null
        applyTextAlign(editText, style.textAlign)

        editText.setTextSize(style.fontSize)
        // Zero or negative maxHeight values leave the current maxHeight in place.
        style.maxHeight?.let {
            if (it <= 0) {
                return@let
            }
            editText.maxHeight = dipToPx(activity, it)
        }

        // Requires the view to have FrameLayout params, which addView in createEditText gives it;
        // another params type throws here.
        val param = editText.layoutParams as FrameLayout.LayoutParams
        param.leftMargin = dipToPx(activity, style.left)
        // offsetTop, when set, takes the place of top for the top margin, matching the choice made
        // in adjustInputPosition.
        param.topMargin = dipToPx(activity, style.offsetTop?.toFloat() ?: style.top)

        param.width = dipToPx(activity, style.width)
        param.height = dipToPx(activity, style.height)

        // Only focused fields are repositioned, using the current keyboard height 20 ms later.
        if (relayout && editText.hasFocus()) {
            editText.requestLayout()
            adjustInputPositionDelayed(computeKeyboardHeight(), 20)
        }
    }

    protected abstract fun applyTextAlign(editText: TextEditorEditText, textAlign: String?)

    private fun scrollBy(dy: Float) {
        // Positive dy moves content up and only when adjustPosition is on; zero or negative dy
        // means undo.
        if (dy > 0) {
            if (adjustPosition) {
                // max scrollable
                val innerScrollDistance =
                    webView.contentHeight * webView.scale - innerView.height - innerView.scrollY

                val outerScrollDistance = innerScrollDistance - dy

                // When dy is larger than what is left, both views scroll by what is left and are
                // translated up by the rest; e.g. 300 left and dy 520 gives a scroll of 300 and
                // translationY -220.
                if (outerScrollDistance < 0F) {
                    totalScroll += innerScrollDistance.toInt()
                    textEditorsLayout.scrollBy(0, innerScrollDistance.toInt())
                    innerView.scrollBy(0, innerScrollDistance.toInt())
                    textEditorsLayout.translationY = outerScrollDistance
                    innerView.translationY = outerScrollDistance
                } else {
                    // Scroll amounts are cut to whole pixels, and totalScroll adds the same cut
                    // value as the views scroll by.
                    totalScroll += dy.toInt()
                    textEditorsLayout.scrollBy(0, dy.toInt())
                    innerView.scrollBy(0, dy.toInt())
                }
            }
        } else {
            // The undo is skipped while any keyboard is still up, so a stray zero request cannot
            // drop the field under it.
            val keyboardHeight = computeKeyboardHeight()
            if (keyboardHeight > 0) {
                return
            }

            textEditorsLayout.translationY = 0F
            innerView.translationY = 0F
            // Scrolls both views back by everything this editor added, then starts counting from
            // zero again.
            if (totalScroll != 0) {
                textEditorsLayout.scrollBy(0, -totalScroll)
                innerView.scrollBy(0, -totalScroll)
                totalScroll = 0
            }
        }
    }

    fun getSelectionRange(): Pair<Int, Int>? {
        // Returns null when the field has no focus, even when a selection is set.
        if (editText.hasFocus()) {
            val selectionStart = editText.selectionStart
            val selectionEnd = editText.selectionEnd
            return selectionStart to selectionEnd
        }
        return null
    }

    private fun handleFocusChange(editText: TextEditorEditText, hasFocus: Boolean) {

        val inputId = editText.inputId
        val isInputReady = editText.isInputReady()
        FLog.d(TAG, "onFocusChange $inputId, $isInputReady, $hasFocus")
        // Before the field reports ready, focus changes start or end nothing.
        if (!isInputReady) {
            return
        }

        if (hasFocus) {
            // The field is registered with the manager each time it gains focus.
            textEditorManager.addEditText(editText)

            editText.setStatePreShow()

            if (editText.isCustomKeyboard()) {
                idKeyboardView.setEditText(editText)
            }

            // Copies the field's hold flag to pageCore on each focus.
            setHoldKeyboard(editText, editText.isHoldKeyboard())

            updateKeyboardView(editText)

            // If a keyboard is already up, for example when focus moves between fields, the show
            // is reported now instead of waiting for a height change.
            val keyboardHeight = computeKeyboardHeight()
            if (keyboardHeight > 0) {
                onKeyboardShow(editText, keyboardHeight)
                adjustInputPositionDelayed(keyboardHeight, 20)
            }
        } else {
            // With hold set, the keyboard stays up, but the session is still completed.
            if (!editText.isHoldKeyboard()) {
                onFocusLost(editText)
            }
            completeInput(editText)
        }
    }

    private fun updateKeyboardView(editText: TextEditorEditText) {
        // Shows the custom panel, or hides it and opens the system keyboard.
        if (editText.isCustomKeyboard()) {
            idKeyboardView.showPanel()
        } else {
            idKeyboardView.hidePanel()
            KeyboardUtils.showKeyboard(editText)
        }
    }

    protected fun onFocusLost(editText: TextEditorEditText) {
        if (editText.isCustomKeyboard()) {
            idKeyboardView.hidePanel()
        } else {
            KeyboardUtils.hideKeyboard(activity, editText)
        }

        pageCore.hideInputAccessories(editText.inputId)

        // The scroll is reset only once no keyboard is up; otherwise onKeyboardHeightChanged
        // handles it later.
        if (computeKeyboardHeight() == 0) {
            adjustInputPositionDelayed(0, 20)
        }
    }

    fun handleFocusChangeText(editText: TextEditorEditText, value: String, fromDelete: Boolean) {

        val event = JSONObject()
        try {
            event.put("inputId", editText.inputId)
            event.put("value", value)
            event.put("cursor", editText.selectionStart)
            event.put("isTongceng", false)
            event.put("data", showParams.data)
            // A key press marked as delete is sent as keyCode 8, either directly for backspace at
            // the start or from the recorded key for the next text event.
            if (fromDelete) {
                event.put("keyCode", 8)
            } else {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    event.put("keyCode", 8)
                }
            }
            // Cleared after each event so one delete is not reported on later ones.
            keyCode = -1
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val data = event.toString()
        // The same payload goes out through both delivery paths.
        subscribeToPage("custom_event_setKeyboardValue", data, null)
        sendToCurrentPage("custom_event_setKeyboardValue", data)
    }

    private fun completeInput(editText: TextEditorEditText) {
        // Completes only from pre-show or show, so a second focus loss sends no repeated complete
        // events.
        if (!editText.isShow() && !editText.isPreShow()) {
            return
        }
        val inputId = editText.inputId
        val cursor = editText.selectionStart
        val value = nullToEmpty(editText.text?.toString())
        sendHeightChange(inputId, 0, cursor, value)
        editText.setStateComplete()
        // Hides the editor layer again, releases pageCore's hold and stops watching the text
        // before the final event.
        textEditorsLayout.visibility = View.GONE
        pageCore.releaseKeyboardHold()
        textWatcher.detach()
        sendKeyboardEvent("custom_event_onKeyboardComplete", inputId, 0, cursor, value)
    }

    internal abstract fun onClose()

    protected abstract fun setConfirmType(editText: TextEditorEditText, confirmType: String?)

    protected abstract fun bindListeners(editText: TextEditorEditText)

    protected abstract fun setInputType(
        editText: TextEditorEditText,
        password: Boolean? = null,
        type: String? = null
    )

    companion object {
        private const val TAG = "TextEditor"
    }

}
