/*
 * Arranges visible children left to right and starts a new row when the next child's outer width
 * (its margins included) would pass the width inside the padding. onMeasure measures every child
 * first. For wrap_content width it sums the outer widths of up to maxItemCount visible children,
 * capped at the screen width. For wrap_content height it sums the row heights with
 * measureRowsHeight. onLayout then places the children with layoutChildren, which wraps by the
 * same rule, so the measured height matches the rows that are drawn. Children must carry
 * MarginLayoutParams, because both outer-size helpers cast to it.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.utils.DensityUtils

class AutoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,defStyle : Int = 1) : ViewGroup(context, attrs, defStyle) {
    /**
     * Number of visible children counted toward wrap_content width; GONE children do not use up a
     * slot.
     */
    private var maxItemCount = 5
    /**
     * Vertical gap in pixels added between two rows, never after the last one.
     */
    private var lineSpacing = 0f

    init {
        lineSpacing = DensityUtils.dp2px(context, 12).toFloat()
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AutoLayout)

        // Reads index 0 of the AutoLayout styleable, or 5 when it is absent.
        maxItemCount = attributes.getInt(0,5)
        // Reads index 1 as a pixel dimension, or 12dp when it is absent, replacing the value set
        // just above.
        lineSpacing = attributes.getDimension(1,DensityUtils.dp2px(context, 12).toFloat())

        attributes.recycle()
    }

    private fun getChildOuterHeight(childView: View): Int {
        // Uses the measured height, so this is only meaningful after the children have been
        // measured in onMeasure.
        val params = childView.layoutParams as MarginLayoutParams
        return params.topMargin + childView.measuredHeight + params.bottomMargin
    }

    private fun getChildOuterWidth(childView: View): Int {
        val params = childView.layoutParams as MarginLayoutParams
        return params.leftMargin + childView.measuredWidth + params.rightMargin
    }

    /**
     * Moves a cursor (cl, ct) relative to the padding. With maxRowWidth 300 and children of outer
     * width 120, the first two sit at x 0 and 120, and the third pushes cl to 360 > 300, so it
     * wraps to x 0 one row lower.
     */
    private fun layoutChildren(maxRowWidth: Int) {
        val count = childCount
        var cl = 0
        var ct = 0
        var rowHeight = 0
        var i = 0
        while (i < count) {
            val child = getChildAt(i)

            if (child.visibility != GONE) {
                val params = child.layoutParams as MarginLayoutParams

                // The position is taken before cl advances, so the child starts where the previous
                // one ended.
                var left = paddingLeft + params.leftMargin + cl
                var top = paddingTop + params.topMargin + ct

                cl += getChildOuterWidth(child)

                // Wrapping happens only when the width strictly exceeds the row; a child ending
                // exactly at maxRowWidth stays on the row.
                if (cl > maxRowWidth) {
                    ct += rowHeight + lineSpacing.toInt()
                    rowHeight = 0
                    // The wrapped child opens the new row, so its width becomes the row's starting
                    // width.
                    cl = 0 + getChildOuterWidth(child)
                    left = paddingLeft + params.leftMargin
                    top = paddingTop + params.topMargin + ct
                }

                // Tracks the tallest outer height in the current row; the next wrap moves down by
                // this value plus lineSpacing.
                if (rowHeight < getChildOuterHeight(child)) {
                    rowHeight = getChildOuterHeight(child)

                }

                // Margins are already in left and top, so the child gets exactly its measured
                // size.
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            }
            i++
        }
    }


    /**
     * Returning false for other params makes ViewGroup convert them through
     * generateLayoutParams(LayoutParams) when a child is added.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    private fun measureChildViews(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // measureChild subtracts this group's padding but not the child's margins from the
            // parent spec.
            measureChild(view, widthMeasureSpec, heightMeasureSpec)
        }
    }


    /**
     * Sums the tallest child of each row plus lineSpacing between rows, wrapping the same way as
     * layoutChildren; an empty group measures 0.
     */
    private fun measureRowsHeight(sizeWidth: Int): Int {
        val count = childCount
        var totalHeight = 0
        var rowHeight = 0
        var cl = 0

        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility == GONE) {
                continue
            }
            cl += getChildOuterWidth(child)
            // Same wrap test as layoutChildren, so the measured height agrees with the placed
            // rows.
            if (cl > sizeWidth) {
                totalHeight += rowHeight + lineSpacing.toInt()
                rowHeight = 0
                cl = getChildOuterWidth(child)
            }
            if (rowHeight < getChildOuterHeight(child)) {
                rowHeight = getChildOuterHeight(child)
            }
        }
        // The last row adds its height with no trailing lineSpacing.
        return totalHeight + rowHeight
    }

    private fun measureWrapWidth(): Int {
        var maxWidCount = maxItemCount
        var totalWid = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            //如果遍历不超出最大显示数
            if (i > maxWidCount - 1) {
                break
            }

            //如果当前item为隐藏状态则跳过，下一个
            if (child.visibility == View.GONE) {
                // Raising the limit lets one more index be visited, so maxItemCount counts only
                // visible children.
                maxWidCount += 1
                continue
            }

            totalWid += getChildOuterWidth(child)

            //实际总宽大于最大宽 则为最大宽
            if (totalWid > DensityUtils.getScreenWidth(context)) {
                totalWid = DensityUtils.getScreenWidth(context)
                break
            }

        }

        return totalWid
    }


    override fun generateDefaultLayoutParams(): LayoutParams {
        // Used when a child is added without params, making it fill both dimensions.
        return MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        // Built from XML so that the layout_margin attributes are read.
        return MarginLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Same inner width that onMeasure passes to measureRowsHeight.
        val maxRowWidth = measuredWidth - paddingLeft - paddingRight
        layoutChildren(maxRowWidth)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sets a provisional size that setMeasuredDimension replaces at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val htightMode = MeasureSpec.getMode(heightMeasureSpec)
        // With EXACTLY mode the spec size already includes the padding.
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)


        //测量子view宽高
        measureChildViews(widthMeasureSpec, heightMeasureSpec)

        // With EXACTLY the spec sizes are kept as they are.
        var width = widthSize
        var height = heightSize

        //指定宽度为wrap_content时的处理
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = measureWrapWidth() + paddingLeft + paddingRight
        }
        //指定高度为wrap_content时的处理
        if (htightMode == MeasureSpec.AT_MOST || htightMode == MeasureSpec.UNSPECIFIED) {
            // Rows are computed against the width minus padding, the same width onLayout wraps at.
            height = measureRowsHeight(width - paddingLeft - paddingRight) + paddingTop + paddingBottom
        }
        setMeasuredDimension(width, height)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }


}
