/*
 * A RecyclerView, expected to use a FlexboxLayoutManager, that caps its width at maxWidth, trims
 * emoji-reply chips once they pass a line budget, and reports long presses. onMeasure measures
 * normally and sums child widths plus margins and padding. It then asks the callbacks stored by
 * configure which positions may be hidden and whether a change may be applied. Hidden positions go
 * out through goneCallback and a show-more flag through showMoreCallback, after which the adapter
 * is refreshed after the measure pass. dispatchTouchEvent starts a 500 ms timer on press that
 * fires the listener unless the finger moves or lifts first.
 */
package com.dalsalor.yiyuan.custom.nim

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import kotlin.math.abs

class EmojiReplyRecycleView(context: Context, var maxWidth: Int, var setMax: Boolean) :
    RecyclerView(context) {

    private var maxLines = 0

    private var goneCallback: ((Int) -> Unit)? = null

    private var showMoreCallback: ((Boolean) -> Unit)? = null

    private var canShowMore: (() -> Boolean)? = null

    private var canNotify: (() -> Boolean)? = null

    private var canGonePosition: ((Int) -> Boolean)? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        val layoutManager = layoutManager ?: return
        // Any other layout manager makes this cast throw a ClassCastException.
        val flexBoxLayoutManager = layoutManager as FlexboxLayoutManager
        val total = flexBoxLayoutManager.flexItemCount
        var width = 0
        var moreIndex = 0
        var consumeWidth = 0
        var hasRemove = false
        for (index in 0 until total) {
            val view = flexBoxLayoutManager.getChildAt(index)
            if (view == null || view.visibility == GONE) {
                continue
            }

            // consumeWidth adds the measured width only for positions that canGonePosition
            // accepts, while margins and padding are added for every visible child.
            if (canGonePosition?.invoke(index) == true) {
                consumeWidth += view.measuredWidth
            }

            width += view.measuredWidth
            //<editor-fold desc="增加Margin计算">
            (view.layoutParams as? LayoutParams)?.let {
                val marginWidth = it.marginStart + it.marginEnd
                val paddingWidth = view.paddingLeft + view.paddingRight
                width += marginWidth + paddingWidth
                consumeWidth += marginWidth + paddingWidth
            }
            //</editor-fold>
            if (consumeWidth > maxWidth * (maxLines - 1) && moreIndex == 0) {
                moreIndex = index
            }
        }

        // Trimming is considered only when the summed content is wider than one maxWidth.
        if (width > maxWidth) {
            if (moreIndex > 0) {
                val itemCount = flexBoxLayoutManager.flexItemCount
                if (itemCount == 0) {
                    return
                }
                // Walks from the last child backwards, hiding hideable children until consumeWidth
                // drops below the budget. In the example, hiding index 2 takes 360 down to 240,
                // which is under 300, so show-more is signalled and the loop stops. If the width
                // never drops, every hideable child is reported and showMoreCallback is not
                // called.
                for (i in itemCount - 1 downTo 0) {
                    val child = getChildAt(i) ?: continue
                    if (child.visibility == GONE) {
                        continue
                    }
                    if (canGonePosition?.invoke(i) == true && canNotify?.invoke() == true) {
                        goneCallback?.invoke(i)
                        //需要删除的View
                        val params = child.layoutParams as LayoutParams
                        consumeWidth -= (child.measuredWidth + params.leftMargin +
                                params.rightMargin + child.paddingLeft + child.paddingRight)
                        if (consumeWidth < maxWidth * (maxLines - 1)) {
                            if (canNotify?.invoke() == true) {
                                showMoreCallback?.invoke(true)
                                hasRemove = true
                                break
                            }
                        }
                        hasRemove = true
                    }
                }
            } else {
                // The content overflows but no hideable overflow point was found, so show-more is
                // reported as false when allowed.
                if (canShowMore?.invoke() == true) {
                    if (canNotify?.invoke() == true) {
                        showMoreCallback?.invoke(false)
                        hasRemove = true
                    }
                }
            }

            super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                heightSpec
            )

            if (hasRemove) {
                // The refresh is posted so it runs after the current measure pass rather than
                // inside it.
                post { adapter?.notifyDataSetChanged() }
            }
        }

        // With setMax, the width is forced to maxWidth even when the content is narrower. After an
        // overflow, the view is then measured a second time at the same width.
        if (setMax) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                heightSpec
            )
        }
    }

    fun configure(
        maxLines: Int,
        canGonePosition: (Int) -> Boolean,
        goneCallBack: (Int) -> Unit,
        showMoreCallBack: (Boolean) -> Unit,
        getShowMoreCallBack: () -> Boolean,
        canNotifyBack: () -> Boolean
    ) {
        this.maxLines = maxLines
        this.canGonePosition = canGonePosition
        this.goneCallback = goneCallBack
        this.showMoreCallback = showMoreCallBack
        this.canShowMore = getShowMoreCallBack
        this.canNotify = canNotifyBack
    }

    // 监听此 View 的长按事件
    private var listener: LongPressListener? = null

    private var downX: Float = 0f
    private var downY: Float = 0f

    /**
     * Bound to the main looper, so the long-press runnable runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private var longPressRunnable: Runnable = Runnable { listener?.onLongPress() }

    fun setListener(listener: LongPressListener) {
        this.listener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    handler.postDelayed(longPressRunnable, 500L)
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = abs(ev.x - downX)
                    val deltaY = abs(ev.y - downY)
                    // The move tolerance is a fixed 50 raw pixels and is not scaled for screen
                    // density.
                    val slop = 50
                    if (deltaX > slop || deltaY > slop) {
                        handler.removeCallbacks(longPressRunnable)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(longPressRunnable)
                }
            }
        }
        // Events are always passed on, so long-press tracking never consumes touches meant for the
        // children.
        return super.dispatchTouchEvent(ev)
    }

    interface LongPressListener {
        fun onLongPress()
    }
}
