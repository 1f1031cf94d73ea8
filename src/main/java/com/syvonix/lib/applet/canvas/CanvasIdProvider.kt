package com.syvonix.lib.applet.canvas

/** Something the canvas managers know by its canvas id ("" until it has one). */
interface CanvasIdProvider {
    val canvasId: String
}
