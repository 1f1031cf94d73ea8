/*
 * Lays out the adapter's last items as a stack of centred cards, with the last position on top.
 * Each layout pass scraps every view and rebuilds the stack. It takes at most
 * SwipeConfig.visibleCount items from the end and adds them in ascending order, so later positions
 * draw over earlier ones. Each card gets a scale, a horizontal shift and an alpha based on how far
 * it sits below the top card. The stack never scrolls vertically.
 */
package com.dalsalor.yiyuan.custom.swipeview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OverLayCardLayoutManager(var context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }


    /**
     * New child params wrap their content, so measureChildWithMargins sizes each card from its own
     * layout.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {

        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (recycler == null)
            return
        // Scrapping everything first means positions outside the window are simply not re-added.
        detachAndScrapAttachedViews(recycler)
        if (itemCount < 1)
            return

        var shouldLayoutCount = 0
        // Example: with 6 items and visibleCount 4, positions 2 to 5 are laid out.
        if (itemCount > SwipeConfig.visibleCount)
            shouldLayoutCount = itemCount - SwipeConfig.visibleCount

        for (i in shouldLayoutCount until itemCount) {
            val childView = recycler.getViewForPosition(i)
            addView(childView)

            measureChildWithMargins(childView, 0, 0)

            // Half of this free space on each side centres the card, and every branch below starts
            // from that centred box.
            val widthSpace = width - getDecoratedMeasuredWidth(childView)
            val heightSpace = height - getDecoratedMeasuredHeight(childView)
            // The last position gets 0, the one before it gets 1, and so on.
            val index = (itemCount - i - 1)
            if (index > 0) {
                // Deeper cards are shorter by one scaleStep per level. translationX is reset
                // because a view from the recycler can keep an earlier offset.
                childView.scaleY = 1 - SwipeConfig.scaleStep * index - 0.03f
                childView.translationX = 0f
                // Cards between the top and the deepest slot are narrowed and moved right by dy
                // pixels, with dy applied to both the left and right edges. The case of two or
                // fewer items uses its own scale values.
                if (index < SwipeConfig.visibleCount - 1) {
                    childView.scaleX = 1 - SwipeConfig.scaleStep * (index + 1) + 0.065f
                    val dy = when {
                        itemCount <= 2 -> {
                            childView.scaleY = 1 - SwipeConfig.scaleStep * index + 0.01f
                            childView.scaleX =
                                1 - SwipeConfig.scaleStep * (index + 1) + 0.08f
                            (childView.measuredWidth * ((SwipeConfig.scaleStep * (index + 1)) - 0.055f)) / 2
                        }
                        index == 1 -> {
                            (childView.measuredWidth * ((SwipeConfig.scaleStep * index) + 0.01f)) / 2
                        }
                        else -> {
                            (childView.measuredWidth * ((SwipeConfig.scaleStep * index) + 0.05f)) / 2
                        }
                    }
                    layoutDecoratedWithMargins(
                        childView,
                        widthSpace / 2 + dy.toInt(),
                        heightSpace / 2,
                        widthSpace / 2 + getDecoratedMeasuredWidth(childView) + dy.toInt(),
                        heightSpace / 2 + getDecoratedMeasuredHeight(childView)
                    )

                    when (index) {
                        1 -> {
                            childView.alpha = SwipeConfig.highThreshold
                        }
                        2 -> {
                            childView.alpha = SwipeConfig.lowThreshold
                        }
                    }
                } else {
                    // The deepest card in the window is fully transparent, but it is scaled and
                    // laid out as if it were three steps deep.
                    childView.alpha = 0f
                    childView.scaleX = 1 - SwipeConfig.scaleStep * 3 + 0.065f
                    val dy = ((childView.measuredWidth) * (SwipeConfig.scaleStep * 3)) / 2
                    layoutDecoratedWithMargins(
                        childView,
                        widthSpace / 2 + dy.toInt(),
                        heightSpace / 2,
                        widthSpace / 2 + getDecoratedMeasuredWidth(childView) + dy.toInt(),
                        heightSpace / 2 + getDecoratedMeasuredHeight(childView)
                    )
                }
            } else if (index == 0 && itemCount > 1) {
                val width = childView.width
                // The top card shrinks by about half a step. With fewer than visibleCount - 1
                // items, it uses larger scales and a smaller shift.
                val dy: Float = if (itemCount >= SwipeConfig.visibleCount - 1) {
                    childView.scaleX = 1 - (SwipeConfig.scaleStep / 2) + 0.015f
                    childView.scaleY = 1 - (SwipeConfig.scaleStep / 2) + 0.015f
                    childView.measuredWidth * (SwipeConfig.scaleStep) / 2 + 0.015f
                } else {
                    childView.scaleX = 1 - (SwipeConfig.scaleStep / 2) + 0.05f
                    childView.scaleY = 1 - (SwipeConfig.scaleStep / 2) + 0.05f
                    (childView.measuredWidth * (SwipeConfig.scaleStep) / 2 + 0.05f) / 2

                }
                // Only the left edge moves left by dy/2 while the right edge stays, so the top
                // card's laid-out width grows by that amount.
                layoutDecoratedWithMargins(
                    childView,
                    (widthSpace / 2 - dy / 2).toInt(),
                    heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(childView),
                    heightSpace / 2 + getDecoratedMeasuredHeight(childView)
                )
            } else {
                // A single item is centred, and this pass sets no scale, shift or alpha on it.
                layoutDecoratedWithMargins(
                    childView,
                    widthSpace / 2,
                    heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(childView),
                    heightSpace / 2 + getDecoratedMeasuredHeight(childView)
                )
            }
        }
    }

}
