/*
 * Game attachment built on AttachmentBase with the code 11 and an empty second argument. Its
 * extra-data hooks neither write nor read gameInfo, so these overrides add nothing beyond the base
 * payload.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

import com.dalsalor.yiyuan.bean.details.GameInfoResult
import org.json.JSONObject

class GameInfoAttachment(
    title: String? = "",
    img: String? = "",
    gameId: String? = "",
    from_type: Int = 0,
    senderPlatformId: String? = "",
    var gameInfo: GameInfoResult.DataBean? = null
) : AttachmentBase(
    title,
    "",
    img,
    gameId,
    from_type,
    11,
    senderPlatformId
) {

    override fun parseOtherData(data: JSONObject) {

    }

    override fun packOtherData(basePackData: JSONObject): JSONObject {
        return basePackData
    }

}
