/*
 * Handles single-line inputs for the shared text editor. isValidParams parses the show-keyboard
 * JSON and keeps it in showParams, which setupInputEditor later reads to set the input type and
 * the confirm key. Update JSON is parsed separately into UpdateInputParams. Pressing the confirm
 * key sends the input id, text and cursor to the current page as a keyboard-confirm event.
 */
package com.syvonix.lib.applet.page.input

import android.text.InputType
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.ShowKeyboardParams
import com.syvonix.lib.applet.model.UpdateInputParams
import com.syvonix.lib.applet.model.UpdateParams
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.support.StringUtils2
import org.json.JSONException
import org.json.JSONObject

/** A page's single-line <input>: its type (text, number, digit, idcard, password) and confirm key. */
class InputEditor internal constructor(
    activity: FinAppHomeActivity,
    pageCore: PageView2,
    inputsLayout: TextAreaView
) : AbstractTextEditor(activity, pageCore, inputsLayout) {

    /**
     * Set only by a successful isValidParams; reading it earlier throws, so setupInputEditor
     * depends on validation having run first.
     */
    override lateinit var showParams: ShowKeyboardParams

    override fun isValidParams(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        // Any parse failure, or JSON that yields null, counts as invalid and leaves the previous
        // showParams in place.
        val params = try {
            gSon.fromJson(value, ShowKeyboardParams::class.java)
        } catch (e: Exception) {
            null
        } ?: return false
        showParams = params
        return true
    }

    override fun parseUpdateParams(value: String?): UpdateParams? {
        if (value.isNullOrEmpty()) return null
        return try {
            gSon.fromJson(value, UpdateInputParams::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun setupInputEditor(editText: TextEditorEditText) {
        setInputType(editText, showParams.password, showParams.type)
        setConfirmType(editText, showParams.confirmType)
    }

    override fun applyTextAlign(editText: TextEditorEditText, textAlign: String?) {
        // Text is always centred vertically; only the horizontal part follows textAlign, and any
        // other value, including null, falls back to start.
        editText.gravity = Gravity.CENTER_VERTICAL or when (textAlign) {
            "center" -> Gravity.CENTER_HORIZONTAL
            "right" -> Gravity.END
            else -> Gravity.START
        }
    }

    override fun setInputType(editText: TextEditorEditText, password: Boolean?, type: String?) {
        editText.isSingleLine = true
        // "number" allows integers only, "digit" adds the decimal flag, and "idcard" stays text
        // but capitalises letters.
        val base = when (type) {
            "number" -> InputType.TYPE_CLASS_NUMBER
            "digit" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "idcard" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            else -> InputType.TYPE_CLASS_TEXT
        }
        editText.inputType = if (password == true) {
            // A password keeps its input class: numeric types get the number password variation
            // and text types the text one, e.g. "digit" plus password gives number, decimal and
            // number password together.
            if (base and InputType.TYPE_CLASS_NUMBER != 0) base or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            else base or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else base
    }

    override fun setConfirmType(editText: TextEditorEditText, confirmType: String?) {
        // An empty confirm type is stored as "done", which matches the IME action chosen below for
        // unknown values.
        editText.confirmType = StringUtils2.ifEmptyDefault(confirmType, "done")
        val imeOptions = when (confirmType) {
            "send" -> EditorInfo.IME_ACTION_SEND
            "search" -> EditorInfo.IME_ACTION_SEARCH
            "next" -> EditorInfo.IME_ACTION_NEXT
            "go" -> EditorInfo.IME_ACTION_GO
            else -> EditorInfo.IME_ACTION_DONE
        }
        // The no-extract-UI flag keeps the keyboard from replacing the page with a full-screen
        // editor in landscape.
        editText.imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    }

    override fun onEditTextCreated(editText: TextEditorEditText) {
        editText.isSingleLine = true
    }

    /** The confirm key reports the value to the page. */
    override fun bindListeners(editText: TextEditorEditText) {
        editText.setOnEditorActionListener { _, _, _ ->
            val obj = JSONObject()
            try {
                obj.put("inputId", editText.inputId)
                obj.put("value", editText.text.toString())
                obj.put("cursor", editText.selectionStart)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            sendToCurrentPage("custom_event_onKeyboardConfirm", obj.toString())
            // Returning false leaves the IME action unconsumed, so the default handling for that
            // action still runs.
            false
        }
    }

    override fun getInputContentHeight(editText: TextEditorEditText): Int = editText.height

    override fun isTextArea(): Boolean = false

    override fun onClose() {
    }
}
