/*
 * Adds spacing and an overlay to the welfare detail list. getItemOffsets adds 14dp above the game
 * row and 24dp below the footer, using the view-type constants of WelfareDetailAdapter. onDrawOver
 * finds the title row that directly follows the game row, paints a light background only in its
 * two rounded-off top corners, and draws a dashed divider along its top edge. All drawing happens
 * in one offscreen layer. The shared fillPaint is reset after each use, so its state is the same
 * for every child.
 */
package com.dalsalor.yiyuan.main.welfare2.detail.adapter.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.main.welfare2.detail.adapter.WelfareDetailAdapter
import com.dalsalor.yiyuan.utils.extension.DimensionUtils.dp
import com.dalsalor.yiyuan.utils.extension.ResExpFun.color
import com.mixiyou.xunwang7.R

class WelfareDetailDecoration: RecyclerView.ItemDecoration() {

    private val topSpacing = 14.dp
    private val bottomSpacing = 24.dp

    private val cornerRadius = 16.dp

    private val dashLength = 4.dp.toFloat()

    private val strokeWidth = 1.dp.toFloat()

    private val horizontalMargin = 20.dp.toFloat()

    /**
     * DST_OUT keeps the destination only where the source is transparent, so shapes drawn with it
     * cut holes into whatever is already in the layer.
     */
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private val dashPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        color = R.color.color_F0F0F0.color
        strokeWidth = this@WelfareDetailDecoration.strokeWidth
        pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets apply only when the list is driven by WelfareDetailAdapter; with any other
        // adapter no offsets are added.
        val adapter = parent.adapter as? WelfareDetailAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val viewType = adapter.getItemViewType(position)
        if (viewType == WelfareDetailAdapter.VIEW_TYPE_GAME_DETAIL) {
            outRect.top = topSpacing
        }
        if (viewType == WelfareDetailAdapter.VIEW_TYPE_WELFARE_FOOTER) {
            outRect.bottom = bottomSpacing
        }
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)

        // The layer spans the whole list, so the DST_OUT erase in drawItemBackground removes only
        // pixels drawn into this layer and not the item views beneath. restoreToCount then
        // composites the layer back onto the canvas.
        val saveCount = c.saveLayer(RectF(0f, 0f, parent.width.toFloat(), parent.height.toFloat()), fillPaint)

        parent.children.forEach { child ->
            val adapter = parent.adapter as? WelfareDetailAdapter ?: return@forEach
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) return@forEach

            if (!isGameTitleBoundary(position, adapter)) {
                return@forEach
            }
            drawItemBackground(c, child)
            drawDashedDivider(c, child)
        }
        c.restoreToCount(saveCount)
    }

    /**
     * For the first row, position - 1 is -1. The adapter then returns 0, which is not the game
     * type, so row 0 is never a boundary.
     */
    private fun isGameTitleBoundary(position: Int, adapter: WelfareDetailAdapter): Boolean {
        val viewType = adapter.getItemViewType(position)
        val previousType = adapter.getItemViewType(position - 1)
        return previousType == WelfareDetailAdapter.VIEW_TYPE_GAME_DETAIL &&
                viewType == WelfareDetailAdapter.VIEW_TYPE_TITLE
    }

    private fun drawItemBackground(canvas: Canvas, child: View) {
        // Child bounds are in the parent's coordinates, which match the canvas passed to
        // onDrawOver.
        val backgroundBounds = Rect(child.left, child.top, child.right, child.bottom)

        fillPaint.xfermode = null
        fillPaint.color = R.color.color_FFF8F8FA.color
        canvas.fillRect(fillPaint, backgroundBounds)

        // Erase a rounded-top area so the background only remains in the corners
        fillPaint.xfermode = clearXfermode
        fillPaint.color = Color.WHITE
        canvas.drawRoundedRect(
            paint = fillPaint,
            rect = backgroundBounds,
            topRadius = cornerRadius
        )
        // Resetting here means the next child, and the next saveLayer call, start with a plain
        // white fill and no transfer mode.
        fillPaint.xfermode = null
    }


    /**
     * With 20dp margins and a child 360dp wide, the line runs from x = 20dp to x = 340dp, drawn as
     * 4dp dashes with 4dp gaps.
     */
    private fun drawDashedDivider(canvas: Canvas, child: View) {
        val y = child.top.toFloat()
        // Both ends sit half a stroke above the top, so the line stays horizontal.
        canvas.drawLine(
            horizontalMargin,
            y - strokeWidth / 2,
            child.width - horizontalMargin,
            y - strokeWidth / 2,
            dashPaint
        )
    }

    private fun Canvas.fillRect(paint: Paint, rect: Rect) {
        drawRect(rect, paint)
    }

    private fun Canvas.drawRoundedRect(
        paint: Paint,
        rect: Rect,
        topRadius: Int = 0,
        bottomRadius: Int = 0
    ) {
        // Path.addRoundRect reads x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left. Indices 0–3 therefore round the top corners and 4–7 the
        // bottom ones. With the default radii of 0, the corners stay square.
        val radiusArray = FloatArray(8)
        radiusArray[0] = topRadius.toFloat()
        radiusArray[1] = topRadius.toFloat()
        radiusArray[2] = topRadius.toFloat()
        radiusArray[3] = topRadius.toFloat()
        radiusArray[4] = bottomRadius.toFloat()
        radiusArray[5] = bottomRadius.toFloat()
        radiusArray[6] = bottomRadius.toFloat()
        radiusArray[7] = bottomRadius.toFloat()
        val path = Path().apply {
            addRoundRect(
                RectF(rect),
                radiusArray,
                Path.Direction.CW
            )
        }
        drawPath(path, paint)
    }
}
