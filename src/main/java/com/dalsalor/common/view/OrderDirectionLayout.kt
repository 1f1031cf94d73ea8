/*
 * Flow layout for children added in code. Each child follows the previous one in its row,
 * separated by horizontalSpacing, and starts a new row when the child, the spacing and the
 * trailing padding would overflow the width. onMeasure and onLayout use the same wrapping test and
 * share lineIndex, and each resets it at the first child. Children beyond maxLine rows are skipped
 * when measuring and get empty bounds in layout. Direction 0 fills rows from the left padding; any
 * other value mirrors the placement from the right edge.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.R

/**
 * 按顺序排列 不自带Adapter 需要开发自行添加
 */
open class OrderDirectionLayout : ViewGroup {

    // 水平或者垂直间隔尺寸
    private var horizontalSpacing = 12f
    private var verticalSpacing = 12f

    // 最大行数
    private var maxLine = 10

    // 当前排列第几行
    private var lineIndex = 1

    // 排列方向
    private var direction = 0

    private val leftDirection: Boolean
        get() = direction == 0

    // 尺寸模式
    private var mode = 0

    // 为 true 时禁止 addView
    private var childAddingDisabled = false

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        parseAttributes(context, attrs)
    }

    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
        // Indices 1, 5, 3, 0 and 6 of the OrderLayout styleable feed horizontal spacing, vertical
        // spacing, max lines, direction and mode. Spacings are in pixels, so the 12 default is 12
        // px. The finally block recycles the array even if a read throws.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.OrderLayout)
        try {
            horizontalSpacing = ta.getDimension(1, horizontalSpacing)
            verticalSpacing = ta.getDimension(5, verticalSpacing)
            maxLine = ta.getInt(3, maxLine)
            direction = ta.getInt(0, 0)
            mode = ta.getInt(6, 0)
        } finally {
            ta.recycle()
        }
    }

    override fun addView(child1: View) {
        // When childAddingDisabled is true, the child is dropped without notice. Only this
        // one-argument overload checks the flag.
        if (!childAddingDisabled) super.addView(child1)
    }

    /**
     * Mode 1 makes the measured width the widest row instead of the full width the parent offers.
     */
    val isWrapWidth: Boolean
        get() = mode == 1

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingLeft = this.paddingLeft
        var paddingTop = this.paddingTop
        val paddingRight = this.paddingRight
        val measuredWidth = this.measuredWidth
        var lineHeight = 0
        // In mirrored mode lastRight counts from the right edge, so it starts at the right
        // padding, and x is derived as measuredWidth - lastRight - childWidth.
        var lastRight = if (leftDirection) paddingLeft else paddingRight
        var lastTop = paddingTop
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // The first child is placed without a width check, so it stays on row 1 even when it
            // is wider than the row.
            if (0 == i) {
                if (leftDirection) {
                    child.layout(lastRight, lastTop, lastRight + childWidth, lastTop + childHeight)
                } else {
                    child.layout(measuredWidth - lastRight - childWidth, lastTop, measuredWidth - lastRight, lastTop + childHeight)
                }
                lastRight += childWidth
                // Layout counts lines from 1, matching onMeasure.
                lineIndex = 1
            } else {
                // Example: width 300, padding 10, spacing 12 and three 100 px children. The second
                // child needs 110+12+100+10=232, so it fits at 122..222. The third needs
                // 222+12+100+10=344, so it wraps.
                if (lastRight + horizontalSpacing + childWidth + (if (leftDirection) paddingRight else paddingLeft) > measuredWidth) {
                    if (lineIndex >= maxLine) {
                        // Children past maxLine are laid out with empty bounds so they are not shown.
                        child.layout(0, 0, 0, 0)
                        continue
                    }
                    ++lineIndex
                    lastRight = if (leftDirection) {
                        paddingLeft
                    } else {
                        paddingRight
                    }
                    // The next row starts below the tallest child of the finished row plus
                    // verticalSpacing, truncated to whole pixels.
                    lastTop += (lineHeight + verticalSpacing).toInt()
                    if (leftDirection) {
                        child.layout(lastRight, lastTop, lastRight + childWidth, lastTop + childHeight)
                    } else {
                        child.layout(measuredWidth - lastRight - childWidth, lastTop, measuredWidth - lastRight, lastTop + childHeight)
                    }
                    lastRight += childWidth
                } else {
                    if (leftDirection) {
                        child.layout(lastRight + horizontalSpacing.toInt(), lastTop, lastRight + horizontalSpacing.toInt() + childWidth, lastTop + childHeight)
                    } else {
                        child.layout(measuredWidth - lastRight - horizontalSpacing.toInt() - childWidth, lastTop, measuredWidth - lastRight - horizontalSpacing.toInt(), lastTop + childHeight)
                    }
                    lastRight += (horizontalSpacing + childWidth).toInt()
                    lineHeight = lineHeight.coerceAtLeast(childHeight)
                    continue
                }
            }
            // Reached by the first child and by a child that opens a new row, so that child's
            // height starts the new row's height.
            lineHeight = childHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val paddingLeft = this.paddingLeft
        val paddingTop = this.paddingTop
        val paddingRight = this.paddingRight
        val paddingBottom = this.paddingBottom
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var lineHeight = 0
        var lineWidth = 0
        // Running content height: it starts with the vertical padding, each completed row adds its
        // height plus verticalSpacing, and the last row is added after the loop.
        var itemHeight = paddingTop + paddingBottom
        var maxWidth = 0
        var itemWidth: Int
        val childCount = this.childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            itemWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            if (0 == i) {
                maxWidth = if (leftDirection) paddingLeft + itemWidth else paddingRight + itemWidth
                lineWidth = maxWidth
                lineIndex = 1
            } else {
                if (lineWidth + horizontalSpacing + itemWidth + (if (leftDirection) paddingRight else paddingLeft) > widthSize) {
                    if (lineIndex >= maxLine) {
                        // A skipped child adds neither width nor height, which matches the empty
                        // bounds onLayout gives it.
                        continue
                    }
                    ++lineIndex
                    itemHeight += (lineHeight + verticalSpacing).toInt()
                    lineWidth = if (leftDirection) {
                        paddingLeft + itemWidth
                    } else {
                        paddingRight + itemWidth
                    }
                } else {
                    lineWidth += (horizontalSpacing + itemWidth).toInt()
                    lineHeight = lineHeight.coerceAtLeast(childHeight)
                    // maxWidth tracks the widest line, including the trailing padding.
                    maxWidth = maxWidth.coerceAtLeast(lineWidth + if (leftDirection) paddingRight else paddingLeft)
                    continue
                }
            }
            lineHeight = childHeight
            maxWidth = maxWidth.coerceAtLeast(lineWidth + if (leftDirection) paddingRight else paddingLeft)
        }
        // The height spec is never read; the measured height is always the content height.
        itemHeight += lineHeight
        if (this.isWrapWidth) {
            setMeasuredDimension(maxWidth, itemHeight)
        } else {
            setMeasuredDimension(widthSize, itemHeight)
        }
    }

    fun setMaxLine(maxLine: Int) {
        // Takes effect at the next measure and layout pass.
        this.maxLine = maxLine
    }

    companion object
}
