/*
 * Draws a row of rounded dots plus one wider active dot that slides along the row by a pixel
 * offset. onMeasure fixes the dot width, where the row starts and the content width, and onDraw
 * lays the dots out from those values. setCount changes the number of dots and triggers a new
 * measure, while setOffset only redraws. Sizes, colors, count and an anchor id come from the
 * CustomIndicator styleable attributes read in init.
 */
package com.dalsalor.yiyuan.custom.indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.dalsalor.yiyuan.R

@SuppressLint("CustomViewStyleable")
open class CustomIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
        : View(context, attrs, defStyleAttr) {



    var indicatorRadius = 0
        private set
    var indicatorWidth = 0
        private set
    private var activeWidth = 0
    private var baseIndicatorWidth = 0
    var indicatorInterval = 0
        private set

    private var normalColor = 0
    /**
     * As an ARGB int, -0x1 is 0xFFFFFFFF, so the selected dot is opaque white unless the attribute
     * overrides it.
     */
    private var selectedColor = -0x1
    private val dotPaint = Paint().apply{
        isAntiAlias = true
        style = Paint.Style.FILL
        color = normalColor
    }
    private val selectedPaint = Paint().apply{
        isAntiAlias = true
        style = Paint.Style.FILL
        color = selectedColor
    }

    var indicatorCount: Int = 0
        private set

    // 指示器锚点
    var indicatorAnchorId = View.NO_ID.apply { View.NO_ID }
        private set

    // 相对于startOffset的滚动偏移量
    private var offset: Float = 0.0f

    // 起始偏移量
    private var startOffset = 0f

    // 计算出来的需要的布局宽度
    private var contentWidth = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (indicatorCount == 0){
            return
        }

        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()

        val activeStartPos = offset + startOffset
        for (i in 0 until indicatorCount){
            var dotStart = startOffset + (indicatorWidth + indicatorInterval) * i
            // Dots that start to the right of the active dot move right by the extra active width
            // to make room for it. Example: width 10, interval 5, active 20, startOffset 0 and
            // offset 15. Dot 1 starts at 15, which is not past 15, so it stays under the active
            // dot. Dot 2 moves from 30 to 40.
            if (dotStart > activeStartPos){
                dotStart += activeWidth - indicatorWidth
            }
            val dotStop = dotStart + indicatorWidth
            canvas.drawRoundRect(dotStart,top,dotStop, bottom, indicatorRadius.toFloat(), indicatorRadius.toFloat(), dotPaint)
        }


        // The active dot is drawn last so that it covers the dot it sits on.
        canvas.drawRoundRect(
            activeStartPos,top, activeStartPos + activeWidth,bottom,
            indicatorRadius.toFloat(), indicatorRadius.toFloat(), selectedPaint
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each pass starts from the attribute width, so a shrink from an earlier pass does not
        // stack.
        indicatorWidth = baseIndicatorWidth
        val extWidth = paddingStart + paddingEnd
        val indicatorsWidth = indicatorWidth * indicatorCount
        val intervalWidth = indicatorInterval * (indicatorCount - 1)
        // This is the row width with one dot widened to activeWidth. For padding 0, three dots of
        // 10, interval 5 and active 20, it is 30 + 10 + 10 = 50.
        var width = extWidth + indicatorsWidth + intervalWidth + (activeWidth - indicatorWidth)
        when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
                // With an exact width of 40, the example above is too wide, so the dot width
                // becomes (40 - 0 - 10 - 20) / 2 = 5. The divisor is count minus one because the
                // active dot keeps its width, and it is held at least 1 for zero or one dot.
                when {
                    // 总长超过了容器宽度
                    width > viewWidth -> {
                        // Shrinks the normal dots so padding, gaps and the wider active dot fit the
                        // exact width.
                        indicatorWidth = (viewWidth - extWidth - intervalWidth - activeWidth) / (indicatorCount - 1).coerceAtLeast(1)
                        startOffset = paddingStart.toFloat()
                        contentWidth = viewWidth.toFloat()
                    }
                    // 测量宽度 <= 容器宽度
                    else -> {
                        // Centers the row in the spare space.
                        startOffset = (viewWidth - width).toFloat() / 2.0f
                        contentWidth = width.toFloat()
                    }
                }

                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }
            else -> {
                // 获取屏幕宽度
                val screenWidth = context.resources.displayMetrics.widthPixels
                when {
                    // 总长超过了屏幕宽度
                    width > screenWidth -> {
                        indicatorWidth = (screenWidth - extWidth - intervalWidth - activeWidth) / (indicatorCount - 1).coerceAtLeast(1)
                        startOffset = paddingStart.toFloat()
                        contentWidth = screenWidth.toFloat()
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                    }
                    // 未超过的情况下使用内容宽度
                    else -> {
                        contentWidth = width.toFloat()
                        startOffset = paddingStart.toFloat()
                        // Width is the content width, and height is the size from the spec
                        // whatever its mode.
                        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec))
                    }
                }
            }
        }
    }

    fun setCount(count: Int) {
        if (count == indicatorCount){
            return
        }

        indicatorCount = count
        // The count changes the needed width, so layout runs again rather than only a redraw.
        requestLayout()
    }

    fun setOffset(offset: Float) {
        if (offset == this.offset){
            return
        }

        this.offset = offset
        invalidate()
    }

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.CustomIndicator)
        this.indicatorRadius = attr.getDimensionPixelSize(R.styleable.CustomIndicator_ci_radius, 0)
        this.indicatorWidth = attr.getDimensionPixelSize(R.styleable.CustomIndicator_ci_width, 0)
        this.baseIndicatorWidth = this.indicatorWidth
        // Without this attribute, the active dot is as wide as the others.
        this.activeWidth = attr.getDimensionPixelSize(R.styleable.CustomIndicator_ci_width_active, this.indicatorWidth)
        this.indicatorInterval =
            attr.getDimensionPixelSize(R.styleable.CustomIndicator_ci_interval, 0)
        this.normalColor = attr.getColor(R.styleable.CustomIndicator_ci_color_normal, this.normalColor)
        this.selectedColor =
            attr.getColor(R.styleable.CustomIndicator_ci_color_selected, this.selectedColor)
        this.indicatorCount = attr.getInt(R.styleable.CustomIndicator_ci_count, 0)
        this.indicatorAnchorId = attr.getResourceId(R.styleable.CustomIndicator_ci_anchor, 0)

        // The paints were built before the attributes were read, so their colors are set again
        // here.
        this.dotPaint.color = this.normalColor
        this.selectedPaint.color = this.selectedColor

        attr.recycle()
    }
}
