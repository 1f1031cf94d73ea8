/*
 * Adds horizontal spacing between items taken three to a row by position. The left column gets it
 * on the right, the right column on the left, and the middle column on both sides.
 */
package com.dalsalor.yiyuan.main.community.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ReplyImagesItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // 判断每个 item 的左右间距
        when (parent.getChildAdapterPosition(view) % 3) {
            0 -> {
                outRect.right = spacing
            }
            1 -> {
                outRect.left = spacing
                outRect.right = spacing
            }
            2 -> {
                outRect.left = spacing
            }
        }
    }
}
