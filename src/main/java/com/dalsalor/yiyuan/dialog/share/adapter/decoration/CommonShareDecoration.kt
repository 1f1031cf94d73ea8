/*
 * Derives one gap from the screen width, then gives each item offsets so the outer items get the
 * edge margin plus a gap and neighbouring items together share one gap.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 分享item 布局
 */
class CommonShareDecoration : RecyclerView.ItemDecoration() {
    val edgeSpacing =
        DensityUtils.dp2px(10, BTApp.getContext())                     // 左右偏移量
    /**
     * Declared after edgeSpacing because calculateItemWidth reads it during construction and would
     * see 0 if the order were swapped.
     */
    val itemWidth = calculateItemWidth()  // 计算Item之间的间距


    /**
     * Screen width minus two edge spacings and five 60-unit cells, split six ways: 1080, 30 and
     * 180 give (1080-60-900)/6 = 20.
     */
    fun calculateItemWidth(): Int {
        val size = DensityUtils.getScreenWidth(BTApp.getContext())
        val itemWidth = (size - edgeSpacing * 2 - DensityUtils.dp2px(
            60,
            BTApp.getContext()
        ) * 5) / 6
        return itemWidth
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter ?: return
        val count = adapter.itemCount
        val position = parent.getChildAdapterPosition(view)

        // 左侧
        if (position == 0) {
            outRect.left = edgeSpacing + itemWidth
        } else {
            // Integer shares keep neighbours at one gap: count 5 and gap 20 give position 1 a
            // right of 20-8=12 and position 2 a left of 40/5=8.
            outRect.left = position * itemWidth / count
        }

        // 右侧
        if (position == count - 1) {
            outRect.right = edgeSpacing + itemWidth
        } else {
            outRect.right = itemWidth - (position + 1) * itemWidth / count
        }

    }

    companion object

}
