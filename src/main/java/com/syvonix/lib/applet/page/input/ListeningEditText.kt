/*
 * An EditText that lets code listen to text the keyboard commits and turns a one-character
 * backspace into DEL key events. Listeners added before the keyboard connects wait in a pending
 * set. onCreateInputConnection wraps the platform connection in ListeningInputConnection and
 * copies that set onto it. The wrapper notifies its listeners on commitText, then passes the call
 * on. release, also run on detach, empties both sets.
 */
package com.syvonix.lib.applet.page.input

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import com.syvonix.lib.applet.support.copyForEach

@SuppressLint("AppCompatCustomView")
open class ListeningEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    /**
     * Replaced by a new wrapper each time onCreateInputConnection runs; release clears its
     * listeners but keeps the reference.
     */
    var connection: ListeningInputConnection? = null
        private set

    // Callbacks registered before an input connection exists
    private var pendingCallbacks: MutableSet<ListeningInputConnection.TextCommitListener>? = null

    /**
     * With no connection yet, the listener is parked in the pending set. Otherwise it goes
     * straight onto the current connection, so it is not copied to any later connection.
     */
    fun addCallback(callback: ListeningInputConnection.TextCommitListener) {
        val connection = connection
        if (connection == null) {
            if (pendingCallbacks == null) {
                pendingCallbacks = LinkedHashSet()
            }
            pendingCallbacks?.add(callback)
        } else {
            connection.addCallback(callback)
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Only the pending set is carried onto the new wrapper; listeners added directly to an
        // earlier connection stay on that one.
        val newCt = ListeningInputConnection(super.onCreateInputConnection(outAttrs), true)
        connection = newCt
        pendingCallbacks?.let {
            if (it.isNotEmpty()) {
                newCt.addAllCallbacks(it)
            }
        }
        return newCt
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    fun release() {
        connection?.clearCallbacks()
        pendingCallbacks?.clear()
        pendingCallbacks = null
    }

    class ListeningInputConnection(wrapped: InputConnection?, mutable: Boolean) : InputConnectionWrapper(wrapped, mutable) {

        private var callbacks: MutableSet<TextCommitListener>? = null

        /**
         * The set is created lazily, and the LinkedHashSet ignores a listener that is added twice.
         */
        fun addCallback(callback: TextCommitListener) {
            if (callbacks == null) {
                callbacks = LinkedHashSet()
            }
            callbacks?.add(callback)
        }

        internal fun addAllCallbacks(callback: Set<TextCommitListener>) {
            if (callbacks == null) {
                callbacks = LinkedHashSet()
            }
            callbacks?.addAll(callback)
        }

        /**
         * Setting the set to null makes notifyCallbacks a no-op until addCallback creates it
         * again.
         */
        fun clearCallbacks() {
            callbacks?.clear()
            callbacks = null
        }

        private fun notifyCallbacks(l: (TextCommitListener) -> Any) {
            callbacks?.copyForEach {
                l(it)
            }
        }

        // A single backspace is sent as DEL key events instead of a text deletion
        private fun interceptDelete(beforeLength: Int, afterLength: Int): Boolean? {
            if (beforeLength == 1 && afterLength == 0) {
                // The UP event is sent only if the DOWN event succeeded; the result is true only
                // when both succeed. Any other lengths return null, so the caller's elvis falls
                // back to the wrapped deletion.
                return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            }

            return null
        }

        override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
            // Listeners run before the wrapped connection applies the text, so they see it before
            // the editor does.
            notifyCallbacks { it.onCommitText(text, newCursorPosition) }
            return super.commitText(text, newCursorPosition)
        }

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            return interceptDelete(beforeLength, afterLength) ?: super.deleteSurroundingText(beforeLength, afterLength)
        }

        override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean {
            return interceptDelete(beforeLength, afterLength) ?: super.deleteSurroundingTextInCodePoints(beforeLength, afterLength)
        }

        fun interface TextCommitListener {
            fun onCommitText(text: CharSequence?, newCursorPosition: Int)
        }

    }
}
