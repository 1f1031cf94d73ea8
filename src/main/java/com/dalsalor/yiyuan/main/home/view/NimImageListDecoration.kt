package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * Adds 3dp left and 5dp top to each item, and 3dp right to each ImageView in the last column.
 */
class NimImageListDecoration(var spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter
        val itemPosition = parent.getChildAdapterPosition(view)
        adapter?.run {
            // Also passes -1, so unbound views still receive an offset.
            if (itemPosition > itemCount - 1) {
                return
            }
            if (view is ImageView) {
                // The column is the grid's span index, so the right margin lands on the last
                // column whatever date rows come before.
                val spanIndex = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: -1
                if (spanIndex == spanCount - 1) {
                    outRect.set(DensityUtils.dp2px(3, parent.context), DensityUtils.dp2px(5, parent.context),
                        DensityUtils.dp2px(3, parent.context), 0)
                } else {
                    outRect.set(DensityUtils.dp2px(3, parent.context), DensityUtils.dp2px(5, parent.context),
                        0, 0)
                }
            } else {
                outRect.set(DensityUtils.dp2px(3, parent.context), DensityUtils.dp2px(5, parent.context),
                    0, 0)
            }
        }
    }
}
