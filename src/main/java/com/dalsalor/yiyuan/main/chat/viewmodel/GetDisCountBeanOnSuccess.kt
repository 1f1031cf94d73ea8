/*
 * Handles a successful room-type request by posting the model's data. If the model or its data is
 * null, observers receive null, unlike the failure path.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean

/**
 * 请求成功时发布房间类型数据
 */
internal class GetDisCountBeanOnSuccess(val viewModel: CheckRoomTypeViewModel) :
    (BaseDataModel<ChartRoomTypeBean>?) -> Unit {
    override fun invoke(model: BaseDataModel<ChartRoomTypeBean>?) {
        viewModel.roomTypeData.postValue(model?.data)
    }
}
