package com.game.sdk.utils

import com.game.sdk.bean.MiniGameInfo
import com.game.sdk.manager.FinAppProcessDataManager

/** The login the SDK requests run for: the open mini-game and the box user's token. */
class UserLoginUtils private constructor() {

    /** The open mini-game; a blank one (gameId 0) before any is set. */
    val baseInfoBean: MiniGameInfo
        get() = FinAppProcessDataManager.getMiniGameInfo() ?: MiniGameInfo()

    val token: String
        get() = FinAppProcessDataManager.getLoginUser()?.token ?: ""

    companion object {
        private val INSTANCE by lazy { UserLoginUtils() }

        @JvmStatic
        fun getInstance(): UserLoginUtils = INSTANCE
    }
}
