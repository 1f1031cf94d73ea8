package com.norteria.webgame.util

import android.app.Activity
import com.norteria.webgame.AppCallBackInterface
import com.norteria.webgame.WebGameActivity
import com.norteria.webgame.domin.ServiceListener

/** The host's side of the H5 games: starts a game screen and keeps the link to its process. */
class JumpUtils private constructor() {

    /** The host's answers to the game's calls (WebProcessService passes them on). */
    var serviceListener: ServiceListener? = null

    /** The running game's callback, registered when it binds WebProcessService. */
    var callBack: AppCallBackInterface? = null

    /**
     * Opens the game in the given screen class (portrait or landscape, one per process); the extras
     * are those BaseWebGameActivity reads.
     */
    fun jumpToWebGameActivity(
        activity: Activity?, url: String, orientation: Int, token: String?, gameId: Int,
        gameName: String?, icon: String?, clazz: Class<*>, listener: ServiceListener
    ) {
        serviceListener = listener
        activity ?: return
        WebGameActivity.jump(activity, url, token ?: "", gameId, gameName ?: "", icon ?: "", orientation, clazz)
    }

    companion object {
        private val INSTANCE by lazy { JumpUtils() }

        @JvmStatic
        fun getInstance(): JumpUtils = INSTANCE
    }
}
