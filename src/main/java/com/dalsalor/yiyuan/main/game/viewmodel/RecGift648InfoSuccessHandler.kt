/*
 * Success callback that clears the "activity/joinauthactivityv2" entry in the view model's
 * subscription map, then posts the received model, possibly null, to recGift648.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.Gift648Code

internal class RecGift648InfoSuccessHandler(private val vm: GameInfoVM) :
    (BaseDataModel<Gift648Code>?) -> Unit {

    override fun invoke(model: BaseDataModel<Gift648Code>?) {
        vm.subscriptionMapOf()["activity/joinauthactivityv2"] = null
        vm.recGift648.postValue(model)
    }

}
