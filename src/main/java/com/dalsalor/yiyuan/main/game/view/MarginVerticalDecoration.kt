package com.dalsalor.yiyuan.main.game.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical list spacing (px): space between items, above the first and below the last item, and
 * horizontal on both sides.
 */
class MarginVerticalDecoration @JvmOverloads constructor(
    private val space: Int,
    private val firstTop: Int,
    private val lastBottom: Int,
    private val horizontal: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = horizontal
        outRect.right = horizontal
        outRect.top = if (position == 0) firstTop else space
        outRect.bottom = if (position == last) lastBottom else 0
    }
}
