package com.norteria.webgame.domin

/**
 * The host's answers to the H5 game's calls, which WebProcessService passes on; the host hands it
 * over with JumpUtils.jumpToWebGameActivity.
 */
interface ServiceListener {
    fun login(): Boolean

    fun logout()

    fun auth(): Boolean

    /** Opens the host page the game asked for; true when the host took care of it. */
    fun jumpAppPager(h5JumpParams: String): Boolean

    /** The game screen named entranceName was closed. */
    fun finishAct(entranceName: String)

    /** The game was collapsed to the background. */
    fun backToApp()

    fun killProcess()

    /** Device facts as JSON. */
    fun getDevice(): String

    /** The logged-in user as JSON. */
    fun getUser(): String
}
