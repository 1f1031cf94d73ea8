/*
 * Success handler for user/getbeetoken: it clears that subscription entry, then posts the token to
 * gdToken only when the model reports success, so a failure leaves the old token.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.GDTokenResult

internal class GetGDTokenSuccess(private val viewModel: GameDetailInfoVM) : (BaseDataModel<GDTokenResult>) -> Unit {

    override fun invoke(model: BaseDataModel<GDTokenResult>) {
        viewModel.subscriptionMapOf()["user/getbeetoken"] = null
        if (model.isSuccess) {
            viewModel.gdToken.postValue(model.data.token)
        }
    }

}
