/*
 * Paints extras over the apply list: a rounded border framing the reached-tier section, and a
 * dashed divider above a sub-account row that directly follows a header row. onDrawOver draws the
 * border first, using findSectionRect to locate the visible section, then walks the children again
 * to place dividers. Item kinds are matched by comparing the adapter's view type with the hash
 * code of each bean class's simple name, so both checks rely on WelfareApplyAdapter using that
 * scheme.
 */
package com.dalsalor.yiyuan.main.welfare2.apply.decoration

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierHeaderBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplySubAccountBean
import com.dalsalor.yiyuan.main.welfare2.apply.adapter.WelfareApplyAdapter
import com.dalsalor.yiyuan.utils.extension.DimensionUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.mixiyou.xunwang7.R

class WelfareApplyDecoration : RecyclerView.ItemDecoration() {

    /**
     * Used for all four corners of the section border.
     */
    private val cornerRadius = DimensionUtils.dp(8)

    private val borderWidth = DimensionUtils.dp(1).toFloat()

    private val dashLength = DimensionUtils.dp(4).toFloat()

    private val dividerWidth = DimensionUtils.dp(1).toFloat()

    private val horizontalMargin = DimensionUtils.dp(20).toFloat()

    /**
     * The stroke straddles the path, which is why drawBorder insets the rect by half of
     * borderWidth.
     */
    private val borderPaint =
        Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
            color = ResExpFun.color(R.color.color_frame)
        }

    val dividerPaint =
        Paint().apply {
            isAntiAlias = true
            isDither = true
            style = Paint.Style.STROKE
            color = ResExpFun.color(R.color.color_F0F0F0)
            strokeWidth = dividerWidth
            // Dashes and gaps are both dashLength long, starting with a dash at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0f)
        }

    private fun drawDivider(canvas: Canvas, view: View) {
        // Horizontal line at the child's top edge, inset by horizontalMargin from both ends of its
        // width.
        canvas.drawLine(
            horizontalMargin,
            view.top.toFloat(),
            view.width - horizontalMargin,
            view.top.toFloat(),
            dividerPaint
        )
    }

    private fun drawBorder(canvas: Canvas, view: RecyclerView) {
        val sectionRect = findSectionRect(view) ?: return
        // Insetting by half the stroke keeps the whole line inside the section rect instead of
        // half outside it.
        val borderRect = RectF(sectionRect).apply { inset(borderWidth / 2, borderWidth / 2) }
        val path = Path().apply {
            // The eight radii are x and y pairs for the four corners, so every corner is rounded
            // equally.
            addRoundRect(borderRect, floatArrayOf(
                cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat(),
                cornerRadius.toFloat(), cornerRadius.toFloat()
            ), Path.Direction.CW)
        }
        canvas.drawPath(path, borderPaint)
    }

    /**
     * 从已达成档位的头部一直框到最后一个可见的已达成档位
     */
    private fun findSectionRect(parent: RecyclerView): Rect? {
        var sectionRect: Rect? = null
        var lastBottom = 0

        // Children are visited in layout order, so a later header replaces sectionRect and the
        // last reached-tier child sets lastBottom.
        for (child in parent.children) {
            val adapter = parent.adapter as? WelfareApplyAdapter ?: continue
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val viewType = adapter.getItemViewType(position)

            if (viewType == WelfareApplyReachedTierHeaderBean::class.java.simpleName.hashCode()) {
                // Bottom stays 0 until the loop ends; the horizontal edges leave out the header's
                // own padding.
                sectionRect = Rect(
                    child.left + child.paddingLeft,
                    child.top,
                    child.right - child.paddingRight,
                    0
                )
            }
            if (viewType == WelfareApplyReachedTierBean::class.java.simpleName.hashCode()) {
                lastBottom = child.bottom
            }
        }

        // Needs a visible header with a tier below it. A header at top 100 and tiers ending at 300
        // and 420 give a rect from 100 to 420. If the header has scrolled off or no tier follows,
        // nothing is framed.
        return if (sectionRect != null && sectionRect.top < lastBottom) {
            sectionRect.bottom = lastBottom
            sectionRect
        } else {
            null
        }
    }

    /**
     * 判断是否需要在当前view上绘制一条间隔的虚线
     */
    private fun shouldDrawDivider(position: Int, adapter: WelfareApplyAdapter): Boolean {
        // Position 0 has no previous item, and this check also keeps position - 1 from going
        // negative.
        if (position == 0) return false
        val currentType = adapter.getItemViewType(position)
        val previousType = adapter.getItemViewType(position - 1)

        return previousType == WelfareApplyHeaderBean::class.java.simpleName.hashCode() &&
                currentType == WelfareApplySubAccountBean::class.java.simpleName.hashCode()
    }

    /**
     * onDrawOver runs after the children are drawn, so the border and dashes sit on top of item
     * content.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        drawBorder(c, parent)
        for (child in parent.children) {
            val adapter = parent.adapter as? WelfareApplyAdapter ?: continue
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (!shouldDrawDivider(position, adapter)) continue
            drawDivider(c, child)
        }
    }
}
