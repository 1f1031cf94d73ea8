package com.game.sdk.utils

import app.api.ApiHosts

/** The SDK's request URLs, on the app API (see [ApiHosts]). */
object Constants {
    private fun api(path: String): String = ApiHosts.baseUrl() + path

    /** 小游戏签到 */
    fun SIGN_IN_GAME(): String = api("minigamespread/signin")

    /** 悬浮球福利入口 */
    fun FLOAT_GAME_WELFARE(): String = api("minigamespread/getWelfareEntranceStatus")

    /** 桌面快捷方式福利的领取状态 */
    fun GET_SHORT_CUT_GIFT_STATUS(): String = api("minigamespread/getshortcutgiftstatus")

    /** 领取桌面快捷方式福利 */
    fun SHORT_CUT_GIFT(): String = api("minigamespread/receiveaward")

    /** 添加小号 */
    fun ADD_SUB_ACCOUNT(): String = api("gameuser/addsubaccount")

    /** 小号登录 */
    fun LOGIN_SUB_ACCOUNT(): String = api("gameuser/loginsubaccount")
}
