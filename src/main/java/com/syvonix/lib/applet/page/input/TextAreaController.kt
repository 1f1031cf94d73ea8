package com.syvonix.lib.applet.page.input

import com.syvonix.lib.applet.page.PageScrollListener

/** A page's text editors (inputs and textareas): created, shown, hidden and fed by the page. */
internal interface TextAreaController : PageScrollListener {

    val inputsLayout: TextAreaView

    val textAreasLayout: TextAreaEditor

    val currentInputId: Long

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun notifyEvent(event: String?, params: String?)

    /** The current editor's selection (start, end). */
    fun getSize(): Pair<Int, Int>?

    fun hideAll()

    /** The keyboard's confirm key: reports the value, and ends editing unless the input holds on confirm. */
    fun confirm()

    fun hideEditText(event: String?, params: String?)

    fun findEditText(inputId: String?): TextEditorEditText?

    fun insertEditText(inputId: String?): TextEditorEditText?

    fun createEditText(inputId: String?, options: String?): TextEditorEditText?

    fun addEditText(editText: TextEditorEditText)

    fun removeEditText(inputId: String?, options: String?): TextEditorEditText?

    fun clearEditTexts()

    fun setTextValue(event: String?, params: String?)

    fun putEditValue(event: String?, params: String?)
}
