/*
 * Keeps one InputEditor per input id and one TextAreaHandler per text-area id, created lazily from
 * JSON parsed with gSon. It routes keyboard, scroll, update and confirm events to the editor that
 * owns the current editText. addEditText sets that field, and the field's type and inputId pick
 * the map and key. onResume registers this as a keyboard height observer, and onPause and
 * onDestroy remove it. JSON that fails to parse or has no inputId is dropped without an error.
 */
package com.syvonix.lib.applet.page.input

import android.util.LongSparseArray
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.ShowKeyboardParams
import com.syvonix.lib.applet.model.ShowTextAreaParams
import com.syvonix.lib.applet.model.UpdateInputParams
import com.syvonix.lib.applet.model.UpdateTextAreaParams
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.utils.KeyboardUtils

internal class TextEditorManager(
        private val activity: FinAppHomeActivity,
        private val pageCore: PageView2,
        override val inputsLayout: TextAreaView,
        override val textAreasLayout: TextAreaEditor
) : TextAreaController {
    /**
     * Replaced by addEditText; currentEditor and every event handler read from whichever field is
     * stored here.
     */
    var editText: TextEditorEditText = TextEditorEditText(activity)
    val inputs: LongSparseArray<InputEditor> by lazy { LongSparseArray<InputEditor>() }
    val textAreas: LongSparseArray<TextAreaHandler> by lazy { LongSparseArray<TextAreaHandler>() }

    override val currentInputId: Long
        get() = editText.inputId

    override fun createEditText(inputId: String?, options: String?): TextEditorEditText? {
        // inputId!! is reached only when getOrCreateInput returned an editor, which needs a
        // non-empty string. The same JSON string is both the lookup parameters and the id handed
        // to insert.
        return getOrCreateInput(inputId)?.insertWithCallback(TextEditorEditText.InputType.INPUT, inputId!!, options)
    }

    override fun findEditText(inputId: String?): TextEditorEditText? {
        return getOrCreateInput(inputId)?.insert(TextEditorEditText.InputType.INPUT, inputId!!)
    }

    override fun insertEditText(inputId: String?): TextEditorEditText? {
        return getOrCreateTextArea(inputId)?.insert(TextEditorEditText.InputType.TEXTAREA, inputId!!)
    }

    /**
     * Looks up or creates the text area handler and inserts with a callback, the text-area
     * counterpart of createEditText.
     */
    override fun removeEditText(inputId: String?, options: String?): TextEditorEditText? {
        return getOrCreateTextArea(inputId)?.insertWithCallback(TextEditorEditText.InputType.TEXTAREA, inputId!!, options)
    }

    override fun addEditText(editText: TextEditorEditText) {
        this.editText = editText
    }

    /**
     * INPUT fields resolve in inputs and every other type in textAreas, keyed by the field's
     * inputId; for example, an INPUT field with inputId 7 resolves to inputs[7].
     */
    val currentEditor: AbstractTextEditor
        get() = if (editText.type === TextEditorEditText.InputType.INPUT) {
            inputs[currentInputId]
        } else {
            textAreas[currentInputId]
        }

    override fun onDestroy() {
        pageCore.keyboardHeightProvider.removeObserver(this)
    }

    /**
     * Shares onDestroy's unregistering, so a paused page gets no keyboard height callbacks until
     * onResume adds it again.
     */
    override fun onPause() {
        onDestroy()
    }

    override fun onResume() {
        pageCore.keyboardHeightProvider.addObserver(this)
    }

    override fun onScrollChanged(i: Int, i1: Int) {
        FLog.d(TAG, "onOrientationChanged $i, $i1")
        withCurrentEditor { onTextEditorAction(i, i1) }
    }

    override fun notifyEvent(event: String?, params: String?) {
        hideEditText(event, params)
    }

    /**
     * Parses event, not params, as UpdateTextAreaParams and forwards both strings only to an
     * already existing text area; an unknown id creates nothing.
     */
    override fun hideEditText(event: String?, params: String?) {
        if (event.isNullOrEmpty()) {
            return
        }
        val input = try {
            gSon.fromJson(event, UpdateTextAreaParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (input != null) {
            val inputId = input.inputId?.toLong() ?: return
            textAreas[inputId]?.updateTextArea(event, params)
        }
    }

    /**
     * Input counterpart of hideEditText: it updates an existing InputEditor only, and a parse
     * failure is swallowed without a stack trace.
     */
    override fun putEditValue(event: String?, params: String?) {
        val input = try {
            gSon.fromJson(event, UpdateInputParams::class.java)
        } catch (e: Exception) {
            null
        }
        if (input != null) {
            val inputId = input.inputId?.toLong() ?: return
            inputs[inputId]?.update(event, params)
        }
    }

    /**
     * Events that arrive before the field reports isInputReady are dropped rather than queued.
     */
    fun withCurrentEditor(action: AbstractTextEditor.() -> Unit) {
        if (editText.isInputReady()) {
            action(currentEditor)
        }
    }

    /**
     * Repeated calls with the same inputId share one InputEditor, which is stored on first use.
     * The result is null for empty or unparsable params, or when no inputId is present.
     */
    fun getOrCreateInput(params: String?): InputEditor? {
        if (params.isNullOrEmpty()) {
            return null
        }
        val input = try {
            gSon.fromJson(params, ShowKeyboardParams::class.java)
        } catch (e: Exception) {
            null
        }
        if (input != null) {
            val inputId = input.inputId?.toLong()
            if (inputId != null) {
                var encoder = inputs[inputId]
                if (encoder == null) {
                    encoder = InputEditor(activity, pageCore, inputsLayout)
                    inputs.put(inputId, encoder)
                }
                return encoder
            }
        }
        return null
    }

    /**
     * Only the first argument reaches the editor, as the keyboard height; the other two are only
     * logged.
     */
    override fun onScrollChangedAnimated(i: Int, i1: Int, i2: Boolean) {
        FLog.d(TAG, "onKeyboardHeightChanged $i, $i1, $i2")
        withCurrentEditor { onKeyboardHeightChanged(i) }
    }

    override fun setTextValue(event: String?, params: String?) {
        putEditValue(event, params)
    }

    override fun hideAll() {
        val editor = currentEditor
        // Only a text-area editor sends a keyboard confirm; an input editor is left unchanged.
        if (editor is TextAreaHandler) {
            editor.sendKeyboardConfirm()
        }
    }

    override fun confirm() {
        hideAll()
        // confirmHold keeps focus on the field after confirming.
        if (!editText.confirmHold) {
            editText.clearFocus()
        }
    }

    /**
     * Mirrors getOrCreateInput, using ShowTextAreaParams and the textAreas map.
     */
    fun getOrCreateTextArea(params: String?): TextAreaHandler? {
        if (params.isNullOrEmpty()) {
            return null
        }
        val input = try {
            gSon.fromJson(params, ShowTextAreaParams::class.java)
        } catch (e: Exception) {
            null
        }
        if (input != null) {
            val inputId = input.inputId?.toLong()
            if (inputId != null) {
                var encoder = textAreas[inputId]
                if (encoder == null) {
                    encoder = TextAreaHandler(activity, pageCore, textAreasLayout)
                    textAreas.put(inputId, encoder)
                }
                return encoder
            }
        }
        return null
    }

    override fun clearEditTexts() {
        // A field in its pre-show state keeps whatever keyboard is showing.
        if (editText.isPreShow()) {
            return
        }

        // A field with a custom keyboard hides the page's own panel; any other field hides the
        // system keyboard.
        if (editText.isCustomKeyboard()) {
            pageCore.idKeyboard.hidePanel()
        } else {
            KeyboardUtils.hideKeyboard(activity)
        }
    }

    /**
     * Reports the current editor's selection range as a pair.
     */
    override fun getSize(): Pair<Int, Int>? {
        return currentEditor.getSelectionRange()
    }

    companion object {
        private const val TAG = "TextEditorManager"
    }
}
