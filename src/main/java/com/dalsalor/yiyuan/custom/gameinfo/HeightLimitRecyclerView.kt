package com.dalsalor.yiyuan.custom.gameinfo

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.callback.OnActionCallback

/**
 * RecyclerView no taller than its limit (200 dp unless set; 0 = no limit). When the content is
 * taller than the limit the max listener is told once, so the page can offer an "expand" button.
 */
class HeightLimitRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var limitHeight = (200 * resources.displayMetrics.density).toInt()
    private var maxListener: OnActionCallback? = null
    private var maxReported = false

    fun setLimitHeight(height: Int) {
        limitHeight = height
        requestLayout()
    }

    fun setMaxListener(listener: OnActionCallback?) {
        maxListener = listener
        maxReported = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (limitHeight > 0 && measuredHeight > limitHeight) {
            setMeasuredDimension(measuredWidth, limitHeight)
            if (!maxReported) {
                maxReported = true
                maxListener?.let { post { it.onAction() } }
            }
        }
    }
}
