/*
 * On success, clears the setHbRemind entry in the view model's subscription map and posts the
 * returned model to openIdLiveData.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel

internal class SetRedEnvelopeStateSuccessCallback(
    private val viewModel: ChartRoomViewModel
) : (BaseDataModel<String>) -> Unit {
    override fun invoke(model: BaseDataModel<String>) {
        viewModel.subscriptionMapOf()["yunXinImApp/setHbRemind"] = null
        // postValue lets this callback run off the main thread and still deliver the model to
        // observers.
        viewModel.openIdLiveData.postValue(model)
    }
}
