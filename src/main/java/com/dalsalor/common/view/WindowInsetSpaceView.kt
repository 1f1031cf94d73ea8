/*
 * Takes the height of the status bar plus its own vertical padding, using the status bar size from
 * window insets, while the width follows default sizing.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.dalsalor.yiyuan.utils.StatusBarUtils

class WindowInsetSpaceView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var statusBarHeight: Int = 0

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Only the top status bar inset is kept, and it affects the next measure pass.
        statusBarHeight = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.statusBars()).top
        return super.onApplyWindowInsets(insets)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = statusBarHeight + paddingTop + paddingBottom
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // A 24 inset plus 8 and 8 padding gives 40: an at-most 30 spec yields 30, an exact spec
        // always wins, and an unspecified spec keeps 40.
        height = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                heightSize
            }
            MeasureSpec.AT_MOST -> {
                height.coerceAtMost(heightSize)
            }
            else -> height
        }

        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

}
