/*
 * Single-line text whose marquee runs without end. init sets the line, ellipsize and repeat
 * settings, and isFocused answers true so that scrolling starts without real focus.
 */
package com.dalsalor.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行跑马灯文本：总是当作有焦点，文字超长时不需要点击就一直滚动。
 */
class AlwaysMarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /**
     * TextView runs a marquee only while focused or selected, so always answering true starts it
     * with no touch. Any code that asks whether this view has focus also gets true.
     */
    override fun isFocused(): Boolean = true
}
