package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list: a gap under each item but the last, and the side margins on every item.
 */
class VerticalItemDecoration @JvmOverloads constructor(private val space: Int, private val left: Int = 0, private val right: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = left
        outRect.right = right
        if (position < count - 1) outRect.bottom = space
    }
}
