/*
 * Handles a gift-claim result: stores null under the request path in the view model's subscription
 * map, then posts successful data tagged with the requested gift's identifiers, or shows the
 * failure message.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.game.Get648Bean
import com.dalsalor.yiyuan.bean.game.GiftWelfareBean
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.extension.ToastHelper.show

class Get648GiftSuccessHandler(private val vm: GameInfoVM, private val bean: GiftWelfareBean)
    : (BaseDataModel<Get648Bean>) -> Unit {
    override fun invoke(dataModel: BaseDataModel<Get648Bean>) {
        // This runs before the success check, so both outcomes reset the entry.
        vm.subscriptionMapOf().put("activity/joinauthactivityv3", null)

        if (dataModel.isSuccess) {
            dataModel.data.receiveType = bean.receiveType
            dataModel.data.giftId = bean.giftId
            dataModel.data.voucherId = bean.voucherId
            vm.get648GiftLiveData.postValue(dataModel)
        } else {
            TaskUtils.post2{ dataModel.message.show() }
        }
    }
}
