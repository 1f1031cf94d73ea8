/*
 * Reports every cursor or selection change to an optional listener, passing the new start and end
 * offsets.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 重写 onSelectionChanged，对外提供光标选择变化的回调
 */
class CustomEditText(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatEditText(context, attrs) {

    // 光标变化的回调
    var onSelectionChangedListener: ((Int, Int) -> Unit)? = null
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Runs after the superclass has handled the change; if no listener is set, nothing
        // happens.
        onSelectionChangedListener?.invoke(selStart, selEnd)
    }
}
