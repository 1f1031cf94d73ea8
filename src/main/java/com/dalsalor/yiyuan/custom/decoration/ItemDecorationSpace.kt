/*
 * Gives every RecyclerView item the same fixed top, left and bottom insets. When columnCount is
 * set, the right inset is dropped for the last item of each row, and every other item gets the
 * fixed right inset.
 */
package com.dalsalor.yiyuan.custom.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemDecorationSpace : RecyclerView.ItemDecoration {
    var top = 0
    var left = 0
    var right = 0
    var bottom = 0
    var columnCount = 0

    constructor(top: Int, left: Int, right: Int, bottom: Int) {
        this.top = top
        this.left = left
        this.right = right
        this.bottom = bottom
    }

    constructor(space: Int) {
        this.top = space
        this.left = space
        this.right = space
        this.bottom = space
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = top
        outRect.left = left
        outRect.bottom = bottom
        // A zero columnCount turns off the per-column handling and also avoids a modulo by zero.
        if (columnCount != 0) {
            // For example, with columnCount 3, layout position 2 gives (2 + 1) % 3 = 0, so it
            // counts as the last column.
            val column = (parent.getChildLayoutPosition(view) + 1) % columnCount
            if (column == 0) {
                outRect.right = 0
                return
            }
        }
        outRect.right = right
    }
}
