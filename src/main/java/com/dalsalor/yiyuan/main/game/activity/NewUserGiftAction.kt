/*
 * Claims the new-user gift amount and closes its dialog once AccountUtils.requireLogin passes,
 * else hands the amount to observerLoginStatus.
 */
package com.dalsalor.yiyuan.main.game.activity

import com.dalsalor.yiyuan.utils.AccountUtils

class NewUserGiftAction(private val activity: GameInfoActivity, private val money: Long): Function0<Unit> {
    override fun invoke() {
        if (AccountUtils.requireLogin(activity)){
            activity.drawNewUserGift(money)
            // Throws if completeNewUserTaskDialog is still null, so the dialog must exist before
            // this runs.
            activity.completeNewUserTaskDialog!!.dismiss()
        }else{
            activity.observerLoginStatus(money)
        }
    }

}
