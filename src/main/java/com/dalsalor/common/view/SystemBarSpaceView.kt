/*
 * Reserves vertical space equal to how far the bottom system bar inset exceeds the top one. Insets
 * arrive through a listener that stores the value. Measuring uses that value only when the height
 * spec is AT_MOST.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class SystemBarSpaceView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * 系统栏底部与顶部 inset 的差值
     */
    private var systemBarHeight: Int? = null

    init {
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).let {
                // Bottom minus top, e.g. 48 - 24 = 24. The result is clamped to zero when the top
                // inset is larger.
                (it.bottom - it.top).coerceAtLeast(0)
            }

            // The value is only stored here and takes effect at the next measure pass.
            systemBarHeight = systemBarInsets

            // 返回原始的 insets，以便后续继续传递
            insets
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthMode != MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val specHeight = MeasureSpec.getSize(heightMeasureSpec)
        val defViewWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // A stored 24 under an at-most 100 spec gives 24, and before any insets arrive the default
        // size is used.
        val defViewHeight = systemBarHeight?.coerceAtMost(specHeight) ?: getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)

        setMeasuredDimension(defViewWidth, defViewHeight)
    }
}
