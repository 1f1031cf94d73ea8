/*
 * Draws a white frame around the tags of a ClassifyTagAdapter list. getItemOffsets reserves a 2dp
 * gap around each item. onDrawOver paints, into an off-screen layer, a white shape slightly larger
 * than each tag, then cuts the tag area out with DST_OUT so only a ring inside that gap remains. A
 * group is a run of items whose view type is not 1. A group's first and last items extend upward
 * or downward and get 8dp corners.
 */
package com.dalsalor.yiyuan.main.category.adapter.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.main.category.adapter.ClassifyTagAdapter
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 分类页标签列表的装饰。
 *
 * 在离屏图层上先画出比标签大 2dp 的白色底，再用 PorterDuff.DST_OUT 挖掉标签本身，
 * 留下约 2dp 的白边；组的首/尾处使用 8dp 圆角。
 */
class ClassifyTagDecoration : RecyclerView.ItemDecoration() {

    /**
     * One paint serves both the layer and every shape. Only its xfermode changes between drawing
     * steps.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The gap uses the same 2dp as the xLen border in the drawing helpers, so the white ring
        // fills exactly the space reserved here.
        val space = DensityUtils.dp2px(2, parent.context)
        val adapter = parent.adapter as? ClassifyTagAdapter ?: return
        val pos = parent.getChildAdapterPosition(view)
        if (pos == RecyclerView.NO_POSITION) return

        // Every item, type 1 included, gets side gaps. Only a group's first item gets a top gap
        // and only its last gets a bottom gap, so tags inside a group sit flush vertically.
        outRect.set(
            space,
            if (isGroupFirst(pos, adapter)) space else 0,
            space,
            if (isGroupLast(pos, adapter)) space else 0,
        )
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layerBounds = RectF(0f, 0f, parent.width.toFloat(), parent.height.toFloat())
        // restoreToCount composites this layer using the same paint, which is why each helper
        // resets the xfermode to null when it finishes.
        val saveCount = canvas.saveLayer(layerBounds, paint)

        for (child in parent.children) {
            val adapter = parent.adapter as? ClassifyTagAdapter ?: continue
            val pos = parent.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION) continue
            // 类型为 1 的条目不绘制白边
            if (adapter.getItemViewType(pos) == 1) continue

            // A one-item group is both first and last, so it extends up and down and is rounded on
            // all four corners.
            val first = isGroupFirst(pos, adapter)
            val last = isGroupLast(pos, adapter)

            when {
                first || last -> {
                    // 组的首/尾：带圆角的白边
                    drawTagBackground(canvas, child, isFirst = first, isLast = last)
                }
                else -> {
                    // 组内中间：只保留左右白边
                    drawEdgeCutout(canvas, child)
                }
            }
        }

        canvas.restoreToCount(saveCount)
    }

    // ---- 绘制辅助 ----

    private fun drawTagRect(
        canvas: Canvas, paint: Paint, child: View,
        top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0
    ) {
        canvas.drawRect(
            Rect(child.left - left, child.top - top, child.right + right, child.bottom + bottom),
            paint
        )
    }

    private fun drawRoundedRect(
        canvas: Canvas, paint: Paint, child: View,
        top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0,
        topRadius: Int = 0, bottomRadius: Int = 0
    ) {
        val rect = Rect(child.left - left, child.top - top, child.right + right, child.bottom + bottom)
        // addRoundRect reads x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so the first four values round the top and the last four round the bottom.
        val radii = floatArrayOf(
            topRadius.toFloat(), topRadius.toFloat(),
            topRadius.toFloat(), topRadius.toFloat(),
            bottomRadius.toFloat(), bottomRadius.toFloat(),
            bottomRadius.toFloat(), bottomRadius.toFloat()
        )
        canvas.drawPath(Path().apply {
            addRoundRect(RectF(rect), radii, Path.Direction.CW)
        }, paint)
    }

    /**
     * 在装饰层上：1) 画出外扩的白色圆角底；2) 挖掉标签区域，只留白边。
     */
    private fun drawTagBackground(
        canvas: Canvas, child: View,
        isFirst: Boolean, isLast: Boolean
    ) {
        val xLen = DensityUtils.dp2px(2, child.context)     // 小白边
        val radius = DensityUtils.dp2px(8, child.context)    // 圆角

        // 组首向上、组尾向下同样外扩白边，并使用圆角
        val extendTop = if (isFirst) xLen else 0
        val extendBottom = if (isLast) xLen else 0
        val baseTopR = if (isFirst) radius else 0          // 首部→外边界处的圆角
        val baseBottomR = if (isLast) radius else 0

        // 第1步：绘制外扩的白色底
        paint.xfermode = null
        drawRoundedRect(
            canvas, paint, child,
            top = extendTop, bottom = extendBottom,
            left = xLen, right = xLen,
            topRadius = baseTopR, bottomRadius = baseBottomR
        )

        // 第2步：挖掉标签区域
        paint.xfermode = xfermode
        // The cutout uses the tag's own bounds with the same radii. With xLen = 6px and a tag
        // spanning left 100 to right 300, the white shape spans 94 to 306, leaving a 6px strip on
        // each side.
        drawRoundedRect(canvas, paint, child, topRadius = baseTopR, bottomRadius = baseBottomR)

        // 第3步：重置混合模式，不影响后续绘制
        paint.xfermode = null
    }

    /**
     * 组内中间标签：只在左右两侧留出 2dp 白边，不带圆角。
     */
    private fun drawEdgeCutout(canvas: Canvas, child: View) {
        val xLen = DensityUtils.dp2px(2, child.context)
        paint.xfermode = null
        drawTagRect(canvas, paint, child, left = xLen, right = xLen)
        // Middle tags get only side strips and no top or bottom extension, so the strips of
        // adjoining tags meet through the zero vertical offsets.
        paint.xfermode = xfermode
        drawTagRect(canvas, paint, child)
        paint.xfermode = null
    }

    /**
     * 判断该条目是否为组内的第一个。
     */
    private fun isGroupFirst(pos: Int, adapter: ClassifyTagAdapter): Boolean {
        // Example with view types [1,0,0,1,0]: position 1 is first, position 2 is last, and
        // position 4 is both. Positions 0 and 3 are neither, because type-1 items never count as
        // group edges.
        if (adapter.getItemViewType(pos) == 1) return false
        if (pos <= 0) return true
        return adapter.getItemViewType(pos - 1) == 1
    }

    /**
     * 判断该条目是否为组内的最后一个。
     */
    private fun isGroupLast(pos: Int, adapter: ClassifyTagAdapter): Boolean {
        if (adapter.getItemViewType(pos) == 1) return false
        if (pos >= adapter.itemCount - 1) return true
        return adapter.getItemViewType(pos + 1) == 1
    }
}
