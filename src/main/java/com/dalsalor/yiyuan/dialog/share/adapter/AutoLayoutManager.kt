/*
 * Lays out RecyclerView items left to right and starts a new row when an item would pass the right
 * padding, then scrolls the rows vertically. onLayoutChildren measures every item once, stores
 * each item's rectangle in unscrolled content coordinates in childRects, and records
 * contentHeight. layoutVisibleChildren attaches only the items whose rectangle meets the window
 * that starts at scrollOffset, and shifts them up by that offset. scrollVerticallyBy clamps the
 * requested delta, updates scrollOffset and calls layoutVisibleChildren again, so it relies on
 * childRects and contentHeight from an earlier full layout.
 */
package com.dalsalor.yiyuan.dialog.share.adapter

import android.content.Context
import android.graphics.Rect
import android.util.SparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义流布局
 */
class AutoLayoutManager(private var context: Context, private var childMarginRight: Int, private var childMarginTop: Int) :
    LinearLayoutManager(context) {

    /**
     * Item rectangles keyed by adapter position, in content coordinates; onLayoutChildren fills
     * them and every scroll reads them.
     */
    private val childRects = SparseArray<Rect>()
    /**
     * Pixels the content is scrolled down; scrollVerticallyBy keeps it between 0 and
     * max(contentHeight - height, 0).
     */
    private var scrollOffset = 0
    /**
     * Bottom of the last row, counting paddingTop; used as the lower scroll limit.
     */
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollVertically(): Boolean {
        return true // 允许垂直滚动
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (itemCount <= 0) return
        if (state == null || state.isPreLayout) return

        recycler?.let {
            detachAndScrapAttachedViews(it)

            var currentLeft = paddingStart
            var currentTop = paddingTop
            var rowHeight = 0

            for (i in 0 until itemCount) {
                val view = it.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view, 0, 0)

                val width = getDecoratedMeasuredWidth(view)
                val itemHeight = getDecoratedMeasuredHeight(view)

                // 复用 Rect 对象，避免频繁创建新对象
                val rect = childRects[i] ?: Rect()

                // The item would pass the right edge, so a new row starts below the current row's
                // tallest item plus childMarginTop. Example: rowHeight 40 and childMarginTop 8
                // move a row at top 0 to top 48.
                if (currentLeft + width > this.width - paddingEnd) {
                    // 换行处理
                    currentLeft = paddingStart
                    currentTop += rowHeight + childMarginTop
                    rowHeight = itemHeight
                    currentLeft += width + childMarginRight
                    rect.set(currentLeft - width - childMarginRight, currentTop, currentLeft - childMarginRight, currentTop + itemHeight)
                } else {
                    // The row height is the tallest item so far, so the next row clears every item
                    // in this one.
                    rowHeight = maxOf(rowHeight, itemHeight)
                    rect.set(currentLeft, currentTop, currentLeft + width, currentTop + itemHeight)
                    currentLeft += width + childMarginRight
                }

                // 更新子视图矩形
                childRects.put(i, rect)
            }

            contentHeight = currentTop + rowHeight
            layoutVisibleChildren(it, state)
        }
    }

    private fun layoutVisibleChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // Visible window in content coordinates; it is compared with childRects to choose which
        // items to attach.
        val visibleRect = Rect(paddingStart, scrollOffset, paddingStart + width, scrollOffset + height)
        val ifRect = Rect()

        // 回收不可见的视图
        for (i in 0 until childCount) {
            getChildAt(i)?.let { view ->
                if (!Rect.intersects(visibleRect, childRects[i])) {
                    removeAndRecycleView(view, recycler)
                }
            }
        }

        // 添加并布局可见的视图
        for (i in 0 until itemCount) {
            if (Rect.intersects(visibleRect, childRects[i])) {
                val view = recycler.getViewForPosition(i)
                measureChildWithMargins(view, 0, 0)
                addView(view)
                // Subtracting scrollOffset maps content coordinates to the screen. For example, an
                // item at top 300 with scrollOffset 100 is placed at 200.
                childRects[i].let { rect ->
                    layoutDecorated(view, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset)
                }
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        var newDy = dy

        recycler?.let { rec ->
            detachAndScrapAttachedViews(rec)

            // 滚动边界限制
            if (scrollOffset + newDy < 0) {
                // Stops scrolling above the top; the returned delta tells RecyclerView how much of
                // dy was used.
                newDy = -scrollOffset
            } else if (scrollOffset + newDy > contentHeight - height) {
                // Stops at the bottom; when the content is shorter than the view the limit is 0,
                // so nothing moves. Example: contentHeight 1000, height 600, scrollOffset 350 and
                // dy 100 give newDy 50.
                newDy = maxOf(contentHeight - height, 0) - scrollOffset
            }

            scrollOffset += newDy
            offsetChildrenVertical(newDy)
            state?.let { layoutVisibleChildren(rec, it) }  // 布局可见项
            return newDy
        }

        // With no recycler nothing is laid out here, and the base class handles the scroll.
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
