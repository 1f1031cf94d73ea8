/*
 * Adds spacing between items in a RecyclerView grid. Each item's column index decides how the
 * horizontal gap is split between its left and right insets, and items after the first row also
 * get a top inset.
 */
package com.dalsalor.yiyuan.custom.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration : RecyclerView.ItemDecoration {
    private val mSpanCount: Int

    private val mVerticalSpace: Int

    private val mHorizontalSpace: Int

    constructor(spanCount: Int, space: Int) : this(spanCount, space, space)

    constructor(spanCount: Int, horizontalSpace: Int, verticalSpace: Int) {
        mSpanCount = spanCount
        mHorizontalSpace = horizontalSpace
        mVerticalSpace = verticalSpace
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        val column = position % mSpanCount

        //横向间隔
        outRect.left = column * mHorizontalSpace / mSpanCount
        // For example, with spanCount 3 and space 30, columns 0, 1 and 2 get left/right insets of
        // 0/20, 10/10 and 20/0, so every gap between neighbours adds up to 30.
        outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / mSpanCount
        if (position >= mSpanCount) {
            outRect.top = mVerticalSpace ///item top
        }
    }

}
