/*
 * Turns views grayscale by giving each one a hardware layer drawn through a shared paint whose
 * color matrix has zero saturation.
 */
package com.dalsalor.yiyuan.manager

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

class HomeStyleConfigManager {

    companion object {
        val INSTANCE: HomeStyleConfigManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeStyleConfigManager()
        }

        fun getLazyInstance() = INSTANCE
    }

    private val grayPaint = Paint().apply {
        val grayMatrix = ColorMatrix().apply { setSaturation(0f) }
        colorFilter = ColorMatrixColorFilter(grayMatrix)
    }

    /**
     * Any exception from setLayerType is swallowed and the loop stops, leaving the views before it
     * already gray.
     */
    fun applyGrayscale(vararg view: View) {
        try {
            view.forEach { it.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint) }
        } catch (e: Exception) {
        }
    }

}
