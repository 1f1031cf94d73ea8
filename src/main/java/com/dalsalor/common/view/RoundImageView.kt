/*
 * Clips an image view to a circle or to a rounded rectangle through the platform outline
 * mechanism. The shape and radius are read from styled attributes at construction. The outline is
 * rebuilt when the size changes or setBorderRadius is called. A ROUND shape without a positive
 * radius turns clipping off.
 */
package com.dalsalor.common.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.dalsalor.yiyuan.R

class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    enum class Shape {
        CIRCLE,
        ROUND;

        companion object {
            /**
             * Unknown ordinals, such as 5, fall back to CIRCLE.
             */
            fun fromOrdinal(type: Int): Shape {
                return values().firstOrNull {
                    it.ordinal == type
                } ?: CIRCLE
            }
        }
    }

    private var shape: Shape = Shape.ROUND
    private var borderRadius: Float = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        try {
            // Without the attribute the shape read here is CIRCLE, which replaces the field's
            // ROUND initializer.
            shape = Shape.fromOrdinal(ta.getInt(1, Shape.CIRCLE.ordinal))
            borderRadius = ta.getDimension(0, 0f)
        } finally {
            ta.recycle()
        }
    }

    fun setBorderRadius(borderRadius: Float) {
        this.borderRadius = borderRadius
        updateOutline(width, height)
    }

    private fun updateOutline(width: Int, height: Int) {
        if (shape == Shape.CIRCLE) {
            clipToOutline = true
            // The provider captures the size passed in, so after a resize onSizeChanged must
            // rebuild it.
            outlineProvider = OvalOutlineProvider(width, height)
        } else if (shape == Shape.ROUND && borderRadius > 0) {
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    // Unlike the circle case, the rectangle comes from the view's current size
                    // each time the outline is queried.
                    outline?.setRoundRect(0, 0, view?.width ?: 0, view?.height ?: 0, borderRadius)
                }
            }
        } else {
            clipToOutline = false
            outlineProvider = null
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateOutline(w, h)
    }
}
