package span

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

/**
 * Paints the spanned text with a vertical gradient from startColor (top) to endColor (bottom) over
 * one line of the given height.
 */
class GradientTextSpan(
    private val startColor: Int,
    private val endColor: Int,
    private val height: Int
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint) {
        tp.shader = LinearGradient(0f, 0f, 0f, height.toFloat(), startColor, endColor, Shader.TileMode.CLAMP)
    }
}
