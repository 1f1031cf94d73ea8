package com.dalsalor.yiyuan.main.home.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * @brief RecyclerView 的通用外边距装饰类
 * 该类用于为 RecyclerView 的每个项设置外边距，同时可以对首尾项设置特定的偏移。
 * 继承自 RecyclerView.ItemDecoration 来自定义项的外边距和间隔。
 */
class ExtMarginDecoration(
    var start: Int,           // 每个项的开始边距
    var top: Int,             // 每个项的上边距
    var end: Int,             // 每个项的结束边距
    var bottom: Int,          // 每个项的下边距
    var firstTop: Int,        // 第一个项的顶部边距
    var endBottom: Int        // 最后一个项的底部边距
) : RecyclerView.ItemDecoration() {

    /**
     * 获取每个项的外边距信息
     * 该方法会根据每个项的位置为其设置相应的外边距。对于首尾项，设置不同的边距。
     * 
     * @param outRect 用来存储当前项的外边距信息
     * @param view 当前的视图（项）
     * @param parent 父视图，即 RecyclerView
     * @param state 当前状态
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // With no adapter there is no item count, so the offsets stay as the superclass set them.
        val adapter = parent.adapter ?: return

        // While an item is being removed, the adapter position can be NO_POSITION (-1) or past the
        // end. A position greater than the last one gets no offsets.
        val currentPosition = parent.getChildAdapterPosition(view)
        val itemCount = adapter.itemCount
        val lastPosition = itemCount - 1  // 获取最后一项的位置

        // 如果当前位置大于最后一项位置，忽略该项
        if (currentPosition > lastPosition) return

        // 根据项的数量和位置设置不同的边距
        when {
            // This case is checked first so that a single item gets both firstTop and endBottom.
            // Otherwise the last-item branch would drop firstTop.
            itemCount == 1 -> {
                // 当只有一个项时，设置所有边距
                outRect.set(start, firstTop, end, endBottom)
            }
            // With five items, position 4 gets endBottom, position 0 gets firstTop, and positions
            // 1 to 3 get top and bottom.
            currentPosition == lastPosition -> {
                // 如果是最后一项，设置底部边距
                outRect.set(start, top, end, endBottom)
            }
            currentPosition == 0 -> {
                // 如果是第一项，设置顶部边距
                outRect.set(start, firstTop, end, bottom)
            }
            else -> {
                // 其他项的边距
                outRect.set(start, top, end, bottom)
            }
        }
    }
}
