package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.details.GameInfoResult

/** What the spread-game dialog shows: the game and the labels of its 648 gifts, gifts and vouchers. */
class SpreadGameDialogData(
    val gameData: GameInfoResult.DataBean,
    val gift648List: List<String>,
    val giftList: List<String>,
    val voucherList: List<String>
)
