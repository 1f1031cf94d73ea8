/*
 * Gives an H5 game screen a solid status bar color.
 */
package com.norteria.webgame.util

import android.app.Activity
import android.view.WindowManager

/** Status bar look of the H5 game screens. */
object H5GameEyes {
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        // The color is drawn only when translucency is off and system bar backgrounds are on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
