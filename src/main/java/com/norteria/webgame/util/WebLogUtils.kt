package com.norteria.webgame.util

import android.util.Log
import com.game.sdk.config.BuildUnifyConfig

object WebLogUtils {
    /** Debug builds log the H5 game's traffic. */
    @JvmStatic
    fun isDebugger(): Boolean = BuildUnifyConfig.isDebug()

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
