package com.dalsalor.yiyuan.bean.game

/** The theme colour of a game's video card, as hex with or without "#". */
class VideoColourPictureData {
    var colour: String = ""
}
