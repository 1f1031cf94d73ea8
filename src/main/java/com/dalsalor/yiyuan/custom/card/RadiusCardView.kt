/*
 * CardView whose content is clipped to a rounded rectangle with its own radius for each corner,
 * read from the RadiusCardView styleable attributes with 0 as the default. The init block zeroes
 * CardView's own radius and elevation and replaces its background, so the visible shape comes only
 * from the clip path that onDraw rebuilds on each pass. The setters change pairs of corners and
 * call invalidate so the next onDraw picks them up.
 */
package com.dalsalor.yiyuan.custom.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.dalsalor.yiyuan.R

class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * 用作裁剪显示范围的路径
     */
    private val clipPath = Path()

    /**
     * 自定义固定的圆角弧度
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusCardView_rv_top_left_radius, 0f)
        topRightRadius = typedArray.getDimension(R.styleable.RadiusCardView_rv_top_right_radius, 0f)
        bottomRightRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rv_bottom_right_radius, 0f)
        bottomLeftRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_rv_bottom_left_radius, 0f)
        typedArray.recycle()

        // The built-in radius is cleared so it does not round all four corners on top of the
        // per-corner clip.
        radius = 0f
        cardElevation = 0f
        background = ColorDrawable()
    }

    private fun getRectF(): RectF {
        val rectInt = Rect()
        // getDrawingRect gives the view's bounds in its own coordinates, offset by any scroll.
        getDrawingRect(rectInt)
        return RectF(rectInt)
    }

    override fun onDraw(canvas: Canvas) {
        // addRoundRect reads x/y pairs clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left; equal x and y make each corner a circular arc.
        val radii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        // Without reset the path would keep the shapes from earlier frames and the clip would not
        // follow size or radius changes.
        clipPath.reset()
        clipPath.addRoundRect(getRectF(), radii, Path.Direction.CW)
        // Clipping before super.onDraw confines the card's drawing to the rounded shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }


    /**
     * Top corners keep their current values.
     */
    fun setBottomRadius(radius: Float) {
        bottomLeftRadius = radius
        bottomRightRadius = radius
        invalidate()
    }

    /**
     * Right corners are forced square, unlike setBottomRadius and setTopRadius, which leave the
     * other side alone.
     */
    fun setLeftRadius(radius: Float) {
        topRightRadius = 0f
        bottomRightRadius = 0f
        topLeftRadius = radius
        bottomLeftRadius = radius
        invalidate()
    }

    fun setRightRadius(radius: Float){
        topLeftRadius = 0f
        bottomLeftRadius = 0f
        topRightRadius = radius
        bottomRightRadius = radius
        invalidate()
    }

    /**
     * Bottom corners keep their current values.
     */
    fun setTopRadius(radius: Float) {
        topRightRadius = radius
        topLeftRadius = radius
        invalidate()
    }
}
