package com.syvonix.lib.applet.page.components.canvas._2d.step

import android.graphics.Canvas

/** One parsed canvas call, named after its API method, with its lifecycle: create, prepare, draw, recycle. */
interface DrawStep {
    var name: String

    fun onCreate()

    fun onPrepare()

    fun onDraw(canvas: Canvas)

    fun onRecycle()
}
