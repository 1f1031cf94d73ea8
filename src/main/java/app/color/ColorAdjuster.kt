package app.color

import android.graphics.Color
import com.dalsalor.yiyuan.utils.extension.clamp

/**
 * 颜色调整器
 */
object ColorAdjuster {

    /**
     * @param hue 色相调整函数，参数为 0 - 360 之间的角度
     * @param saturation 饱和度调整函数，参数为 0 ~ 100 之间
     * @param value 明亮度调整函数，参数为 0 ~ 100 之间
     */
    fun adjustColor(
        color: Int,
        hue: ((Int) -> Int)? = null,
        saturation: ((Float) -> Float)? = null,
        value: ((Float) -> Float)? = null
    ): Int {

        // 如果没有传入任何参数，直接返回原来的颜色
        if (hue == null && saturation == null && value == null) {
            return color
        }

        // colorToHSV drops alpha, so the source alpha is passed back to HSVToColor.
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)

        var hsvH = hsv[0] // hue 0 ~ 360
        var hsvS = hsv[1] * 100 // saturation 0 ~ 1.0，这里乘以 100，转换成 0 ~ 100
        var hsvV = hsv[2] * 100 // value 0 ~ 1.0，这里乘以 100，转换成 0 ~ 100


        // Hue is cut to Int before the callback, so 12.7 degrees is passed as 12.
        hsvH = hue?.invoke(hsvH.toInt())?.toFloat() ?: hsvH
        hsvS = saturation?.invoke(hsvS) ?: hsvS
        hsvV = value?.invoke(hsvV) ?: hsvV

        // Callback results are clamped, e.g. a saturation of 130 becomes 100, then 1.0 for
        // HSVToColor.
        return Color.HSVToColor(Color.alpha(color), floatArrayOf(hsvH.clamp(0f, 360f), hsvS.clamp(0f, 100f) / 100, hsvV.clamp(0f, 100f) / 100))
    }


}
