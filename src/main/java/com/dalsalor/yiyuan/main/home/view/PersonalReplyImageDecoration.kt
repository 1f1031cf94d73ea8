/*
 * Spaces images laid out three to a row: an item gets right spacing unless it ends a row or the
 * list, and top spacing unless it is in the first row. Both spacing fields stay 0, so every offset
 * comes out empty.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PersonalReplyImageDecoration : RecyclerView.ItemDecoration() {

    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter

        adapter?.run {
            // Counted from 1: with 7 items, item 3 gets nothing, item 5 gets top and right, item 6
            // gets top only, and item 7, the last, gets nothing.
            val adapterPosition = parent.getChildAdapterPosition(view) + 1
            when {
                adapterPosition % 3 == 0 && adapterPosition<=3 -> {
                    outRect.set(0, 0, 0,0)
                }
                adapterPosition == itemCount-> {
                    outRect.set(0, 0, 0,0)
                }
                adapterPosition <= 3 -> {
                    outRect.set(0, 0, horizontalSpacing,0)
                }
                adapterPosition % 3 == 0 -> {
                    outRect.set(0, verticalSpacing, 0,0)
                }
                else -> {
                    outRect.set(0, verticalSpacing, horizontalSpacing,0)
                }
            }
        }

    }

}
