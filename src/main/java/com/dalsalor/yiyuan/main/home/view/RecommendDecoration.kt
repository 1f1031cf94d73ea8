/*
 * Puts a top gap above recommend list items based on their view type. Types listed in
 * isNotItemSpace get no gap, type 22 gets 6 dp, and every other type gets 10 dp.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.DimensionUtils

class RecommendDecoration : RecyclerView.ItemDecoration() {


    private val itemSpacing: Int = DensityUtils.dip2px(BTApp.getContext(), 10)

    // 这些类型的条目不加间距
    fun isNotItemSpace(itemViewType: Int): Boolean {
        return when (itemViewType) {
            0, 2001, 91, 92, 1001, 1002, 1003 -> true
            else -> false
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        val itemPosition = parent.getChildAdapterPosition(view)
        adapter?.run {
            // The view's adapter position is passed straight to getItemViewType; a view with no
            // position passes -1.
            val itemViewType = getItemViewType(itemPosition)
            val spacing = itemSpacing
            if (isNotItemSpace(itemViewType)) {
                // Returning here leaves outRect untouched, so no gap is added for these types.
                return
            }
            val topSpacing = if (itemViewType == 22) {
                DimensionUtils.dpToPx(6)
            } else {
                spacing
            }
            outRect.set(0, topSpacing, 0, 0)
        }
    }

}
