/*
 * Drives a multi-line text editor for a page. It reads show and update JSON into showParams and
 * into the autoHeight and showConfirmBar flags. Those values then set line wrapping, gravity and
 * the keyboard action. Keyboard confirms, confirm-bar height and line-count changes are reported
 * to the page as custom events. updateTextArea runs the base update and answers the page's
 * callback with the input id.
 */
package com.syvonix.lib.applet.page.input

import android.view.Gravity
import android.view.inputmethod.EditorInfo
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.model.ShowTextAreaParams
import com.syvonix.lib.applet.model.UpdateParams
import com.syvonix.lib.applet.model.UpdateTextAreaParams
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.support.StringUtils2
import com.syvonix.lib.applet.support.getCursorLine
import com.syvonix.lib.applet.support.getFloatAppScreenWidth
import com.syvonix.lib.applet.support.pxToDip
import org.json.JSONException
import org.json.JSONObject

class TextAreaHandler(
    activity: FinAppHomeActivity,
    pageCore: PageView2,
    textAreasLayout: TextAreaEditor
) : AbstractTextEditor(activity, pageCore, textAreasLayout) {

    /**
     * setupInputEditor reads this, so a successful isValidParams must run before it.
     */
    override lateinit var showParams: ShowTextAreaParams
    private var showConfirmBar = false
    private var autoHeight = false
    /**
     * Starts at -1, which no real line count matches, so the first onClose always reports.
     */
    private var lineCount = -1

    override fun isValidParams(value: String?): Boolean {
        if (value.isNullOrEmpty()) return false
        var showTextAreaParams: ShowTextAreaParams? = null
        // On a parse failure, showParams and both flags keep their earlier values and false is
        // returned.
        try {
            showTextAreaParams = gSon.fromJson(value, ShowTextAreaParams::class.java)
        } catch (e: Exception) {
            // unparseable params are treated as invalid
        }
        if (showTextAreaParams != null) {
            showParams = showTextAreaParams
            autoHeight = showParams.autoHeight ?: false
            showConfirmBar = showParams.showConfirmBar ?: false
            return true
        }
        return false
    }

    override fun parseUpdateParams(value: String?): UpdateParams? {
        if (value.isNullOrEmpty()) return null
        var params: UpdateTextAreaParams? = null
        try {
            params = gSon.fromJson(value, UpdateTextAreaParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (params != null) {
            params.showConfirmBar?.let { showConfirmBar = it }
            // If the update has no autoHeight, this returns early and keeps the earlier
            // autoHeight; showConfirmBar has already been applied above.
            autoHeight = params.autoHeight ?: return params
            return params
        }
        return null
    }

    override fun setupInputEditor(editText: TextEditorEditText) {
        setConfirmType(editText, showParams.confirmType)
    }

    override fun applyTextAlign(editText: TextEditorEditText, textAlign: String?) {
        when (textAlign) {
            "center" -> editText.gravity = Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL
            "left" -> editText.gravity = Gravity.TOP or Gravity.START
            "right" -> editText.gravity = Gravity.TOP or Gravity.END
            else -> editText.gravity = Gravity.TOP or Gravity.START
        }
    }

    override fun setInputType(editText: TextEditorEditText, password: Boolean?, type: String?) {
        editText.isSingleLine = false
    }

    override fun setConfirmType(editText: TextEditorEditText, confirmType: String?) {
        // An empty type is stored as "return", but "return" and any unlisted type map to
        // IME_ACTION_NONE.
        editText.confirmType = StringUtils2.ifEmptyDefault(confirmType, "return")
        val imeOptions = when (confirmType) {
            "send" -> EditorInfo.IME_ACTION_SEND
            "search" -> EditorInfo.IME_ACTION_SEARCH
            "next" -> EditorInfo.IME_ACTION_NEXT
            "go" -> EditorInfo.IME_ACTION_GO
            "done" -> EditorInfo.IME_ACTION_DONE
            else -> EditorInfo.IME_ACTION_NONE
        }
        // NO_EXTRACT_UI stops the keyboard from replacing the page with its full-screen extract
        // editor.
        editText.imeOptions = imeOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI
    }

    override fun onEditTextCreated(editText: TextEditorEditText) {
        initEditText(editText)
    }

    /** A textarea wraps its lines; with autoHeight it grows with them. */
    private fun initEditText(editText: TextEditorEditText) {
        editText.isSingleLine = false
        editText.setHorizontallyScrolling(false)
        // Without autoHeight the current maxLines is kept, so the view stops growing at that
        // limit.
        editText.maxLines = if (autoHeight) Int.MAX_VALUE else editText.maxLines
    }

    override fun bindListeners(editText: TextEditorEditText) {
        editText.setOnEditorActionListener { _, _, _ ->
            val obj = JSONObject()
            try {
                val value = editText.text.toString()
                obj.put("inputId", editText.inputId)
                obj.put("value", value)
                obj.put("cursor", editText.selectionStart)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            sendToCurrentPage("custom_event_onKeyboardConfirm", obj.toString())
            // Returning false lets the TextView carry out its own handling of the action as well.
            false
        }
    }

    fun getVisibleLineCount(): Int {
        return if (editText.lineCount > 1) {
            // Example: with 3 lines and a getCursorLine result of 0, the count is clamped up to 1.
            editText.getCursorLine().takeIf { it >= 1 } ?: 1
        } else {
            1
        }
    }

    override fun getInputContentHeight(editText: TextEditorEditText): Int {
        val actualHeight = editText.height
        // If the view has no layout yet, the height is estimated as visible lines times the line
        // height.
        val theoryHeight = editText.layout?.height ?: getVisibleLineCount() * editText.lineHeight
        val maxHeight = editText.maxHeight
        if (maxHeight > 0) {
            // Example: a measured height of 300, a layout height of 180 and maxHeight 240 give
            // 180. A maxHeight of 0 or less is ignored.
            return minOf(actualHeight, theoryHeight, maxHeight)
        }
        return minOf(actualHeight, theoryHeight)
    }

    fun sendKeyboardConfirm() {
        val confirmHeight = pageCore.textAreaConfirmBar.height
        // Here the height is pixels of keyboard plus confirm bar, while onClose reports dips.
        var height = computeKeyboardHeight()
        height += confirmHeight
        // rpx assumes a 750-unit screen width: 540 px on a 1080-px-wide screen gives 375.
        val heightRpx = (height * (750f / getFloatAppScreenWidth(activity))).toInt()
        val obj = JSONObject()
        try {
            obj.put("inputId", editText.inputId)
            obj.put("height", height)
            obj.put("heightRpx", heightRpx)
            obj.putOpt("cursor", editText.selectionStart)
            obj.putOpt("value", editText.text.toString())
            obj.put("lineCount", editText.lineCount)
            obj.put("lineHeight", pxToDip(activity, editText.lineHeight).toInt())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val data = obj.toString()
        sendToCurrentPage("custom_event_onKeyboardConfirm", data)
    }

    override fun isTextArea(): Boolean {
        return showConfirmBar
    }

    /**
     * Returns null, and invokes no callback, when the base update does not return
     * UpdateTextAreaParams.
     */
    fun updateTextArea(value: String?, callbackId: String?): UpdateTextAreaParams? {
        FLog.d("TextArea", "updateTextArea $value, $callbackId")
        val params = super.update(value, callbackId)
        if (params is UpdateTextAreaParams) {
            val obj = JSONObject()
            try {
                obj.put("inputId", params.inputId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            pageCore.invokeCallbackHandler(callbackId, obj.toString())
            editText.checkCallback()
            return params
        }
        return null
    }

    override fun onClose() {
        val lineCount = editText.lineCount
        // The event and the repositioning happen only when the line count differs from the last
        // reported one.
        if (this.lineCount != lineCount) {
            this.lineCount = lineCount

            val lineHeight = editText.lineHeight
            // Example: 4 lines of 50 px with no layout give 200 px, which becomes 133 rpx on a
            // 1080-px-wide screen.
            val contentHeight = editText.layout?.height ?: lineCount * lineHeight
            val heightRpx = (contentHeight * (750f / getFloatAppScreenWidth(activity))).toInt()
            val obj = JSONObject()
            obj.put("inputId", editText.inputId)
            obj.put("height", pxToDip(activity, contentHeight).toInt())
            obj.put("heightRpx", heightRpx)
            obj.put("lineCount", this.lineCount)
            obj.put("lineHeight", pxToDip(activity, lineHeight).toInt())
            sendToCurrentPage("custom_event_onTextareaLineChange", obj.toString())
            FLog.d("TextArea", "custom_event_onTextareaLineChange : $obj")

            val keyboardHeight = computeKeyboardHeight()
            adjustInputPositionDelayed(keyboardHeight)
        }
    }

    companion object {

    }

}
