package com.syvonix.lib.applet.canvas

import android.content.Context
import com.syvonix.lib.applet.page.components.canvas._2d.Canvas2DView

/** A canvas view drawn by a 2d context, base of the canvases the V8 runtimes own. */
abstract class BaseCanvasView(context: Context) : Canvas2DView(context)
