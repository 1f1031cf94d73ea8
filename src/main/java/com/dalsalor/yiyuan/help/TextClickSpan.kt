/*
 * Draws a clickable text span in a set color with no underline, and runs the optional callback
 * when tapped.
 */
package com.dalsalor.yiyuan.help

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TextClickSpan(
    var textColor: Int, var clickListener: (() -> Unit)?
) : ClickableSpan() {

    //点击事件
    override fun onClick(view: View) {
        // A null listener makes a tap do nothing.
        clickListener?.invoke()
    }

    //绘制状态
    override fun updateDrawState(ds: TextPaint) {
        //设置颜色
        ds.color = textColor
        ds.isUnderlineText = false
    }
}
