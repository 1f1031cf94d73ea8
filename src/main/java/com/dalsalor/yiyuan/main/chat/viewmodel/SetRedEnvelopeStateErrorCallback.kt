/*
 * On failure, clears the request's entry in the view model's subscription map and posts an empty
 * model to openIdLiveData.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel

internal class SetRedEnvelopeStateErrorCallback(
    private val viewModel: ChartRoomViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.subscriptionMapOf()["yunXinImApp/setHbRemind"] = null
        // Observers get an empty model rather than no update at all.
        viewModel.openIdLiveData.postValue(BaseDataModel<String>())
    }
}
