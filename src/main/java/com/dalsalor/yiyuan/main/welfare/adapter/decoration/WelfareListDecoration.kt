/*
 * Decorates the welfare list using each child's view type from WelfareListAdapter. It adds
 * vertical spacing where the type changes, draws dividers under rows, and gives the last row of
 * each run of type 2 rows rounded bottom corners. The corners are drawn in an offscreen layer: a
 * light rectangle is filled, then a white rounded rectangle is erased from it with DST_OUT,
 * leaving only the corner slivers. fillPaint is used both for the layer and for the card, so its
 * xfermode must be null again after each card.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.main.welfare.adapter.WelfareListAdapter
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun.color
import com.mixiyou.xunwang7.R

class WelfareListDecoration : RecyclerView.ItemDecoration() {

    private val itemSpacing = DimensionUtils.toPx(14)
    private val cornerRadius = DimensionUtils.toPx(16)
    private val dividerStart = DimensionUtils.toPx(16)
    private val dividerWidth = DimensionUtils.toPx(1).toFloat()

    /**
     * DST_OUT removes destination pixels wherever the source is opaque, so a shape drawn with it
     * punches that shape out of what the layer already holds.
     */
    private val cutoutMode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
        color = 0xFFFFFFFF.toInt()
    }

    private val dividerPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        color = R.color.color_FFFAFAFA.color
        strokeWidth = dividerWidth
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter =  parent.adapter as? WelfareListAdapter ?: return
        val curPosition = parent.getChildAdapterPosition(view)
        if (curPosition == RecyclerView.NO_POSITION) return

        val prev = adapter.getItemViewType(curPosition - 1)
        val cur = adapter.getItemViewType(curPosition)
        val next = adapter.getItemViewType(curPosition + 1)

        // A type 1 row right after a type 2 row gets itemSpacing above it. A type 2 row followed
        // by a type 0 row gets itemSpacing below it.
        if (prev == 2 && cur == 1) {
            outRect.top = itemSpacing
        }

        if (cur == 2 && next == 0) {
            outRect.bottom = itemSpacing
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        parent.children.forEach { view ->
            val adapter =  parent.adapter as? WelfareListAdapter ?: return@forEach
            val curPosition = parent.getChildAdapterPosition(view)
            if (curPosition == RecyclerView.NO_POSITION) return@forEach

            val cur = adapter.getItemViewType(curPosition)
            val next = adapter.getItemViewType(curPosition + 1)
            // Type 1 rows get a full-width divider. A type 2 row followed by another type 2 row
            // gets a divider inset by dividerStart at both ends, so the last row of a run gets
            // none.
            if (cur == 1) {
                drawDivider(c, parent, view)
                return@forEach
            }

            if (cur == 2 && next == 2) {
                drawDivider(c, parent, view, dividerStart)
            }
        }

        // The layer confines the DST_OUT erase to the card shapes drawn in this pass. Without it,
        // the cut would also clear pixels of items already drawn on the canvas.
        val backgroundSnapshot = c.saveLayer(RectF(0f, 0f, parent.width.toFloat(), parent.height.toFloat()), fillPaint)
        parent.children.forEach { view ->
            val adapter =  parent.adapter as? WelfareListAdapter ?: return@forEach
            val curPosition = parent.getChildAdapterPosition(view)
            if (curPosition == RecyclerView.NO_POSITION) return@forEach

            val cur = adapter.getItemViewType(curPosition)
            val next = adapter.getItemViewType(curPosition + 1)
            if (cur == 2 && next != 2) {
                drawCardBackground(c, view)
            }
        }
        c.restoreToCount(backgroundSnapshot)
    }

    private fun drawCardBackground(canvas: Canvas, view: View) {
        val rect = Rect(view.left, view.top, view.right, view.bottom)

        fillPaint.apply {
            xfermode = null
            color = R.color.color_FFF8F8FA.color
            canvas.fillRect(fillPaint, rect)

            xfermode = cutoutMode
            color = 0xFFFFFFFF.toInt()
            canvas.drawRoundRect(fillPaint, rect, bottomRadius = cornerRadius)

            xfermode = null
        }
    }

    private fun drawDivider(canvas: Canvas, parent: RecyclerView, view: View, padding: Int = 0) {
        val startX = parent.paddingStart.toFloat() + padding
        val endX = parent.width - parent.paddingEnd.toFloat() - padding
        // The stroke is centred on the line, so raising it by half its width keeps it inside the
        // view. With a width of 2 px, the line sits at bottom minus 1 and covers bottom minus 2 to
        // bottom.
        val lineY = view.bottom.toFloat() - dividerWidth / 2
        canvas.drawLine(startX, lineY, endX, lineY, dividerPaint)
    }

    private fun Canvas.fillRect(paint: Paint, rect: Rect) {
        drawRect(rect, paint)
    }

    /**
     * Draws the rect with one radius for the top corners and another for the bottom corners.
     */
    private fun Canvas.drawRoundRect(paint: Paint, rect: Rect, topRadius: Int = 0, bottomRadius: Int = 0) {
        val top = topRadius.toFloat()
        val bottom = bottomRadius.toFloat()
        // addRoundRect reads x,y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so the first four values round the top and the last four the
        // bottom. With topRadius 0 the top corners stay square.
        val radii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        val path = Path()
        path.addRoundRect(RectF(rect), radii, Path.Direction.CW)
        drawPath(path, paint)
    }

}
