package com.dalsalor.yiyuan.bean.game

/** One ready-made short comment offered on a game's comment box. */
class QuickCommentData {
    var id: Int = 0
    var content: String = ""
}
