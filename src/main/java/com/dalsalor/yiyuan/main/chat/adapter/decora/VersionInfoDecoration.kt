/*
 * Draws a 1 dp line in a fixed color under each attached RecyclerView child except the last. The
 * same height is reserved as bottom offset for every item, so the line fills that gap.
 */
package com.dalsalor.yiyuan.main.chat.adapter.decora

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R

/**
 *@Describe 列表项之间的分割线
 */
class VersionInfoDecoration(var context: Context) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The value is converted from dp once and used both for the offset and for the line's height,
     * so the two match.
     */
    private val dividerHeight = DensityUtils.dpToPx(1, context)

    init {
        dividerPaint.color = ContextCompat.getColor(context, R.color.color_F4F4F5)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 设置分割线高度
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        c.save()
        val childCount = parent.childCount
        for (i in 0 until childCount) {

            // The last attached child gets no line, but its bottom offset is still reserved.
            if (i == childCount - 1) {
                break
            }

            var dividerLeft = 0f
            val child: View = parent.getChildAt(i)
            // The line spans the full parent width, from the child's bottom edge down by
            // dividerHeight.
            val dividerTop = child.bottom.toFloat()
            var dividerRight = parent.width.toFloat()

            // 绘制分割线
            c.drawRect(
                dividerLeft, dividerTop, dividerRight, dividerTop + dividerHeight, dividerPaint
            )
        }
        c.restore()
    }
}
