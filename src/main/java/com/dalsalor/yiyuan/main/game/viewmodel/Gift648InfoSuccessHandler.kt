/*
 * After a gift-info request completes, stores null under its path in the view model's subscription
 * map and posts the model to gift648Info only on success; failures are dropped.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.Gift648InfoBean

class Gift648InfoSuccessHandler(private val vm: GameInfoVM)
    : (BaseDataModel<Gift648InfoBean>) -> Unit {
    override fun invoke(dataModel: BaseDataModel<Gift648InfoBean>) {
        vm.subscriptionMapOf().put("activity/getGameAuthActivity", null)

        if (dataModel.isSuccess) {
            vm.gift648Info.postValue(dataModel)
        }
    }
}
