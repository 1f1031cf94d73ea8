/*
 * Listens to one TextEditorEditText at a time, held through a weak reference, and after each
 * completed edit passes the new text to the owning AbstractTextEditor and then calls its onClose.
 * attach always detaches first, so the watcher is registered on at most one field. detach
 * unregisters it and drops the reference. The before and during callbacks only log.
 */
package com.syvonix.lib.applet.page.input

import android.text.Editable
import android.text.TextWatcher
import com.syvonix.lib.applet.modules.log.FLog
import java.lang.ref.WeakReference

class EditorTextWatcher(
    private val textEditor: AbstractTextEditor
) : TextWatcher {

    var watchingEtRef: WeakReference<TextEditorEditText>? = null

    fun detach() {
        watchingEtRef?.get()?.removeTextChangedListener(this)
        watchingEtRef?.clear()
        watchingEtRef = null
    }

    override fun afterTextChanged(s: Editable) {
        FLog.d(TAG, "afterTextChanged $s")
        // If the field was detached or garbage collected, the edit is ignored and the editor is
        // not closed.
        watchingEtRef?.get()?.let {
            textEditor.handleFocusChangeText(it, s.toString(), false)
            textEditor.onClose()
        }
    }

    fun attach(et: TextEditorEditText) {
        // Detaching first keeps the watcher from staying registered on the previous field.
        detach()
        watchingEtRef = WeakReference(et)
        watchingEtRef?.get()?.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        FLog.d(TAG, "beforeTextChanged $s, $start, $count, $after")
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        FLog.d(TAG, "onTextChanged $s, $start, $before, $count")
    }

    companion object {
        private const val TAG = "TextEditorWatcher"
    }
}
