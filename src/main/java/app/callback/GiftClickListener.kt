package app.callback

import com.dalsalor.yiyuan.bean.game.GiftWelfareBean

/** Handed to the gift welfare list by the screen that opened it; a row's button hands its award back. */
interface GiftClickListener {
    fun onGiftClick(bean: GiftWelfareBean) {}
}
