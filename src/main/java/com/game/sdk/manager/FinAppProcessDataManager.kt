/*
 * Holds the logged-in user and the current mini game info in one process-wide object. The setters
 * take non-null values, so once a field is set it can be replaced but not cleared, and the getters
 * return null until then.
 */
package com.game.sdk.manager

import com.game.sdk.bean.LoginUserBean
import com.game.sdk.bean.MiniGameInfo

/**
 * @Des: 小程序数据存储
 */
object FinAppProcessDataManager {
    /**
     * 登录用户信息
     */
    private var loginUserBean: LoginUserBean? = null

    /**
     * 小游戏信息
     */
    private var miniGameInfo: MiniGameInfo? = null

    fun getLoginUser(): LoginUserBean? {
        return loginUserBean
    }

    fun getMiniGameInfo(): MiniGameInfo? {
        return miniGameInfo
    }

    fun setLoginUser(loginUserBean: LoginUserBean) {
        this.loginUserBean = loginUserBean
    }

    fun setMiniGameInfo(info: MiniGameInfo) {
        miniGameInfo = info
    }
}
