/*
 * Contract for a view that owns an EditText, covering visibility, clearing, enabling, focus and
 * listeners, plus relayout from keyboard visibility, keyboard height and content height.
 */
package app.ui.input

import android.view.View
import android.widget.EditText

interface EditTextHost {
    fun isEditTextVisible(): Boolean
    fun clearEditText()
    fun updateEditTextLayout(shouldShowKeyboard: Boolean, keyboardHeight: Int, contentViewHeight: Int)
    fun setEditTextEnabled(enabled: Boolean, forceFocus: Boolean)
    fun getEditText(): EditText
    fun requestEditTextFocus()
    fun setEditTextClickListener(listener: View.OnClickListener)
    fun setEditTextFocusChangeListener(listener: View.OnFocusChangeListener)
}
