/*
 * Draws a thin divider under every card in a RecyclerView except the last. getItemOffsets reserves
 * a gap of dividerHeight below each such item, and onDraw paints into that gap. It draws a
 * full-width white line first and then a gray line inset from both sides on top of it, so the ends
 * of the gap stay white. Both paints are set up once in init with a stroke as wide as the gap.
 */
package com.dalsalor.yiyuan.main.home.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.app.BTApp
import com.mixiyou.xunwang7.R

class NewGameCardDecoration : RecyclerView.ItemDecoration() {

    private val dividerHeight: Int =
        BTApp.getContext().resources.getDimensionPixelSize(R.dimen.px_2)
    private val dividerInset: Int =
        BTApp.getContext().resources.getDimensionPixelSize(R.dimen.dp_17)
    private var grayPaint: Paint = Paint()
    private var whitePaint: Paint = Paint()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val adapter = parent.adapter
        val itemPosition = parent.getChildAdapterPosition(view)
        adapter?.run {
            // With 5 items, positions 0 to 3 get a bottom gap and position 4 gets none; a view
            // with no adapter position (-1) also gets a gap.
            if (itemPosition < this.itemCount - 1) {
                outRect.set(0, 0, 0, dividerHeight)
            } else {
                outRect.set(0, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        parent.adapter?.run {
            for (i in 0 until childCount) {
                val view = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(view) < itemCount - 1) {
                    // The y is the middle of the reserved gap: with view.bottom at 300 and a 2 px
                    // divider, the line is at 301 and its 2 px stroke covers 300 to 302.
                    c.drawLine(0F, view.bottom + dividerHeight / 2F, parent.width.toFloat(),
                        view.bottom + dividerHeight / 2F, whitePaint)
                    // Drawn after the white line so it covers it between the two insets.
                    c.drawLine(dividerInset.toFloat(), view.bottom + dividerHeight / 2F,
                        (parent.width - dividerInset).toFloat(), view.bottom + dividerHeight / 2F,
                        grayPaint)
                }
            }
        }
    }

    init {
        grayPaint.style = Paint.Style.STROKE
        grayPaint.strokeWidth = dividerHeight.toFloat()
        grayPaint.color = BTApp.getContext().resources.getColor(com.game.sdk.R.color.color_e5e5e5)

        whitePaint.style = Paint.Style.STROKE
        whitePaint.strokeWidth = dividerHeight.toFloat()
        whitePaint.color = Color.WHITE
    }
}
