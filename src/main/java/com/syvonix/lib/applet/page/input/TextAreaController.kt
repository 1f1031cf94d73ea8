package com.syvonix.lib.applet.page.input

import com.syvonix.lib.applet.page.PageScrollListener

internal interface TextAreaController: PageScrollListener {

    val view: TextAreaView

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun notifyEvent(name: String?, message: String?)

    val textAreasLayout: TextAreaEditor

    /**
     * Nullable, so callers must handle a missing size.
     */
    val size: Pair<Int, Int>?

    val timestamp: Long

    fun hideAll()

    fun hideEditText(id: String?, type: String?)

    fun findEditText(id: String?): TextEditorEditText?

    fun insertEditText(id: String?): TextEditorEditText?

    fun createEditText(id: String?, type: String?): TextEditorEditText?

    fun addEditText(editText: TextEditorEditText)

    /**
     * Returns the removed editor, or null if none matched.
     */
    fun removeEditText(inputId: String?, inputType: String?): TextEditorEditText?

    fun clearEditTexts()

    fun setTextValue(id: String?, value: String?)

    fun putEditValue(inputId: String?, value: String?)

}
