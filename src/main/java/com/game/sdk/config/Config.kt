/*
 * Builds app-jump URLs by appending URL-encoded parameters to fixed scheme-and-host prefixes.
 */
package com.game.sdk.config

import java.net.URLEncoder

object Config {
    //跳转app的协议与主机
    val SDK_JUMP_APP_PROTOCOL_HOSTNAME = if ("234" == "234") "yiyuan://norteria" else "youxiaofu://qlbs"


    val JUMP_APP_TO_MINI_GAME = SDK_JUMP_APP_PROTOCOL_HOSTNAME + "/jumpMiniGame?jsonParams="

    val JUMP_APP_PAGE = SDK_JUMP_APP_PROTOCOL_HOSTNAME + "/miniGameInfo?bodyString="

    /**
     * Only params is encoded, using UTF-8 form encoding, so a space becomes '+'; jumpType, such as
     * JUMP_APP_PAGE, is put in front unchanged.
     */
    fun getSchemeUrlStr(jumpType: String, params: String): String {
        return jumpType + URLEncoder.encode(params, "UTF-8")

    }
}
