/*
 * Gives a view a circular outline whose diameter is the smaller constructor dimension, so 200 by
 * 120 yields a 120-pixel circle at the top-left.
 */
package com.dalsalor.common.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class OvalOutlineProvider(private val width: Int, private val height: Int) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        val squareSize = width.coerceAtMost(height)
        outline?.setOval(0, 0, squareSize, squareSize)
    }
}
