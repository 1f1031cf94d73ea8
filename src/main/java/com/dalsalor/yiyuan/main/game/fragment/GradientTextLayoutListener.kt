/*
 * Styles a text view a single time after layout. On the first layout change it detaches itself. It
 * then gives the text paint a vertical two-color gradient with bold fill and stroke.
 */
package com.dalsalor.yiyuan.main.game.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.View
import android.widget.TextView

class GradientTextLayoutListener(val textView: TextView): View.OnLayoutChangeListener{

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first means the styling runs only on the first layout change this
        // listener receives.
        v.removeOnLayoutChangeListener(this)
        textView.paint.run {
            // The gradient runs from y 0 to the view's bottom edge in parent coordinates. This
            // equals the view's height only when its top is 0. MIRROR reflects the colors beyond
            // that range.
            shader = LinearGradient(
                0f,
                0f,
                0f,
                textView.bottom.toFloat(),
                intArrayOf(
                    Color.parseColor("#FF2929"),
                    Color.parseColor("#FF9B70")
                ),
                null,
                Shader.TileMode.MIRROR
            )
            isFakeBoldText = true //加粗
            // A 1 px stroke drawn with FILL_AND_STROKE outlines each glyph, which makes the text
            // thicker.
            strokeWidth = 1f
            style = Paint.Style.FILL_AND_STROKE
        }
    }
}
