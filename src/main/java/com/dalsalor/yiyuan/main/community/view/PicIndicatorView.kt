/*
 * Shows picture indicators in a horizontal RecyclerView that the user cannot scroll by touch.
 * updateIndicators resets every indicator to unselected and stores a width cap, which onMeasure
 * applies to the list. setSelected moves the single selected flag. After the next layout, it
 * scrolls one step when the selected indicator sits at either fully visible edge, using a layout
 * manager that snaps to the start at a slow fixed speed.
 */
package com.dalsalor.yiyuan.main.community.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.main.community.adapter.recyclerview.CommunityDetailContentPicIndicatorAdapter
import com.mixiyou.xunwang7.R

class PicIndicatorView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * This list is changed in place and then the adapter gets notifyDataSetChanged. After
     * setSelected, at most one entry is true.
     */
    private val indicatorStates = mutableListOf<Boolean>()
    private val childViewId = View.generateViewId()
    private val recyclerView = RecyclerView(context)
    /**
     * Pixel cap for the list width; while it is null, onMeasure leaves the measured width as it
     * is.
     */
    var indicatorWidth: Int? = null
    private val layoutManager = SmoothScrollLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL,
        false
    )

    init {
        recyclerView.id = childViewId
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = CommunityDetailContentPicIndicatorAdapter(indicatorStates)
        addView(recyclerView)
    }

    /**
     * Example with a selected width of 12 px, a width of 6 px and a gap of 4 px: selectedCount 3
     * gives 12 + 2*6 + 3*4 = 36 px.
     */
    fun updateIndicators(count: Int, selectedCount: Int) {
        // 选中项宽度 + 其余指示器宽度 + 间距
        val widthDp = context.resources.getDimensionPixelSize(R.dimen.post_detail_pic_indicator_selected_width) +
                (selectedCount - 1) * context.resources.getDimensionPixelSize(R.dimen.post_detail_pic_indicator_width) +
                selectedCount * context.resources.getDimensionPixelSize(R.dimen.post_detail_pic_indicator_gap)
        // The parts come from getDimensionPixelSize, so the cap is in pixels.
        indicatorWidth = widthDp
        indicatorStates.clear()
        repeat(count) {
            indicatorStates.add(false)
        }
        recyclerView.adapter?.notifyDataSetChanged()
    }

    // 拦截按下事件，列表不响应用户滑动
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Claiming ACTION_DOWN sends the rest of the gesture to this view's own onTouchEvent, so
        // the RecyclerView never scrolls from touch.
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                true
            }
            else -> {
                super.onInterceptTouchEvent(ev)
            }
        }
    }

    /**
     * Measures twice. The first pass gives the list's natural width, which is capped at
     * indicatorWidth before the second pass uses it; for example, a natural 200 px with a cap of
     * 36 px gives a width of 36.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val recyclerView = findViewById<View>(childViewId) ?: return
        indicatorWidth?.let {
            recyclerView.layoutParams = recyclerView.layoutParams.apply {
                width = recyclerView.measuredWidth.coerceAtMost(it)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * position must be a valid index of indicatorStates, or the list set throws.
     */
    fun setSelected(position: Int) {
        val prevOldIndex = indicatorStates.indexOfFirst { it }
        if (prevOldIndex >= 0) {
            indicatorStates[prevOldIndex] = false
        }
        indicatorStates[position] = true
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // One-shot: the listener removes itself, so each setSelected scrolls at most once,
                // after the layout that shows the new states.
                view.removeOnLayoutChangeListener(this)
                val firstCompletelyVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Example with indicators 0..9 and 2..5 fully visible: selecting 5 scrolls to 3,
                // which snaps to the left edge and reveals 6. Selecting 2 scrolls to 1 and reveals
                // it.
                if (position == layoutManager.findLastCompletelyVisibleItemPosition() &&
                    position < indicatorStates.size - 1
                ) {
                    recyclerView.smoothScrollToPosition(firstCompletelyVisibleIndex + 1)
                } else if (position == firstCompletelyVisibleIndex && position > 0) {
                    recyclerView.smoothScrollToPosition(firstCompletelyVisibleIndex - 1)
                }
            }
        })
    }

    private class SmoothScrollLayoutManager(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView,
            state: RecyclerView.State?,
            position: Int
        ) {
            val linearSmoothScroller: LinearSmoothScroller =
                object : LinearSmoothScroller(recyclerView.context) {
                    override fun getHorizontalSnapPreference(): Int {
                        return SNAP_TO_START
                    }

                    // Milliseconds per pixel: at 480 dpi this is about 2.08 ms, so a 100 px shift
                    // takes about 208 ms.
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return 1000f / displayMetrics.densityDpi
                    }
                }

            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }
}
