package com.syvonix.lib.applet.page.components.canvas.offscreen

import android.app.Activity

/** An off-screen canvas a mini-game creates beside its main one: the size of the game's window. */
class OffScreenCanvasV8(canvasId: String, activity: Activity) : OffScreenCanvas(
    canvasId,
    activity,
    activity.resources.displayMetrics.widthPixels / activity.resources.displayMetrics.density,
    activity.resources.displayMetrics.heightPixels / activity.resources.displayMetrics.density
)
