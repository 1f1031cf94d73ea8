package com.dalsalor.yiyuan.bean.splash

/**
 * The splash ad. linkType says what a click opens (0 nothing, 1 topic, 2 game with jumpurl the
 * game id, 3 web page); interactionType how the user triggers it: 1 shake, 2 click, 3 slide up,
 * 4 video, 5 click anywhere.
 */
class ADData {
    var id: Int = 0
    var title: String = ""
    var image: String = ""
    var videoUrl: String = ""
    var jumpurl: String = ""
    var linkType: Int = 0
    var interactionType: Int = 0
    var gameOs: String? = null
    var jumpContent: String = ""
    var bottomJumpTip: String = ""
    var clickDetailTip: String = ""
    var screenTemplate: ScreenTemplateInfo? = null

    fun isSharkType() = interactionType == 1

    fun isMovUpType() = interactionType == 3

    fun isVideoType() = interactionType == 4

    fun isFullClickType() = interactionType == 5

    fun showClickDetail() = interactionType == 2 || interactionType == 4 || interactionType == 5

    fun showBottomTitle() = bottomJumpTip.isNotEmpty()
}
