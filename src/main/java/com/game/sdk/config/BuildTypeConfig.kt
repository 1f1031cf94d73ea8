package com.game.sdk.config

/** Lets the host say whether it is a debug build (see [BuildUnifyConfig]). */
interface BuildTypeConfig {
    fun buildIsDebug(): Boolean
}
