/*
 * Adds vertical gaps to a RecyclerView list: topSpace above the first item, normalSpace above each
 * later item, and bottomSpace below the last item only.
 */
package com.dalsalor.yiyuan.main.user.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AccountSelectDecoration(private val topSpace: Int, private val bottomSpace: Int, private val normalSpace: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val mAdapter = parent.adapter ?: return

        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            // The indexed assignment calls Rect.set(left, top, right, bottom), so horizontal
            // offsets stay zero; a one-item list is both first and last, getting topSpace above
            // and bottomSpace below.
            outRect[0, topSpace, 0] = if (position == mAdapter.itemCount - 1) bottomSpace else 0
        } else if (position == mAdapter.itemCount - 1) {
            outRect[0, normalSpace, 0] = bottomSpace
        } else {
            outRect[0, normalSpace, 0] = 0
        }
    }
}
