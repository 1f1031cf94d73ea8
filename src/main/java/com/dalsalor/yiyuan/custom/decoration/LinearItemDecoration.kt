/*
 * Spaces items in a single-row or single-column RecyclerView. The first item gets a header inset
 * before it, the last gets a footer inset after it, and interval is split across the gaps in
 * between. getItemOffsets reads the adapter count and hands the item's position to the vertical or
 * horizontal helper, which fill in the matching pair of Rect sides.
 */
package com.dalsalor.yiyuan.custom.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration(
    val interval: Int = 0,
    val header: Int = 0,
    val footer: Int = 0,
    val orientation: Int = RecyclerView.VERTICAL
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val count = parent.adapter?.itemCount
        // With no adapter or an empty one, outRect is left untouched.
        if (count == null || count == 0) return
        val position = parent.getChildAdapterPosition(view)
        // Any orientation value other than VERTICAL is laid out horizontally.
        if (orientation == RecyclerView.VERTICAL) {
            applyVerticalOffsets(position, count, outRect)
        } else {
            applyHorizontalOffsets(position, count, outRect)
        }
    }

    /**
     * 垂直方向的偏移
     */
    private fun applyVerticalOffsets(position: Int, count: Int, outRect: Rect) {
        if (position == 0) {
            outRect.top = header
        } else {
            outRect.top = interval * position / count
        }
        if (position == count - 1) {
            outRect.bottom = footer
        } else {
            // For example, with interval 12 and count 3, position 0 gets bottom 8, position 1 gets
            // top 4 and bottom 4, and position 2 gets top 8, so each gap between items totals 12.
            outRect.bottom = interval - interval * (position + 1) / count
        }
    }

    /**
     * 水平方向的偏移
     */
    private fun applyHorizontalOffsets(position: Int, count: Int, outRect: Rect) {
        if (position == 0) {
            outRect.left = header
        } else {
            outRect.left = interval * position / count
        }
        if (position == count - 1) {
            outRect.right = footer
        } else {
            outRect.right = interval - interval * (position + 1) / count
        }
    }

}
