/*
 * Draws thin separators above items of view type 1 in a RecyclerView and adds a gap above items of
 * view type 0. getItemOffsets reserves space above each item according to its type, and onDraw
 * paints into the strip reserved for type 1. Both methods must therefore agree on the type numbers
 * and on lineWidth.
 */
package com.dalsalor.yiyuan.main.user.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.app.BTApp
import com.chad.library.R as ChadR
import com.game.sdk.R as GameSdkR
import com.mixiyou.xunwang7.R

class MyGameDecoration: RecyclerView.ItemDecoration() {


     /**
      * Thickness of the type 1 separator. getItemOffsets reserves exactly this much space above
      * the item, and onDraw draws at that spot.
      */
     val lineWidth = BTApp.getContext().resources.getDimensionPixelSize(R.dimen.px_1)
    val dividerInset = BTApp.getContext().resources.getDimensionPixelSize(R.dimen.dp_17)

    val grayPaint: Paint = Paint()
    val whitePaint: Paint = Paint()

    init {
        grayPaint.style = Paint.Style.STROKE
        grayPaint.strokeWidth = lineWidth.toFloat()
        grayPaint.color = BTApp.getContext().resources.getColor(GameSdkR.color.color_e5e5e5)

        whitePaint.style = Paint.Style.STROKE
        whitePaint.strokeWidth = lineWidth.toFloat()
        whitePaint.color = Color.WHITE
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter
        val pos = parent.getChildAdapterPosition(view)
        // With no adapter the method returns without touching outRect, so the offsets stay as they
        // came in.
        val viewType = adapter?.getItemViewType(pos) ?: return
        when (viewType) {
            0 -> {
                outRect.set(0, view.resources.getDimensionPixelSize(ChadR.dimen.dp_10), 0, 0)
            }
            1 -> {
                outRect.set(0, lineWidth, 0, 0)
            }
            else -> {
                outRect.set(0, 0, 0, 0)
            }
        }
    }


    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        val childCount = parent.childCount
        val adapter = parent.adapter ?: return
        for (index in 0 until childCount) {
            val view = parent.getChildAt(index)
            val viewType = adapter.getItemViewType(parent.getChildAdapterPosition(view))
            if (viewType == 1) {
                // The full-width white line is drawn first and the gray line over it, so the white
                // shows only in the inset margins. For example, with a width of 1080 and an inset
                // of 51, the gray line spans x 51 to 1029.
                canvas.drawLine(0f, (view.top - lineWidth).toFloat(),
                    parent.width.toFloat(), (view.top - lineWidth).toFloat(), whitePaint)
                canvas.drawLine(dividerInset.toFloat(), (view.top - lineWidth).toFloat(),
                    (parent.width-dividerInset).toFloat(), (view.top - lineWidth).toFloat(), grayPaint)
            }
        }
    }
}
